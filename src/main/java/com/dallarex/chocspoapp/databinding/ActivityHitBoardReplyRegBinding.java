/*
 * Holds typed references to the views of the reply-registration layout: the reply text field, the
 * back and register buttons, and the length, nickname and title labels. Either inflate overload
 * ends in bind, which also accepts a view inflated elsewhere. Bind checks every required ID before
 * anything is built, so a binding either exists with all views present or is never created.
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

public final class ActivityHitBoardReplyRegBinding {
  private final FrameLayout rootView;

  public final EditText etReply;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final TextView tvLength;

  public final AppCompatTextView tvNickname;

  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private ActivityHitBoardReplyRegBinding(FrameLayout rootView, EditText etReply,
      FrameLayout flBack, FrameLayout flReg, TextView tvLength, AppCompatTextView tvNickname,
      TextView tvTitle) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.flBack = flBack;
    this.flReg = flReg;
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

  public static ActivityHitBoardReplyRegBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHitBoardReplyRegBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, still supplies layout parameters to the inflated root even though
    // attachment is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_hit_board_reply_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHitBoardReplyRegBinding bind(View rootView) {
    int id;
    // The block ends in a return, so the code after it runs only on a break. At that point id
    // names the first missing view; if etReply and flBack exist but flReg does not, the message
    // reports flReg.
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

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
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

      return new ActivityHitBoardReplyRegBinding((FrameLayout) rootView, etReply, flBack, flReg,
          tvLength, tvNickname, tvTitle);
    }
    // getResourceName expands the integer ID into a readable package:type/name string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
