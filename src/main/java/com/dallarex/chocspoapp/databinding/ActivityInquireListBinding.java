/*
 * Binds the inquiry list screen to its back and write buttons, its RecyclerView and an error
 * label. Inflate hands the new layout to bind, which looks up the four views in order and builds
 * the binding only when all are found. Each reference is final once the constructor assigns it.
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

public final class ActivityInquireListBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flWrite;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  private ActivityInquireListBinding(FrameLayout rootView, FrameLayout flBack, FrameLayout flWrite,
      RecyclerView recyclerView, TextView tvError) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flWrite = flWrite;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityInquireListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInquireListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching manually after inflation keeps the object passed to bind equal to the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_inquire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInquireListBinding bind(View rootView) {
    int id;
    // On the first null lookup the break leaves id set to that view's ID. If recyclerView is
    // absent, flBack and flWrite have already matched and the error names recyclerView.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flWrite;
      FrameLayout flWrite = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWrite == null) {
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

      return new ActivityInquireListBinding((FrameLayout) rootView, flBack, flWrite, recyclerView,
          tvError);
    }
    // Reached only through a break; getResourceName converts the failing ID into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
