/*
 * Exposes the two views of the inflate_choc_compare layout: a StackedHorizontalProgressBar from
 * the stackedhorizontalprogressbar library and a title TextView. Static inflate and bind factories
 * fill in the default component and delegate to deprecated overloads that call ViewDataBinding. A
 * concrete subclass resolves the views and passes them to the protected constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

public abstract class InflateChocCompareBinding extends ViewDataBinding {
  /**
   * Declared with the library's own bar type, so callers can use its API without a cast.
   */
  @NonNull
  public final StackedHorizontalProgressBar stackedhorizontalprogressbar;

  @NonNull
  public final TextView tvTitle;

  protected InflateChocCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StackedHorizontalProgressBar stackedhorizontalprogressbar, TextView tvTitle) {
    // _localFieldCount sizes the superclass's observer table; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.stackedhorizontalprogressbar = stackedhorizontalprogressbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateChocCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateChocCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateChocCompareBinding>inflateInternal(inflater, R.layout.inflate_choc_compare, root, attachToRoot, component);
  }

  @NonNull
  public static InflateChocCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateChocCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<InflateChocCompareBinding>inflateInternal(inflater, R.layout.inflate_choc_compare, null, false, component);
  }

  public static InflateChocCompareBinding bind(@NonNull View view) {
    // Expects a view inflated from inflate_choc_compare; the overload below casts the superclass
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateChocCompareBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateChocCompareBinding)bind(component, view, R.layout.inflate_choc_compare);
  }
}
