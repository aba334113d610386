/*
 * Binds the inflate_market_point_item layout: bind takes the FrameLayout root as flLayer, then
 * looks up ivImage, tvBrand, tvName and tvPoint beneath it and fails on the first missing one.
 * inflate builds the tree and passes its root to bind; callers reach children through the public
 * fields and the root through getRoot.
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

public final class InflateMarketPointItemBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through flLayer affect the view getRoot
   * returns.
   */
  public final FrameLayout flLayer;

  public final ImageView ivImage;

  public final AppCompatTextView tvBrand;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPoint;

  private InflateMarketPointItemBinding(FrameLayout rootView,
      FrameLayout flLayer, ImageView ivImage,
      AppCompatTextView tvBrand, AppCompatTextView tvName,
      AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateMarketPointItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateMarketPointItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_market_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateMarketPointItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the layer.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.ivImage;
      // Since flLayer is not looked up, the first id that can be reported missing is ivImage.
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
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

      // The root is passed twice, once as rootView and once as flLayer.
      return new InflateMarketPointItemBinding((FrameLayout) rootView, flLayer, ivImage, tvBrand,
          tvName, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
