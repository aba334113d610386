/*
 * Binds the view_tutorial_proto_step2 layout, whose FrameLayout root contains a
 * LottieAnimationView, a FrameLayout flClick and an ImageView ivFinger. inflate builds the tree
 * and passes it to bind, and bind may also wrap a tree inflated elsewhere. bind resolves all three
 * children by id first, so any returned instance has every field set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTutorialProtoStep2Binding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final ImageView ivFinger;

  private ViewTutorialProtoStep2Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flClick,
      @NonNull ImageView ivFinger) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flClick = flClick;
    this.ivFinger = ivFinger;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialProtoStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialProtoStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the inflated view layout params from parent while
    // keeping root as that view; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.view_tutorial_proto_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialProtoStep2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in a fixed order, animationView first, so only the first absent one
      // is reported.
      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flClick;
      // A view with this id of a type other than FrameLayout fails the cast instead of reaching
      // the missing-view branch.
      FrameLayout flClick = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      return new ViewTutorialProtoStep2Binding((FrameLayout) rootView, animationView, flClick,
          ivFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes back as "package:type/entry", so a missing flClick gives a message ending in
    // ":id/flClick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
