/*
 * Holds typed references to the views of the activity_market layout, including two tab areas kept
 * as IncludeMarketTabBinding objects rather than raw views. inflate builds the layout and passes
 * its root to bind. bind looks up each required view in a fixed order and builds an instance only
 * if all are found. A missing view ends the lookup and raises a NullPointerException that names
 * its id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMarketBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flContainer;

  public final FrameLayout flFreePoints;

  public final FrameLayout flMyGoods;

  /**
   * Holds a binding object built from the included tab view, not the view itself; layoutTabPoint
   * is built the same way from a different id.
   */
  public final IncludeMarketTabBinding layoutTabGoods;

  public final IncludeMarketTabBinding layoutTabPoint;

  public final AppCompatTextView tvMyCash;

  public final AppCompatTextView tvMyPoint;

  public final TextView tvPoints;

  public final TextView tvTitle;

  private ActivityMarketBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flContainer, FrameLayout flFreePoints,
      FrameLayout flMyGoods, IncludeMarketTabBinding layoutTabGoods,
      IncludeMarketTabBinding layoutTabPoint, AppCompatTextView tvMyCash,
      AppCompatTextView tvMyPoint, TextView tvPoints, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flFreePoints = flFreePoints;
    this.flMyGoods = flMyGoods;
    this.layoutTabGoods = layoutTabGoods;
    this.layoutTabPoint = layoutTabPoint;
    this.tvMyCash = tvMyCash;
    this.tvMyPoint = tvMyPoint;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMarketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // is what bind expects; attaching, if asked for, follows separately.
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMarketBinding bind(View rootView) {
    int id;
    // Leaving this block early means a lookup returned null, with id holding the id that failed.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flFreePoints;
      FrameLayout flFreePoints = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFreePoints == null) {
        break missingId;
      }

      id = R.id.flMyGoods;
      FrameLayout flMyGoods = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMyGoods == null) {
        break missingId;
      }

      id = R.id.layout_tab_goods;
      // Found as a plain View, since its type matters only to IncludeMarketTabBinding.bind; the
      // null check comes first, so that call never receives null.
      View layoutTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabGoods == null) {
        break missingId;
      }
      IncludeMarketTabBinding binding_layoutTabGoods = IncludeMarketTabBinding.bind(layoutTabGoods);

      id = R.id.layout_tab_point;
      View layoutTabPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPoint == null) {
        break missingId;
      }
      IncludeMarketTabBinding binding_layoutTabPoint = IncludeMarketTabBinding.bind(layoutTabPoint);

      id = R.id.tvMyCash;
      AppCompatTextView tvMyCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCash == null) {
        break missingId;
      }

      id = R.id.tvMyPoint;
      AppCompatTextView tvMyPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new ActivityMarketBinding((FrameLayout) rootView, flBack, flContainer, flFreePoints,
          flMyGoods, binding_layoutTabGoods, binding_layoutTabPoint, tvMyCash, tvMyPoint, tvPoints,
          tvTitle);
    }
    // Resolves the failing id to its resource name for the message; only the first missing view in
    // the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
