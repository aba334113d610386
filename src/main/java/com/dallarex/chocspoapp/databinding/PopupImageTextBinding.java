/*
 * Maps the popup_image_text layout onto a binding object whose public fields reach a layer frame,
 * an image, three AppCompatTextViews and a WebView. The static entry points inflate the layout or
 * accept an inflated root, then bind searches the tree for each id in turn. If every lookup
 * succeeds the private constructor stores the views; otherwise bind throws before any binding
 * exists, so callers never see a partial one.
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

public final class PopupImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final WebView webView;

  private PopupImageTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvToday,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.tvClose = tvClose;
    this.tvText = tvText;
    this.tvToday = tvToday;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so inflate returns the root of popup_image_text
    // instead of the parent; the conditional addView below then performs the attach.
    View root = inflater.inflate(R.layout.popup_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageTextBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the resource being searched so that, on a break, the error names it; the order
    // here fixes which missing view is reported when several are absent.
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

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, R.id.tvToday);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the declared rootView type; all six child
      // lookups have succeeded by this point.
      return new PopupImageTextBinding((FrameLayout) rootView, flLayer, ivImage, tvClose, tvText,
          tvToday, webView);
    }
    // Example: if only webView is missing, the five earlier lookups pass, id ends as R.id.webView,
    // and the thrown message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
