/*
 * Wraps the activity_version layout in a holder with five typed child views: two FrameLayouts and
 * three TextViews. inflate builds the tree and calls bind, and bind can also be used on its own
 * with a root that already exists. Lookups run flBack, flUpdate, tvCurrent, tvNewest, tvTitle. The
 * first missing view throws a NullPointerException naming its resource, and otherwise the private
 * constructor stores all of them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVersionBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flUpdate;

  public final TextView tvCurrent;

  public final TextView tvNewest;

  public final TextView tvTitle;

  /**
   * Reachable only through bind, so no field is ever null.
   */
  private ActivityVersionBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flUpdate, TextView tvCurrent, TextView tvNewest,
      TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flUpdate = flUpdate;
    this.tvCurrent = tvCurrent;
    this.tvNewest = tvNewest;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityVersionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps the return value equal to the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all five ids, but the view itself must be a FrameLayout,
   * because of the cast at construction.
   */
  public static ActivityVersionBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flUpdate;
      FrameLayout flUpdate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUpdate == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the bound root is not a FrameLayout.
      return new ActivityVersionBinding((FrameLayout) rootView, flBack, flUpdate, tvCurrent,
          tvNewest, tvTitle);
    }
    // For example, if only tvNewest is missing, the first three lookups succeed, id is left at
    // R.id.tvNewest, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
