/*
 * Binds the activity_pick_user_reply_edit layout: its FrameLayout root plus six required children,
 * held in final fields. inflate builds the tree and delegates to bind, which looks each child up
 * by ID and either returns a complete binding or throws naming the first missing view. Callers
 * read the public fields directly and place the tree on screen with getRoot.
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

public final class ActivityPickUserReplyEditBinding {
  private final FrameLayout rootView;

  public final EditText etReply;

  public final FrameLayout flBack;

  public final FrameLayout flEdit;

  public final TextView tvLength;

  public final AppCompatTextView tvNickname;

  public final TextView tvTitle;

  private ActivityPickUserReplyEditBinding(FrameLayout rootView, EditText etReply,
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
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityPickUserReplyEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPickUserReplyEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes layout parameters, and
    // addView below attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_user_reply_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPickUserReplyEditBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if flEdit is absent, the search stops there and tvLength, tvNickname and
    // tvTitle are never looked up.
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
      // The cast needs this view to be an AppCompatTextView or a subclass, not just any TextView.
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new ActivityPickUserReplyEditBinding((FrameLayout) rootView, etReply, flBack, flEdit,
          tvLength, tvNickname, tvTitle);
    }
    // Missing views are reported by resource name through a NullPointerException, not by returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
