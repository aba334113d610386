/*
 * Holds the views of a layout that shows a result image, date, round, matches, odds, bet amount,
 * prize, watermark and share text. inflate builds the view tree and passes it to bind, or bind
 * wraps a tree the caller supplies. bind first treats the root itself as flLayer. It then finds
 * each remaining child under the root in field order and throws on the first one that is absent.
 * The result is a holder whose public fields never change.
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

public final class InflateTicketShareBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMatchTitle;

  @NonNull
  public final RelativeLayout rlWatermark;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted without a cast.
   */
  @NonNull
  public final View spKey;

  @NonNull
  public final AppCompatTextView tvBetAmount;

  @NonNull
  public final TextView tvDallarex;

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

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this, after it has checked every view, so none of these arguments is null.
   */
  private InflateTicketShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivResult, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMatchTitle, @NonNull RelativeLayout rlWatermark, @NonNull View spKey,
      @NonNull AppCompatTextView tvBetAmount, @NonNull TextView tvDallarex, @NonNull TextView tvDate,
      @NonNull TextView tvMatches, @NonNull AppCompatTextView tvOdds,
      @NonNull AppCompatTextView tvPrize, @NonNull TextView tvRound, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivResult = ivResult;
    this.llContainer = llContainer;
    this.llMatchTitle = llMatchTitle;
    this.rlWatermark = rlWatermark;
    this.spKey = spKey;
    this.tvBetAmount = tvBetAmount;
    this.tvDallarex = tvDallarex;
    this.tvDate = tvDate;
    this.tvMatches = tvMatches;
    this.tvOdds = tvOdds;
    this.tvPrize = tvPrize;
    this.tvRound = tvRound;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same FrameLayout as getRootFrameLayout and flLayer.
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
   * Inflates with no parent, so the root gets no parent-specific layout params and stays detached.
   */
  @NonNull
  public static InflateTicketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTicketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the addView below does the attaching instead. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inflate_ticket_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a FrameLayout throws
   * ClassCastException before any missing-child check.
   */
  @NonNull
  public static InflateTicketShareBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // The root view doubles as flLayer
    FrameLayout flLayer = (FrameLayout) rootView;

    // ivResult
    id = R.id.ivResult;
    // findChildViewById searches only below the root. That is why flLayer is taken from the root
    // directly and not looked up by id.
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
    // No cast follows, so this check fails only when the id is missing, never when the view has an
    // unexpected type.
    View spKey = ViewBindings.findChildViewById(rootView, id);
    if (spKey == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvBetAmount
    id = R.id.tvBetAmount;
    // Each AppCompatTextView lookup needs the layout to declare that class or a subclass for the
    // id; a plain TextView would throw ClassCastException here.
    AppCompatTextView tvBetAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvBetAmount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvDallarex
    id = R.id.tvDallarex;
    TextView tvDallarex = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDallarex == null) {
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
    TextView tvRound = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvRound == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvShare
    id = R.id.tvShare;
    TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvShare == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // flLayer fills both the rootView and the flLayer parameters, so getRoot and flLayer return
    // one view.
    return new InflateTicketShareBinding(flLayer, flLayer, ivResult,
        llContainer, llMatchTitle, rlWatermark, spKey, tvBetAmount, tvDallarex, tvDate, tvMatches,
        tvOdds, tvPrize, tvRound, tvShare);
  }
}
