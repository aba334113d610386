/*
 * Binds the inflate_point_history_item layout. Its FrameLayout root doubles as flLayer, and five
 * text views are looked up beneath it. Both inflate overloads lead to bind, which either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflatePointHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvRegDate;

  @NonNull
  public final AppCompatTextView tvRemain;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflatePointHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull AppCompatTextView tvExpire,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvRegDate,
      @NonNull AppCompatTextView tvRemain, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvExpire = tvExpire;
    this.tvPoint = tvPoint;
    this.tvRegDate = tvRegDate;
    this.tvRemain = tvRemain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back from the inflater; the
    // parent still supplies LayoutParams, and addView below attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.inflate_point_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePointHistoryItemBinding bind(@NonNull View rootView) {
    // flLayer is not searched for. It is the root cast to FrameLayout, so flLayer and getRoot()
    // return the same object, and a root of another class throws ClassCastException before any
    // lookup runs.
    FrameLayout flLayer = (FrameLayout) rootView;

    int id;
    // Lookups run in the order below, and id is reassigned before each one. If both tvPoint and
    // tvTitle are missing, the search stops at tvPoint and only tvPoint is reported.
    missingId: {
      id = R.id.tvExpire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      AppCompatTextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      AppCompatTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the one stored in flLayer, so the root ends up in both rootView
      // and flLayer.
      return new InflatePointHistoryItemBinding((FrameLayout) rootView, flLayer, tvExpire, tvPoint,
          tvRegDate, tvRemain, tvTitle);
    }
    // A resource id with no name makes getResourceName throw its own exception instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
