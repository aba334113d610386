/*
 * Wraps the inflate_team_info_rank_league_soccer layout in a typed holder with its FrameLayout
 * root and the LinearLayout llContainer. Inflating through either overload, or binding an existing
 * view, always ends in bind, which finds llContainer or throws.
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

public final class InflateTeamInfoRankLeagueSoccerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private InflateTeamInfoRankLeagueSoccerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoRankLeagueSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the new root itself; parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.inflate_team_info_rank_league_soccer, parent, false);
    // This path needs a non-null parent; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankLeagueSoccerBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // A break out of this block carries id, still set to the ID of the lookup that failed, to the
    // exception below.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new InflateTeamInfoRankLeagueSoccerBinding((FrameLayout) rootView, llContainer);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
