package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import im.dacer.androidcharts.PieView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Binding for inflate_issue_soccer: a PieView chart, its LinearLayout container and three TextView
 * labels, all non-null once built.
 */
public abstract class InflateIssueSoccerBinding extends ViewDataBinding {
  @NonNull
  public final PieView chart;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;


  /**
   * A subclass passes the views in this order: chart, container, then labels 1 to 3; a swap among
   * the labels would still compile but fill the wrong fields.
   */
  protected InflateIssueSoccerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieView chart,
      LinearLayout llChartContainer,
      TextView tvLabel1,
      TextView tvLabel2,
      TextView tvLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these views stay fixed for the binding's lifetime.
    this.chart = chart;
    this.llChartContainer = llChartContainer;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  @NonNull
  public static InflateIssueSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_soccer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateIssueSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is not attached, whatever attachToRoot says.
    return ViewDataBinding.<InflateIssueSoccerBinding>inflateInternal(inflater, R.layout.inflate_issue_soccer, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssueSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_soccer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateIssueSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateIssueSoccerBinding>inflateInternal(inflater, R.layout.inflate_issue_soccer, null, false, component);
  }

  public static InflateIssueSoccerBinding bind(@NonNull View view) {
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
  public static InflateIssueSoccerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own layout.
    return (InflateIssueSoccerBinding)bind(component, view, R.layout.inflate_issue_soccer);
  }
}
