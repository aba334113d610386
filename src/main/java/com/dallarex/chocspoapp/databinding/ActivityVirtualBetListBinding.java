/*
 * Provides typed access to the activity_virtual_bet_list layout's root FrameLayout and its four
 * children: flBack, flImport, recyclerView and tvError. inflate creates the tree and passes the
 * root to bind. bind resolves the children in that order and throws as soon as one is absent. A
 * successful bind produces an instance whose final fields all refer to views inside the same root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVirtualBetListBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flImport;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  /**
   * Private constructor used only by bind, once all four children are known to be non-null.
   */
  private ActivityVirtualBetListBinding(FrameLayout rootView,
      FrameLayout flBack, FrameLayout flImport,
      RecyclerView recyclerView, TextView tvError) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flImport = flImport;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  /**
   * Returns the root as View; it is identical to getRootLayout's result.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityVirtualBetListBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  public static ActivityVirtualBetListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. The parent, if any,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_virtual_bet_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout that contains all four ids, or bind throws.
   */
  public static ActivityVirtualBetListBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flImport;
      FrameLayout flImport = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new ActivityVirtualBetListBinding((FrameLayout) rootView, flBack, flImport,
          recyclerView, tvError);
    }
    // id identifies the lookup that stopped the block. For example, if recyclerView is missing,
    // tvError is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
