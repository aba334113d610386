/*
 * Holds direct references to the views of the inflate_calculator_match_item_ex layout. It uses the
 * same ids as the match item binding except the three Change text views, for twelve child views in
 * all. Inflate builds the tree with the parent's layout parameters, attaches the root only if
 * asked, and then calls bind. Bind checks the children in a fixed order and then fills the private
 * constructor. The fields are final, so an instance always refers to the views found when it was
 * bound.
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

public final class InflateCalculatorMatchItemExBinding {
  /**
   * Private and typed as FrameLayout because bind casts the given root view to that class before
   * storing it.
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
  public final AppCompatTextView tvDrawInfo;

  @NonNull
  public final AppCompatTextView tvLoseInfo;

  @NonNull
  public final AppCompatTextView tvWinInfo;

  /**
   * Only bind calls this, after every child has been found, so no argument is ever null.
   */
  private InflateCalculatorMatchItemExBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDraw, @NonNull FrameLayout flLayer, @NonNull FrameLayout flLose,
      @NonNull FrameLayout flWin, @NonNull ImageView ivDraw, @NonNull ImageView ivLose,
      @NonNull ImageView ivWin, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvDrawInfo,
      @NonNull AppCompatTextView tvLoseInfo, @NonNull AppCompatTextView tvWinInfo) {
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
    this.tvDrawInfo = tvDrawInfo;
    this.tvLoseInfo = tvLoseInfo;
    this.tvWinInfo = tvWinInfo;
  }

  /**
   * The view to add to a hierarchy when inflate was called without attachToParent, or the view
   * originally given to bind.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters come only from the layout itself and
   * nothing is attached.
   */
  @NonNull
  public static InflateCalculatorMatchItemExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation, and the root is added to it only
   * afterwards; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static InflateCalculatorMatchItemExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.inflate_calculator_match_item_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the twelve children one at a time in declaration order. A missing view stops at its own
   * check, while a view with the right id but the wrong class throws ClassCastException at its
   * cast.
   */
  @NonNull
  public static InflateCalculatorMatchItemExBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that the failure path reports the view whose lookup
    // returned null.
    int id;
    // Each break leaves this labelled block and skips the constructor; only the final return
    // leaves it on success.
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

      id = R.id.tvDrawInfo;
      AppCompatTextView tvDrawInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDrawInfo);
      if (tvDrawInfo == null) {
        break missingId;
      }

      id = R.id.tvLoseInfo;
      AppCompatTextView tvLoseInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLoseInfo);
      if (tvLoseInfo == null) {
        break missingId;
      }

      id = R.id.tvWinInfo;
      AppCompatTextView tvWinInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWinInfo);
      if (tvWinInfo == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new InflateCalculatorMatchItemExBinding((FrameLayout) rootView, flDraw, flLayer, flLose,
          flWin, ivDraw, ivLose, ivWin, tvDate, tvDetail, tvDrawInfo, tvLoseInfo, tvWinInfo);
    }
    // Example: if every lookup up to tvDetail succeeds and tvDrawInfo is missing, id equals
    // R.id.tvDrawInfo and the message ends with its full resource name, such as
    // package:id/tvDrawInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
