/*
 * Holds typed references to flLayer and llContainer in the view_calc_result_header layout and
 * supplies the static inflate and bind entry points for it. Overloads lacking a component ask
 * DataBindingUtil for its default one and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_calc_result_header. A subclass
 * supplies both views to the protected constructor, which stores them in final fields.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewCalcResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Callers must pass flLayer before llContainer; both fields are final, so this is their only
   * assignment.
   */
  protected ViewCalcResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayer, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayer = flLayer;
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewCalcResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalcResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters; with true, the
    // inflated tree is also added to it.
    return ViewDataBinding.<ViewCalcResultHeaderBinding>inflateInternal(inflater, R.layout.view_calc_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalcResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalcResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalcResultHeaderBinding>inflateInternal(inflater, R.layout.view_calc_result_header, null, false, component);
  }

  public static ViewCalcResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalcResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view inflated from view_calc_result_header; the cast expects that
    // layout's binding class.
    return (ViewCalcResultHeaderBinding)bind(component, view, R.layout.view_calc_result_header);
  }
}
