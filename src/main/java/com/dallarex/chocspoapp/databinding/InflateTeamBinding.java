/*
 * Binds the team layout: a FrameLayout root that holds an inner flLayer frame, a circular team
 * logo and a team name. inflate creates the view tree, and bind checks the three children in
 * order. bind returns a binding only when all three exist and otherwise throws with the first
 * absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike in the store item bindings, this is a separate descendant of the root, found by id in
   * bind, not the root itself.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final AppCompatTextView tvTeamName;

  private InflateTeamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull CircleImageView ivTeamLogo, @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always gets the layout root. The
    // root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.inflate_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.flLayer;
      // The search covers only the root's descendants, so this id must be on an inner view for the
      // lookup to succeed.
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      // The layout must declare this view as a hdodenhof CircleImageView, or the cast throws
      // ClassCastException.
      CircleImageView ivTeamLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new InflateTeamBinding((FrameLayout) rootView, flLayer, ivTeamLogo, tvTeamName);
    }
    // If the logo is absent, id still holds ivTeamLogo, the message names it, and tvTeamName is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
