/*
 * Binds the popup_loading layout, a FrameLayout root holding a SpinKitView. The root doubles as
 * the flLayer field, so bind only has to search for the spinner, whether it is reached through an
 * inflate overload or called directly with an already inflated root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;

public final class PopupLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final SpinKitView spinKit;

  private PopupLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the flLayer layout.
      FrameLayout flLayer = (FrameLayout) rootView;
      // The cast above runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, R.id.spin_kit);
      if (spinKit == null) {
        break missingId;
      }

      // flLayer is passed twice, once as the root and once as the layer field, so both fields
      // reference the same view.
      return new PopupLoadingBinding(flLayer, flLayer, spinKit);
    }
    // Reached only when spin_kit is absent; the message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
