/*
 * Binds the image viewer layout to its back button, index label and pager. Inflation feeds bind,
 * which resolves the three views in order and fails on the first one that is absent. The returned
 * object keeps its references fixed for its lifetime.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the image viewer layout; viewPager is a ViewPagerEx, so the layout must
 * declare that class for the cast to succeed.
 */
public final class ActivityImageViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final TextView tvIndex;

  public final ViewPagerEx viewPager;

  private ActivityImageViewBinding(FrameLayout rootView, FrameLayout flBack, TextView tvIndex,
      ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately afterwards, so bind always receives the inflated layout root
    // and never the parent group.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImageViewBinding bind(View rootView) {
    int id;
    // Each successful lookup moves id forward. If tvIndex is missing, flBack has already been
    // found, id is R.id.tvIndex, and the block exits to the exception.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerEx viewPager = (ViewPagerEx) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root itself must be a
      // FrameLayout or the cast fails.
      return new ActivityImageViewBinding((FrameLayout) rootView, flBack, tvIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
