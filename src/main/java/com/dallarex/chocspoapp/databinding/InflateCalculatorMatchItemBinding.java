/*
 * Holds direct references to the views of the inflate_calculator_match_item layout so callers can
 * reach them without repeated lookups. An instance is only obtained through inflate or bind.
 * Inflate builds the view tree from the layout resource and hands its root to bind. Bind looks up
 * fifteen child views by id, checks that each one is present, and passes them with the root to the
 * private constructor. All fields are final and set once, so an instance keeps pointing at the
 * views it found when it was bound.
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

import androidx.viewbinding.ViewBindings;

public final class InflateCalculatorMatchItemBinding {
  /**
   * Kept private and reached through getRoot; it is typed as FrameLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDraw;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLose;

  @NonNull
  public final FrameLayout flWin;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDrawChange;

  @NonNull
  public final AppCompatTextView tvDrawInfo;

  @NonNull
  public final AppCompatTextView tvLoseChange;

  @NonNull
  public final AppCompatTextView tvLoseInfo;

  @NonNull
  public final AppCompatTextView tvWinChange;

  @NonNull
  public final AppCompatTextView tvWinInfo;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null before this runs.
   */
  private InflateCalculatorMatchItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDraw, @NonNull FrameLayout flLayer, @NonNull FrameLayout flLose,
      @NonNull FrameLayout flWin, @NonNull ImageView ivDraw, @NonNull ImageView ivLose,
      @NonNull ImageView ivWin, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvDrawChange,
      @NonNull AppCompatTextView tvDrawInfo, @NonNull AppCompatTextView tvLoseChange,
      @NonNull AppCompatTextView tvLoseInfo, @NonNull AppCompatTextView tvWinChange,
      @NonNull AppCompatTextView tvWinInfo) {
    this.rootView = rootView;
    this.flDraw = flDraw;
    this.flLayer = flLayer;
    this.flLose = flLose;
    this.flWin = flWin;
    this.ivDraw = ivDraw;
    this.ivLose = ivLose;
    this.ivWin = ivWin;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvDrawChange = tvDrawChange;
    this.tvDrawInfo = tvDrawInfo;
    this.tvLoseChange = tvLoseChange;
    this.tvLoseInfo = tvLoseInfo;
    this.tvWinChange = tvWinChange;
    this.tvWinInfo = tvWinInfo;
  }

  /**
   * Returns the exact view that was inflated or passed to bind; when inflate ran without
   * attaching, this is the view the caller must add to a hierarchy.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static InflateCalculatorMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, and attaching happens afterwards
   * through addView. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static InflateCalculatorMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of the parent,
    // and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.inflate_calculator_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first one not found stops the search,
   * so later ids are never checked. A view that exists under the right id but has a different
   * class fails at its cast with ClassCastException rather than reaching the error message below.
   */
  @NonNull
  public static InflateCalculatorMatchItemBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so that the code after the block can name the view
    // that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // report; the block ends normally only by returning.
    missingId: {
      id = R.id.flDraw;
      FrameLayout flDraw = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flDraw);
      if (flDraw == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flLose;
      FrameLayout flLose = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLose);
      if (flLose == null) {
        break missingId;
      }

      id = R.id.flWin;
      FrameLayout flWin = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flWin);
      if (flWin == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDraw);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.ivLose;
      ImageView ivLose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLose);
      if (ivLose == null) {
        break missingId;
      }

      id = R.id.ivWin;
      ImageView ivWin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivWin);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDrawChange;
      AppCompatTextView tvDrawChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDrawChange);
      if (tvDrawChange == null) {
        break missingId;
      }

      id = R.id.tvDrawInfo;
      AppCompatTextView tvDrawInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDrawInfo);
      if (tvDrawInfo == null) {
        break missingId;
      }

      id = R.id.tvLoseChange;
      AppCompatTextView tvLoseChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLoseChange);
      if (tvLoseChange == null) {
        break missingId;
      }

      id = R.id.tvLoseInfo;
      AppCompatTextView tvLoseInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLoseInfo);
      if (tvLoseInfo == null) {
        break missingId;
      }

      id = R.id.tvWinChange;
      AppCompatTextView tvWinChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWinChange);
      if (tvWinChange == null) {
        break missingId;
      }

      id = R.id.tvWinInfo;
      AppCompatTextView tvWinInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWinInfo);
      if (tvWinInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // FrameLayout.
      return new InflateCalculatorMatchItemBinding((FrameLayout) rootView, flDraw, flLayer, flLose,
          flWin, ivDraw, ivLose, ivWin, tvDate, tvDetail, tvDrawChange, tvDrawInfo, tvLoseChange,
          tvLoseInfo, tvWinChange, tvWinInfo);
    }
    // Example: if flDraw and flLayer are found but flLose is not, id still holds R.id.flLose here,
    // and getResourceName turns it into a name of the form package:id/flLose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
