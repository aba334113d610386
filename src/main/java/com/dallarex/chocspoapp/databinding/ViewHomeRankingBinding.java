/*
 * Pairs the FrameLayout root of the view_home_ranking layout with the flLayer frame found inside
 * it. inflate builds the tree, attaches it to parent only on request, and calls bind. bind throws
 * with the resource name of flLayer if that child is missing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeRankingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  private ViewHomeRankingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer) {
    this.rootView = rootView;
    this.flLayer = flLayer;
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still provides layout params.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      // A null result means no view with this id was found under the root, which sends control to
      // the exception below.
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      return new ViewHomeRankingBinding((FrameLayout) rootView, flLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
