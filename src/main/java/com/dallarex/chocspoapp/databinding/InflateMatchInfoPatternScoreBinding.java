/*
 * Inflates a layout rooted in a FrameLayout and binds five of its views, an MPAndroidChart
 * BarChart, two plain TextView and two AppCompatTextView, to final public fields. inflate hands
 * its tree to bind, which checks each id in a fixed order and only then builds the holder. A
 * caller holding an instance can therefore use the chart and text views without null checks.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;
import com.github.mikephil.charting.charts.BarChart;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoPatternScoreBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The BarChart found in the layout; this holder only stores it and does not configure it.
   */
  @NonNull
  public final BarChart chartView;

  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  private InflateMatchInfoPatternScoreBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart chartView, @NonNull TextView tvAwayMark,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull TextView tvHomeMark,
      @NonNull AppCompatTextView tvHomeTeam) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.tvAwayMark = tvAwayMark;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeMark = tvHomeMark;
    this.tvHomeTeam = tvHomeTeam;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoPatternScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Results in a detached root, as the null parent allows no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoPatternScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the check below, not by LayoutInflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.inflate_match_info_pattern_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoPatternScoreBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.chartView;
      // The cast needs the layout's view with this id to be a BarChart or subclass.
      BarChart chartView = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; with chartView absent the very first
      // check breaks and the error names chartView.
      return new InflateMatchInfoPatternScoreBinding((FrameLayout) rootView, chartView, tvAwayMark,
          tvAwayTeam, tvHomeMark, tvHomeTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
