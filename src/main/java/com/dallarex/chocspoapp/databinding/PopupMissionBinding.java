/*
 * Binds the popup_mission layout: a FrameLayout root with a FrameLayout and a LinearLayout inside,
 * exposed as final fields. The inflate overloads produce the tree and bind resolves both children
 * before constructing, throwing if either is absent.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupMissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llContainer;

  private PopupMissionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, which therefore returns the new root; attaching,
    // if requested, follows as a separate addView call.
    View root = inflater.inflate(R.layout.popup_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMissionBinding bind(@NonNull View rootView) {
    int id;
    // flClose is checked first, so when both children are missing the reported id is flClose.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the cast requires the layout root to be a
      // FrameLayout.
      return new PopupMissionBinding((FrameLayout) rootView, flClose, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
