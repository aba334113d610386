/*
 * Wraps the inflate_onboading4 layout, which has no child views to find. inflate builds the tree
 * and attaches it manually on request, and bind checks the root for null and casts it, so the
 * binding just holds the FrameLayout root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public final class InflateOnboading4Binding {
  @NonNull
  private final FrameLayout rootView;

  private InflateOnboading4Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InflateOnboading4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateOnboading4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated view, not the parent. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.inflate_onboading4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateOnboading4Binding bind(@NonNull View rootView) {
    // This is the only explicit check. A root of any type other than FrameLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InflateOnboading4Binding((FrameLayout) rootView);
  }
}
