/*
 * Binds the popup_prediction layout, a FrameLayout root holding two FrameLayouts, a SeekBar and
 * three TextViews, to final public fields. bind is the single place where children are resolved,
 * and both inflate overloads end by calling it with the inflated root. Construction happens only
 * after all six lookups succeed, so every field of a returned binding is non-null. The SeekBar and
 * text views are exposed as they are, leaving listeners and text to the code that holds the
 * binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupPredictionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private PopupPredictionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flApply,
      @NonNull FrameLayout flClose, @NonNull SeekBar seekBar, @NonNull TextView tvDefault,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flApply = flApply;
    this.flClose = flClose;
    this.seekBar = seekBar;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always sees the
    // popup_prediction root even when the caller wants it attached.
    View root = inflater.inflate(R.layout.popup_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPredictionBinding bind(@NonNull View rootView) {
    int id;
    // Six sequential lookups share one exit: any null breaks out with id set to the view just
    // searched.
    missingId: {
      id = R.id.flApply;
      FrameLayout flApply = ViewBindings.findChildViewById(rootView, R.id.flApply);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, R.id.tvDefault);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is cast rather than searched, because it is the layout root itself and not a
      // child.
      return new PopupPredictionBinding((FrameLayout) rootView, flApply, flClose, seekBar, tvDefault,
          tvTitle, tvValue);
    }
    // For instance, a layout lacking only tvValue passes the first five checks and reports
    // tvValue's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
