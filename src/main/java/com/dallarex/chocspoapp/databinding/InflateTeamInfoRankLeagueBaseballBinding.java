/*
 * Binds the baseball league ranking layout, which exposes one LinearLayout container under a
 * FrameLayout root. bind needs only that child and throws if it is absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoRankLeagueBaseballBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private InflateTeamInfoRankLeagueBaseballBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoRankLeagueBaseballBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_team_info_rank_league_baseball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueBaseballBinding bind(@NonNull View rootView) {
    // The single lookup is checked inline with the same id constant, so the error always names
    // llContainer whenever the search returns null.
    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
    if (llContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the check, so a missing container is reported before any
    // ClassCastException from a root that is not a FrameLayout.
    return new InflateTeamInfoRankLeagueBaseballBinding((FrameLayout) rootView, llContainer);
  }
}
