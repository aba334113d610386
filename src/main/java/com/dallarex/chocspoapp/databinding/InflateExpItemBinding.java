/*
 * Resolves the five child views of inflate_exp_item under a FrameLayout root: a frame, an icon, a
 * linear container, and title and description texts. Creation always passes through bind, either
 * directly with an existing root or after one of the inflate overloads builds the tree. bind
 * checks the children in the order flLayer, ivIcon, llLayer, tvDescr, tvTitle and stops at the
 * first absent one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateExpItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as a child by its own ID rather than taken from the root view.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateExpItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvDescr,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivIcon = ivIcon;
    this.llLayer = llLayer;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateExpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateExpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become parameters for that container.
    // Attach stays false so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.inflate_exp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateExpItemBinding bind(@NonNull View rootView) {
    int id;
    // With five lookups, a layout lacking both ivIcon and tvTitle reports only ivIcon, since the
    // block ends at the first null.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new InflateExpItemBinding((FrameLayout) rootView, flLayer, ivIcon, llLayer, tvDescr,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
