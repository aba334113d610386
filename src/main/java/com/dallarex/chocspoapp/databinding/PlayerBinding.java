/*
 * Holds typed references to the player layout: a FrameLayout root with a layer frame, a uniform
 * image, a LinearLayout container, a name text and a number text. inflate inflates the layout and
 * delegates to bind, and bind resolves each child by ID in declaration order. A lookup that
 * returns null ends the search and throws with the resource name of that ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  /**
   * A plain ImageView, where the other bindings use CircleImageView for logos, so no circular-crop
   * behaviour is implied by the type.
   */
  @NonNull
  public final ImageView ivUniform;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as a plain TextView, unlike tvName, which is an AppCompatTextView; the cast in bind has
   * to match the type used in the layout.
   */
  @NonNull
  public final TextView tvNumber;

  private PlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivUniform, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivUniform = ivUniform;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent only for layout params; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that failed.
    int id;
    // Success returns from inside the block, so the statements after it run only on a failed
    // lookup. For example, if llContainer is absent, id is R.id.llContainer and tvName and
    // tvNumber are never looked up.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivUniform;
      ImageView ivUniform = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUniform == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new PlayerBinding((FrameLayout) rootView, flLayer, ivUniform, llContainer, tvName,
          tvNumber);
    }
    // Gives the exception a readable name of the form package:id/entry instead of the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
