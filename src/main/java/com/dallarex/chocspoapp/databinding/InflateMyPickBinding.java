/*
 * Holds typed references to the sixteen named views of the inflate_my_pick layout plus its
 * FrameLayout root, so callers resolve each view only once. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each view by id under the root. Only when every view is
 * present does bind call the private constructor; the first absent id ends binding with a
 * NullPointerException that names it. Unlike the content-item binding, flLayer here is a child
 * found by id, not the root itself.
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

public final class InflateMyPickBinding {
  /**
   * Not looked up by id but cast from the view given to bind, so that view must itself be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvClick;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Declared as a plain TextView while its siblings are AppCompatTextView, so the cast in bind
   * accepts any TextView, AppCompatTextView included.
   */
  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvRegDate;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private InflateMyPickBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBookmark,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flProfile,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMatch, @NonNull AppCompatTextView tvArticle,
      @NonNull AppCompatTextView tvClick, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull AppCompatTextView tvRegDate,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.flBookmark = flBookmark;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.llContainer = llContainer;
    this.llMatch = llMatch;
    this.tvArticle = tvArticle;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRegDate = tvRegDate;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, and the
   * returned view is left unattached.
   */
  @NonNull
  public static InflateMyPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the view afterwards lets parent supply layout
   * parameters while attachment stays under the caller's control. attachToParent true with a null
   * parent fails at addView with NullPointerException.
   */
  @NonNull
  public static InflateMyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_my_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyPickBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each assignment comes before its lookup, so a break
    // leaves it naming the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path. Views
    // are checked in the order written, so if both flProfile and tvTitle are absent, only
    // flProfile is reported.
    missingId: {
      id = R.id.flBookmark;
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // Each cast assumes the layout declares the matching widget class; a view with this id but
      // another type throws ClassCastException instead of reaching the missing-view error.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      AppCompatTextView tvArticle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvClick;
      AppCompatTextView tvClick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      id = R.id.tvRegDate;
      AppCompatTextView tvRegDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a FrameLayout passes every lookup and
      // then fails at this cast with ClassCastException.
      return new InflateMyPickBinding((FrameLayout) rootView, flBookmark, flLayer, flProfile,
          ivProfile, llContainer, llMatch, tvArticle, tvClick, tvContent, tvLike, tvNickname,
          tvProfile, tvRegDate, tvReply, tvTitle, tvUpdate);
    }
    // Turns the int id into its package:type/entry resource name; for example, if tvUpdate is the
    // first absent view, the message ends in id/tvUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
