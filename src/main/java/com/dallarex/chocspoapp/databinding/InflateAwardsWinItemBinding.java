/*
 * Gives typed access to the views of the inflate_awards_win_item layout under a FrameLayout root.
 * The inflate overloads turn the layout resource into a view tree and hand it to bind, which can
 * also wrap an existing tree. bind checks each child in a set order and returns a fully populated
 * instance, or throws with the name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateAwardsWinItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  private InflateAwardsWinItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer, @NonNull FrameLayout flProfile, @NonNull ImageView ivProfile, @NonNull TextView tvNickname, @NonNull TextView tvProfile, @NonNull TextView tvRank, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAwardsWinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAwardsWinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and addView below does it only on request. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.inflate_awards_win_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAwardsWinItemBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    missingId: {
      // Taken directly from the root rather than looked up, so it is never the missing view. A
      // root of any type other than FrameLayout causes a ClassCastException here.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Each step records its ID before searching. For example, if only tvRank is absent, the
      // first four lookups succeed, the fifth breaks out, and the message names tvRank.
      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new InflateAwardsWinItemBinding((FrameLayout) rootView, flLayer, flProfile, ivProfile, tvNickname, tvProfile, tvRank, tvValue);
    }
    // getResourceName turns the last ID stored in id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
