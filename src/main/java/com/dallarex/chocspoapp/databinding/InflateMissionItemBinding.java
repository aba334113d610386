/*
 * Binds the inflate_mission_item layout by inflating it or accepting an existing tree and then
 * looking up its four required children. Both inflate overloads finish in bind, which constructs
 * the holder only after all four children are found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import androidx.viewbinding.ViewBindings;

public final class InflateMissionItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flComplete;

  @NonNull
  public final FrameLayout flGo;

  @NonNull
  public final RoundedProgressBar progBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateMissionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flComplete, @NonNull FrameLayout flGo,
      @NonNull RoundedProgressBar progBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flComplete = flComplete;
    this.flGo = flGo;
    this.progBar = progBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout parameters. The view is added only
    // when attachToParent is true, so a null parent is then a precondition violation that throws
    // in addView.
    View root = inflater.inflate(R.layout.inflate_mission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMissionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break names the first absent child. For example,
    // if flComplete and flGo are present but progBar is missing, tvTitle is never searched.
    missingId: {
      id = R.id.flComplete;
      FrameLayout flComplete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flComplete == null) {
        break missingId;
      }

      id = R.id.flGo;
      FrameLayout flGo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGo == null) {
        break missingId;
      }

      id = R.id.progBar;
      // The cast needs the RoundedProgressBar library class under this id; a stock ProgressBar
      // with the same id would throw ClassCastException instead of the missing-view error.
      RoundedProgressBar progBar = (RoundedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and this cast is the only place that checks it.
      return new InflateMissionItemBinding((FrameLayout) rootView, flComplete, flGo, progBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
