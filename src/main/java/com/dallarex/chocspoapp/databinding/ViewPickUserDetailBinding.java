/*
 * Holds typed references to the views of the R.layout.view_pick_user_detail layout: a FrameLayout
 * root plus twenty-one children found by ID. Both inflate overloads build the view tree and hand
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind looks the IDs up one
 * by one and calls the private constructor only after all of them are found, so every instance has
 * all its fields non-null. The first absent ID ends the search with a NullPointerException that
 * names it. getRoot returns the root for placing on screen.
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

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewPickUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reachable only through getRoot, as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field refers to the view in the tree whose ID has the same name, cast to the class
   * declared here; being final, the fields point to the same view objects for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llAttaches;

  @NonNull
  public final LinearLayout llBookmark;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns the fields; every check on the views has already happened in bind.
   */
  private ViewPickUserDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flProfile, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout llAttaches, @NonNull LinearLayout llBookmark,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llLike, @NonNull LinearLayout llMatch,
      @NonNull LinearLayout llMenu1, @NonNull LinearLayout llMenu2,
      @NonNull LinearLayout llSettings, @NonNull AppCompatTextView tvBookmark,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.llAttaches = llAttaches;
    this.llBookmark = llBookmark;
    this.llContainer = llContainer;
    this.llLike = llLike;
    this.llMatch = llMatch;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llSettings = llSettings;
    this.tvBookmark = tvBookmark;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout on every call; this is the view a caller places in a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater cannot build layout
   * parameters for the root, so the root's layout attributes are not applied.
   */
  @NonNull
  public static ViewPickUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ViewPickUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater create layout parameters suited to the parent
    // without adding the view; any add happens explicitly below.
    View root = inflater.inflate(R.layout.view_pick_user_detail, parent, false);
    if (attachToParent) {
      // The add happens before bind, so the root stays attached even if bind then throws for a
      // missing ID.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. A different root class makes the final cast
   * throw ClassCastException, and so does a view that has one of the IDs but the wrong class.
   */
  @NonNull
  public static ViewPickUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and reaches the throw below, with id
    // still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.flLayer;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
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
      // The view with this ID must be a CircleImageView or a subclass of it.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llAttaches;
      LinearLayout llAttaches = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttaches == null) {
        break missingId;
      }

      id = R.id.llBookmark;
      LinearLayout llBookmark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBookmark == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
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

      id = R.id.llSettings;
      LinearLayout llSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      AppCompatTextView tvBookmark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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
      // Unlike its neighbours, this view is cast only to TextView, so any TextView subclass
      // satisfies it.
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast here because it is
      // never looked up by ID.
      return new ViewPickUserDetailBinding((FrameLayout) rootView, flLayer, flProfile, ivProfile,
          llAttaches, llBookmark, llContainer, llLike, llMatch, llMenu1, llMenu2, llSettings,
          tvBookmark, tvContent, tvDate, tvDelete, tvEdit, tvLike, tvNickname, tvProfile, tvReport,
          tvTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name so that the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
