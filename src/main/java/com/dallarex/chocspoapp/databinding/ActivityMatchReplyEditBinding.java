/*
 * Wraps the activity_match_reply_edit layout in a holder with typed references to its root
 * FrameLayout, an EditText, two FrameLayouts, a TextView, an AppCompatTextView and a title
 * TextView. Inflation and binding work as a pipeline: inflate produces the tree, and bind resolves
 * all six children in order before the private constructor runs. If any id is missing, bind throws
 * with that id's name, so callers never see a partly filled instance.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMatchReplyEditBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must hold an EditText or a subclass under etReply; another class raises
   * ClassCastException during bind.
   */
  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final TextView tvLength;

  /**
   * Needs at least AppCompatTextView under tvNickname, which is stricter than the plain TextView
   * type used for tvLength and tvTitle.
   */
  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after all six lookups return non-null.
   */
  private ActivityMatchReplyEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etReply,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flEdit, @NonNull TextView tvLength,
      @NonNull AppCompatTextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.flBack = flBack;
    this.flEdit = flEdit;
    this.tvLength = tvLength;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a root with no parent; attaching getRoot() is left to the caller.
   */
  @NonNull
  public static ActivityMatchReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters keeps the returned view equal to the layout's
    // root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_match_reply_edit, parent, false);
    // When true, parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchReplyEditBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id set to that lookup's constant. Because etReply
    // is checked first, a layout lacking both etReply and tvTitle reports etReply.
    missingId: {
      id = R.id.etReply;
      // The assignment performs the class check; a wrong view class under this id throws
      // ClassCastException rather than the missing-view exception.
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast fails even though every child was found.
      return new ActivityMatchReplyEditBinding((FrameLayout) rootView, etReply, flBack, flEdit,
          tvLength, tvNickname, tvTitle);
    }
    // Maps the id back to its package:type/entry name so the message identifies the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
