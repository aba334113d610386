/*
 * Wraps a baseball league rank item layout, a LinearLayout and nine AppCompatTextView cells under
 * a FrameLayout root, as a view binding with one final field per view. The inflate methods build
 * the view tree and then pass it to bind. bind looks up each required id under the root in a fixed
 * order and constructs the binding only when all ten views are found. The first absent id stops
 * the lookup and is reported by resource name in a NullPointerException.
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

public final class InflateTeamInfoRankLeagueBaseballItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvDraw;

  @NonNull
  public final AppCompatTextView tvGameBack;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvLoss;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvRecents5;

  @NonNull
  public final AppCompatTextView tvWinRate;

  @NonNull
  public final AppCompatTextView tvWon;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private InflateTeamInfoRankLeagueBaseballItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvAway, @NonNull AppCompatTextView tvDraw, @NonNull AppCompatTextView tvGameBack, @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvLoss, @NonNull AppCompatTextView tvMatch, @NonNull AppCompatTextView tvRecents5, @NonNull AppCompatTextView tvWinRate, @NonNull AppCompatTextView tvWon) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvAway = tvAway;
    this.tvDraw = tvDraw;
    this.tvGameBack = tvGameBack;
    this.tvHome = tvHome;
    this.tvLoss = tvLoss;
    this.tvMatch = tvMatch;
    this.tvRecents5 = tvRecents5;
    this.tvWinRate = tvWinRate;
    this.tvWon = tvWon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoRankLeagueBaseballItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueBaseballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root rather than
    // the parent, and attaching is done separately below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.inflate_team_info_rank_league_baseball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueBaseballItemBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view. For example, if tvDraw is absent the lookups stop there and
    // the exception names tvDraw, even if later views are missing too.
    missingId: {
      id = R.id.llLayer;
      // findChildViewById searches the root's descendants, so a view with this id is found at any
      // depth below the root.
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      AppCompatTextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvGameBack;
      AppCompatTextView tvGameBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBack == null) {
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

      id = R.id.tvRecents5;
      AppCompatTextView tvRecents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecents5 == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      AppCompatTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tvWon;
      AppCompatTextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new InflateTeamInfoRankLeagueBaseballItemBinding((FrameLayout) rootView, llLayer, tvAway, tvDraw, tvGameBack, tvHome, tvLoss, tvMatch, tvRecents5, tvWinRate, tvWon);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
