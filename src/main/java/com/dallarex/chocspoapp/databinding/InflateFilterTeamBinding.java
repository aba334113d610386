/*
 * Binds inflate_filter_team, a FrameLayout root with a layer frame, a layer image, a circular team
 * logo and a team name text. The inflate methods build and optionally attach the tree, then pass
 * its root to bind. bind looks up the four children by ID in field order and throws naming the
 * first one not found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateFilterTeamBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivLayer;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under ivTeamLogo must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final AppCompatTextView tvTeamName;

  private InflateFilterTeamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivLayer, @NonNull CircleImageView ivTeamLogo,
      @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivLayer = ivLayer;
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching, if asked for, is done
    // below so the root view itself is returned.
    View root = inflater.inflate(R.layout.inflate_filter_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      CircleImageView ivTeamLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null, which matches the @NonNull fields.
      return new InflateFilterTeamBinding((FrameLayout) rootView, flLayer, ivLayer, ivTeamLogo,
          tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
