/*
 * Binds the inflate_my_bet_item layout, a bet summary row. Both inflate overloads feed bind, which
 * locates every required child by id and then builds the immutable holder through the private
 * constructor. The root view doubles as the flLayer field, and getRoot returns that same object.
 * Binding stops at the first absent id with a NullPointerException that names it. Casts also throw
 * if the layout declares a different class for an id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMyBetItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so listeners or visibility set on flLayer act
   * on the whole item.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMatchTitle;

  @NonNull
  public final RelativeLayout rlWatermark;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View spKey;

  @NonNull
  public final AppCompatTextView tvBetAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final AppCompatTextView tvOdds;

  @NonNull
  public final AppCompatTextView tvPrize;

  @NonNull
  public final TextView tvRound;

  /**
   * Private so that instances come only from bind, after every argument has been confirmed
   * present.
   */
  private InflateMyBetItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flRemove, @NonNull FrameLayout flShare, @NonNull ImageView ivResult,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMatchTitle, @NonNull RelativeLayout rlWatermark, @NonNull View spKey,
      @NonNull AppCompatTextView tvBetAmount, @NonNull TextView tvDate, @NonNull TextView tvMatches,
      @NonNull AppCompatTextView tvOdds, @NonNull AppCompatTextView tvPrize,
      @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flRemove = flRemove;
    this.flShare = flShare;
    this.ivResult = ivResult;
    this.llBanner = llBanner;
    this.llContainer = llContainer;
    this.llMatchTitle = llMatchTitle;
    this.rlWatermark = rlWatermark;
    this.spKey = spKey;
    this.tvBetAmount = tvBetAmount;
    this.tvDate = tvDate;
    this.tvMatches = tvMatches;
    this.tvOdds = tvOdds;
    this.tvPrize = tvPrize;
    this.tvRound = tvRound;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMyBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent still supplies layout parameters. The view is attached
    // only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_my_bet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyBetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a top element that is not a FrameLayout throws
      // ClassCastException here, ahead of any missing-view check.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Lookups follow this fixed order and stop at the first absent view. id is assigned before
      // each search so that the exception below names the failing one.
      id = R.id.flRemove;
      FrameLayout flRemove = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMatchTitle;
      LinearLayout llMatchTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchTitle == null) {
        break missingId;
      }

      id = R.id.rlWatermark;
      // The RelativeLayout cast fails with ClassCastException if the layout uses another container
      // class for rlWatermark; the null check catches only absence.
      RelativeLayout rlWatermark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.spKey;
      // There is no cast here, so this step can fail only when the id is absent.
      View spKey = ViewBindings.findChildViewById(rootView, id);
      if (spKey == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      AppCompatTextView tvBetAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      AppCompatTextView tvOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      AppCompatTextView tvPrize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // The root is passed both as rootView and as flLayer, so the two fields always refer to one
      // view.
      return new InflateMyBetItemBinding((FrameLayout) rootView, flLayer, flRemove, flShare,
          ivResult, llBanner, llContainer, llMatchTitle, rlWatermark, spKey, tvBetAmount, tvDate,
          tvMatches, tvOdds, tvPrize, tvRound);
    }
    // Reached only through a break. For example, if everything through tvOdds is present but
    // tvPrize is absent, id still holds R.id.tvPrize, its resource name becomes the message, and
    // tvRound is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
