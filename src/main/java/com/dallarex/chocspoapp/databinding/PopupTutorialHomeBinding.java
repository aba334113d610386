/*
 * Wraps the popup_tutorial_home layout, whose only bound view is its FrameLayout root, exposed
 * both through getRoot and as flLayer.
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

public final class PopupTutorialHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  private PopupTutorialHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer) {
    this.rootView = rootView;
    this.flLayer = flLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tutorial_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialHomeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here explicitly; with
    // no children to look up, the only other failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flLayer is the root itself; a root of any other view type throws ClassCastException.
    FrameLayout flLayer = (FrameLayout) rootView;

    return new PopupTutorialHomeBinding((FrameLayout) rootView, flLayer);
  }
}
