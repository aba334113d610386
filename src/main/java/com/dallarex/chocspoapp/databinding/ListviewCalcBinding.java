/*
 * Exposes the views of the calc list item layout as final fields. These are five FrameLayouts,
 * three ImageViews, sixteen TextViews and three IncludeCalcChartBinding objects for the included
 * chart layouts. The inflate and bind overloads all use R.layout.listview_calc, and the
 * component-less ones pass DataBindingUtil.getDefaultComponent(). The three chart fields are
 * bindings in their own right, so the Impl subclass registers them as contained bindings and
 * forwards invalidation, lifecycle owner and execution to them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ListviewCalcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDraw;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLose;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flWin;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivLine;

  /**
   * A child binding, not a View: its chart views are reached through its own fields. The Impl
   * fills it from include slot 2, not from the id table.
   */
  @NonNull
  public final IncludeCalcChartBinding layoutDraw;

  @NonNull
  public final IncludeCalcChartBinding layoutLose;

  @NonNull
  public final IncludeCalcChartBinding layoutWin;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawPer;

  @NonNull
  public final TextView tvDrawTag;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLoseCount;

  @NonNull
  public final TextView tvLosePer;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTeamScore;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvWinCount;

  @NonNull
  public final TextView tvWinPer;


  /**
   * Parameters are taken in this order, and the Impl casts bindings[5] to bindings[28] plus the
   * include slots 2 to 4 into them by position.
   */
  protected ListviewCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDraw,
      FrameLayout flLayer,
      FrameLayout flLose,
      FrameLayout flMore,
      FrameLayout flWin,
      ImageView ivDot1,
      ImageView ivDot2,
      ImageView ivLine,
      IncludeCalcChartBinding layoutDraw,
      IncludeCalcChartBinding layoutLose,
      IncludeCalcChartBinding layoutWin,
      TextView tvArrow,
      TextView tvDate,
      TextView tvDate1,
      TextView tvDate2,
      TextView tvDrawCount,
      TextView tvDrawPer,
      TextView tvDrawTag,
      TextView tvLeague,
      TextView tvLoseCount,
      TextView tvLosePer,
      TextView tvNumber,
      TextView tvTeamScore,
      TextView tvValue1,
      TextView tvValue2,
      TextView tvWinCount,
      TextView tvWinPer) {
    // The base class must be set up with the component, root and local field count (3 from the
    // Impl) before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDraw = flDraw;
    this.flLayer = flLayer;
    this.flLose = flLose;
    this.flMore = flMore;
    this.flWin = flWin;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivLine = ivLine;
    // Stored like a view here; the Impl then calls setContainedBinding on each of the three chart
    // bindings.
    this.layoutDraw = layoutDraw;
    this.layoutLose = layoutLose;
    this.layoutWin = layoutWin;
    this.tvArrow = tvArrow;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawPer = tvDrawPer;
    this.tvDrawTag = tvDrawTag;
    this.tvLeague = tvLeague;
    this.tvLoseCount = tvLoseCount;
    this.tvLosePer = tvLosePer;
    this.tvNumber = tvNumber;
    this.tvTeamScore = tvTeamScore;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvWinCount = tvWinCount;
    this.tvWinPer = tvWinPer;
  }

  @NonNull
  public static ListviewCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listview_calc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListviewCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating also inflates the three included chart layouts, so the returned binding already
    // holds its child bindings.
    return ViewDataBinding.<ListviewCalcBinding>inflateInternal(inflater, R.layout.listview_calc, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listview_calc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListviewCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListviewCalcBinding>inflateInternal(inflater, R.layout.listview_calc, null, false, component);
  }

  /**
   * The view must come from R.layout.listview_calc, because the result is cast to this type.
   */
  public static ListviewCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListviewCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The (Object, View, int) argument order selects ViewDataBinding's static bind, not the
    // overloads declared here.
    return (ListviewCalcBinding)bind(component, view, R.layout.listview_calc);
  }
}
