/*
 * Binds the team key-point layout, which puts a BlurryLayout, a FrameLayout named flTouchMore and
 * a LinearLayout container under a FrameLayout root. inflate creates the tree and hands the root
 * to bind. bind checks the three children in declaration order and either returns a binding
 * holding them or throws for the first id it cannot find. Nothing here fills or styles the views;
 * the fields only expose them to callers.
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
import com.revosleap.blurrylayout.BlurryLayout;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoKeypointBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurryLayout blurLayout;

  @NonNull
  public final FrameLayout flTouchMore;

  @NonNull
  public final LinearLayout llContainer;

  private InflateTeamInfoKeypointBinding(@NonNull FrameLayout rootView,
      @NonNull BlurryLayout blurLayout, @NonNull FrameLayout flTouchMore,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.flTouchMore = flTouchMore;
    this.llContainer = llContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoKeypointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container-derived layout params and must be
    // given some when it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so the root is inflated
    // detached and added afterwards. This keeps the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.inflate_team_info_keypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoKeypointBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.blurLayout;
      // If a view with this id exists but is not a BlurryLayout, the cast throws
      // ClassCastException instead of reaching the missing-view message.
      BlurryLayout blurLayout = (BlurryLayout) ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.flTouchMore;
      FrameLayout flTouchMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTouchMore == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new InflateTeamInfoKeypointBinding((FrameLayout) rootView, blurLayout, flTouchMore,
          llContainer);
    }
    // id keeps the value of the lookup that broke out. A layout lacking only llContainer yields a
    // message naming llContainer, after the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
