/*
 * Wraps the inflate_notice_header layout. inflate builds the tree, and bind finds three required
 * children (two FrameLayout and ImageView views and a WebView) and stores them with the
 * FrameLayout root. The lookups stop at the first missing view and throw naming it, so a
 * constructed binding never holds a null field.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateNoticeHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPromotion;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final WebView webView;

  private InflateNoticeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPromotion, @NonNull ImageView ivPromotion, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flPromotion = flPromotion;
    this.ivPromotion = ivPromotion;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the result stays
   * detached.
   */
  @NonNull
  public static InflateNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the inflated root. Attaching happens
    // below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.inflate_notice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNoticeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.flPromotion;
      FrameLayout flPromotion = ViewBindings.findChildViewById(rootView, R.id.flPromotion);
      if (flPromotion == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, R.id.ivPromotion);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new InflateNoticeHeaderBinding((FrameLayout) rootView, flPromotion, ivPromotion,
          webView);
    }
    // id still holds the lookup that failed. For example, if only webView is absent, flPromotion
    // and ivPromotion are found, id is R.id.webView, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
