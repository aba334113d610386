/*
 * Holds typed references to the views of R.layout.view_pick_user_reply: the FrameLayout root,
 * flLayer, recyclerView and tvError. Either inflate overload builds the tree and passes it to
 * bind. bind finds the three children by ID in that order and builds the binding only if all of
 * them exist. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPickUserReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  /**
   * Typed as the androidx RecyclerView, so the view with this ID must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ViewPickUserReplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickUserReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching, when asked for, is done by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_pick_user_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickUserReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewPickUserReplyBinding((FrameLayout) rootView, flLayer, recyclerView, tvError);
    }
    // id still holds the ID whose lookup returned null, because each assignment comes before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
