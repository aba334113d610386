/*
 * Gives typed access to a popup layout whose root FrameLayout also serves as flLayer. bind finds
 * two FrameLayouts, a LinearLayout and two TextViews beneath that root. Each inflate path ends in
 * bind, so a view obtained elsewhere can also be wrapped by calling bind directly, provided its
 * root is a FrameLayout.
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
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class PopupSlideupTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private PopupSlideupTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBox, @NonNull FrameLayout flClose, @NonNull FrameLayout flLayer, @NonNull LinearLayout llContainer, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.flClose = flClose;
    this.flLayer = flLayer;
    this.llContainer = llContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSlideupTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build LayoutParams from, so the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlideupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the returned root
    // is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.popup_slideup_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSlideupTextBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing id is checked.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Only the first absent id in this order is reported, even when several are missing.
      id = R.id.flBox;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupSlideupTextBinding((FrameLayout) rootView, flBox, flClose, flLayer, llContainer, tvText, tvTitle);
    }
    // For example, a layout without tvTitle passes the first four lookups, leaves id at
    // R.id.tvTitle and throws NullPointerException naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
