/*
 * Gives typed access to the inflate_summary_both_chart layout: a title, plus two numbered sets
 * each made of a rate text view, a chart FrameLayout and a chart ImageView. An instance comes from
 * the inflate overloads, which build the tree from that layout id, or from bind for a tree already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the one that takes it.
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

public abstract class InflateSummaryBothChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChart1;

  @NonNull
  public final FrameLayout flChart2;

  @NonNull
  public final ImageView ivChart1;

  @NonNull
  public final ImageView ivChart2;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvTitle;

  /**
   * All seven views are final and marked non-null; the subclass supplies them from its located
   * views and passes _localFieldCount through to ViewDataBinding.
   */
  protected InflateSummaryBothChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChart1, FrameLayout flChart2, ImageView ivChart1,
      ImageView ivChart2, TextView tvRate1, TextView tvRate2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChart1 = flChart1;
    this.flChart2 = flChart2;
    this.ivChart1 = ivChart1;
    this.ivChart2 = ivChart2;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateSummaryBothChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSummaryBothChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves attaching to the caller.
    return ViewDataBinding.<InflateSummaryBothChartBinding>inflateInternal(inflater, R.layout.inflate_summary_both_chart, root, attachToRoot, component);
  }

  @NonNull
  public static InflateSummaryBothChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSummaryBothChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container at this
    // point.
    return ViewDataBinding.<InflateSummaryBothChartBinding>inflateInternal(inflater, R.layout.inflate_summary_both_chart, null, false, component);
  }

  public static InflateSummaryBothChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateSummaryBothChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InflateSummaryBothChartBinding)bind(component, view, R.layout.inflate_summary_both_chart);
  }
}
