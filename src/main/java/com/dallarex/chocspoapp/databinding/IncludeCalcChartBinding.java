/*
 * Gives typed, non-null access to eight views of the include_calc_chart layout: three ImageViews
 * and five TextViews. A caller gets an instance in one of two ways: it inflates the layout with an
 * inflate overload, or it wraps a tree already inflated with bind. The shorter overloads add
 * DataBindingUtil's default component and pass to the component-taking ones, which hand the layout
 * id to ViewDataBinding. Each view field is final and set once in the constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class IncludeCalcChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  protected IncludeCalcChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot1, ImageView ivDot2, ImageView ivLine, TextView tvArrow, TextView tvDate1,
      TextView tvDate2, TextView tvValue1, TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivLine = ivLine;
    this.tvArrow = tvArrow;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static IncludeCalcChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCalcChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<IncludeCalcChartBinding>inflateInternal(inflater, R.layout.include_calc_chart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCalcChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCalcChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return ViewDataBinding.<IncludeCalcChartBinding>inflateInternal(inflater, R.layout.include_calc_chart, null, false, component);
  }

  public static IncludeCalcChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCalcChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCalcChartBinding)bind(component, view, R.layout.include_calc_chart);
  }
}
