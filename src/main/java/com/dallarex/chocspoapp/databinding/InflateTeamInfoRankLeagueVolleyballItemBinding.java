/*
 * Binds the row layout R.layout.inflate_team_info_rank_league_volleyball_item. bind looks up
 * llLayer and nine text views by ID under the root, fails on the first one that is absent, and
 * packs them with the FrameLayout root into an immutable holder. inflate either builds the tree
 * detached or adds it to a given parent before binding, so every instance carries all ten child
 * references as non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateTeamInfoRankLeagueVolleyballItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvGaSet;

  @NonNull
  public final AppCompatTextView tvGfSet;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvLoss;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvRecents5;

  @NonNull
  public final AppCompatTextView tvWon;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private InflateTeamInfoRankLeagueVolleyballItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvAway,
      @NonNull AppCompatTextView tvGaSet, @NonNull AppCompatTextView tvGfSet,
      @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvLoss,
      @NonNull AppCompatTextView tvMatch, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvRecents5, @NonNull AppCompatTextView tvWon) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvAway = tvAway;
    this.tvGaSet = tvGaSet;
    this.tvGfSet = tvGfSet;
    this.tvHome = tvHome;
    this.tvLoss = tvLoss;
    this.tvMatch = tvMatch;
    this.tvPoints = tvPoints;
    this.tvRecents5 = tvRecents5;
    this.tvWon = tvWon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams; prefer the
   * three-argument form when a container exists.
   */
  @NonNull
  public static InflateTeamInfoRankLeagueVolleyballItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueVolleyballItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams, and attaching is done separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inflate_team_info_rank_league_volleyball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueVolleyballItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvAway;
      // findChildViewById returns the match cast to the declared type. The layout must therefore
      // use AppCompatTextView, or a subclass, for this ID, or a ClassCastException follows.
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvGaSet;
      AppCompatTextView tvGaSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGaSet == null) {
        break missingId;
      }

      id = R.id.tvGfSet;
      AppCompatTextView tvGfSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGfSet == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      AppCompatTextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRecents5;
      AppCompatTextView tvRecents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecents5 == null) {
        break missingId;
      }

      id = R.id.tvWon;
      AppCompatTextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new InflateTeamInfoRankLeagueVolleyballItemBinding((FrameLayout) rootView, llLayer,
          tvAway, tvGaSet, tvGfSet, tvHome, tvLoss, tvMatch, tvPoints, tvRecents5, tvWon);
    }
    // Example: if llLayer is found but tvAway is not, id still holds R.id.tvAway, and
    // getResourceName yields its full "package:id/tvAway" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
