/*
 * Gives typed access to the three views of the view_main_banner layout: the ViewPagerEx pager and
 * the two text views tvIndex and tvTotal. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.view_main_banner, and the bind overloads wrap an
 * already inflated view. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component forms.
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
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewMainBannerBinding extends ViewDataBinding {
  /**
   * Typed as com.jalnedor.ui.ViewPagerEx, and the subclass casts the mapped view to that class.
   */
  public final ViewPagerEx pager;

  public final TextView tvIndex;

  public final TextView tvTotal;

  /**
   * Keeps each passed view in a final field; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerEx pager, TextView tvIndex, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tvIndex = tvIndex;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the binding rather than the view, and getRoot() gives the inflated view. With
   * attachToRoot true, that view is already a child of root.
   */
  @NonNull
  public static ViewMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainBannerBinding>inflateInternal(inflater, R.layout.view_main_banner, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the new view has no container layout parameters until it is attached.
   */
  @NonNull
  public static ViewMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainBannerBinding>inflateInternal(inflater, R.layout.view_main_banner, null, false, component);
  }

  public static ViewMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It casts the result of ViewDataBinding.bind for the layout id
   * R.layout.view_main_banner.
   */
  @Deprecated
  public static ViewMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainBannerBinding)bind(component, view, R.layout.view_main_banner);
  }
}
