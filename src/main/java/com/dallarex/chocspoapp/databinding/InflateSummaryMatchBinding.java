/*
 * Gives typed access to the inflate_summary_match layout's league, date, home and away team names,
 * and home and away scores. The team and league views are declared as AppCompatTextView and the
 * rest as TextView, so the layout must use matching classes for the subclass's casts. Instances
 * come from the inflate overloads, which build the tree from the layout id, or from bind for an
 * existing tree; overloads without a component forward DataBindingUtil's default component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateSummaryMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvLeague;

  /**
   * Views are passed in alphabetical order of field name, not by position in the layout, so
   * callers must give each view to its matching parameter.
   */
  protected InflateSummaryMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAwayScore, AppCompatTextView tvAwayTeam, TextView tvDate, TextView tvHomeScore,
      AppCompatTextView tvHomeTeam, AppCompatTextView tvLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public static InflateSummaryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSummaryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateSummaryMatchBinding>inflateInternal(inflater, R.layout.inflate_summary_match, root, attachToRoot, component);
  }

  @NonNull
  public static InflateSummaryMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSummaryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root to a container itself.
    return ViewDataBinding.<InflateSummaryMatchBinding>inflateInternal(inflater, R.layout.inflate_summary_match, null, false, component);
  }

  public static InflateSummaryMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateSummaryMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the inflate_summary_match layout id.
    return (InflateSummaryMatchBinding)bind(component, view, R.layout.inflate_summary_match);
  }
}
