/*
 * Holds typed references to the eight views of R.layout.inflate_interest_data_item. Among them are
 * a LineView chart and a CircleImageView from third-party widget libraries, alongside
 * FrameLayouts, an ImageView and TextViews. Static inflate overloads create the tree, and bind
 * overloads wrap an existing root. Each short overload substitutes DataBindingUtil's default
 * component and delegates to a longer one that passes this layout id to ViewDataBinding.
 * InflateInterestDataItemBindingImpl extends this class: its constructor locates each view and
 * passes it into the constructor here, and the fields never change afterwards.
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

import de.hdodenhof.circleimageview.CircleImageView;

import im.dacer.androidcharts.LineView;

public abstract class InflateInterestDataItemBinding extends ViewDataBinding {
  @NonNull
  public final LineView chart;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvTeamname;

  /**
   * The view parameters are ordered alphabetically by field name (chart, flChart, flLayer, ivLine,
   * ivLogo, tvArrow, tvAverage, tvTeamname), not by position in the layout. A subclass must
   * therefore pass its looked-up views in exactly this order, or a ClassCastException or a wrongly
   * wired field results.
   */
  protected InflateInterestDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineView chart, FrameLayout flChart, FrameLayout flLayer,
      ImageView ivLine, CircleImageView ivLogo, TextView tvArrow, TextView tvAverage,
      TextView tvTeamname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.flChart = flChart;
    this.flLayer = flLayer;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.tvArrow = tvArrow;
    this.tvAverage = tvAverage;
    this.tvTeamname = tvTeamname;
  }

  @NonNull
  public static InflateInterestDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null. Passing root only gives the
    // inflated views layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_item, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateInterestDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateInterestDataItemBinding>inflateInternal(inflater, R.layout.inflate_interest_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateInterestDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is fixed to null and attachToRoot to false, so the returned tree is detached until the
    // caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_item, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateInterestDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateInterestDataItemBinding>inflateInternal(inflater, R.layout.inflate_interest_data_item, null, false, component);
  }

  public static InflateInterestDataItemBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must be the root of an inflated
    // inflate_interest_data_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateInterestDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes it is of
    // this type.
    return (InflateInterestDataItemBinding)bind(component, view, R.layout.inflate_interest_data_item);
  }
}
