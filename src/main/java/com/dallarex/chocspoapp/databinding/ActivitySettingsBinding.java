/*
 * Binds the settings screen layout to typed final fields so callers reach its views without
 * repeated lookups. Either inflate overload builds R.layout.activity_settings and passes its root
 * to bind. bind resolves every required child by id in a fixed order and wraps each of the eight
 * included rows in its own IncludeSettingsItemBinding as soon as that row is found. Only then does
 * it call the private constructor. If any id is absent, bind throws instead of returning a partial
 * binding, so a returned instance never has a null field.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivDevelop;

  /**
   * Each layout* field holds the nested binding that IncludeSettingsItemBinding.bind built from
   * the view found under that id, not the view itself.
   */
  @NonNull
  public final IncludeSettingsItemBinding layoutAlarm;

  @NonNull
  public final IncludeSettingsItemBinding layoutLanguage;

  @NonNull
  public final IncludeSettingsItemBinding layoutLogout;

  @NonNull
  public final IncludeSettingsItemBinding layoutPassword;

  @NonNull
  public final IncludeSettingsItemBinding layoutPhone;

  @NonNull
  public final IncludeSettingsItemBinding layoutPolicy;

  @NonNull
  public final IncludeSettingsItemBinding layoutPrivacy;

  @NonNull
  public final IncludeSettingsItemBinding layoutVersion;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ImageView ivDevelop, @NonNull IncludeSettingsItemBinding layoutAlarm,
      @NonNull IncludeSettingsItemBinding layoutLanguage,
      @NonNull IncludeSettingsItemBinding layoutLogout,
      @NonNull IncludeSettingsItemBinding layoutPassword,
      @NonNull IncludeSettingsItemBinding layoutPhone,
      @NonNull IncludeSettingsItemBinding layoutPolicy,
      @NonNull IncludeSettingsItemBinding layoutPrivacy,
      @NonNull IncludeSettingsItemBinding layoutVersion, @NonNull TextView tvMode,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivDevelop = ivDevelop;
    this.layoutAlarm = layoutAlarm;
    this.layoutLanguage = layoutLanguage;
    this.layoutLogout = layoutLogout;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.layoutPolicy = layoutPolicy;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutVersion = layoutVersion;
    this.tvMode = tvMode;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind, so the whole layout is placed in a window or
    // container through this one reference.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater can use parent for layout parameters
    // while the attach happens in the next step. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view error is thrown with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, with id still
    // naming the absent view. The block ends in a return, so the error path runs only after a
    // break.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivDevelop;
      ImageView ivDevelop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDevelop);
      if (ivDevelop == null) {
        break missingId;
      }

      // Included rows are found as plain Views and bound at once, so an exception from
      // IncludeSettingsItemBinding.bind surfaces before any later id, such as layout_language, is
      // checked.
      id = R.id.layout_alarm;
      View layoutAlarm = ViewBindings.findChildViewById(rootView, R.id.layout_alarm);
      if (layoutAlarm == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutAlarm = IncludeSettingsItemBinding.bind(layoutAlarm);

      id = R.id.layout_language;
      View layoutLanguage = ViewBindings.findChildViewById(rootView, R.id.layout_language);
      if (layoutLanguage == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutLanguage = IncludeSettingsItemBinding.bind(layoutLanguage);

      id = R.id.layout_logout;
      View layoutLogout = ViewBindings.findChildViewById(rootView, R.id.layout_logout);
      if (layoutLogout == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutLogout = IncludeSettingsItemBinding.bind(layoutLogout);

      id = R.id.layout_password;
      View layoutPassword = ViewBindings.findChildViewById(rootView, R.id.layout_password);
      if (layoutPassword == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutPassword = IncludeSettingsItemBinding.bind(layoutPassword);

      id = R.id.layout_phone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, R.id.layout_phone);
      if (layoutPhone == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutPhone = IncludeSettingsItemBinding.bind(layoutPhone);

      id = R.id.layout_policy;
      View layoutPolicy = ViewBindings.findChildViewById(rootView, R.id.layout_policy);
      if (layoutPolicy == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutPolicy = IncludeSettingsItemBinding.bind(layoutPolicy);

      id = R.id.layout_privacy;
      View layoutPrivacy = ViewBindings.findChildViewById(rootView, R.id.layout_privacy);
      if (layoutPrivacy == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutPrivacy = IncludeSettingsItemBinding.bind(layoutPrivacy);

      id = R.id.layout_version;
      View layoutVersion = ViewBindings.findChildViewById(rootView, R.id.layout_version);
      if (layoutVersion == null) {
        break missingId;
      }
      IncludeSettingsItemBinding binding_layoutVersion = IncludeSettingsItemBinding.bind(layoutVersion);

      id = R.id.tvMode;
      TextView tvMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMode);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWithdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found, so a layout whose top
      // element is another type throws ClassCastException at this point.
      return new ActivitySettingsBinding((FrameLayout) rootView, flBack, ivDevelop,
          binding_layoutAlarm, binding_layoutLanguage, binding_layoutLogout, binding_layoutPassword,
          binding_layoutPhone, binding_layoutPolicy, binding_layoutPrivacy, binding_layoutVersion,
          tvMode, tvTitle, tvWithdraw);
    }
    // Only the first missing id in lookup order is reported, even if later ones are absent too.
    // For example, with tvTitle absent, id is R.id.tvTitle here and getResourceName yields
    // com.dallarex.chocspoapp:id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a fully populated binding or an exception, never a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
