/*
 * Binds the key-point row layout: four text views under a FrameLayout root. bind looks them up in
 * the order away, home, key, total and returns a binding once all four are found. The first absent
 * view ends the lookups, and its resource name goes into a NullPointerException. The root is
 * exposed only through getRoot, with no separate field for it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoKeypointItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Takes views already checked by bind and does no null checks of its own.
   */
  private InflateTeamInfoKeypointItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAway, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvKey = tvKey;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoKeypointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back standalone, without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoKeypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is wanted, so the inflater returns the
    // layout root that bind expects. parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.inflate_team_info_keypoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoKeypointItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tvAway;
      // The lookup skips the root itself and returns null for an absent id, which the break turns
      // into the error below.
      AppCompatTextView tvAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new InflateTeamInfoKeypointItemBinding((FrameLayout) rootView, tvAway, tvHome, tvKey,
          tvTotal);
    }
    // For example, a layout with tvAway and tvHome but no tvKey gives a message naming tvKey, and
    // tvTotal is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
