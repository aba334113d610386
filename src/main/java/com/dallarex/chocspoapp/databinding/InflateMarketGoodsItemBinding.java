/*
 * Binds the inflate_market_goods_item layout: bind looks up flLayer, ivImage and the three
 * AppCompatTextViews tvCash, tvName and tvPoint under the FrameLayout root, stopping at the first
 * one missing. inflate builds the tree from the layout and passes its root to bind, and callers
 * reach the children through the public final fields.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMarketGoodsItemBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final ImageView ivImage;

  public final AppCompatTextView tvCash;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPoint;

  /**
   * Private, so instances come only from bind, after all five children have been found.
   */
  private InflateMarketGoodsItemBinding(FrameLayout rootView,
      FrameLayout flLayer, ImageView ivImage, AppCompatTextView tvCash,
      AppCompatTextView tvName, AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.tvCash = tvCash;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateMarketGoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; with
   * false the root is returned detached for the caller to add.
   */
  public static InflateMarketGoodsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_market_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateMarketGoodsItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCash;
      // tvCash, tvName and tvPoint are cast to AppCompatTextView, so the layout must use that
      // class or a subclass for each.
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new InflateMarketGoodsItemBinding((FrameLayout) rootView, flLayer, ivImage, tvCash,
          tvName, tvPoint);
    }
    // With tvPoint absent, for example, every earlier lookup succeeds, id ends as R.id.tvPoint and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
