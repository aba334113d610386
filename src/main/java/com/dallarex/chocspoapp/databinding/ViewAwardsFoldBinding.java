/*
 * Holds typed references to the views of the view_awards_fold layout: its root FrameLayout and
 * eleven children found by id. Both inflate overloads build the tree and pass its root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up each child, casts it and
 * passes all of them to the private constructor, or throws at the first missing one, so a binding
 * never holds a partial set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewAwardsFoldBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMy;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvMy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private, so instances come only from bind; every field is assigned once here, so later changes
   * to the view tree do not change which views the binding points at.
   */
  private ViewAwardsFoldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMy,
      @NonNull FrameLayout flProfile, @NonNull ImageView ivBg, @NonNull CircleImageView ivProfile,
      @NonNull ListView listView, @NonNull TextView tvError, @NonNull AppCompatTextView tvMy,
      @NonNull TextView tvProfile, @NonNull AppCompatTextView tvRank, @NonNull TextView tvReady,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.flMy = flMy;
    this.flProfile = flProfile;
    this.ivBg = ivBg;
    this.ivProfile = ivProfile;
    this.listView = listView;
    this.tvError = tvError;
    this.tvMy = tvMy;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
    this.tvReady = tvReady;
    this.tvValue = tvValue;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardsFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardsFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, since inflating with true would
    // return the parent rather than the layout root that bind needs; a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.view_awards_fold, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardsFoldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.flMy;
      // Lookups run in this fixed order and stop at the first miss, so only that id is reported:
      // if flMy is found but flProfile is not, the message names flProfile and ivBg onward are
      // never searched. A view of another class under this id makes the cast throw
      // ClassCastException.
      FrameLayout flMy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMy == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMy;
      AppCompatTextView tvMy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReady;
      TextView tvReady = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a FrameLayout throws
      // ClassCastException even when all children exist.
      return new ViewAwardsFoldBinding((FrameLayout) rootView, flMy, flProfile, ivBg, ivProfile,
          listView, tvError, tvMy, tvProfile, tvRank, tvReady, tvValue);
    }
    // Turns the numeric id into its package:type/entry name, such as package:id/flProfile, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
