/*
 * Binds the inflate_hit_board_item layout, whose FrameLayout root holds four text views. inflate
 * builds the layout unattached, optionally adds it to a parent, and always finishes in bind. bind
 * either returns a binding with every field set or throws naming the first missing child.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHitBoardItemBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final TextView tvDate;

  public final TextView tvNickname;

  public final TextView tvTitle;

  public final TextView tvView;

  private InflateHitBoardItemBinding(FrameLayout rootView, FrameLayout flLayer, TextView tvDate,
      TextView tvNickname, TextView tvTitle, TextView tvView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order tvDate, tvNickname, tvTitle, tvView; the first null result leaves its
   * ID in id and exits the labeled block to the throw below.
   */
  public static InflateHitBoardItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is used as flLayer, so flLayer and getRoot return the same view. A
      // non-FrameLayout root throws ClassCastException here, before any child is checked.
      FrameLayout flLayer = (FrameLayout) rootView;
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new InflateHitBoardItemBinding((FrameLayout) rootView, flLayer, tvDate, tvNickname,
          tvTitle, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InflateHitBoardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateHitBoardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching
    // happens afterwards by hand.
    View root = inflater.inflate(R.layout.inflate_hit_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
