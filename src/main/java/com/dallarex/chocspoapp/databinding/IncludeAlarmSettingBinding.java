/*
 * Binds the include_alarm_setting layout: a toggle switch, an image and two text labels under a
 * FrameLayout root. The inflate overloads create the tree and pass it to bind, and bind can also
 * be called directly on a tree that already exists. bind looks up each child by id and throws if
 * any is missing, so callers can use the public fields without null checks.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;
import com.zcw.togglebutton.ToggleButton;

import androidx.viewbinding.ViewBindings;

public final class IncludeAlarmSettingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton btnToggle;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeAlarmSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ToggleButton btnToggle, @NonNull ImageView ivLayer,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.ivLayer = ivLayer;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the layout root itself reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btnToggle, ivLayer, tvDescr, tvTitle, and each one records its id
      // first, so the first absent view stops the rest and names the error.
      id = R.id.btnToggle;
      ToggleButton btnToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children are found; a root of another
      // type throws ClassCastException.
      return new IncludeAlarmSettingBinding((FrameLayout) rootView, btnToggle, ivLayer, tvDescr,
              tvTitle);
    }
    // Maps the id of the first view not found to a name such as <package>:id/tvDescr for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
