/*
 * Creates or accepts the view_home_proto tree: inflate builds it and calls bind. bind finds the
 * flLayer frame inside the FrameLayout root and keeps both in final fields. A root lacking flLayer
 * makes bind throw with that view's resource name.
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

public final class ViewHomeProtoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  private ViewHomeProtoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer) {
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
  public static ViewHomeProtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching happens next, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_home_proto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeProtoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      return new ViewHomeProtoBinding((FrameLayout) rootView, flLayer);
    }
    // Reached only when the labeled block is left by break, that is, when flLayer was not found;
    // on success the return above skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
