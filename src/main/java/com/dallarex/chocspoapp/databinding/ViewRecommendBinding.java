/*
 * Wraps the view_recommend layout, whose only exposed view is a ViewPagerEx, in a binding created
 * by static factories. The inflate factories call ViewDataBinding.inflateInternal with
 * R.layout.view_recommend, while bind attaches to a view that is already inflated. Every overload
 * without a component forwards DataBindingUtil's default one.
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
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerEx pager;

  /**
   * Stores the pager the subclass pulls from its bindings array, and passes the local field count
   * to ViewDataBinding unchanged.
   */
  protected ViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerEx pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecommendBinding>inflateInternal(inflater, R.layout.view_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRecommendBinding>inflateInternal(inflater, R.layout.view_recommend, null, false, component);
  }

  @NonNull
  public static ViewRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind called here is ViewDataBinding's static form, which takes the component first, and
    // its result is cast back to this type.
    return (ViewRecommendBinding)bind(component, view, R.layout.view_recommend);
  }
}
