/*
 * Provides typed references to the views of R.layout.inflate_issue_baseball: a PieView chart, the
 * LinearLayout that holds it, and three label TextViews. Each field is final and set once by the
 * constructor. The static inflate overloads create the view tree, and the bind overloads attach to
 * an already inflated root. Each short overload inserts DataBindingUtil's default component and
 * defers to a longer one that gives this layout id to ViewDataBinding.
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

public abstract class InflateIssueBaseballBinding extends ViewDataBinding {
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
   * The arguments are ordered alphabetically by field name rather than by position in the layout.
   * The three labels are all TextViews, so passing them in the wrong order would still compile and
   * silently mislabel fields.
   */
  protected InflateIssueBaseballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieView chart, LinearLayout llChartContainer, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llChartContainer = llChartContainer;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  @NonNull
  public static InflateIssueBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component stored with DataBindingUtil.setDefaultComponent, which is null when none
    // is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_baseball, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssueBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateIssueBaseballBinding>inflateInternal(inflater, R.layout.inflate_issue_baseball, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssueBaseballBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null root and attachToRoot false, so the returned root
    // has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_baseball, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssueBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateIssueBaseballBinding>inflateInternal(inflater, R.layout.inflate_issue_baseball, null, false, component);
  }

  public static InflateIssueBaseballBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inflate_issue_baseball layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateIssueBaseballBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id, and the cast assumes the result
    // is of this type.
    return (InflateIssueBaseballBinding)bind(component, view, R.layout.inflate_issue_baseball);
  }
}
