/*
 * Supplies typed fields for the eight child views of the view_sticky_ex layout, under a
 * FrameLayout root. Beside flLayer, flTab, tvAiReport and tvGame, it adds flType, two ImageViews
 * and a LottieAnimationView. The two inflate methods build the layout and pass its root to bind,
 * and bind can also take a root inflated elsewhere. bind checks each id in declaration order and
 * returns a binding only when all eight resolve, so every field of a constructed instance is
 * non-null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** View binding class for view_sticky_ex.xml. */
public final class ViewStickyExBinding {
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ImageView ivMatch;

  /**
   * bind's cast needs the view with this id to be a LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView pulseView;

  @NonNull
  public final TextView tvAiReport;

  @NonNull
  public final TextView tvGame;

  /**
   * Three FrameLayout, two ImageView and two TextView parameters sit next to each other, so their
   * order must match the call in bind exactly.
   */
  private ViewStickyExBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flTab, @NonNull FrameLayout flType, @NonNull ImageView ivLeague,
      @NonNull ImageView ivMatch, @NonNull LottieAnimationView pulseView,
      @NonNull TextView tvAiReport, @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flTab = flTab;
    this.flType = flType;
    this.ivLeague = ivLeague;
    this.ivMatch = ivMatch;
    this.pulseView = pulseView;
    this.tvAiReport = tvAiReport;
    this.tvGame = tvGame;
  }

  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewStickyExBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickyExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sticky_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickyExBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups follow; for example, with flLayer through ivLeague present and ivMatch absent,
    // the break leaves id at R.id.ivMatch and the later lookups never run.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.flType;
      FrameLayout flType = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      ImageView ivLeague = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.ivMatch;
      ImageView ivMatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.pulseView;
      LottieAnimationView pulseView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.tvAiReport;
      TextView tvAiReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiReport == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      return new ViewStickyExBinding((FrameLayout) rootView, flLayer, flTab, flType, ivLeague,
          ivMatch, pulseView, tvAiReport, tvGame);
    }
    // The message is built from id, the only value carried out of the block; the view locals above
    // go out of scope at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
