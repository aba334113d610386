/*
 * Keeps typed references to the views of the view_main layout. These are the banner, language and
 * license frames, two language images, the title and content linear layouts, a ScrollView and a
 * SwipeRefreshLayout. The inflate overloads create the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component. The protected
 * constructor takes the views from a subclass that has found them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallarex.chocspoapp.R;

public abstract class ViewMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flLanguage;

  @NonNull
  public final FrameLayout flLanguage2;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLanguage2;

  @NonNull
  public final LinearLayout llLayoutContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Each of the ten references is set once and stays fixed. A subclass must pass views in exactly
   * this parameter order, which is alphabetical by field name, not the slot order the subclass
   * uses.
   */
  protected ViewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, FrameLayout flLanguage, FrameLayout flLanguage2, FrameLayout flLicense,
      ImageView ivLanguage, ImageView ivLanguage2, LinearLayout llLayoutContainer,
      LinearLayout llTitle, ScrollView scrollView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.flLanguage = flLanguage;
    this.flLanguage2 = flLanguage2;
    this.flLicense = flLicense;
    this.ivLanguage = ivLanguage;
    this.ivLanguage2 = ivLanguage2;
    this.llLayoutContainer = llLayoutContainer;
    this.llTitle = llTitle;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * With attachToRoot true the inflated tree becomes a child of root; with false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes straight to inflateInternal together with the view_main layout
    // id.
    return ViewDataBinding.<ViewMainBinding>inflateInternal(inflater, R.layout.view_main, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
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
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainBinding>inflateInternal(inflater, R.layout.view_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main tree, because the lookup is keyed by that
   * layout id.
   */
  public static ViewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainBinding)bind(component, view, R.layout.view_main);
  }
}
