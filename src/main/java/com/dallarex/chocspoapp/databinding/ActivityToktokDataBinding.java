/*
 * Gives typed access to the views of the activity_toktok_data layout. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up every required child by id and
 * stops at the first one that is missing. If all are present, it hands them to the private
 * constructor, so each public field points into the tree that getRootLayout returns.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityToktokDataBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flSearch;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvSearch;

  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityToktokDataBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flSearch, RecyclerView recyclerView,
      AppCompatTextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityToktokDataBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  public static ActivityToktokDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // stays false, so the returned view is the layout's own root and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.activity_toktok_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityToktokDataBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ActivityToktokDataBinding((FrameLayout) rootView, flBack, flSearch, recyclerView,
          tvSearch, tvTitle);
    }
    // Only reached through a break, so id still holds the failed lookup. For example, if flBack
    // and flSearch are found but recyclerView is not, the message names recyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
