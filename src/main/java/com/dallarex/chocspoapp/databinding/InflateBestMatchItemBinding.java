/*
 * Gives typed access to the views of the inflate_best_match_item layout: two ImageViews and nine
 * TextViews under a FrameLayout root, which also serves as flLayer. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind, and bind may also be given an
 * existing tree. bind looks up each child in a fixed order. It either builds an instance with
 * every field non-null or throws, naming the first missing ID.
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

public final class InflateBestMatchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private InflateBestMatchItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo, @NonNull TextView tvAwayMark, @NonNull TextView tvAwayTeam, @NonNull TextView tvDate, @NonNull TextView tvHomeMark, @NonNull TextView tvHomeTeam, @NonNull TextView tvLeague, @NonNull TextView tvRank, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayMark = tvAwayMark;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeMark = tvHomeMark;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBestMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBestMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by addView below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_best_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBestMatchItemBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, and a null result breaks out of this
    // labeled block with id naming the missing view. For example, if tvHomeMark and tvType are
    // both absent, the break happens at tvHomeMark. Only that ID appears in the message, and
    // tvType is never looked up.
    missingId: {
      // Taken straight from the root rather than looked up, so it can never be reported missing.
      // Throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      TextView tvAwayMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new InflateBestMatchItemBinding((FrameLayout) rootView, flLayer, ivAwayLogo, ivHomeLogo, tvAwayMark, tvAwayTeam, tvDate, tvHomeMark, tvHomeTeam, tvLeague, tvRank, tvTime, tvType);
    }
    // Runs only after a break. getResourceName turns the saved ID into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
