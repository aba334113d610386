/*
 * Wraps the activity_market_point_detail layout in an object that holds typed references to its
 * root FrameLayout and ten child views, so callers never look views up by id themselves. Either
 * inflate overload builds the view tree and passes its root to bind. bind can also be given a tree
 * that was inflated elsewhere. bind finds each child by id in a fixed order and hands them all to
 * the private constructor. A missing child stops construction with an exception naming the first
 * absent id, so no instance ever holds a null field.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMarketPointDetailBinding {
  /**
   * Private and reached only through getRoot; it is the view handed to bind, not one of the
   * children found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flPurchase;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ActivityMarketPointDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flImage, @NonNull FrameLayout flPurchase,
      @NonNull ImageView ivImage, @NonNull ScrollView scrollView, @NonNull TextView tvBrand,
      @NonNull TextView tvContent, @NonNull TextView tvGoods, @NonNull TextView tvPoints,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flImage = flImage;
    this.flPurchase = flPurchase;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvBrand = tvBrand;
    this.tvContent = tvContent;
    this.tvGoods = tvGoods;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent, so the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityMarketPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // without attaching it; when parent is null those parameters are not applied.
    View root = inflater.inflate(R.layout.activity_market_point_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPointDetailBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all ten views were found. The lookups run in a fixed order: if flBack is
    // present and flImage is absent, id holds R.id.flImage when the break fires, and that is the
    // id reported.
    missingId: {
      id = R.id.flBack;
      // findChildViewById searches below rootView. If the view under this id has an incompatible
      // class, the assignment to the typed local throws ClassCastException instead of the
      // exception below.
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.flPurchase;
      FrameLayout flPurchase = ViewBindings.findChildViewById(rootView, id);
      if (flPurchase == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here,
      // after all the lookups have succeeded.
      return new ActivityMarketPointDetailBinding((FrameLayout) rootView, flBack, flImage,
          flPurchase, ivImage, scrollView, tvBrand, tvContent, tvGoods, tvPoints, tvTitle);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.dallarex.chocspoapp:id/flImage, which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
