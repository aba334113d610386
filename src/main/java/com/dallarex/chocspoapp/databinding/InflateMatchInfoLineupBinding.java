/*
 * Inflates a layout rooted in a FrameLayout and gathers fourteen of its views (one FrameLayout,
 * four CircleImageView, three LinearLayout and six AppCompatTextView) into a holder with one final
 * public field each. Both inflate overloads end in bind, which looks up each view by id, throws on
 * the first one absent, and only then runs the private constructor. The holder keeps nothing but
 * these references into the live tree.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so each instance comes from bind and every field has already passed
 * its null check.
 */
public final class InflateMatchInfoLineupBinding {
  /**
   * Cast to FrameLayout in bind, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivAwayCoach;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeCoach;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llAwayPlayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHomePlayer;

  @NonNull
  public final AppCompatTextView tvAwayCoach;

  @NonNull
  public final AppCompatTextView tvAwayStrategy;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeCoach;

  @NonNull
  public final AppCompatTextView tvHomeStrategy;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  private InflateMatchInfoLineupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull CircleImageView ivAwayCoach, @NonNull CircleImageView ivAwayLogo,
      @NonNull CircleImageView ivHomeCoach, @NonNull CircleImageView ivHomeLogo,
      @NonNull LinearLayout llAwayPlayer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHomePlayer, @NonNull AppCompatTextView tvAwayCoach,
      @NonNull AppCompatTextView tvAwayStrategy, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvHomeCoach, @NonNull AppCompatTextView tvHomeStrategy,
      @NonNull AppCompatTextView tvHomeTeam) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayCoach = ivAwayCoach;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeCoach = ivHomeCoach;
    this.ivHomeLogo = ivHomeLogo;
    this.llAwayPlayer = llAwayPlayer;
    this.llContainer = llContainer;
    this.llHomePlayer = llHomePlayer;
    this.tvAwayCoach = tvAwayCoach;
    this.tvAwayStrategy = tvAwayStrategy;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeCoach = tvHomeCoach;
    this.tvHomeStrategy = tvHomeStrategy;
    this.tvHomeTeam = tvHomeTeam;
  }

  /**
   * Returns the root held since bind, which callers must place in a parent themselves unless
   * inflate attached it.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params from the root's layout attributes.
   */
  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since true calls parent.addView.
   */
  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets LayoutInflater make the root's layout params for parent
    // without attaching it, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.inflate_match_info_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoLineupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still holds the missing id.
    int id;
    // Any null lookup breaks out of this labeled block to the error code below; the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.flLayer;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no such id exists; a view of the wrong class instead fails the cast.
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivAwayCoach;
      CircleImageView ivAwayCoach = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayCoach == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeCoach;
      CircleImageView ivHomeCoach = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCoach == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.llAwayPlayer;
      LinearLayout llAwayPlayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAwayPlayer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llHomePlayer;
      LinearLayout llHomePlayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomePlayer == null) {
        break missingId;
      }

      id = R.id.tvAwayCoach;
      AppCompatTextView tvAwayCoach = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.tvAwayStrategy;
      AppCompatTextView tvAwayStrategy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayStrategy == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeCoach;
      AppCompatTextView tvHomeCoach = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tvHomeStrategy;
      AppCompatTextView tvHomeStrategy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStrategy == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; lookups run in the order shown, so with
      // tvAwayStrategy and tvHomeTeam both absent only tvAwayStrategy is reported.
      return new InflateMatchInfoLineupBinding((FrameLayout) rootView, flLayer, ivAwayCoach,
          ivAwayLogo, ivHomeCoach, ivHomeLogo, llAwayPlayer, llContainer, llHomePlayer,
          tvAwayCoach, tvAwayStrategy, tvAwayTeam, tvHomeCoach, tvHomeStrategy, tvHomeTeam);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tvAwayStrategy, which is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
