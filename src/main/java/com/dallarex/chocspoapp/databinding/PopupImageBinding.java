/*
 * Binds the popup_image layout, whose FrameLayout root contains a layer frame, an ImageView, two
 * text views and a WebView, to final public fields. Inflating a new tree and binding an existing
 * view both end in bind, which resolves children in a fixed order and constructs the binding only
 * when all five exist. Each call builds a new binding over one view tree, and its fields and
 * getRoot all point into that tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final WebView webView;

  private PopupImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView tvCheck,
      @NonNull AppCompatTextView tvClose, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.tvCheck = tvCheck;
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // step so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null result skips the rest and leaves id on that
    // view's resource.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, R.id.tvCheck);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new PopupImageBinding((FrameLayout) rootView, flLayer, ivImage, tvCheck, tvClose,
          webView);
    }
    // getResourceName turns the int id back into its full resource name so the
    // NullPointerException message says which view the popup_image layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
