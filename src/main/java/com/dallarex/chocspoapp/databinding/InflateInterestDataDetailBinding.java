/*
 * Gives typed access to the views of the R.layout.inflate_interest_data_detail layout, a
 * LinearLayout and a TextView, through two final fields that are set once in the constructor. A
 * caller gets an instance in one of two ways: the static inflate overloads build the view tree,
 * and the bind overloads wrap a root view that was already inflated. Each short overload fills in
 * DataBindingUtil's default component and calls a longer one, and the longer ones hand this layout
 * id to ViewDataBinding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateInterestDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored once and
   * never reassigned, so they must be the views found in the inflated tree of this layout.
   */
  protected InflateInterestDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component DataBindingUtil.setDefaultComponent last stored, which is null
    // if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_detail, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateInterestDataDetailBinding>inflateInternal(inflater, R.layout.inflate_interest_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static InflateInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload fixes root to null and attachToRoot to false, so the caller must
    // add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_detail, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateInterestDataDetailBinding>inflateInternal(inflater, R.layout.inflate_interest_data_detail, null, false, component);
  }

  public static InflateInterestDataDetailBinding bind(@NonNull View view) {
    // Same default-component substitution as inflate. The view must be the root of an inflated
    // inflate_interest_data_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateInterestDataDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns this binding type for this layout id.
    return (InflateInterestDataDetailBinding)bind(component, view, R.layout.inflate_interest_data_detail);
  }
}
