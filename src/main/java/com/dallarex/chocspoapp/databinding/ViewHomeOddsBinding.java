/*
 * Binds the view_home_odds layout, whose FrameLayout root must hold a child frame with id flLayer.
 * inflate builds the tree and calls bind. bind finds flLayer, keeps it and the root in final
 * fields, and throws if the child is absent.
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

public final class ViewHomeOddsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  private ViewHomeOddsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer) {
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
  public static ViewHomeOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeOddsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the layout is not a FrameLayout.
      return new ViewHomeOddsBinding((FrameLayout) rootView, flLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
