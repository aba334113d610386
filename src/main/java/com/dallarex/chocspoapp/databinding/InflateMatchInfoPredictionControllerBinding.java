/*
 * Wraps the inflate_match_info_prediction_controller layout, a FrameLayout root with two
 * FrameLayouts and a LinearLayout below it, in a holder with a public field for each. Both inflate
 * overloads end in bind. bind resolves the three children by ID in order and throws naming the
 * first one that is missing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoPredictionControllerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPredict;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final LinearLayout llContainer;

  private InflateMatchInfoPredictionControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPredict, @NonNull FrameLayout flReset,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flPredict = flPredict;
    this.flReset = flReset;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPredictionControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPredictionControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.inflate_match_info_prediction_controller, parent, false);
    // addView is called directly on parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPredictionControllerBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // Checked in the order flPredict, flReset, llContainer; with flReset and llContainer both
      // absent, the message names flReset.
      id = R.id.flPredict;
      FrameLayout flPredict = ViewBindings.findChildViewById(rootView, id);
      if (flPredict == null) {
        break missingId;
      }

      id = R.id.flReset;
      FrameLayout flReset = ViewBindings.findChildViewById(rootView, id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new InflateMatchInfoPredictionControllerBinding((FrameLayout) rootView, flPredict,
          flReset, llContainer);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
