package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.ViewPagerEx;

/**
 * Binding for view_banner: an indicator row and a ViewPagerEx pager.
 */
public abstract class ViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPagerEx pager;

  /**
   * llIndicator must come before pager, matching the alphabetical field order.
   */
  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndicator, ViewPagerEx pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.pager = pager;
  }

  /**
   * Default component variant to prefer; attachToRoot controls whether the result is added to
   * root.
   */
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // The layout id constant fixes which resource is inflated and which binding is created.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the caller attaches the returned root.
   */
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent, the root's XML layout params are not resolved at inflation.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  /**
   * Only valid on the root of a view_banner layout.
   */
  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewBannerBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast assumes the lookup for view_banner returns this binding type.
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
