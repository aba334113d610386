/*
 * Abstract binding for the dialog_category layout. It exposes four LinearLayouts: one for each of
 * baseball, basketball and soccer, plus an outer layer. The inflate overloads differ only in
 * whether the caller gives a parent and attach flag and whether an explicit binding component is
 * used. The overloads without a component fall back to DataBindingUtil's default. bind attaches
 * the same typed references to a view inflated elsewhere.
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

public abstract class DialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBaseball;

  @NonNull
  public final LinearLayout llBasketball;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llSoccer;

  protected DialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBaseball, LinearLayout llBasketball, LinearLayout llLayer,
      LinearLayout llSoccer) {
    // The views are stored once here and never reassigned, so each field always refers to the view
    // given at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBaseball = llBaseball;
    this.llBasketball = llBasketball;
    this.llLayer = llLayer;
    this.llSoccer = llSoccer;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot has effect only when a parent is given.
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, null, false, component);
  }

  public static DialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the binding built for the view matches dialog_category before the
    // cast.
    return (DialogCategoryBinding)bind(component, view, R.layout.dialog_category);
  }
}
