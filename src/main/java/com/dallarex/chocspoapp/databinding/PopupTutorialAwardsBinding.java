/*
 * Wraps the popup_tutorial_awards layout, whose root is a FrameLayout, and gives typed access to
 * that root and two required child frames. Both inflate overloads end in bind, which looks up each
 * child by ID and either builds the binding or throws naming the absent one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class PopupTutorialAwardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flProto;

  private PopupTutorialAwardsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer, @NonNull FrameLayout flLogin, @NonNull FrameLayout flProto) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flLogin = flLogin;
    this.flProto = flProto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, so bind always receives the popup's FrameLayout; attaching is done afterwards by
    // hand.
    View root = inflater.inflate(R.layout.popup_tutorial_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialAwardsBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // Each lookup stores its ID in id before checking it, so breaking out of this block leaves id
    // naming the first absent child; if flLogin exists but flProto does not, the message names
    // flProto.
    missingId: {
      // flLayer is the root view itself, not a child, so it and rootView refer to the same object;
      // the cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.flLogin;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.flProto;
      FrameLayout flProto = ViewBindings.findChildViewById(rootView, id);
      if (flProto == null) {
        break missingId;
      }

      return new PopupTutorialAwardsBinding((FrameLayout) rootView, flLayer, flLogin, flProto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
