/*
 * Wraps one inflated timeline-result row and keeps its four required child views in final fields,
 * so callers reach them without repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds every child and constructs the instance. bind can also be
 * called directly on a tree inflated elsewhere. Fields never change after construction, and
 * getRoot returns the same top view that bind received.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoTimelineResultItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPossession;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvType;

  private InflateMatchInfoTimelineResultItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPossession, @NonNull TextView tvAway, @NonNull TextView tvHome,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPossession = ivPossession;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvType = tvType;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoTimelineResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoTimelineResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet. Attachment happens just below and only when requested, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.inflate_match_info_timeline_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoTimelineResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view. For
    // example, if ivPossession is found but tvAway is absent, the message names tvAway, and tvHome
    // and tvType are never checked.
    missingId: {
      id = R.id.ivPossession;
      ImageView ivPossession = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPossession == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new InflateMatchInfoTimelineResultItemBinding((FrameLayout) rootView, ivPossession,
          tvAway, tvHome, tvType);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message, and throwing instead of returning null keeps bind's
    // @NonNull promise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
