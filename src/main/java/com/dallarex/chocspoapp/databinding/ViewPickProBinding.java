/*
 * Wraps the root FrameLayout of the view_pick_pro layout without binding any children. inflate
 * creates the root and hands it to bind, which rejects null and casts the view to FrameLayout.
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

/** ViewPickProBinding（ビューバインディングクラス） */
public final class ViewPickProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewPickProBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent, because attachToRoot is false. addView below
    // attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_pick_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickProBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what stops a null root from being
    // wrapped. It throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or ClassCastException is thrown.
    return new ViewPickProBinding((FrameLayout) rootView);
  }
}
