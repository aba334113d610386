/*
 * Binds the inflate_loader layout, whose FrameLayout root must contain a SpinKitView with id
 * spin_kit; inflate builds the tree and bind checks for that one child before wrapping it with the
 * root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallarex.chocspoapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;

public final class InflateLoaderBinding {
  private final FrameLayout rootView;

  public final SpinKitView spinKit;

  private InflateLoaderBinding(FrameLayout rootView, SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params yet
    // keeps the returned view the root; adding to the parent happens afterward only when asked.
    View root = inflater.inflate(R.layout.inflate_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateLoaderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only when spin_kit is found, so spinKit is never null in a built binding.
      return new InflateLoaderBinding((FrameLayout) rootView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
