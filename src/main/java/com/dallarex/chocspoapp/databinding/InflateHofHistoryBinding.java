/*
 * Binds the inflate_hof_history layout: a FrameLayout root holding two FrameLayouts, an icon image
 * and two text views. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere. It returns a binding only when all five children are found and throws otherwise, so
 * fields of a returned binding are never null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHofHistoryBinding {
  private final FrameLayout rootView;

  public final FrameLayout flHof;

  public final FrameLayout flLayer;

  public final ImageView ivIcon;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvType;

  private InflateHofHistoryBinding(FrameLayout rootView, FrameLayout flHof, FrameLayout flLayer,
      ImageView ivIcon, AppCompatTextView tvDate, AppCompatTextView tvType) {
    this.rootView = rootView;
    this.flHof = flHof;
    this.flLayer = flLayer;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the ID before searching, so after a break out of the labeled block, id names
   * the first absent child. For example, if flHof is missing, the later four children are never
   * searched and the message names flHof.
   */
  public static InflateHofHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flHof;
      FrameLayout flHof = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHof == null) {
        break missingId;
      }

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

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a wrong root type throws
      // ClassCastException only after all children were found.
      return new InflateHofHistoryBinding((FrameLayout) rootView, flHof, flLayer, ivIcon, tvDate,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InflateHofHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateHofHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_hof_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
