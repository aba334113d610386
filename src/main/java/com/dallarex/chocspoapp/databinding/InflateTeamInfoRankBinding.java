/*
 * Binds the team ranking layout: a progress frame with its image, a horizontal scroll view, header
 * and body LinearLayouts and a league title, all under a FrameLayout root. inflate creates the
 * tree and hands the root to bind, which finds six children in a fixed order and only then builds
 * the binding. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException. Callers get direct field access to each view; nothing here fills or shows
 * them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoRankBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvLeague;

  /**
   * Receives views already found by bind and stores them without further checks.
   */
  private InflateTeamInfoRankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivProgress, @NonNull LinearLayout llBody, @NonNull LinearLayout llHeader,
      @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.horizontalScrollView = horizontalScrollView;
    this.ivProgress = ivProgress;
    this.llBody = llBody;
    this.llHeader = llHeader;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done
    // separately. This way bind always receives the layout root, but attachToParent true still
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_team_info_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.flProgress;
      FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // The view under this id must be a HorizontalScrollView; any other class makes the cast
      // throw ClassCastException instead of the missing-view error.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed, so a missing child is reported before
      // any cast failure of the root.
      return new InflateTeamInfoRankBinding((FrameLayout) rootView, flProgress,
          horizontalScrollView, ivProgress, llBody, llHeader, tvLeague);
    }
    // If flProgress and horizontalScrollView are found but ivProgress is not, the message names
    // ivProgress, and llBody, llHeader and tvLeague are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
