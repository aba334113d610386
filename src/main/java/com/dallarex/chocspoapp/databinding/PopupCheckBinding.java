/*
 * Holds typed references to the popup_check layout: a FrameLayout root, a close frame, a
 * LinearLayout container and a title text, plus flLayer, which refers to the root itself. inflate
 * inflates the layout and delegates to bind, which looks up the other children by ID and throws on
 * the first absent one.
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

public final class PopupCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupCheckBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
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
  public static PopupCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView attaches the view when requested; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckBinding bind(@NonNull View rootView) {
    // Assigned only for the three ID lookups, so a failure can name only flClose, llContainer or
    // tvTitle; the root-as-layer step cannot fail this way.
    int id;
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // The layer is the root view itself
      FrameLayout flLayer = (FrameLayout) rootView;

      // id now moves on from flClose, since the layer step between the two lookups needs no ID.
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

      // flLayer and the root are one FrameLayout, so a change made through binding.flLayer is also
      // seen through getRoot().
      return new PopupCheckBinding((FrameLayout) rootView, flClose, flLayer, llContainer, tvTitle);
    }
    // For example, if tvTitle is absent, id is R.id.tvTitle and the message ends in
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
