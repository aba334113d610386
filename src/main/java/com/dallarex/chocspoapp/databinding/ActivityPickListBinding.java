/*
 * Wraps R.layout.activity_pick_list. The two inflate overloads inflate it and defer to bind, which
 * resolves the close frame, the reg frame and the LinearLayout container beneath the root. Lookups
 * run in field order and the first null ends binding with a NullPointerException naming that id,
 * so a returned holder always has all three views set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPickListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flReg;

  /**
   * Looked up under R.id.llContainer with LinearLayout as the target type. A different widget
   * under that id fails at assignment in bind with ClassCastException rather than reaching
   * callers.
   */
  @NonNull
  public final LinearLayout llContainer;

  private ActivityPickListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flReg, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flReg = flReg;
    this.llContainer = llContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root itself is not looked up but cast to FrameLayout, which the layout's top element
      // must be.
      return new ActivityPickListBinding((FrameLayout) rootView, flClose, flReg, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
