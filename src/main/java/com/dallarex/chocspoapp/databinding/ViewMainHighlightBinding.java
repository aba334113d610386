/*
 * Gives typed access to three views of the view_main_highlight layout: a divider image, a
 * container linear layout and a text view named tvMore. The inflate overloads create the view tree
 * from that layout resource through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a root that is already inflated. Overloads without a component use DataBindingUtil's default
 * component. The protected constructor takes the views from a subclass that found them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewMainHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMore;

  /**
   * Each reference is set once and never reassigned; subclasses must pass ivDivider, llContainer
   * and tvMore in exactly this order.
   */
  protected ViewMainHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDivider, LinearLayout llContainer, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewMainHighlightBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewMainHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is handed to inflateInternal along with the view_main_highlight layout
    // id.
    return ViewDataBinding.<ViewMainHighlightBinding>inflateInternal(inflater, R.layout.view_main_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainHighlightBinding>inflateInternal(inflater, R.layout.view_main_highlight, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main_highlight tree, because the lookup is keyed
   * by that layout id.
   */
  public static ViewMainHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainHighlightBinding)bind(component, view, R.layout.view_main_highlight);
  }
}
