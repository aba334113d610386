/*
 * Binds the inflate_market_category layout, requiring an ImageView ivImage and a TextView tvName
 * under a FrameLayout root; inflate builds the tree and defers to bind, which builds the binding
 * only once both children are found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMarketCategoryBinding {
  private final FrameLayout rootView;

  public final ImageView ivImage;

  public final TextView tvName;

  private InflateMarketCategoryBinding(FrameLayout rootView, ImageView ivImage,
      TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateMarketCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateMarketCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.inflate_market_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateMarketCategoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      // Each cast assumes the layout declares that view type; a different class throws
      // ClassCastException here rather than NullPointerException.
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with both children found.
      return new InflateMarketCategoryBinding((FrameLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
