/*
 * Gives typed access to four FrameLayouts of the view_calc_header layout, plus static factories
 * that inflate that layout or recover the binding of a view inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_calc_header. The fields are final and
 * assigned once in the protected constructor, in the order flAuto, flDallarex, flLayer, flReset,
 * which any subclass must follow when it passes its mapped views.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewCalcHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final FrameLayout flDallarex;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flReset;

  protected ViewCalcHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAuto, FrameLayout flDallarex, FrameLayout flLayer, FrameLayout flReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAuto = flAuto;
    this.flDallarex = flDallarex;
    this.flLayer = flLayer;
    this.flReset = flReset;
  }

  @NonNull
  public static ViewCalcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalcHeaderBinding>inflateInternal(inflater, R.layout.view_calc_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<ViewCalcHeaderBinding>inflateInternal(inflater, R.layout.view_calc_header, null, false, component);
  }

  public static ViewCalcHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalcHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalcHeaderBinding)bind(component, view, R.layout.view_calc_header);
  }
}
