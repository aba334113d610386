/*
 * Gives typed access to the single view of the view_live_news layout that callers need, the
 * LinearLayout llNewsContainer. The inflate overloads build the layout with
 * ViewDataBinding.inflateInternal and R.layout.view_live_news, and the bind overloads attach to an
 * existing view of it. Calls without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

public abstract class ViewLiveNewsBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can add or remove child views on it directly.
   */
  public final LinearLayout llNewsContainer;

  /**
   * The view is stored as given, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ViewLiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNewsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewsContainer = llNewsContainer;
  }

  /**
   * With attachToRoot true the inflated view joins root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveNewsBinding>inflateInternal(inflater, R.layout.view_live_news, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, using the default component.
   */
  @NonNull
  public static ViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLiveNewsBinding>inflateInternal(inflater, R.layout.view_live_news, null, false, component);
  }

  /**
   * Wraps an existing view_live_news view rather than inflating another one.
   */
  public static ViewLiveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveNewsBinding)bind(component, view, R.layout.view_live_news);
  }
}
