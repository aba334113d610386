/*
 * Wraps the layout R.layout.inflate_team_info_rank_league_volleyball. inflate builds the view tree
 * and hands it to bind. bind looks up the single child llContainer and stores it with the
 * FrameLayout root in an immutable holder. Callers read views through the public final field and
 * attach the tree via getRoot.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateTeamInfoRankLeagueVolleyballBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private InflateTeamInfoRankLeagueVolleyballBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent gives the root no parent LayoutParams, so its layout_ attributes
   * are not applied; use the three-argument form when a container is known.
   */
  @NonNull
  public static InflateTeamInfoRankLeagueVolleyballBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueVolleyballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build matching LayoutParams
    // without adding the view. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.inflate_team_info_rank_league_volleyball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueVolleyballBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new InflateTeamInfoRankLeagueVolleyballBinding((FrameLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
