/*
 * Gives typed access to a popup layout whose root FrameLayout holds a FrameLayout box and a
 * LinearLayout container. Every inflate path goes through bind, which reuses the root as flLayer
 * and looks up the two children by id. If either child is absent, bind fails with the resource
 * name of the first one it cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class PopupSlideupImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  private PopupSlideupImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBox, @NonNull FrameLayout flLayer, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.flLayer = flLayer;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSlideupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlideupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_slideup_image, parent, false);
    // The view is added only after inflation, and only when attachToParent is true; parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSlideupImageBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    missingId: {
      // flLayer is the root itself, not a child, so it needs no lookup and is the same object that
      // getRoot returns.
      FrameLayout flLayer = (FrameLayout) rootView;

      // From here on only descendants are searched, so an id placed on the root itself would not
      // be found.
      id = R.id.flBox;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new PopupSlideupImageBinding((FrameLayout) rootView, flBox, flLayer, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
