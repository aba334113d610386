/*
 * Exposes the five TextViews of R.layout.inflate_interest_data_team as final fields: two scores,
 * two team names and a date. They are assigned once in the constructor from views found in the
 * inflated tree. The static inflate overloads create that tree, and the bind overloads wrap a root
 * that already exists. In each pair, the short form substitutes DataBindingUtil's default
 * component and calls the longer form, which passes this layout id to ViewDataBinding to do the
 * inflating or binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateInterestDataTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  /**
   * The parameters follow alphabetical field order (away score, away team, date, home score, home
   * team). A subclass passing views in layout order would swap the home and away fields without
   * any compile error, because all five are TextViews.
   */
  protected InflateInterestDataTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAwayScore, TextView tvAwayTeam, TextView tvDate,
      TextView tvHomeScore, TextView tvHomeTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
  }

  @NonNull
  public static InflateInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_team, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateInterestDataTeamBinding>inflateInternal(inflater, R.layout.inflate_interest_data_team, root, attachToRoot, component);
  }

  @NonNull
  public static InflateInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must insert
    // getRoot() into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_team, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateInterestDataTeamBinding>inflateInternal(inflater, R.layout.inflate_interest_data_team, null, false, component);
  }

  public static InflateInterestDataTeamBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inflate_interest_data_team layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateInterestDataTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type. A binding of
    // another type for that id would fail with a ClassCastException.
    return (InflateInterestDataTeamBinding)bind(component, view, R.layout.inflate_interest_data_team);
  }
}
