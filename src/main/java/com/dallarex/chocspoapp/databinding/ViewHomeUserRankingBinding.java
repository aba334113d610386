/*
 * Gives access to the flMore frame and the llContainer linear layout of the view_home_user_ranking
 * layout, next to its FrameLayout root. inflate creates the tree and hands it to bind. bind finds
 * flMore and then llContainer, returning a binding only when both exist. Otherwise it throws with
 * the first missing view's resource name.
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

public final class ViewHomeUserRankingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llContainer;

  private ViewHomeUserRankingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMore,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llContainer = llContainer;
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
  public static ViewHomeUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent only supplies layout params here. It must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_user_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeUserRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, R.id.flMore);
      if (flMore == null) {
        break missingId;
      }

      // Reached only if flMore was found, so a failure from here on reports llContainer.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which the layout's top element must be.
      return new ViewHomeUserRankingBinding((FrameLayout) rootView, flMore, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
