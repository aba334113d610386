/*
 * Binds the view_home_awards layout: four direct views (a Lottie animation view, two frames and an
 * image) plus three included sub-layouts, each wrapped in its own IncludeHomeAwardsBinding. bind
 * looks the children up in a fixed order. For each included layout it hands the found view to
 * IncludeHomeAwardsBinding.bind before moving on, so the nested bindings are built as part of this
 * one. A returned instance has every field set; otherwise bind throws with the resource name of
 * the first missing id.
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

public final class ViewHomeAwardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flReady;

  /**
   * Holds the binding built over the view with id layout_fold, not the view itself; layout_odds
   * and layout_win use the same binding type, so the three share one child structure.
   */
  @NonNull
  public final IncludeHomeAwardsBinding layoutFold;

  @NonNull
  public final IncludeHomeAwardsBinding layoutOdds;

  @NonNull
  public final IncludeHomeAwardsBinding layoutWin;

  @NonNull
  public final ImageView paddingView;

  private ViewHomeAwardsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flReady, @NonNull IncludeHomeAwardsBinding layoutFold,
      @NonNull IncludeHomeAwardsBinding layoutOdds, @NonNull IncludeHomeAwardsBinding layoutWin,
      @NonNull ImageView paddingView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flLayer = flLayer;
    this.flReady = flReady;
    this.layoutFold = layoutFold;
    this.layoutOdds = layoutOdds;
    this.layoutWin = layoutWin;
    this.paddingView = paddingView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAwardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flReady;
      FrameLayout flReady = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flReady);
      if (flReady == null) {
        break missingId;
      }

      // Looked up as a plain View and then wrapped rather than cast, because the field stores a
      // nested binding instead of a widget.
      id = R.id.layout_fold;
      View layoutFold = ViewBindings.findChildViewById(rootView, R.id.layout_fold);
      if (layoutFold == null) {
        break missingId;
      }
      // Built right away, before the next lookup, so anything IncludeHomeAwardsBinding.bind throws
      // leaves this method before later children are checked.
      IncludeHomeAwardsBinding binding_layoutFold = IncludeHomeAwardsBinding.bind(layoutFold);

      id = R.id.layout_odds;
      View layoutOdds = ViewBindings.findChildViewById(rootView, R.id.layout_odds);
      if (layoutOdds == null) {
        break missingId;
      }
      IncludeHomeAwardsBinding binding_layoutOdds = IncludeHomeAwardsBinding.bind(layoutOdds);

      id = R.id.layout_win;
      View layoutWin = ViewBindings.findChildViewById(rootView, R.id.layout_win);
      if (layoutWin == null) {
        break missingId;
      }
      IncludeHomeAwardsBinding binding_layoutWin = IncludeHomeAwardsBinding.bind(layoutWin);

      id = R.id.paddingView;
      ImageView paddingView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.paddingView);
      if (paddingView == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the three nested binds succeeded; the root cast
      // requires a FrameLayout.
      return new ViewHomeAwardsBinding((FrameLayout) rootView, animationView, flLayer, flReady,
          binding_layoutFold, binding_layoutOdds, binding_layoutWin, paddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
