/*
 * Binds the inflate_home_banner layout, a FrameLayout root with a FrameLayout layer and a banner
 * image. bind resolves both children by ID and returns the binding only when both exist. inflate
 * builds the layout, optionally attaches it, then always delegates to bind.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeBannerBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final ImageView ivBanner;

  private InflateHomeBannerBinding(FrameLayout rootView, FrameLayout flLayer, ImageView ivBanner) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivBanner = ivBanner;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * If a lookup returns null, the labeled block is left with id still set to that child's ID, and
   * its resource name goes into the exception message. flLayer is checked first, so it is the one
   * reported when both are absent.
   */
  public static InflateHomeBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new InflateHomeBannerBinding((FrameLayout) rootView, flLayer, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Neither a parent nor attachment is given, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static InflateHomeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
