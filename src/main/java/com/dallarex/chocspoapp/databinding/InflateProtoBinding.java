/*
 * Wraps the inflate_proto layout, whose FrameLayout root holds twenty-eight referenced views: five
 * FrameLayouts counting the root itself as flLayer, two ImageViews, two LinearLayouts and nineteen
 * text views. inflate produces the view tree and hands it to bind. bind searches for twenty-seven
 * of these by ID beneath the root, takes the root as flLayer, and constructs the object only when
 * none is missing. The fields are public and final, so callers reach the views directly, while the
 * root is reachable only through getRoot.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateProtoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBet;

  @NonNull
  public final FrameLayout flDrawOdds;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLoseOdds;

  @NonNull
  public final FrameLayout flWinOdds;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llBefore;

  /**
   * Text fields are declared either as TextView or as AppCompatTextView; the declared type limits
   * what callers can use without a cast, and bind's assignment throws ClassCastException if the
   * view with that ID is not of that type.
   */
  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvDrawCount;

  @NonNull
  public final TextView tvDrawOdds;

  @NonNull
  public final TextView tvDrawOddsResult;

  @NonNull
  public final AppCompatTextView tvDrawRate;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvLoseCount;

  @NonNull
  public final TextView tvLoseOdds;

  @NonNull
  public final TextView tvLoseOddsResult;

  @NonNull
  public final AppCompatTextView tvLoseRate;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  @NonNull
  public final AppCompatTextView tvWinCount;

  @NonNull
  public final TextView tvWinOdds;

  @NonNull
  public final TextView tvWinOddsResult;

  @NonNull
  public final AppCompatTextView tvWinRate;

  /**
   * Private, so only bind creates instances, after it has checked every view for null; the
   * parameters follow the alphabetical order of the fields.
   */
  private InflateProtoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBet,
      @NonNull FrameLayout flDrawOdds, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flLoseOdds, @NonNull FrameLayout flWinOdds,
      @NonNull ImageView ivIssue, @NonNull ImageView ivLine, @NonNull LinearLayout llAfter,
      @NonNull LinearLayout llBefore, @NonNull TextView tvAwayScore,
      @NonNull AppCompatTextView tvDrawCount, @NonNull TextView tvDrawOdds,
      @NonNull TextView tvDrawOddsResult, @NonNull AppCompatTextView tvDrawRate,
      @NonNull TextView tvHomeScore, @NonNull AppCompatTextView tvLoseCount,
      @NonNull TextView tvLoseOdds, @NonNull TextView tvLoseOddsResult,
      @NonNull AppCompatTextView tvLoseRate, @NonNull AppCompatTextView tvNo,
      @NonNull TextView tvResult, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeValue,
      @NonNull AppCompatTextView tvWinCount, @NonNull TextView tvWinOdds,
      @NonNull TextView tvWinOddsResult, @NonNull AppCompatTextView tvWinRate) {
    this.rootView = rootView;
    this.flBet = flBet;
    this.flDrawOdds = flDrawOdds;
    this.flLayer = flLayer;
    this.flLoseOdds = flLoseOdds;
    this.flWinOdds = flWinOdds;
    this.ivIssue = ivIssue;
    this.ivLine = ivLine;
    this.llAfter = llAfter;
    this.llBefore = llBefore;
    this.tvAwayScore = tvAwayScore;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawOdds = tvDrawOdds;
    this.tvDrawOddsResult = tvDrawOddsResult;
    this.tvDrawRate = tvDrawRate;
    this.tvHomeScore = tvHomeScore;
    this.tvLoseCount = tvLoseCount;
    this.tvLoseOdds = tvLoseOdds;
    this.tvLoseOddsResult = tvLoseOddsResult;
    this.tvLoseRate = tvLoseRate;
    this.tvNo = tvNo;
    this.tvResult = tvResult;
    this.tvTotalCount = tvTotalCount;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.tvWinCount = tvWinCount;
    this.tvWinOdds = tvWinOdds;
    this.tvWinOddsResult = tvWinOddsResult;
    this.tvWinRate = tvWinRate;
  }

  /**
   * Returns the layout root; when inflate was called with attachToParent false or with the
   * one-argument form, the caller still has to add this view somewhere.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateProtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent;
    // attaching, when asked, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.inflate_proto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProtoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the search currently in progress; when a search returns null, the
    // break carries that value to the error message below.
    int id;
    missingId: {
      // Lookups run alphabetically, so if both flBet and tvWinRate are missing, only flBet is
      // reported.
      id = R.id.flBet;
      FrameLayout flBet = ViewBindings.findChildViewById(rootView, id);
      if (flBet == null) {
        break missingId;
      }

      id = R.id.flDrawOdds;
      FrameLayout flDrawOdds = ViewBindings.findChildViewById(rootView, id);
      if (flDrawOdds == null) {
        break missingId;
      }

      // The root view itself is the flLayer frame.
      FrameLayout flLayer = (FrameLayout) rootView;

      // flLayer needs no search, so it never sets id and can never be the view named in the error.
      id = R.id.flLoseOdds;
      FrameLayout flLoseOdds = ViewBindings.findChildViewById(rootView, id);
      if (flLoseOdds == null) {
        break missingId;
      }

      id = R.id.flWinOdds;
      FrameLayout flWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (flWinOdds == null) {
        break missingId;
      }

      id = R.id.ivIssue;
      ImageView ivIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llAfter;
      LinearLayout llAfter = ViewBindings.findChildViewById(rootView, id);
      if (llAfter == null) {
        break missingId;
      }

      id = R.id.llBefore;
      LinearLayout llBefore = ViewBindings.findChildViewById(rootView, id);
      if (llBefore == null) {
        break missingId;
      }

      // The score views are typed TextView, while the count and rate views use AppCompatTextView;
      // changing a layout element's class must keep it assignable to the type declared here.
      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvDrawCount;
      AppCompatTextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tvDrawOdds;
      TextView tvDrawOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOdds == null) {
        break missingId;
      }

      id = R.id.tvDrawOddsResult;
      TextView tvDrawOddsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOddsResult == null) {
        break missingId;
      }

      id = R.id.tvDrawRate;
      AppCompatTextView tvDrawRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRate == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvLoseCount;
      AppCompatTextView tvLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseCount == null) {
        break missingId;
      }

      id = R.id.tvLoseOdds;
      TextView tvLoseOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseOdds == null) {
        break missingId;
      }

      id = R.id.tvLoseOddsResult;
      TextView tvLoseOddsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseOddsResult == null) {
        break missingId;
      }

      id = R.id.tvLoseRate;
      AppCompatTextView tvLoseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseRate == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.tvWinCount;
      AppCompatTextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      id = R.id.tvWinOdds;
      TextView tvWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOdds == null) {
        break missingId;
      }

      id = R.id.tvWinOddsResult;
      TextView tvWinOddsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOddsResult == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      AppCompatTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Twenty-nine arguments in field order; many neighbours share a type, so swapping two
      // TextViews would still compile but would bind the wrong view to a field.
      return new InflateProtoBinding((FrameLayout) rootView, flBet, flDrawOdds, flLayer,
          flLoseOdds, flWinOdds, ivIssue, ivLine, llAfter, llBefore, tvAwayScore, tvDrawCount,
          tvDrawOdds, tvDrawOddsResult, tvDrawRate, tvHomeScore, tvLoseCount, tvLoseOdds,
          tvLoseOddsResult, tvLoseRate, tvNo, tvResult, tvTotalCount, tvType, tvTypeValue,
          tvWinCount, tvWinOdds, tvWinOddsResult, tvWinRate);
    }
    // For example, a layout that lacks tvNo but has every earlier view ends here with id equal to
    // R.id.tvNo and a message ending in id/tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
