/*
 * Inflates inflate_prediction_item, or binds an existing copy of it, and holds direct references
 * to one FrameLayout and three text views found under its FrameLayout root. Instances come only
 * from inflate or bind. The private constructor just stores what bind has already found, so every
 * field is non-null once an object exists.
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
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePredictionItemBinding implements ViewBinding {
  /**
   * Returned through getRoot, the accessor that ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private InflatePredictionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull AppCompatTextView tvDefault,
      @NonNull AppCompatTextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvDefault = tvDefault;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container without attaching it; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_prediction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePredictionItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      AppCompatTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // Declared as a plain TextView, unlike the other text fields, so any TextView carrying this
      // ID satisfies the assignment.
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, and it runs
      // only after all four lookups have passed.
      return new InflatePredictionItemBinding((FrameLayout) rootView, flLayer, tvDefault, tvKey,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
