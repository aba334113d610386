/*
 * Binds the view_home_live_news layout, a FrameLayout root holding a flMore frame, a LinearLayout
 * container and a tvMore text view. Both inflate overloads end in bind, which looks the three
 * children up in that order. bind returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeLiveNewsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Bound as the LinearLayout itself; nothing in this class adds or removes its children.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvMore;

  private ViewHomeLiveNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMore,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only applies the root's layout params; a non-null
    // parent is required when attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.view_home_live_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLiveNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that child, so with flMore and
    // llContainer found but tvMore absent, the message names R.id.tvMore.
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flMore);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the view handed to bind is not a
      // FrameLayout.
      return new ViewHomeLiveNewsBinding((FrameLayout) rootView, flMore, llContainer, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
