/*
 * Binds the inflate_match_info_highlight layout, which must hold a LinearLayout llContainer below
 * its FrameLayout root; inflate builds the tree and bind checks for that child before wrapping it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoHighlightBinding {
  private final FrameLayout rootView;

  /**
   * Non-null in any instance, since bind throws before construction when the container is missing.
   */
  public final LinearLayout llContainer;

  private InflateMatchInfoHighlightBinding(FrameLayout rootView,
      LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  public static InflateMatchInfoHighlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateMatchInfoHighlightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_match_info_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateMatchInfoHighlightBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new InflateMatchInfoHighlightBinding((FrameLayout) rootView, llContainer);
    }
    // With llContainer as the only lookup, any failure here names R.id.llContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
