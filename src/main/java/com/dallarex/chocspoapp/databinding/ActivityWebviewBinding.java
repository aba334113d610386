/*
 * Binds the activity_webview layout to a holder exposing flBack, tvTitle and a WebView. Callers
 * obtain it from inflate or bind, and inflate always finishes by calling bind. bind checks the
 * three ids in order and stops with a NullPointerException on the first one it cannot find. Once
 * built, the instance's fields are final and all refer to views within the root FrameLayout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final AppCompatTextView tvTitle;

  public final WebView webView;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ActivityWebviewBinding(FrameLayout rootView, FrameLayout flBack,
      AppCompatTextView tvTitle, WebView webView) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The root as a plain View; it is the same object getRootLayout returns.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebviewBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root has another type.
      return new ActivityWebviewBinding((FrameLayout) rootView, flBack, tvTitle, webView);
    }
    // id holds whichever of flBack, tvTitle or webView was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
