/*
 * Wraps the inflate_pick_user layout so callers get typed references to its FrameLayout root and
 * sixteen named descendant views. Both inflate overloads end in bind, and bind can also be called
 * directly on a view inflated elsewhere. bind searches for every view once and hands them all to
 * the private constructor. Every field is final, so a binding stays tied to the views found at
 * bind time and never searches again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflatePickUserBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is the one view the ViewBinding interface
   * requires.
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
   * Unlike the other text fields this one is a plain TextView, so the view with this id may be any
   * TextView subclass, not only AppCompatTextView.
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

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the public
   * fields can hold null.
   */
  private InflatePickUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBookmark,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePickUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes from XML are dropped; use the three-argument overload when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams suited to
    // that parent while still returning the inflated root instead of the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.inflate_pick_user, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException after the layout is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePickUserBinding bind(@NonNull View rootView) {
    // Set before each search, so a failed lookup leaves it holding the id that was not found, and
    // the error below names that view.
    int id;
    // Any failed lookup breaks past the return. The block can only end normally through that
    // return, so reaching the throw always means a view was missing.
    missingId: {
      id = R.id.flBookmark;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      FrameLayout flBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      AppCompatTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvClick;
      AppCompatTextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      AppCompatTextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a FrameLayout throws ClassCastException
      // even when every child was found.
      return new InflatePickUserBinding((FrameLayout) rootView, flBookmark, flLayer, flProfile,
          ivProfile, llContainer, llMatch, tvArticle, tvClick, tvContent, tvLike, tvNickname,
          tvProfile, tvRegDate, tvReply, tvTitle, tvUpdate);
    }
    // Turns the numeric id into its package:type/entry name. For example, if only tvLike is
    // absent, the eleven earlier lookups succeed, id equals R.id.tvLike, and the message names
    // tvLike.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: the caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
