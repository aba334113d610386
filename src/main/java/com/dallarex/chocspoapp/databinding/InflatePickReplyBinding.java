/*
 * Wraps the inflate_pick_reply layout. inflate builds the tree, and bind finds twelve required
 * children and stores them, with the FrameLayout root, in the private constructor. One more field,
 * flLayer, is not looked up at all: bind takes it from the root itself, so the binding holds the
 * root under two names. The lookups run in a fixed order and the first missing view throws, naming
 * its id, so every field of a built binding is non-null.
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

public final class InflatePickReplyBinding {
  /**
   * The same object that flLayer refers to, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the root FrameLayout itself, because bind assigns the root here instead of searching
   * below it.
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
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup in bind.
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

  private InflatePickReplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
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
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params and the
   * view stays detached.
   */
  @NonNull
  public static InflatePickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the inflated root. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_pick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePickReplyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Assigned from the root before any id is set, and findChildViewById searches only the
      // root's children, not the root. This step can therefore never break to the exception; a
      // root that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, R.id.flProfile);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flSettings;
      FrameLayout flSettings = ViewBindings.findChildViewById(rootView, R.id.flSettings);
      if (flSettings == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // CircleImageView comes from a third-party library. A view with this id of a different type
      // fails with ClassCastException, not the missing-view exception.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, R.id.ivProfile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, R.id.llMenu1);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, R.id.llMenu2);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, R.id.paddingView);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, R.id.tvProfile);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, R.id.tvReply);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      // The root is passed twice, once cast again as rootView and once as flLayer, so both fields
      // refer to one object.
      return new InflatePickReplyBinding((FrameLayout) rootView, flLayer, flProfile, flSettings,
          ivProfile, llMenu1, llMenu2, paddingView, tvDate, tvDelete, tvEdit, tvNickname, tvProfile,
          tvReply, tvReport);
    }
    // id holds the failed lookup, never flLayer's id, since flLayer is not looked up. For example,
    // if llMenu2 is absent, flProfile through llMenu1 are found, id is R.id.llMenu2, and the
    // remaining eight lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
