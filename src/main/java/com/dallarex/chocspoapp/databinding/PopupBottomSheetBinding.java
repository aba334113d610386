/*
 * Holds typed references to the popup_bottom_sheet layout: a FrameLayout root with a close frame,
 * a LinearLayout container and a title text. inflate inflates the layout and passes it to bind,
 * which looks up the three children by ID in order and throws, naming the first one that is
 * absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A plain TextView; the cast in bind must match the layout's view type.
   */
  @NonNull
  public final TextView tvTitle;

  private PopupBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the view when requested and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomSheetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path can report which ID was absent.
    int id;
    // Falling out of this block by break is the only way to reach the throw; a complete run
    // returns from inside it.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PopupBottomSheetBinding((FrameLayout) rootView, flClose, llContainer, tvTitle);
    }
    // For example, if llContainer is absent, flClose has already been found, id is
    // R.id.llContainer, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
