/*
 * Holds the views of a bet item layout that shows a result image, date, round, matches, odds, bet
 * amount, prize and a watermark. inflate builds the view tree and passes it to bind, or bind wraps
 * a tree the caller supplies. bind takes the root itself as flLayer, then finds each remaining
 * child in field order and throws on the first one absent. The views match the ticket share
 * layout's, minus the two text views and plus an extra LinearLayout named llLayer.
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

public final class InflateVirtualBetItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root in both constructor positions.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llMatchTitle;

  @NonNull
  public final RelativeLayout rlWatermark;

  /**
   * Plain View type, so any widget with this id passes; only its absence fails.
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
   * bind is the only caller, and it checks each view before calling, so no field is null.
   */
  private InflateVirtualBetItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivResult, @NonNull LinearLayout llContainer, @NonNull LinearLayout llLayer,
      @NonNull LinearLayout llMatchTitle, @NonNull RelativeLayout rlWatermark, @NonNull View spKey,
      @NonNull AppCompatTextView tvBetAmount, @NonNull TextView tvDate, @NonNull TextView tvMatches,
      @NonNull AppCompatTextView tvOdds, @NonNull AppCompatTextView tvPrize, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivResult = ivResult;
    this.llContainer = llContainer;
    this.llLayer = llLayer;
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

  /**
   * Returns the same FrameLayout that flLayer refers to.
   */
  @NonNull
  public View getRoot() {
    return getRootFrameLayout();
  }

  @NonNull
  public FrameLayout getRootFrameLayout() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static InflateVirtualBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateVirtualBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached, and attaching is done by the addView below. attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.inflate_virtual_bet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout first, so a root of any other type throws ClassCastException
   * before any child lookup runs.
   */
  @NonNull
  public static InflateVirtualBetItemBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // The root view doubles as flLayer
    FrameLayout flLayer = (FrameLayout) rootView;

    // ivResult
    id = R.id.ivResult;
    // findChildViewById searches only the root's descendants. This is why flLayer above is taken
    // from the root directly and not looked up by id.
    ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivResult == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llContainer
    id = R.id.llContainer;
    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llLayer
    id = R.id.llLayer;
    // llLayer is looked up as a child, so it must be a LinearLayout somewhere below the root,
    // separate from flLayer.
    LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llLayer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llMatchTitle
    id = R.id.llMatchTitle;
    LinearLayout llMatchTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llMatchTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlWatermark
    id = R.id.rlWatermark;
    RelativeLayout rlWatermark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    if (rlWatermark == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // spKey
    id = R.id.spKey;
    // No cast is applied, so only a missing id can fail this lookup.
    View spKey = ViewBindings.findChildViewById(rootView, id);
    if (spKey == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvBetAmount
    id = R.id.tvBetAmount;
    // The layout must declare an AppCompatTextView or subclass for this id; a plain TextView
    // throws ClassCastException on the cast.
    AppCompatTextView tvBetAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetAmount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvDate
    id = R.id.tvDate;
    TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvMatches
    id = R.id.tvMatches;
    TextView tvMatches = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvMatches == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvOdds
    id = R.id.tvOdds;
    AppCompatTextView tvOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvOdds == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvPrize
    id = R.id.tvPrize;
    AppCompatTextView tvPrize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvPrize == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvRound
    id = R.id.tvRound;
    // This is the last lookup; reaching the return means every child view was found.
    TextView tvRound = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvRound == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // flLayer fills both the rootView and the flLayer arguments, so getRoot, getRootFrameLayout
    // and flLayer share one view.
    return new InflateVirtualBetItemBinding(flLayer, flLayer,
        ivResult, llContainer, llLayer, llMatchTitle, rlWatermark, spKey, tvBetAmount, tvDate,
        tvMatches, tvOdds, tvPrize, tvRound);
  }
}
