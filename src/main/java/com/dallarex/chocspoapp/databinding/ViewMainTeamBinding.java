/*
 * Holds typed references to the twelve views of the view_main_team layout and offers static
 * factories that create a binding either by inflating that layout or by wrapping a view that is
 * already inflated. Each factory without a component argument forwards DataBindingUtil's default
 * component to the matching overload that takes one, and that overload calls ViewDataBinding. The
 * abstract constructor only stores the views a subclass pulls from its bindings array.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import im.dacer.androidcharts.PieView;

public abstract class ViewMainTeamBinding extends ViewDataBinding {
  @NonNull
  public final PieView chart;

  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llTeamInfo;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvTeamName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it, and each view parameter is kept as-is in the public final field of the same name.
   */
  protected ViewMainTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieView chart, CircleImageView ivTeamLogo, LinearLayout llTeamInfo, TextView tvChart,
      TextView tvCoach, TextView tvDetail, TextView tvIssue, TextView tvLeague, TextView tvPlayer,
      TextView tvRank, TextView tvStadium, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivTeamLogo = ivTeamLogo;
    this.llTeamInfo = llTeamInfo;
    this.tvChart = tvChart;
    this.tvCoach = tvCoach;
    this.tvDetail = tvDetail;
    this.tvIssue = tvIssue;
    this.tvLeague = tvLeague;
    this.tvPlayer = tvPlayer;
    this.tvRank = tvRank;
    this.tvStadium = tvStadium;
    this.tvTeamName = tvTeamName;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root still supplies
   * layout parameters for the new view's root element.
   */
  @NonNull
  public static ViewMainTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainTeamBinding>inflateInternal(inflater, R.layout.view_main_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned view to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewMainTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainTeamBinding>inflateInternal(inflater, R.layout.view_main_team, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_main_team instead of inflating a new
   * one.
   */
  @NonNull
  public static ViewMainTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainTeamBinding)bind(component, view, R.layout.view_main_team);
  }
}
