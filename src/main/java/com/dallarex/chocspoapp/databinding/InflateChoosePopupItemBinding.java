/*
 * Gives typed access to the views of inflate_choose_popup_item: an icon ImageView, a LinearLayout
 * and an AppCompatTextView under a FrameLayout root. Callers inflate through either inflate method
 * or pass an existing root to bind. Every path ends in bind, which finds the three children and
 * throws if any is absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateChoosePopupItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateChoosePopupItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llLayer = llLayer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateChoosePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateChoosePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_choose_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateChoosePopupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null ends the block, so only that
    // view's ID reaches the error message, even if later views are also missing.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; bind given any other root type fails
      // here with a ClassCastException.
      return new InflateChoosePopupItemBinding((FrameLayout) rootView, ivIcon, llLayer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
