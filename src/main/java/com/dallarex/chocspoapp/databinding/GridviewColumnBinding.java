/*
 * Abstract binding for the gridview_column layout. It holds a thumbnail ImageView, a LinearLayout
 * layer and four TextViews for body, date, source and subject. The inflate overloads differ in
 * whether a parent and attach flag are given and whether an explicit binding component is passed.
 * All of them call inflateInternal with the gridview_column ID. bind wraps an already inflated
 * view, which lets the same type serve views created by an adapter or elsewhere. Overloads without
 * a component use DataBindingUtil's default.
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

public abstract class GridviewColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubject;

  protected GridviewColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, LinearLayout llLayer, TextView tvBody, TextView tvDate,
      TextView tvSource, TextView tvSubject) {
    // The superclass must be set up first; after it, the six view references are stored and cannot
    // be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.llLayer = llLayer;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static GridviewColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a grid cell, passing the parent with attachToRoot false gives the view the parent's
    // layout parameters without adding it.
    return ViewDataBinding.<GridviewColumnBinding>inflateInternal(inflater, R.layout.gridview_column, root, attachToRoot, component);
  }

  @NonNull
  public static GridviewColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters from the XML are not applied
    // through a parent.
    return ViewDataBinding.<GridviewColumnBinding>inflateInternal(inflater, R.layout.gridview_column, null, false, component);
  }

  public static GridviewColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridviewColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here must be the one the view was inflated from before the cast to this
    // type.
    return (GridviewColumnBinding)bind(component, view, R.layout.gridview_column);
  }
}
