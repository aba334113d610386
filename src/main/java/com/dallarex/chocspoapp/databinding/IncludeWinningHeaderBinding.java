/*
 * Wraps the include_winning_header layout, a FrameLayout root with a category image, a league
 * TextView and a Space used for padding. inflate creates the views and hands the root to bind.
 * bind casts the root, finds the three children and returns a binding in which rootView and
 * flLayer refer to one view. A missing child makes bind throw with that child's id name.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeWinningHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so padding, visibility or children changed through
   * either field affect the one view.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final Space vPaddingView;

  private IncludeWinningHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivCategory, @NonNull TextView tvLeague,
      @NonNull Space vPaddingView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivCategory = ivCategory;
    this.tvLeague = tvLeague;
    this.vPaddingView = vPaddingView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWinningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWinningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_winning_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWinningHeaderBinding bind(@NonNull View rootView) {
    // The root layout itself serves as flLayer.
    FrameLayout flLayer = (FrameLayout) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root cast above runs before any lookup. A root that is not a FrameLayout therefore fails
    // with ClassCastException rather than the missing-view exception.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.vPaddingView;
      // The Space is still a required view: removing it from the layout makes bind throw, even
      // though it draws nothing.
      Space vPaddingView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (vPaddingView == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object.
      return new IncludeWinningHeaderBinding((FrameLayout) rootView, flLayer, ivCategory, tvLeague,
          vPaddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
