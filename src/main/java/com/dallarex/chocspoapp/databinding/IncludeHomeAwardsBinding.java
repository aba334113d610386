/*
 * Binds the include_home_awards layout: a FrameLayout root with a profile FrameLayout, a circular
 * profile image, a nickname label, a profile label, and title and value labels. The inflate
 * overloads build the tree and forward it to bind, and bind also accepts a tree the caller already
 * holds. bind checks all six children and throws on the first missing one, so each public field is
 * non-null once an instance exists.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class IncludeHomeAwardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProfile;

  /**
   * Declared as CircleImageView, so the view at this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Unlike the other labels this is a plain TextView, so bind casts it to TextView and not
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private IncludeHomeAwardsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flProfile,
      @NonNull CircleImageView ivProfile, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned and passed to bind; attaching by hand
    // after that requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeAwardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in the order flProfile, ivProfile, tvNickname, tvProfile, tvTitle,
      // tvValue, each storing its id first; a missing tvTitle, for example, stops before tvValue
      // is looked up.
      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // A view found under this id but not of type CircleImageView throws ClassCastException, not
      // the missing-view NullPointerException.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only here is the root cast to FrameLayout; another root type throws ClassCastException.
      return new IncludeHomeAwardsBinding((FrameLayout) rootView, flProfile, ivProfile, tvNickname,
              tvProfile, tvTitle, tvValue);
    }
    // Names the first absent view by resource name, for example <package>:id/tvNickname, in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
