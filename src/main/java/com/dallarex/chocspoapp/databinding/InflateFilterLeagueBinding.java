/*
 * Binds inflate_filter_league: under a FrameLayout root it holds a league frame, an expand icon, a
 * layer image, a team LinearLayout and a league TextView. Either inflate overload builds the tree
 * and hands its root to bind. bind resolves the five views by ID in that order and builds the
 * object only when each is found; otherwise it throws with the first missing ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateFilterLeagueBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeague;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final LinearLayout llTeam;

  /**
   * Declared as a plain TextView, so the cast in bind accepts any TextView subclass the layout
   * uses.
   */
  @NonNull
  public final TextView tvLeague;

  private InflateFilterLeagueBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLeague, @NonNull ImageView ivExpand, @NonNull ImageView ivLayer,
      @NonNull LinearLayout llTeam, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.flLeague = flLeague;
    this.ivExpand = ivExpand;
    this.ivLayer = ivLayer;
    this.llTeam = llTeam;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout parameters; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_filter_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterLeagueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that returned null.
    missingId: {
      id = R.id.flLeague;
      FrameLayout flLeague = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new InflateFilterLeagueBinding((FrameLayout) rootView, flLeague, ivExpand, ivLayer,
          llTeam, tvLeague);
    }
    // getResourceName yields the package, type and entry name of id, giving a readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
