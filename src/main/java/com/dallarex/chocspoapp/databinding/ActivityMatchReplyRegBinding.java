/*
 * Finds the views of the activity_match_reply_reg layout and holds them in fields, so callers can
 * reach them without looking them up again. A caller either uses an inflate method, which inflates
 * the layout and hands its root to bind, or calls bind on a view that already holds this layout.
 * bind checks the six required children in a fixed order and throws as soon as one is absent. So
 * any instance it returns has every field filled.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMatchReplyRegBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityMatchReplyRegBinding(@NonNull FrameLayout rootView, @NonNull EditText etReply,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flReg, @NonNull TextView tvLength,
      @NonNull AppCompatTextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.flBack = flBack;
    this.flReg = flReg;
    this.tvLength = tvLength;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores its id in the shared local before searching, so a break leaves that id behind
   * for the message. For example, if etReply and flBack exist but flReg does not, the search stops
   * there and the message ends with flReg's resource name. A view found under an id but of another
   * class fails on its cast instead.
   */
  @NonNull
  public static ActivityMatchReplyRegBinding bind(@NonNull View rootView) {
    int id;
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
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast also requires the root itself to be
      // a FrameLayout.
      return new ActivityMatchReplyRegBinding((FrameLayout) rootView, etReply, flBack, flReg,
          tvLength, tvNickname, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMatchReplyRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchReplyRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, which bind needs. The parent
    // still shapes the root's layout params, and the view is then added by hand. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_reply_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMatchReplyRegBinding.bind(root);
  }
}
