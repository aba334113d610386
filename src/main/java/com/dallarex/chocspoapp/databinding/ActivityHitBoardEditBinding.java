/*
 * Gives typed access to a FrameLayout-rooted form layout with title and content inputs, back and
 * register frames, an attachment row inside a horizontal scroller, a length label and a title.
 * inflate builds the tree from its own layout and passes the root to bind, which resolves the
 * eight ids in order and returns an instance only when all are found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHitBoardEditBinding {
  private final FrameLayout rootView;

  public final EditText etContent;

  public final EditText etTitle;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final LinearLayout llAttach;

  /**
   * Typed as HorizontalScrollView; the view under this id must be one, or the cast in bind throws
   * ClassCastException.
   */
  public final HorizontalScrollView scrollView;

  public final TextView tvLength;

  public final TextView tvTitle;

  private ActivityHitBoardEditBinding(FrameLayout rootView, EditText etContent,
      EditText etTitle, FrameLayout flBack, FrameLayout flReg,
      LinearLayout llAttach, HorizontalScrollView scrollView,
      TextView tvLength, TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flBack = flBack;
    this.flReg = flReg;
    this.llAttach = llAttach;
    this.scrollView = scrollView;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHitBoardEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHitBoardEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach off, because the inflater would
    // otherwise return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_hit_board_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view, but the root must be a FrameLayout and must contain every id below, or this
   * throws.
   */
  public static ActivityHitBoardEditBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.llAttach;
      LinearLayout llAttach = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so every public field of the result is non-null.
      return new ActivityHitBoardEditBinding((FrameLayout) rootView, etContent, etTitle, flBack,
          flReg, llAttach, scrollView, tvLength, tvTitle);
    }
    // id is whatever was assigned last before the break; if only tvLength is absent, the first six
    // lookups succeed and the message names tvLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
