/*
 * Exposes the ten views of the inflate_chart_user_system layout as typed final fields, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated overload, which calls into ViewDataBinding. A concrete subclass
 * finds the views and passes them to the protected constructor, so the fields are set once and
 * never reassigned.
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

public abstract class InflateChartUserSystemBinding extends ViewDataBinding {
  /**
   * The Left and Right sets each hold a FrameLayout, an ImageView and three TextViews; callers
   * write to these views directly, because no binding variables are declared here.
   */
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftSubValue;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightSubValue;

  @NonNull
  public final TextView tvRightValue;

  protected InflateChartUserSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeft, FrameLayout flRight, ImageView ivLeft, ImageView ivRight, TextView tvLeft,
      TextView tvLeftSubValue, TextView tvLeftValue, TextView tvRight, TextView tvRightSubValue,
      TextView tvRightValue) {
    // _localFieldCount sizes the superclass's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvLeftSubValue = tvLeftSubValue;
    this.tvLeftValue = tvLeftValue;
    this.tvRight = tvRight;
    this.tvRightSubValue = tvRightSubValue;
    this.tvRightValue = tvRightValue;
  }

  @NonNull
  public static InflateChartUserSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateChartUserSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateChartUserSystemBinding>inflateInternal(inflater, R.layout.inflate_chart_user_system, root, attachToRoot, component);
  }

  @NonNull
  public static InflateChartUserSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateChartUserSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result has no parent and gets no parent layout parameters.
    return ViewDataBinding.<InflateChartUserSystemBinding>inflateInternal(inflater, R.layout.inflate_chart_user_system, null, false, component);
  }

  public static InflateChartUserSystemBinding bind(@NonNull View view) {
    // The view must have been inflated from inflate_chart_user_system for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateChartUserSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned by the superclass helper to this type.
    return (InflateChartUserSystemBinding)bind(component, view, R.layout.inflate_chart_user_system);
  }
}
