/*
 * Binds the inflate_match_info_timeline_event_item layout, which holds a time label plus two home
 * and two away text views, to typed fields. inflate creates the tree and passes its root to bind,
 * and bind checks all five views in order, throwing with the name of the first absent one.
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

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoTimelineEventItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAway1;

  @NonNull
  public final AppCompatTextView tvAway2;

  @NonNull
  public final AppCompatTextView tvHome1;

  @NonNull
  public final AppCompatTextView tvHome2;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; reached only from bind once all five views were found, and it copies them without
   * checking.
   */
  private InflateMatchInfoTimelineEventItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAway1, @NonNull AppCompatTextView tvAway2,
      @NonNull AppCompatTextView tvHome1, @NonNull AppCompatTextView tvHome2,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvTime = tvTime;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item's own root; addView attaches it
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_match_info_timeline_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoTimelineEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves the absent id in place. For a
    // root lacking both tvHome2 and tvTime, the error names tvHome2, because it is checked first.
    missingId: {
      id = R.id.tvAway1;
      AppCompatTextView tvAway1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tvAway2;
      AppCompatTextView tvAway2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tvHome1;
      AppCompatTextView tvHome1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tvHome2;
      AppCompatTextView tvHome2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only here, after all five views are found.
      return new InflateMatchInfoTimelineEventItemBinding((FrameLayout) rootView, tvAway1, tvAway2,
          tvHome1, tvHome2, tvTime);
    }
    // getResourceName turns the stored id into its package:id/name form for the message, and the
    // NullPointerException is thrown before any instance exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
