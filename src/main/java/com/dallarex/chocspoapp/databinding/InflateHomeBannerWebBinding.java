/*
 * Binds the inflate_home_banner_web layout, a FrameLayout root holding a FrameLayout layer and a
 * WebView. inflate produces the view and hands it to bind, which finds both children by ID and
 * either returns a complete binding or throws naming the missing one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeBannerWebBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final WebView webView;

  private InflateHomeBannerWebBinding(FrameLayout rootView, FrameLayout flLayer, WebView webView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.webView = webView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateHomeBannerWebBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.webView;
      // If the view with this ID exists but is not a WebView, the cast throws ClassCastException
      // rather than the missing-ID NullPointerException.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new InflateHomeBannerWebBinding((FrameLayout) rootView, flLayer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InflateHomeBannerWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout root. With
   * attachToParent true, parent must be non-null or addView throws.
   */
  public static InflateHomeBannerWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_home_banner_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
