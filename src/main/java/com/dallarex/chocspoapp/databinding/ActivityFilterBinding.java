/*
 * Exposes the twelve child views of the activity_filter layout as final fields alongside the
 * FrameLayout root; among them are four FrameLayout and ImageView pairs. inflate creates the root
 * and calls bind. bind fetches the children in constructor order and stops at the first absent id,
 * turning it into a resource name for the thrown exception. A successful bind returns an instance
 * in which every field is non-null.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFilterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBaseball;

  @NonNull
  public final FrameLayout flBasketball;

  @NonNull
  public final FrameLayout flSoccer;

  @NonNull
  public final FrameLayout flVolleyball;

  @NonNull
  public final ImageView ivBaseball;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivSoccer;

  @NonNull
  public final ImageView ivVolleyball;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller, after all twelve lookups have succeeded.
   */
  private ActivityFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flApply,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBaseball,
      @NonNull FrameLayout flBasketball, @NonNull FrameLayout flSoccer,
      @NonNull FrameLayout flVolleyball, @NonNull ImageView ivBaseball,
      @NonNull ImageView ivBasketball, @NonNull ImageView ivSoccer,
      @NonNull ImageView ivVolleyball, @NonNull LinearLayout llContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flApply = flApply;
    this.flBack = flBack;
    this.flBaseball = flBaseball;
    this.flBasketball = flBasketball;
    this.flSoccer = flSoccer;
    this.flVolleyball = flVolleyball;
    this.ivBaseball = ivBaseball;
    this.ivBasketball = ivBasketball;
    this.ivSoccer = ivSoccer;
    this.ivVolleyball = ivVolleyball;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflater ignores layout_ attributes on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the inflated root because
    // attachToRoot is false; that root is what bind searches.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it names the absent view. For example,
      // with flApply through flVolleyball present but ivBaseball missing, id is R.id.ivBaseball
      // and the remaining five lookups are skipped.
      id = R.id.flApply;
      FrameLayout flApply = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flBaseball;
      FrameLayout flBaseball = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBaseball == null) {
        break missingId;
      }

      id = R.id.flBasketball;
      FrameLayout flBasketball = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBasketball == null) {
        break missingId;
      }

      id = R.id.flSoccer;
      FrameLayout flSoccer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSoccer == null) {
        break missingId;
      }

      id = R.id.flVolleyball;
      FrameLayout flVolleyball = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVolleyball == null) {
        break missingId;
      }

      // A view of another class at any of these ids throws ClassCastException at the cast rather
      // than the missing-view message.
      id = R.id.ivBaseball;
      ImageView ivBaseball = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaseball == null) {
        break missingId;
      }

      id = R.id.ivBasketball;
      ImageView ivBasketball = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBasketball == null) {
        break missingId;
      }

      id = R.id.ivSoccer;
      ImageView ivSoccer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSoccer == null) {
        break missingId;
      }

      id = R.id.ivVolleyball;
      ImageView ivVolleyball = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolleyball == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all twelve views are non-null; the FrameLayout cast of rootView throws
      // ClassCastException for any other root type.
      return new ActivityFilterBinding((FrameLayout) rootView, flApply, flBack, flBaseball,
          flBasketball, flSoccer, flVolleyball, ivBaseball, ivBasketball, ivSoccer, ivVolleyball,
          llContainer, tvTitle);
    }
    // getResourceName maps the int id to a name such as package:id/ivBaseball, so the message
    // below identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
