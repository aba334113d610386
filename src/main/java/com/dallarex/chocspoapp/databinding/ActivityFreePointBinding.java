/*
 * Gives typed access to a layout whose root is a FrameLayout holding a back frame and a list view.
 * The inflate overloads build the view tree and hand its root to bind, and bind can also take a
 * tree inflated elsewhere. bind looks up each child by id and returns an instance only when every
 * one is found; otherwise it throws, naming the first missing id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFreePointBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final ListView listView;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed; flBack and
   * listView are therefore never null.
   */
  private ActivityFreePointBinding(FrameLayout rootView, FrameLayout flBack,
      ListView listView) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.listView = listView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFreePointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFreePointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFreePointBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityFreePointBinding((FrameLayout) rootView, flBack, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
