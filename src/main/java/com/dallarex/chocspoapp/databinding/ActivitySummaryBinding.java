/*
 * Holds typed references to the game summary layout: a final field for each id-bearing view plus
 * five nested bindings for the included ranking and chart layouts, all supplied by the subclass
 * constructor. Static inflate and bind overloads resolve R.layout.activity_summary through
 * ViewDataBinding, and the forms without a component pass DataBindingUtil's default component to
 * the forms with one. The single variable, mActivity, holds the GameSummaryActivity; the abstract
 * setActivity sets it and getActivity reads it back.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.game.GameSummaryActivity;

@SuppressWarnings("deprecation")
public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAwayRate;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flHomeRate;

  @NonNull
  public final ImageView ivAwayRate;

  @NonNull
  public final ImageView ivHomeRate;

  /**
   * A nested binding object rather than a view; reach the chart's views through its own fields.
   * The same binding type is reused for the match-all, away and home includes.
   */
  @NonNull
  public final InflateSummaryBothChartBinding layoutMatchAll;

  @NonNull
  public final InflateSummaryBothChartBinding layoutMatchAway;

  @NonNull
  public final InflateSummaryBothChartBinding layoutMatchHome;

  /**
   * Two instances of one ranking binding type, one per team; the subclass registers each as a
   * contained binding so rebinds and the lifecycle owner reach it.
   */
  @NonNull
  public final InflateSummaryRankingBinding layoutRankAwayteam;

  @NonNull
  public final InflateSummaryRankingBinding layoutRankHometeam;

  /**
   * The result containers below are plain views resolved by id, unlike the layout fields above.
   */
  @NonNull
  public final LinearLayout llAwayInAwayResult;

  @NonNull
  public final LinearLayout llAwayRecentResult;

  @NonNull
  public final LinearLayout llHomeInHomeResult;

  @NonNull
  public final LinearLayout llHomeRecentResult;

  @NonNull
  public final LinearLayout llRecentResult;

  @NonNull
  public final TextView tvAwayInAwayResultTitle;

  @NonNull
  public final TextView tvAwayMatches;

  @NonNull
  public final TextView tvAwayRate;

  @NonNull
  public final TextView tvAwayRecentResultTitle;

  @NonNull
  public final TextView tvHomeInHomeResultTitle;

  @NonNull
  public final TextView tvHomeMatches;

  @NonNull
  public final TextView tvHomeRate;

  @NonNull
  public final TextView tvHomeRecentResultTitle;

  @NonNull
  public final TextView tvRecentMatchResult1;

  @NonNull
  public final TextView tvRecentMatchResult2;

  @NonNull
  public final TextView tvRecentMatchTitle;

  /**
   * Backing field for the "activity" variable; null until the subclass's setActivity stores an
   * activity.
   */
  @Bindable
  protected GameSummaryActivity mActivity;

  /**
   * The subclass passes 5 for _localFieldCount, one observed field per nested binding. Arguments
   * are assigned in parameter order, so a parameter reorder must be matched in the subclass's
   * super call.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAwayRate, FrameLayout flBack, FrameLayout flHomeRate, ImageView ivAwayRate,
      ImageView ivHomeRate, InflateSummaryBothChartBinding layoutMatchAll,
      InflateSummaryBothChartBinding layoutMatchAway, InflateSummaryBothChartBinding layoutMatchHome,
      InflateSummaryRankingBinding layoutRankAwayteam,
      InflateSummaryRankingBinding layoutRankHometeam, LinearLayout llAwayInAwayResult,
      LinearLayout llAwayRecentResult, LinearLayout llHomeInHomeResult,
      LinearLayout llHomeRecentResult, LinearLayout llRecentResult, TextView tvAwayInAwayResultTitle,
      TextView tvAwayMatches, TextView tvAwayRate, TextView tvAwayRecentResultTitle,
      TextView tvHomeInHomeResultTitle, TextView tvHomeMatches, TextView tvHomeRate,
      TextView tvHomeRecentResultTitle, TextView tvRecentMatchResult1, TextView tvRecentMatchResult2,
      TextView tvRecentMatchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAwayRate = flAwayRate;
    this.flBack = flBack;
    this.flHomeRate = flHomeRate;
    this.ivAwayRate = ivAwayRate;
    this.ivHomeRate = ivHomeRate;
    this.layoutMatchAll = layoutMatchAll;
    this.layoutMatchAway = layoutMatchAway;
    this.layoutMatchHome = layoutMatchHome;
    this.layoutRankAwayteam = layoutRankAwayteam;
    this.layoutRankHometeam = layoutRankHometeam;
    this.llAwayInAwayResult = llAwayInAwayResult;
    this.llAwayRecentResult = llAwayRecentResult;
    this.llHomeInHomeResult = llHomeInHomeResult;
    this.llHomeRecentResult = llHomeRecentResult;
    this.llRecentResult = llRecentResult;
    this.tvAwayInAwayResultTitle = tvAwayInAwayResultTitle;
    this.tvAwayMatches = tvAwayMatches;
    this.tvAwayRate = tvAwayRate;
    this.tvAwayRecentResultTitle = tvAwayRecentResultTitle;
    this.tvHomeInHomeResultTitle = tvHomeInHomeResultTitle;
    this.tvHomeMatches = tvHomeMatches;
    this.tvHomeRate = tvHomeRate;
    this.tvHomeRecentResultTitle = tvHomeRecentResultTitle;
    this.tvRecentMatchResult1 = tvRecentMatchResult1;
    this.tvRecentMatchResult2 = tvRecentMatchResult2;
    this.tvRecentMatchTitle = tvRecentMatchTitle;
  }

  /**
   * Abstract so the concrete binding defines the effect; the subclass shown only stores the value.
   */
  public abstract void setActivity(@Nullable GameSummaryActivity Activity);

  @Nullable
  public GameSummaryActivity getActivity() {
    // Returns null until setActivity has stored a non-null activity.
    return mActivity;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also creates the five included-layout bindings, which arrive through
    // the subclass constructor.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent or
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    // For an already inflated view; no new view hierarchy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.activity_summary.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
