/*
 * Holds typed references to the views of the inflate_winning layout: the FrameLayout root, two
 * frames, home and away logo images, win, draw and lose images, and text views for teams, scores,
 * time and users. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or call bind directly on a view that is already inflated. bind looks up each child
 * by ID in a fixed order and throws on the first one it cannot find, so a constructed instance
 * never holds a null view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateWinningBinding implements ViewBinding {
  /**
   * The inflated FrameLayout itself, kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flMatchLayer;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUsers;

  /**
   * Private so that only bind creates instances, which happens only after every lookup has
   * returned a non-null view.
   */
  private InflateWinningBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMatch,
      @NonNull FrameLayout flMatchLayer, @NonNull CircleImageView ivAwayLogo,
      @NonNull ImageView ivDraw, @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivLose,
      @NonNull ImageView ivWin, @NonNull AppCompatTextView tvAwayScore,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUsers) {
    this.rootView = rootView;
    this.flMatch = flMatch;
    this.flMatchLayer = flMatchLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivDraw = ivDraw;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLose = ivLose;
    this.ivWin = ivWin;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvTime = tvTime;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build layout params from,
    // and the view is not attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root, and attaching is
    // left to the addView below; passing true for attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.inflate_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so freshly inflated and preexisting views go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static InflateWinningBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it holds the ID of the view that was
    // not found.
    int id;
    // Reaching the end of this labeled block means every lookup succeeded and the method has
    // returned, so the code after the block runs only on failure. Lookups stop at the first absent
    // view, so IDs after it are never checked.
    missingId: {
      id = R.id.flMatch;
      // Each cast throws ClassCastException if a view with this ID exists but has a different
      // type.
      FrameLayout flMatch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flMatchLayer;
      FrameLayout flMatchLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatchLayer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivLose;
      ImageView ivLose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLose == null) {
        break missingId;
      }

      id = R.id.ivWin;
      ImageView ivWin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsers;
      AppCompatTextView tvUsers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new InflateWinningBinding((FrameLayout) rootView, flMatch, flMatchLayer, ivAwayLogo,
          ivDraw, ivHomeLogo, ivLose, ivWin, tvAwayScore, tvAwayTeam, tvHomeScore, tvHomeTeam,
          tvTime, tvUsers);
    }
    // Converts the numeric ID to its resource name so the message names the layout entry. For
    // example, if tvTime is absent, id still holds R.id.tvTime and the message ends in
    // package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
