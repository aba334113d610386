/*
 * Binds the activity_qna layout to three typed view fields. inflate builds the tree and hands it
 * to bind, which looks up flBack, recyclerView and tvTitle in that order. bind either returns a
 * binding or throws, naming the first ID it could not find.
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

public final class ActivityQnaBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * and no field is null.
   */
  private ActivityQnaBinding(FrameLayout rootView, FrameLayout flBack,
      RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityQnaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQnaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done by hand below, so the returned root is the inflated
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQnaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast assumes the view with this ID is a RecyclerView. Any other type throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQnaBinding((FrameLayout) rootView, flBack, recyclerView, tvTitle);
    }
    // Runs only when a lookup broke out of the block. id then names the failed lookup, for example
    // R.id.tvTitle when the first two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
