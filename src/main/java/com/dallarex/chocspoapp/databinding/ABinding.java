/*
 * Abstract binding for R.layout.a that exposes no views or variables, only static factories. Each
 * overload either inflates that layout or attaches to an existing view, and all of them reach
 * inflateInternal or bind with R.layout.a. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers get the default component unless they use a
 * deprecated Object form.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ABinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; ABindingImpl passes 0 because it observes no fields.
   */
  protected ABinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag to the deprecated overload, so only that overload names
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ABinding>inflateInternal(inflater, R.layout.a, root, attachToRoot, component);
  }

  public static ABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ABinding>inflateInternal(inflater, R.layout.a, null, false, component);
  }

  public static ABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ABinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which binding to build for the view; the result
    // is cast to ABinding.
    return (ABinding)bind(component, view, R.layout.a);
  }
}
