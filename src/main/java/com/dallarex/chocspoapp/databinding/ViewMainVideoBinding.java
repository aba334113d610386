/*
 * Gives typed access to the two views of the view_main_video layout, an ImageView and a
 * ViewPagerEx, and builds the binding through static factories that either inflate the layout or
 * bind an existing view. Overloads without a component pass DataBindingUtil's default component to
 * the overload that takes one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewMainVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ViewPagerEx pager;

  /**
   * Called by the concrete subclass with views it has pulled from the layout; both are stored
   * unchanged in the public final fields.
   */
  protected ViewMainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDivider, ViewPagerEx pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.pager = pager;
  }

  @NonNull
  public static ViewMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainVideoBinding>inflateInternal(inflater, R.layout.view_main_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the layout id and the null parent are fixed here, so the result is never attached to a
    // view group.
    return ViewDataBinding.<ViewMainVideoBinding>inflateInternal(inflater, R.layout.view_main_video, null, false, component);
  }

  @NonNull
  public static ViewMainVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches when the view was inflated from
    // view_main_video.
    return (ViewMainVideoBinding)bind(component, view, R.layout.view_main_video);
  }
}
