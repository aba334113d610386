/*
 * Exposes the single LinearLayout container of the view_news_list layout and provides static
 * inflate and bind factories for it. Each factory without a component argument substitutes
 * DataBindingUtil's default component and delegates to its overload, which passes
 * R.layout.view_news_list to ViewDataBinding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewNewsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNewsContainer;

  /**
   * The subclass supplies the container view it found in the layout, and it is stored unchanged.
   */
  protected ViewNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNewsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsContainer = llNewsContainer;
  }

  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has nothing to attach to, so the view is returned without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewsListBinding>inflateInternal(inflater, R.layout.view_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewsListBinding>inflateInternal(inflater, R.layout.view_news_list, null, false, component);
  }

  @NonNull
  public static ViewNewsListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_news_list rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewsListBinding)bind(component, view, R.layout.view_news_list);
  }
}
