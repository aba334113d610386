/*
 * Holds the views of the match tutorial popup: the root FrameLayout, a tab container, a
 * RelativeLayout, and five included tab layouts, each wrapped in its own
 * IncludeMatchInfoTabBinding. An instance is built through bind, either on an existing root or
 * after inflate, and bind looks up every view below the root before it builds the object. The five
 * tab fields share one binding type, but each is built from a different root view, so each holds
 * separate views. A missing view stops construction with a NullPointerException that names its id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupTutorialMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Each tab field holds a nested binding rather than a raw view, so the tab's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabGame;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabHistory;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabPattern;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabPrediction;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabReply;

  @NonNull
  public final RelativeLayout rlUniform;

  private PopupTutorialMatchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flTab, @NonNull IncludeMatchInfoTabBinding layoutTabGame,
      @NonNull IncludeMatchInfoTabBinding layoutTabHistory,
      @NonNull IncludeMatchInfoTabBinding layoutTabPattern,
      @NonNull IncludeMatchInfoTabBinding layoutTabPrediction,
      @NonNull IncludeMatchInfoTabBinding layoutTabReply, @NonNull RelativeLayout rlUniform) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flTab = flTab;
    this.layoutTabGame = layoutTabGame;
    this.layoutTabHistory = layoutTabHistory;
    this.layoutTabPattern = layoutTabPattern;
    this.layoutTabPrediction = layoutTabPrediction;
    this.layoutTabReply = layoutTabReply;
    this.rlUniform = rlUniform;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no attach can happen on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; the explicit addView below
    // attaches the view when the caller asks for it.
    View root = inflater.inflate(R.layout.popup_tutorial_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Only lookups write id; flLayer takes the root with no search, so id is first set for flTab.
    // If layout_tab_pattern is missing, id is R.id.layout_tab_pattern when the break runs, and the
    // game and history tab bindings already created are dropped along with the block.
    missingId: {
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.layout_tab_game;
      // The included tab is fetched as a plain View so it can be null-checked before it is
      // wrapped; wrapping happens only once the view is known to exist.
      View layoutTabGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabGame == null) {
        break missingId;
      }
      // The outer binding keeps this wrapper rather than the raw included view.
      IncludeMatchInfoTabBinding binding_layoutTabGame = IncludeMatchInfoTabBinding.bind(layoutTabGame);

      id = R.id.layout_tab_history;
      View layoutTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHistory == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabHistory = IncludeMatchInfoTabBinding.bind(layoutTabHistory);

      id = R.id.layout_tab_pattern;
      View layoutTabPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPattern == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabPattern = IncludeMatchInfoTabBinding.bind(layoutTabPattern);

      id = R.id.layout_tab_prediction;
      View layoutTabPrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPrediction == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabPrediction = IncludeMatchInfoTabBinding.bind(layoutTabPrediction);

      id = R.id.layout_tab_reply;
      View layoutTabReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabReply == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabReply = IncludeMatchInfoTabBinding.bind(layoutTabReply);

      id = R.id.rlUniform;
      RelativeLayout rlUniform = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUniform == null) {
        break missingId;
      }

      return new PopupTutorialMatchBinding((FrameLayout) rootView, flLayer, flTab,
          binding_layoutTabGame, binding_layoutTabHistory, binding_layoutTabPattern,
          binding_layoutTabPrediction, binding_layoutTabReply, rlUniform);
    }
    // The id left by the failed step becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
