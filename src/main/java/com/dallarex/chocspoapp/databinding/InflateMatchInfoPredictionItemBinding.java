/*
 * Gives typed access to the inflate_match_info_prediction_item layout: a FrameLayout root holding
 * a FrameLayout, a LinearLayout and four text views, each kept in a public final field. The
 * inflate overloads inflate the layout, add it to a parent on request, and hand it to bind. bind
 * looks up the six children by ID in a fixed order. It builds the holder only when all six are
 * found, and otherwise throws an exception naming the first ID that is absent.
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

public final class InflateMatchInfoPredictionItemBinding implements ViewBinding {
  /**
   * Root of the layout, available only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvAiReport;

  @NonNull
  public final AppCompatTextView tvProvider;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvScore;

  private InflateMatchInfoPredictionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull LinearLayout llLayer,
      @NonNull AppCompatTextView tvAiReport, @NonNull AppCompatTextView tvProvider,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llLayer = llLayer;
    this.tvAiReport = tvAiReport;
    this.tvProvider = tvProvider;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root that bind needs;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.inflate_match_info_prediction_item, parent, false);
    // The flag must not be true with a null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPredictionItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // id is updated before every lookup; if only tvResult is missing, four views are found first
      // and the message then names tvResult.
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvAiReport;
      AppCompatTextView tvAiReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAiReport == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      AppCompatTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Arguments match the constructor order; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new InflateMatchInfoPredictionItemBinding((FrameLayout) rootView, flLayer, llLayer,
          tvAiReport, tvProvider, tvResult, tvScore);
    }
    // Reached only after a break; getResourceName turns the failed ID into a full name such as
    // package:id/tvScore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
