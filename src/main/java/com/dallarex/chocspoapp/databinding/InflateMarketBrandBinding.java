/*
 * Binds the inflate_market_brand layout: inflate builds it and calls bind, which requires the
 * children flLayer (FrameLayout), ivImage (ImageView) and tvName (AppCompatTextView) and wraps
 * them with the FrameLayout root. Failing any lookup throws before an instance exists, so every
 * field of a returned binding is non-null.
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

public final class InflateMarketBrandBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final ImageView ivImage;

  public final AppCompatTextView tvName;

  private InflateMarketBrandBinding(FrameLayout rootView, FrameLayout flLayer,
      ImageView ivImage, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent layout params and is not
   * attached anywhere.
   */
  public static InflateMarketBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateMarketBrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_market_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateMarketBrandBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flLayer;
      // Order decides which id the error reports: with ivImage and tvName both absent, id is left
      // at R.id.ivImage.
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new InflateMarketBrandBinding((FrameLayout) rootView, flLayer, ivImage, tvName);
    }
    // getResourceName turns the int id into a package:type/entry string for the message, e.g.
    // com.dallarex.chocspoapp:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
