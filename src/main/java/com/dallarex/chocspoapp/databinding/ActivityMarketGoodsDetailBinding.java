/*
 * Holds typed references to the views of the activity_market_goods_detail layout: frames, images,
 * text views and a ScrollView. Callers get an instance through inflate, which inflates the layout
 * and passes its root to bind, or by calling bind on a root they already have. bind looks up each
 * view by id in declaration order and builds an instance only when all fourteen are found, so each
 * public field is non-null. The first missing id stops the lookup and is reported in a
 * NullPointerException.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMarketGoodsDetailBinding {
  /**
   * Private root, returned through getRoot as a View and through getRootLayout as a FrameLayout.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flCash;

  public final FrameLayout flPoint;

  public final FrameLayout flPurchase;

  public final ImageView ivCash;

  public final ImageView ivImage;

  public final ImageView ivPoint;

  public final ScrollView scrollView;

  public final TextView tvCash;

  public final TextView tvCashPay;

  public final TextView tvName;

  public final TextView tvPoint;

  public final TextView tvPointPay;

  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check, so no check is repeated
   * here.
   */
  private ActivityMarketGoodsDetailBinding(FrameLayout rootView,
      FrameLayout flBack, FrameLayout flCash, FrameLayout flPoint,
      FrameLayout flPurchase, ImageView ivCash, ImageView ivImage,
      ImageView ivPoint, ScrollView scrollView, TextView tvCash,
      TextView tvCashPay, TextView tvName, TextView tvPoint,
      TextView tvPointPay, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flCash = flCash;
    this.flPoint = flPoint;
    this.flPurchase = flPurchase;
    this.ivCash = ivCash;
    this.ivImage = ivImage;
    this.ivPoint = ivPoint;
    this.scrollView = scrollView;
    this.tvCash = tvCash;
    this.tvCashPay = tvCashPay;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointPay = tvPointPay;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  public static ActivityMarketGoodsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMarketGoodsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than the parent, so
    // bind searches the right tree; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_market_goods_detail, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMarketGoodsDetailBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block to the error code after it, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flCash;
      FrameLayout flCash = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCash == null) {
        break missingId;
      }

      id = R.id.flPoint;
      FrameLayout flPoint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPoint == null) {
        break missingId;
      }

      id = R.id.flPurchase;
      FrameLayout flPurchase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPurchase == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // As with every lookup here, a view with this id but of another class throws
      // ClassCastException from the cast before the null check is reached.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashPay;
      TextView tvCashPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashPay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvPoint is looked up after tvName, so if both are missing the error names tvName, the
      // earlier one in the order.
      id = R.id.tvPoint;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointPay;
      TextView tvPointPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after every child lookup has passed.
      return new ActivityMarketGoodsDetailBinding((FrameLayout) rootView, flBack, flCash, flPoint,
          flPurchase, ivCash, ivImage, ivPoint, scrollView, tvCash, tvCashPay, tvName, tvPoint,
          tvPointPay, tvTitle);
    }
    // Converts the numeric id into its resource name so the message names the view; for example,
    // if the three earlier frames are present but flPurchase is missing, the message carries
    // flPurchase's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
