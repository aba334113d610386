/*
 * Binds the inflate_match_info_timeline layout to fields covering event and detail containers, a
 * "more" area, home and away score rows, possession views and mark labels. inflate builds the view
 * tree from the layout and passes its root to bind, and bind can also be called on an existing
 * root. bind looks up thirteen required views in a fixed order and builds the object only if every
 * one is found; otherwise it throws with the first absent id.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoTimelineBinding {
  /**
   * Only the root is private; getRoot returns it, and all thirteen public fields are views found
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEventContainer;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivPossession;

  @NonNull
  public final LinearLayout llAwayScore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final LinearLayout llHomeScore;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final TextView tvAwayPossession;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final TextView tvHomePossession;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null;
   * the constructor stores the references without further checks.
   */
  private InflateMatchInfoTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEventContainer, @NonNull FrameLayout flMore,
      @NonNull ImageView ivPossession, @NonNull LinearLayout llAwayScore,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDetailContainer,
      @NonNull LinearLayout llHomeScore, @NonNull LinearLayout llTimeline,
      @NonNull TextView tvAwayMark, @NonNull TextView tvAwayPossession, @NonNull TextView tvHomeMark,
      @NonNull TextView tvHomePossession, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.flEventContainer = flEventContainer;
    this.flMore = flMore;
    this.ivPossession = ivPossession;
    this.llAwayScore = llAwayScore;
    this.llContainer = llContainer;
    this.llDetailContainer = llDetailContainer;
    this.llHomeScore = llHomeScore;
    this.llTimeline = llTimeline;
    this.tvAwayMark = tvAwayMark;
    this.tvAwayPossession = tvAwayPossession;
    this.tvHomeMark = tvHomeMark;
    this.tvHomePossession = tvHomePossession;
    this.tvMore = tvMore;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without layout parameters
   * derived from any parent.
   */
  @NonNull
  public static InflateMatchInfoTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent, when given, only supplies layout parameters, and
    // addView below does the attaching so the method can return the layout's own root. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.inflate_match_info_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the error path with id holding the first view that was not
    // found. Lookups follow the order below, so if both flMore and tvMore were absent, only flMore
    // would be reported.
    missingId: {
      id = R.id.flEventContainer;
      FrameLayout flEventContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEventContainer == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ivPossession;
      // A view with this id but another class throws ClassCastException at this cast instead of
      // the missing-view exception.
      ImageView ivPossession = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPossession == null) {
        break missingId;
      }

      id = R.id.llAwayScore;
      LinearLayout llAwayScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAwayScore == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDetailContainer;
      LinearLayout llDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.llHomeScore;
      LinearLayout llHomeScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeScore == null) {
        break missingId;
      }

      id = R.id.llTimeline;
      LinearLayout llTimeline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvAwayPossession;
      TextView tvAwayPossession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPossession == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvHomePossession;
      TextView tvHomePossession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomePossession == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen lookups succeed, so a root of
      // another type gives a ClassCastException here rather than earlier.
      return new InflateMatchInfoTimelineBinding((FrameLayout) rootView, flEventContainer, flMore,
          ivPossession, llAwayScore, llContainer, llDetailContainer, llHomeScore, llTimeline,
          tvAwayMark, tvAwayPossession, tvHomeMark, tvHomePossession, tvMore);
    }
    // The message carries the full resource name of the absent id; for example, it ends in
    // ":id/llTimeline" when llTimeline is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
