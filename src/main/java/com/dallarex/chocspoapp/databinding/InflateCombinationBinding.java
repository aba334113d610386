/*
 * Wraps the inflate_combination layout: a FrameLayout root whose ivDivider image and tvResult text
 * are found once in bind and kept in final fields. The inflate overloads create the view tree and
 * delegate to bind, so a binding only exists with both children present.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateCombinationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final AppCompatTextView tvResult;

  private InflateCombinationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDivider,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.tvResult = tvResult;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCombinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDivider;
      ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new InflateCombinationBinding((FrameLayout) rootView, ivDivider, tvResult);
    }
    // id still holds the ID of whichever lookup returned null, which is ivDivider if both are
    // absent. getResourceName turns that ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
