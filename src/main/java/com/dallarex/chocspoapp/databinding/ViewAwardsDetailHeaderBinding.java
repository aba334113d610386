/*
 * Binds the header view of the awards detail screen: a root FrameLayout holding a layer, a profile
 * frame with a circular image, a ranker image and four text views. inflate produces the tree and
 * delegates to bind. bind finds each of the eight children by id below the root and throws a
 * NullPointerException naming the first one absent. Unlike the tutorial popups, flLayer here is a
 * child found by id, not the root itself, so it can be missing and is checked like the others.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewAwardsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child of the root found by id, so it is a different object from rootView.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the layout must use that
   * class at this id for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivRanker;

  @NonNull
  public final AppCompatTextView tv1st;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRank;

  private ViewAwardsDetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flProfile,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivRanker,
      @NonNull AppCompatTextView tv1st, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.ivRanker = ivRanker;
    this.tv1st = tv1st;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.view_awards_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardsDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so the error reports the first failure in field order. For
    // example, if tv1st is absent, id is R.id.tv1st at the break, and tvNickname, tvProfile and
    // tvRank are never searched for.
    missingId: {
      id = R.id.flLayer;
      // findChildViewById skips the view it is given, so a root that carries this id would not
      // match; only a descendant can satisfy this lookup.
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
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRanker;
      ImageView ivRanker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRanker == null) {
        break missingId;
      }

      id = R.id.tv1st;
      AppCompatTextView tv1st = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1st == null) {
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

      id = R.id.tvRank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ViewAwardsDetailHeaderBinding((FrameLayout) rootView, flLayer, flProfile,
          ivProfile, ivRanker, tv1st, tvNickname, tvProfile, tvRank);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
