/*
 * Binds the view_home_calculator layout, a FrameLayout root holding four frames and three image
 * views, found by ids named for baseball, basketball and soccer plus one flLayer frame. inflate
 * builds the tree and passes it to bind. bind checks the seven ids in a fixed order, frames first
 * and then images, and returns a binding only when every one is present. The class does not link a
 * frame to its image; each is a separate field found by its own id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeCalculatorBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseball;

  @NonNull
  public final FrameLayout flBasketball;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flSoccer;

  @NonNull
  public final ImageView ivBaseball;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivSoccer;

  /**
   * Private; callers get instances through inflate or bind, which pass each child only after it
   * was found.
   */
  private ViewHomeCalculatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBaseball, @NonNull FrameLayout flBasketball,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flSoccer, @NonNull ImageView ivBaseball,
      @NonNull ImageView ivBasketball, @NonNull ImageView ivSoccer) {
    this.rootView = rootView;
    this.flBaseball = flBaseball;
    this.flBasketball = flBasketball;
    this.flLayer = flLayer;
    this.flSoccer = flSoccer;
    this.ivBaseball = ivBaseball;
    this.ivBasketball = ivBasketball;
    this.ivSoccer = ivSoccer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCalculatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If flSoccer is missing, the three frames before it were found, id already holds
    // R.id.flSoccer, the image lookups after it never run, and the message names flSoccer.
    missingId: {
      id = R.id.flBaseball;
      FrameLayout flBaseball = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBaseball);
      if (flBaseball == null) {
        break missingId;
      }

      id = R.id.flBasketball;
      FrameLayout flBasketball = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBasketball);
      if (flBasketball == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flSoccer;
      FrameLayout flSoccer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSoccer);
      if (flSoccer == null) {
        break missingId;
      }

      id = R.id.ivBaseball;
      ImageView ivBaseball = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBaseball);
      if (ivBaseball == null) {
        break missingId;
      }

      id = R.id.ivBasketball;
      ImageView ivBasketball = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBasketball);
      if (ivBasketball == null) {
        break missingId;
      }

      id = R.id.ivSoccer;
      ImageView ivSoccer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSoccer);
      if (ivSoccer == null) {
        break missingId;
      }

      // All seven children were found by this point; the root cast throws ClassCastException if
      // the bound view is not a FrameLayout.
      return new ViewHomeCalculatorBinding((FrameLayout) rootView, flBaseball, flBasketball,
          flLayer, flSoccer, ivBaseball, ivBasketball, ivSoccer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
