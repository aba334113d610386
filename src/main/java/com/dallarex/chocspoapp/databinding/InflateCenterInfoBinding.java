/*
 * Holds typed references to the four views of the inflate_center_info layout: a background image,
 * a layer image, a description and a title. Static inflate methods build the tree through
 * ViewDataBinding, and static bind methods wrap a tree built elsewhere, always with this layout's
 * resource id. Overloads that take no component fetch the default component and forward to their
 * deprecated twins.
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

public abstract class InflateCenterInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in alphabetical order of the field names. Background and layer are both
   * ImageViews, and description and title are both TextViews, so a subclass that swaps either pair
   * would compile but attach the wrong views.
   */
  protected InflateCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivLayer, TextView tvDescr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivLayer = ivLayer;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateCenterInfoBinding>inflateInternal(inflater, R.layout.inflate_center_info, root, attachToRoot, component);
  }

  @NonNull
  public static InflateCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout attributes apply only once a caller adds it to a
    // container.
    return ViewDataBinding.<InflateCenterInfoBinding>inflateInternal(inflater, R.layout.inflate_center_info, null, false, component);
  }

  public static InflateCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id makes the library build this layout's binding, which the cast returns as
    // InflateCenterInfoBinding.
    return (InflateCenterInfoBinding)bind(component, view, R.layout.inflate_center_info);
  }
}
