/*
 * Binds a FrameLayout-rooted layout to thirteen required child views: three EditTexts, two
 * FrameLayouts, a LinearLayout, four AppCompatTextViews and three TextViews. bind resolves them in
 * the same order the fields are declared. Callers reach the views only after bind has found all
 * thirteen. A single missing id aborts construction, and no partial binding is returned.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySuggestBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEtc;

  @NonNull
  public final EditText etFeature;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final LinearLayout llEtc;

  @NonNull
  public final AppCompatTextView tvAIReport;

  @NonNull
  public final AppCompatTextView tvEtc;

  @NonNull
  public final TextView tvEtcLength;

  @NonNull
  public final TextView tvFeatureLength;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUI;

  private ActivitySuggestBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etEtc, @NonNull EditText etFeature, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flReg, @NonNull LinearLayout llEtc, @NonNull AppCompatTextView tvAIReport,
      @NonNull AppCompatTextView tvEtc, @NonNull TextView tvEtcLength,
      @NonNull TextView tvFeatureLength, @NonNull AppCompatTextView tvInfo,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUI) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEtc = etEtc;
    this.etFeature = etFeature;
    this.flBack = flBack;
    this.flReg = flReg;
    this.llEtc = llEtc;
    this.tvAIReport = tvAIReport;
    this.tvEtc = tvEtc;
    this.tvEtcLength = tvEtcLength;
    this.tvFeatureLength = tvFeatureLength;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvUI = tvUI;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so the parent only lends
   * layout parameters. A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in sequence, each overwriting id before its search, so a break leaves
    // id pointing at the view that was absent.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEtc;
      EditText etEtc = ViewBindings.findChildViewById(rootView, id);
      if (etEtc == null) {
        break missingId;
      }

      id = R.id.etFeature;
      EditText etFeature = ViewBindings.findChildViewById(rootView, id);
      if (etFeature == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.llEtc;
      LinearLayout llEtc = ViewBindings.findChildViewById(rootView, id);
      if (llEtc == null) {
        break missingId;
      }

      id = R.id.tvAIReport;
      AppCompatTextView tvAIReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAIReport == null) {
        break missingId;
      }

      id = R.id.tvEtc;
      AppCompatTextView tvEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc == null) {
        break missingId;
      }

      id = R.id.tvEtcLength;
      // The result is cast to the declared variable type, so a view with this id that is not a
      // TextView throws ClassCastException rather than reaching the missing-view error.
      TextView tvEtcLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcLength == null) {
        break missingId;
      }

      id = R.id.tvFeatureLength;
      TextView tvFeatureLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureLength == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUI;
      AppCompatTextView tvUI = ViewBindings.findChildViewById(rootView, id);
      if (tvUI == null) {
        break missingId;
      }

      // The constructor receives the views in field order. Swapping two same-typed arguments, such
      // as etEtc and etFeature, would still compile yet bind each field to the wrong view.
      return new ActivitySuggestBinding((FrameLayout) rootView, etEmail, etEtc, etFeature, flBack,
          flReg, llEtc, tvAIReport, tvEtc, tvEtcLength, tvFeatureLength, tvInfo, tvTitle, tvUI);
    }
    // For example, if only tvInfo is absent, ten lookups pass and the eleventh breaks with id set
    // to R.id.tvInfo. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
