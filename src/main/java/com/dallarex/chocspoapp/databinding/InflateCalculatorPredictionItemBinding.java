/*
 * Binds the four text views of the inflate_calculator_prediction_item layout, whose root must be a
 * FrameLayout. Inflate builds the tree, attaches it only on request, and passes the root to bind.
 * Bind looks up each text view by id, and the first missing one aborts binding with a
 * NullPointerException naming that id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateCalculatorPredictionItemBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTotalVote;

  @NonNull
  public final AppCompatTextView tvVote;

  /**
   * Private; every instance comes from bind, after all four lookups have succeeded.
   */
  private InflateCalculatorPredictionItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvTotalVote, @NonNull AppCompatTextView tvVote) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvRank = tvRank;
    this.tvTotalVote = tvTotalVote;
    this.tvVote = tvVote;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCalculatorPredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. It must be non-null when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static InflateCalculatorPredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.inflate_calculator_prediction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvMoney, tvRank, tvTotalVote and tvVote in that order and stops at the first one that
   * is absent.
   */
  @NonNull
  public static InflateCalculatorPredictionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMoney;
      AppCompatTextView tvMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMoney);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRank);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTotalVote;
      AppCompatTextView tvTotalVote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalVote);
      if (tvTotalVote == null) {
        break missingId;
      }

      id = R.id.tvVote;
      AppCompatTextView tvVote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVote);
      if (tvVote == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a FrameLayout.
      return new InflateCalculatorPredictionItemBinding((FrameLayout) rootView, tvMoney, tvRank,
          tvTotalVote, tvVote);
    }
    // Example: with tvMoney and tvRank present but tvTotalVote absent, id is R.id.tvTotalVote, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
