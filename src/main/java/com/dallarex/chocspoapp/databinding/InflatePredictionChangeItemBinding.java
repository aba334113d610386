/*
 * Inflates the inflate_prediction_change_item layout, or wraps a copy that is already inflated,
 * and keeps typed references to four views found beneath its FrameLayout root. Both inflate
 * overloads end in bind. bind looks up each view by ID and builds the object only when every
 * lookup succeeds; otherwise it throws. getRoot hands the root back so the caller can place it in
 * a hierarchy.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePredictionChangeItemBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; the constructor stores it exactly as bind passed it
   * in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvKey;

  private InflatePredictionChangeItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvDefault, @NonNull AppCompatTextView tvKey) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvChange = tvChange;
    this.tvDefault = tvDefault;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePredictionChangeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the returned root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictionChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // itself rather than the parent, and bind receives that root; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.inflate_prediction_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePredictionChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found; the lookups run in this fixed order and only that first one is reported.
    missingId: {
      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      return new InflatePredictionChangeItemBinding((FrameLayout) rootView, llLayer, tvChange,
          tvDefault, tvKey);
    }
    // getResourceName returns the package:type/entry form, so a missing tvKey gives a message
    // ending in id/tvKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
