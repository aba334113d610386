/*
 * Holds typed references to the player_popup layout: a FrameLayout root with close and layer
 * frames, two LinearLayouts and name and description texts. Callers inflate through inflate, which
 * delegates to bind, or bind an existing view. bind checks each ID in turn and throws on the first
 * one absent, so every field of a returned instance is non-null. Unlike PopupCheckBinding and
 * PopupChooseBinding, flLayer here is looked up as a child by ID rather than taken from the root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child frame found by ID, separate from the root.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvName;

  private PlayerPopupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flLayer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvDescr,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flLayer = flLayer;
    this.llContainer = llContainer;
    this.llLayer = llLayer;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPopupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Every lookup breaks out of this block on null; only a full run reaches the return, so the
    // throw after the block is the failure path.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // This lookup requires an flLayer child inside the root; the root's own ID does not satisfy
      // it.
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout at the top of the layout.
      return new PlayerPopupBinding((FrameLayout) rootView, flClose, flLayer, llContainer, llLayer,
          tvDescr, tvName);
    }
    // For example, a layout without tvDescr stops here with id equal to R.id.tvDescr, and the
    // message ends in package:id/tvDescr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
