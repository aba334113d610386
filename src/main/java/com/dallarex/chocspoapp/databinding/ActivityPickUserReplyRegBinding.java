/*
 * Binds the activity_pick_user_reply_reg layout: a FrameLayout root and six required child views
 * in final public fields. Either inflate overload creates the tree and passes the root to bind.
 * bind resolves every child by ID in a fixed order, so a binding exists only when every view is
 * present and of the declared type. After construction nothing is looked up again, so callers use
 * the stored references.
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

public final class ActivityPickUserReplyRegBinding {
  private final FrameLayout rootView;

  public final EditText etReply;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final TextView tvLength;

  public final AppCompatTextView tvNickname;

  public final TextView tvTitle;

  private ActivityPickUserReplyRegBinding(FrameLayout rootView, EditText etReply,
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
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityPickUserReplyRegBinding inflate(LayoutInflater inflater) {
    // Convenience overload: there is no parent, so the root is created detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityPickUserReplyRegBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment happens only through the explicit addView
    // below, and the method still returns the binding, not the parent.
    View root = inflater.inflate(R.layout.activity_pick_user_reply_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPickUserReplyRegBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. A wrongly typed view fails earlier, at its cast.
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
      // This lookup fails with ClassCastException if the view with this ID is a plain TextView
      // rather than an AppCompatTextView.
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six checks pass; the root must itself be a FrameLayout for this
      // cast.
      return new ActivityPickUserReplyRegBinding((FrameLayout) rootView, etReply, flBack, flReg,
          tvLength, tvNickname, tvTitle);
    }
    // getResourceName converts the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
