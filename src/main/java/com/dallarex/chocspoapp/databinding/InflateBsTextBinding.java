/*
 * Binds the text layout's LinearLayout and AppCompatTextView below a FrameLayout root. inflate
 * produces the tree, and bind resolves llLayer and then tvText by id; a missing view stops the
 * process with an exception naming its id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateBsTextBinding {
  private final FrameLayout rootView;

  public final LinearLayout llLayer;

  /**
   * Cast to AppCompatTextView in bind, so a view of any other class under this id makes bind throw
   * ClassCastException.
   */
  public final AppCompatTextView tvText;

  private InflateBsTextBinding(FrameLayout rootView, LinearLayout llLayer,
      AppCompatTextView tvText) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvText = tvText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is returned detached and has no container layout params.
   */
  public static InflateBsTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateBsTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_bs_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateBsTextBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is a ViewGroup but not a
      // FrameLayout fails at this point.
      return new InflateBsTextBinding((FrameLayout) rootView, llLayer, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.dallarex.chocspoapp:id/llLayer
    // when llLayer is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
