/*
 * Binds the activity_score layout's five required views: two FrameLayouts, a RecyclerView and two
 * text views. inflate builds the tree and calls bind, which checks flBack, flSearch, recyclerView,
 * tvSearch and tvTitle in that order and throws on the first absent ID, naming it.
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

public final class ActivityScoreBinding {
  /**
   * Exposed only through getRoot and getRootLayout. The final cast in bind requires the layout
   * root to be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flSearch;

  public final RecyclerView recyclerView;

  /**
   * The cast in bind requires the view with this ID to be an AppCompatTextView or a subclass, or
   * it throws ClassCastException.
   */
  public final AppCompatTextView tvSearch;

  public final TextView tvTitle;

  private ActivityScoreBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flSearch, RecyclerView recyclerView,
      AppCompatTextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true it is dereferenced by
   * addView.
   */
  public static ActivityScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScoreBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress so the error after the block can name it.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSearch);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the result is null.
      return new ActivityScoreBinding((FrameLayout) rootView, flBack, flSearch, recyclerView,
          tvSearch, tvTitle);
    }
    // Example: with flBack present and flSearch absent, the block breaks at the second check and
    // id is R.id.flSearch. recyclerView, tvSearch and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
