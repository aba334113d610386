/*
 * Holds typed references to the popup_choose layout: a FrameLayout root, a close frame, a
 * LinearLayout container and a title text, with flLayer set to the root rather than to a child.
 * inflate inflates the layout and passes it to bind, which resolves the remaining children by ID
 * and throws on the first one it cannot find.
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

public final class PopupChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  /**
   * The same FrameLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupChooseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flLayer, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flLayer = flLayer;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; addView attaches the view when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the failure message names the view that was absent.
    int id;
    // Only flClose, llContainer and tvTitle can break out of this block; a complete pass returns
    // from inside it.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // The layer is the root view itself
      FrameLayout flLayer = (FrameLayout) rootView;

      // No lookup happens for flLayer, so id goes straight from flClose to llContainer.
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice in effect, as the root and as flLayer, so both references point
      // to one view.
      return new PopupChooseBinding((FrameLayout) rootView, flClose, flLayer, llContainer, tvTitle);
    }
    // For example, if flClose is absent, nothing else is looked up and the message ends in
    // package:id/flClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
