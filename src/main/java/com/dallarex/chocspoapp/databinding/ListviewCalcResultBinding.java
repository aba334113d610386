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

/**
 * Base binding for listview_calc_result, exposing its three views found by id.
 * ListviewCalcResultBindingImpl fills them in.
 */
public abstract class ListviewCalcResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSummary;


  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ListviewCalcResultBindingImpl passes 0.
   */
  protected ListviewCalcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer,
      TextView tvIndex,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvIndex = tvIndex;
    this.tvSummary = tvSummary;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params for the inflated view, and
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ListviewCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listview_calc_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListviewCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewCalcResultBinding>inflateInternal(inflater, R.layout.listview_calc_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes take effect only once
   * it is added to a parent.
   */
  @NonNull
  public static ListviewCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listview_calc_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListviewCalcResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListviewCalcResultBinding>inflateInternal(inflater, R.layout.listview_calc_result, null, false, component);
  }

  /**
   * Binds an already inflated listview_calc_result view, using the default component.
   */
  public static ListviewCalcResultBinding bind(@NonNull View view) {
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
  public static ListviewCalcResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewCalcResultBinding)bind(component, view, R.layout.listview_calc_result);
  }
}
