/*
 * Gives typed access to a FrameLayout-rooted layout with back and search frames, a RecyclerView, a
 * search label and a title. Inflation and binding follow one path: inflate creates the tree, bind
 * checks the five child ids in a fixed order and builds the instance, and getRoot returns the root
 * to set as content.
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

public final class ActivityHighlightBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flSearch;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvSearch;

  public final TextView tvTitle;

  private ActivityHighlightBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flSearch, RecyclerView recyclerView,
      AppCompatTextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHighlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHighlightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when a parent is given, because attaching inside inflate would
    // return the parent rather than the new root, and bind needs the root; the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHighlightBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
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
      // The cast requires the view under this id to be an AppCompatTextView or a subclass of it; a
      // plain TextView would throw ClassCastException here.
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHighlightBinding((FrameLayout) rootView, flBack, flSearch, recyclerView,
          tvSearch, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so if recyclerView is missing after
    // both frames were found, the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
