/*
 * Gives typed access to three views of the view_main_live_news layout: a divider image and two
 * linear layouts named llMore and llNews. The inflate overloads create the tree from that layout
 * resource through ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is
 * already inflated. Overloads without a component use DataBindingUtil's default component. The
 * protected constructor takes the views from a subclass.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewMainLiveNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNews;

  /**
   * Each reference is set once and never reassigned; subclasses pass ivDivider, llMore and llNews
   * in this order.
   */
  protected ViewMainLiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDivider, LinearLayout llMore, LinearLayout llNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.llMore = llMore;
    this.llNews = llNews;
  }

  @NonNull
  public static ViewMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated tree a child of root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed on to inflateInternal with the view_main_live_news layout
    // id.
    return ViewDataBinding.<ViewMainLiveNewsBinding>inflateInternal(inflater, R.layout.view_main_live_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainLiveNewsBinding>inflateInternal(inflater, R.layout.view_main_live_news, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main_live_news tree, since the lookup is keyed
   * by that layout id.
   */
  public static ViewMainLiveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainLiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainLiveNewsBinding)bind(component, view, R.layout.view_main_live_news);
  }
}
