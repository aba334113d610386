/*
 * Gives typed access to the inflate_my_storage_goods_item layout, with the FrameLayout root
 * doubling as flLayer plus ten child views found by id. The inflate overloads build the view tree
 * and pass it to bind, which can also wrap a tree that already exists. bind casts the root first,
 * then looks up each child in order, and builds the object only when none is missing. The first
 * absent child ends binding with a NullPointerException that names its id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMyStorageGoodsItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind casts the root into both; anything set through flLayer
   * applies to the root directly.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llUse;

  /**
   * Required like every other child, so the layout must contain an ImageView with this id or
   * binding fails.
   */
  @NonNull
  public final ImageView paddingView;

  @NonNull
  public final AppCompatTextView tvCash;

  /**
   * tvDate, tvStatus and tvUse are plain TextView, so bind accepts any TextView subclass for them,
   * unlike tvCash, tvName and tvPoint.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUse;

  private InflateMyStorageGoodsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivImage, @NonNull LinearLayout llLayer,
      @NonNull LinearLayout llUse, @NonNull ImageView paddingView,
      @NonNull AppCompatTextView tvCash, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPoint,
      @NonNull TextView tvStatus, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
    this.llLayer = llLayer;
    this.llUse = llUse;
    this.paddingView = paddingView;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyStorageGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; the view is added manually when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static InflateMyStorageGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_my_storage_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the root is cast before any lookup, a root that is not a FrameLayout throws
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static InflateMyStorageGoodsItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as flLayer.
    FrameLayout flLayer = (FrameLayout) rootView;

    // Set before each lookup so that the error path names the child whose lookup returned null.
    int id;
    // Children are resolved in the order written; if llUse and tvStatus are both absent, the break
    // at llUse means only llUse is reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.llUse;
      LinearLayout llUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.paddingView;
      ImageView paddingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvCash;
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Both rootView and flLayer receive the same FrameLayout here; the remaining arguments are
      // the ten children found above.
      return new InflateMyStorageGoodsItemBinding((FrameLayout) rootView, flLayer, ivImage,
          llLayer, llUse, paddingView, tvCash, tvDate, tvName, tvPoint, tvStatus, tvUse);
    }
    // Turns the failing id into a package:type/entry name, so a missing tvCash gives a message
    // ending in id/tvCash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
