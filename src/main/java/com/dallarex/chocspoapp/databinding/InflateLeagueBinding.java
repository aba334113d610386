/*
 * Inflates or wraps the league row layout. The root FrameLayout itself serves as the flLayer
 * field, and an ImageView and a text view are looked up as its descendants. bind throws
 * NullPointerException naming the first of those two ids it cannot find.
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

import androidx.viewbinding.ViewBindings;

public final class InflateLeagueBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind fills it from the root instead of looking it up
   * by id.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final AppCompatTextView tvLeague;

  private InflateLeagueBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivCategory, @NonNull AppCompatTextView tvLeague) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivCategory = ivCategory;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides LayoutParams. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.inflate_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Casting the root first means a non-FrameLayout root fails with ClassCastException before any
    // lookup runs.
    missingId: {
      // The root view itself is the flLayer container.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Only the two descendants are searched, because findChildViewById does not match the root
      // itself.
      id = R.id.ivCategory;
      ImageView ivCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flLayer.
      return new InflateLeagueBinding((FrameLayout) rootView, flLayer, ivCategory, tvLeague);
    }
    // Names either ivCategory or tvLeague, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
