/*
 * Exposes the web popup's views below a root FrameLayout: a title, a WebView, and OK and Cancel
 * buttons, each made of a FrameLayout and a TextView. inflate creates the view tree and hands its
 * root to bind. bind looks up all six views by id and throws on the first missing one, so a built
 * binding never has a null field.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held as a WebView, so the layout must declare a WebView or a subclass at this id for the cast
   * in bind to succeed.
   */
  @NonNull
  public final WebView webView;

  private PopupWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCancel,
      @NonNull FrameLayout flOk, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flOk = flOk;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the view is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and each writes id first. For example, if tvTitle is absent, id
    // is R.id.tvTitle at the break, and webView is never searched for.
    missingId: {
      id = R.id.flCancel;
      FrameLayout flCancel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flOk;
      FrameLayout flOk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOk == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      return new PopupWebBinding((FrameLayout) rootView, flCancel, flOk, tvCancel, tvOk, tvTitle,
          webView);
    }
    // The resource name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
