/*
 * Binds the inflate_team_info_rank_league_team_item layout to a holder exposing its FrameLayout
 * root, the ImageView ivTeamLogo, the LinearLayout llLayer and two AppCompatTextViews, tvRank and
 * tvTeamName. Both inflate overloads produce the view tree and then call bind, which is also the
 * entry point for a view inflated elsewhere. bind checks the four children in field order and
 * stops at the first missing one, so a holder exists only when all four are present. The fields
 * are final and never reassigned after construction.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateTeamInfoRankLeagueTeamItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTeamName;

  /**
   * Called only from bind after all four lookups succeeded, so every field it stores is non-null.
   */
  private InflateTeamInfoRankLeagueTeamItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTeamLogo, @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.llLayer = llLayer;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoRankLeagueTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no parent layout params and
    // must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so it returns the item's root; the
    // caller's attachToParent flag is handled by the addView call below.
    View root = inflater.inflate(R.layout.inflate_team_info_rank_league_team_item, parent, false);
    // This branch requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueTeamItemBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // Because id is set before each search, a break leaves it naming the failed view. For example,
    // if tvRank is missing after ivTeamLogo and llLayer were found, the error names tvRank and
    // tvTeamName is never searched.
    missingId: {
      id = R.id.ivTeamLogo;
      // findChildViewById returns null when no view below rootView has this ID; a null result
      // triggers the break.
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new InflateTeamInfoRankLeagueTeamItemBinding((FrameLayout) rootView, ivTeamLogo, llLayer, tvRank, tvTeamName);
    }
    // This is reached only through a break, and the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
