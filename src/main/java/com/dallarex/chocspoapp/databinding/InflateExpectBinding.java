/*
 * Exposes the five views of the inflate_expect layout, three ImageViews and two TextViews, as
 * typed final fields that a concrete subclass fills through the protected constructor. Each static
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and calls
 * its deprecated overload, which inflates R.layout.inflate_expect or binds an existing view
 * through ViewDataBinding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateExpectBinding extends ViewDataBinding {
  /**
   * No variables are declared, so callers set these views through the fields.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  protected InflateExpectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivLayer, ImageView ivLine, TextView tvDescr, TextView tvTitle) {
    // _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLayer = ivLayer;
    this.ivLine = ivLine;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateExpectBinding>inflateInternal(inflater, R.layout.inflate_expect, root, attachToRoot, component);
  }

  @NonNull
  public static InflateExpectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateExpectBinding>inflateInternal(inflater, R.layout.inflate_expect, null, false, component);
  }

  public static InflateExpectBinding bind(@NonNull View view) {
    // Works only on a view inflated from inflate_expect; the overload below casts the superclass
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateExpectBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateExpectBinding)bind(component, view, R.layout.inflate_expect);
  }
}
