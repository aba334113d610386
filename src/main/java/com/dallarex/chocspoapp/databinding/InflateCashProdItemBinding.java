/*
 * Binds the inflate_cash_prod_item layout, whose FrameLayout root also serves as the flLayer
 * field, plus two text views found by id. Inflate builds the tree, attaches it only on request,
 * and passes the root to bind, which throws a NullPointerException naming the first text view it
 * cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateCashProdItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private InflateCashProdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCashProdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation, so it must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static InflateCashProdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_cash_prod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCashProdItemBinding bind(@NonNull View rootView) {
    int id;
    // No id is assigned before the root is cast, so a root that is not a FrameLayout throws
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself serves as the flLayer frame.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Only the two text views are looked up; tvPrice is checked first, so if both are absent the
      // message names tvPrice.
      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The same view fills both the rootView and flLayer parameters, so getRoot() and flLayer
      // return one object.
      return new InflateCashProdItemBinding(flLayer, flLayer, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
