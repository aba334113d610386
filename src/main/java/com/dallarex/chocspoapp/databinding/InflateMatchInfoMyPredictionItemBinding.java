/*
 * Inflates a layout rooted in a FrameLayout and binds seven of its views (a FrameLayout, two
 * CircleImageView, one plain TextView and three AppCompatTextView) to final public fields. Callers
 * reach bind either directly with a tree they inflated or through inflate. bind checks each id in
 * turn and constructs the holder only when all are present.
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

/**
 * Private construction means each instance holds views that bind has already found non-null.
 */
public final class InflateMatchInfoMyPredictionItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so the view with this id need
   * only be a TextView or subclass for the cast in bind to pass.
   */
  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvVs;

  private InflateMatchInfoMyPredictionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull CircleImageView ivAwayLogo,
      @NonNull CircleImageView ivHomeLogo, @NonNull TextView tvDescr,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvValue,
      @NonNull AppCompatTextView tvVs) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvDescr = tvDescr;
    this.tvResult = tvResult;
    this.tvValue = tvValue;
    this.tvVs = tvVs;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoMyPredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoMyPredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; inflation always returns the detached root, and the check
    // below does the adding.
    View root = inflater.inflate(R.layout.inflate_match_info_my_prediction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoMyPredictionItemBinding bind(@NonNull View rootView) {
    // Updated ahead of every lookup; the first null result leaves it set to that view's id.
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvVs;
      AppCompatTextView tvVs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // With tvResult missing, the first four lookups pass, the fifth breaks out and this line
      // never runs; the exception below then names tvResult.
      return new InflateMatchInfoMyPredictionItemBinding((FrameLayout) rootView, flLayer,
          ivAwayLogo, ivHomeLogo, tvDescr, tvResult, tvValue, tvVs);
    }
    // The resource name, of the form package:id/entry, makes the message name the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
