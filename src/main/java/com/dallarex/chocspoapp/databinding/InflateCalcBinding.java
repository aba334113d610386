/*
 * Gives direct access to the views of the inflate_calc layout: a title, two images, a relative
 * layout and three frame layouts named after baseball, basketball and soccer. The static inflate
 * and bind methods create or wrap the view tree through ViewDataBinding, always keyed by this
 * layout's resource id. Overloads without a component argument supply the default binding
 * component first.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateCalcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBaseball;

  @NonNull
  public final FrameLayout flBasketball;

  @NonNull
  public final FrameLayout flSoccer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlLayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the field names in alphabetical order. A subclass must pass views
   * in exactly this order, because the three FrameLayouts share a type, as do the two ImageViews,
   * and a swap would compile yet attach the wrong views.
   */
  protected InflateCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBaseball, FrameLayout flBasketball, FrameLayout flSoccer, ImageView ivImage,
      ImageView ivLine, RelativeLayout rlLayer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBaseball = flBaseball;
    this.flBasketball = flBasketball;
    this.flSoccer = flSoccer;
    this.ivImage = ivImage;
    this.ivLine = ivLine;
    this.rlLayer = rlLayer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to produce layout parameters for the inflated
    // top view, and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateCalcBinding>inflateInternal(inflater, R.layout.inflate_calc, root, attachToRoot, component);
  }

  @NonNull
  public static InflateCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the top view are ignored until the view is added to a
    // container.
    return ViewDataBinding.<InflateCalcBinding>inflateInternal(inflater, R.layout.inflate_calc, null, false, component);
  }

  public static InflateCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the library which binding to build for view. The cast matches it to
    // this abstract type.
    return (InflateCalcBinding)bind(component, view, R.layout.inflate_calc);
  }
}
