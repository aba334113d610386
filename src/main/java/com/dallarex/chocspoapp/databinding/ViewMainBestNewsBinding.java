/*
 * Holds typed references to the views of the view_main_best_news layout, namely three sport
 * buttons, three matching images and a ViewPagerEx pager, and offers static ways to obtain an
 * instance. The inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a root view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * The protected constructor receives the views from a subclass that has already found them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewMainBestNewsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBaseball;

  @NonNull
  public final Button btSoccer;

  @NonNull
  public final Button btVolleyball;

  @NonNull
  public final ImageView ivBaseball;

  @NonNull
  public final ImageView ivSoccer;

  @NonNull
  public final ImageView ivVolleyball;

  @NonNull
  public final ViewPagerEx pager;

  /**
   * Each reference is assigned once here and never changes afterwards. A subclass decides which
   * found view goes into which parameter, so its casts must follow this parameter order exactly.
   */
  protected ViewMainBestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBaseball, Button btSoccer, Button btVolleyball, ImageView ivBaseball,
      ImageView ivSoccer, ImageView ivVolleyball, ViewPagerEx pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaseball = btBaseball;
    this.btSoccer = btSoccer;
    this.btVolleyball = btVolleyball;
    this.ivBaseball = ivBaseball;
    this.ivSoccer = ivSoccer;
    this.ivVolleyball = ivVolleyball;
    this.pager = pager;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ViewMainBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainBestNewsBinding>inflateInternal(inflater, R.layout.view_main_best_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainBestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainBestNewsBinding>inflateInternal(inflater, R.layout.view_main_best_news, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main_best_news tree, because the lookup is keyed
   * by that layout id.
   */
  public static ViewMainBestNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainBestNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainBestNewsBinding)bind(component, view, R.layout.view_main_best_news);
  }
}
