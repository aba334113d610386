/*
 * Looks up the views of a popup layout by id and holds them in final fields: a FrameLayout root,
 * an ImageView, three FrameLayouts, three LinearLayouts, a RelativeLayout, a Space and seven
 * TextViews. Both inflate overloads end in bind, which searches below the root for each id in a
 * fixed order. The object is built only when all sixteen views are found. A missing view stops the
 * search at once and is reported by its resource name, so a layout lacking any of these ids never
 * yields a partly filled binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class PopupProtoReceiptBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flCompare;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPredictTitle;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final Space spKey;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvRound;

  /**
   * The constructor is private, so instances come only from bind, and only after all sixteen
   * lookups have returned non-null views.
   */
  private PopupProtoReceiptBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowView, @NonNull FrameLayout flCancel, @NonNull FrameLayout flCompare, @NonNull FrameLayout flSave, @NonNull LinearLayout llBanner, @NonNull LinearLayout llContainer, @NonNull LinearLayout llPredictTitle, @NonNull RelativeLayout rlWatermark, @NonNull Space spKey, @NonNull TextView tvBetAmount, @NonNull TextView tvDate, @NonNull TextView tvMatches, @NonNull TextView tvOdds, @NonNull TextView tvPrize, @NonNull TextView tvReg, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.flCancel = flCancel;
    this.flCompare = flCompare;
    this.flSave = flSave;
    this.llBanner = llBanner;
    this.llContainer = llContainer;
    this.llPredictTitle = llPredictTitle;
    this.rlWatermark = rlWatermark;
    this.spKey = spKey;
    this.tvBetAmount = tvBetAmount;
    this.tvDate = tvDate;
    this.tvMatches = tvMatches;
    this.tvOdds = tvOdds;
    this.tvPrize = tvPrize;
    this.tvReg = tvReg;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProtoReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root's own layout attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProtoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams that match
    // the parent's type without adding the view yet; the view is added below only when asked.
    View root = inflater.inflate(R.layout.popup_proto_receipt, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProtoReceiptBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error below; returning from inside the block is the only successful way out.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flCompare;
      FrameLayout flCompare = ViewBindings.findChildViewById(rootView, id);
      if (flCompare == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llPredictTitle;
      LinearLayout llPredictTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPredictTitle == null) {
        break missingId;
      }

      id = R.id.rlWatermark;
      RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      // The Space must also be present even though it draws nothing; if it is absent, the whole
      // bind fails.
      id = R.id.spKey;
      Space spKey = ViewBindings.findChildViewById(rootView, id);
      if (spKey == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a FrameLayout raises
      // ClassCastException here.
      return new PopupProtoReceiptBinding((FrameLayout) rootView, arrowView, flCancel, flCompare, flSave, llBanner, llContainer, llPredictTitle, rlWatermark, spKey, tvBetAmount, tvDate, tvMatches, tvOdds, tvPrize, tvReg, tvRound);
    }
    // If tvDate were missing, id would hold R.id.tvDate and the message would end with its full
    // name in package:id/tvDate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
