/*
 * Declares the typed view fields of the inflate_calc_item layout: a team container and nine text
 * views named for number, league, date, home, vs, away, win, draw and lose.
 * InflateCalcItemBindingImpl fills these fields after walking the inflated tree. The static
 * inflate and bind methods reach it through ViewDataBinding, using this layout's resource id and,
 * in the short forms, the default component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateCalcItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvWin;

  /**
   * The parameters after _localFieldCount follow the field names alphabetically.
   * InflateCalcItemBindingImpl reorders its lookup array to match, so rlTeam comes from slot 4 and
   * tvAway from slot 7. Nine of the ten views are TextViews, so an order mistake still compiles
   * but shows text in the wrong place.
   */
  protected InflateCalcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTeam, TextView tvAway, TextView tvDate, TextView tvDraw, TextView tvHome,
      TextView tvLeague, TextView tvLose, TextView tvNumber, TextView tvVs, TextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTeam = rlTeam;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvDraw = tvDraw;
    this.tvHome = tvHome;
    this.tvLeague = tvLeague;
    this.tvLose = tvLose;
    this.tvNumber = tvNumber;
    this.tvVs = tvVs;
    this.tvWin = tvWin;
  }

  @NonNull
  public static InflateCalcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the returned binding's top view has already
    // been added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCalcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateCalcItemBinding>inflateInternal(inflater, R.layout.inflate_calc_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateCalcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCalcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the top view without container layout
    // parameters.
    return ViewDataBinding.<InflateCalcItemBinding>inflateInternal(inflater, R.layout.inflate_calc_item, null, false, component);
  }

  public static InflateCalcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateCalcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the library creates. The cast narrows it back to
    // InflateCalcItemBinding for the caller.
    return (InflateCalcItemBinding)bind(component, view, R.layout.inflate_calc_item);
  }
}
