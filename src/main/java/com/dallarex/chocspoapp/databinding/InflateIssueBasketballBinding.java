/*
 * Gives typed access to the views of R.layout.inflate_issue_basketball: a PieView chart, its
 * LinearLayout container and three TextView labels. All of them are final fields assigned once in
 * the constructor. The static inflate overloads build the view tree, and the bind overloads wrap a
 * root that was inflated elsewhere. Every short overload fills in DataBindingUtil's default
 * component and forwards to its longer counterpart, which passes this layout id to ViewDataBinding
 * for the actual inflate or bind.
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

import im.dacer.androidcharts.PieView;

public abstract class InflateIssueBasketballBinding extends ViewDataBinding {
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
   * The view arguments follow alphabetical field order (chart, llChartContainer, tvLabel1 to
   * tvLabel3). A subclass must supply them in this order, since same-typed labels in the wrong
   * order would compile but bind to the wrong fields.
   */
  protected InflateIssueBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieView chart, LinearLayout llChartContainer, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llChartContainer = llChartContainer;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  @NonNull
  public static InflateIssueBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_basketball, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssueBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateIssueBasketballBinding>inflateInternal(inflater, R.layout.inflate_issue_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssueBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null root and attachToRoot false leaves the tree unattached, and the caller
    // adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_basketball, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssueBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateIssueBasketballBinding>inflateInternal(inflater, R.layout.inflate_issue_basketball, null, false, component);
  }

  public static InflateIssueBasketballBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inflate_issue_basketball layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateIssueBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns this binding type for the
    // inflate_issue_basketball id.
    return (InflateIssueBasketballBinding)bind(component, view, R.layout.inflate_issue_basketball);
  }
}
