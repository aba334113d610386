/*
 * Binds the inflate_match_reply layout: it inflates or receives a view tree, locates each required
 * child by id, and stores them in final fields for the code that fills the row. The two inflate
 * overloads end in bind, and only bind calls the private constructor, so every instance has all of
 * its views present. The top view plays two roles: it is the root returned by getRoot and also the
 * flLayer field. Lookups stop at the first absent id, which the thrown exception names.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchReplyBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so any change to flLayer's children,
   * padding or listeners affects the whole row.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout flSettings;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  /**
   * Declared as plain View, so the layout may use any view class for this id without bind failing
   * on a cast.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private InflateMatchReplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flProfile, @NonNull FrameLayout flSettings,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull View paddingView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvNickname, @NonNull TextView tvProfile, @NonNull TextView tvReply,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.flSettings = flSettings;
    this.ivProfile = ivProfile;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.paddingView = paddingView;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent layout parameters and is not attached anywhere;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters still apply, then adds the view only
    // when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_match_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a layout whose top element is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view message.
      FrameLayout flLayer = (FrameLayout) rootView;

      // The lookups run in this fixed order and stop at the first absent view. Because id is set
      // before each search, the exception below names exactly that view.
      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flSettings;
      FrameLayout flSettings = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSettings == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.paddingView;
      // There is no cast on this lookup, so only the view's absence, not its class, can make this
      // step fail.
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new InflateMatchReplyBinding((FrameLayout) rootView, flLayer, flProfile, flSettings,
          ivProfile, llMenu1, llMenu2, paddingView, tvDate, tvDelete, tvEdit, tvNickname, tvProfile,
          tvReply, tvReport);
    }
    // This point is reached only through a break. The resource name of the last id tried becomes
    // the message, for example the full name of tvDate if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
