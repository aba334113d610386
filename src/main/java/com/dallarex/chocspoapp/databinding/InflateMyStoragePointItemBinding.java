/*
 * Wraps the views of the inflate_my_storage_point_item layout. inflate builds the view tree from
 * that resource, and bind finds nine required child views inside it and passes them, with the
 * root, to the private constructor, so every public field is non-null once an instance exists. The
 * root must be a FrameLayout because bind casts it, and getRoot and getRootLayout both hand back
 * that same root object. The lookups run in a fixed order and stop at the first one that fails,
 * which throws instead of returning a partly filled binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMyStoragePointItemBinding {
  /**
   * Root of the inflated tree, kept private and exposed as a FrameLayout through getRootLayout and
   * as a plain View through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flExpire;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private InflateMyStoragePointItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flExpire, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivImage, @NonNull TextView tvBrand, @NonNull AppCompatTextView tvExpire,
      @NonNull TextView tvExpireDate, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flExpire = flExpire;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvExpire = tvExpire;
    this.tvExpireDate = tvExpireDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes get no container to produce
   * layout params from, and the view is left detached.
   */
  @NonNull
  public static InflateMyStoragePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMyStoragePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root. Attaching is done by hand below so that bind receives the inflated root
    // and not the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.inflate_my_storage_point_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyStoragePointItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, R.id.flCancel);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flExpire;
      FrameLayout flExpire = ViewBindings.findChildViewById(rootView, R.id.flExpire);
      if (flExpire == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, R.id.tvBrand);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, R.id.tvExpire);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, R.id.tvExpireDate);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, R.id.tvPoint);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other view type throws
      // ClassCastException here, after all nine children were already found.
      return new InflateMyStoragePointItemBinding((FrameLayout) rootView, flCancel, flExpire,
          flLayer, ivImage, tvBrand, tvExpire, tvExpireDate, tvName, tvPoint);
    }
    // This line is reached only through break, so id holds the first id that was not found. For
    // example, if tvExpire is absent, the lookups for flCancel through tvBrand succeed, id is
    // R.id.tvExpire, and the message names it in the package:id/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
