/*
 * Gives the reply-editing screen typed references to its reply field, back and edit buttons,
 * length and nickname labels and title, so an activity can reach them without repeated lookups.
 * Creation runs from the one-argument inflate, through the three-argument inflate, into bind. Bind
 * finds each required child by ID and passes them to the private constructor. Each reference is
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHitBoardReplyEditBinding {
  private final FrameLayout rootView;

  public final EditText etReply;

  public final FrameLayout flBack;

  public final FrameLayout flEdit;

  public final TextView tvLength;

  public final AppCompatTextView tvNickname;

  public final TextView tvTitle;

  /**
   * Reached only from bind, which has already checked that every argument is non-null.
   */
  private ActivityHitBoardReplyEditBinding(FrameLayout rootView, EditText etReply,
      FrameLayout flBack, FrameLayout flEdit, TextView tvLength, AppCompatTextView tvNickname,
      TextView tvTitle) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.flBack = flBack;
    this.flEdit = flEdit;
    this.tvLength = tvLength;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityHitBoardReplyEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHitBoardReplyEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is the layout's own top view rather than the
    // parent. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_hit_board_reply_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHitBoardReplyEditBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out of the block with id still
    // holding that view's ID. For example, if flEdit is absent, id equals R.id.flEdit and the
    // exception names it.
    missingId: {
      id = R.id.etReply;
      EditText etReply = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHitBoardReplyEditBinding((FrameLayout) rootView, etReply, flBack, flEdit,
          tvLength, tvNickname, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
