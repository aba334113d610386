/*
 * Binds the popup_level_up layout, whose FrameLayout root itself serves as the layer and holds a
 * LottieAnimationView. bind looks up only the animation view by id, since the layer needs no
 * lookup. Both inflate overloads create the tree and pass its root to bind.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupLevelUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flLayer;

  private PopupLevelUpBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flLayer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flLayer = flLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.popup_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLevelUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      // Only this child is searched, so a missing animationView is the sole way bind can throw its
      // NullPointerException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      // The root view itself is the flLayer layout.
      FrameLayout flLayer = (FrameLayout) rootView;
      // rootView and flLayer are the same object, so getRoot and flLayer return one FrameLayout
      // and changes through either affect both.
      return new PopupLevelUpBinding(flLayer, animationView, flLayer);
    }
    // id can only be R.id.animationView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
