/*
 * Holds typed references to the five views of the view_main_best_column layout: two images, the
 * LinearLayout llColumn and the text views tvDescr and tvTitle. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal with R.layout.view_main_best_column, and the bind
 * overloads wrap an existing view of it. Every overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), so each path reaches a single ViewDataBinding call.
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

public abstract class ViewMainBestColumnBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivLayer;

  public final LinearLayout llColumn;

  public final TextView tvDescr;

  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the five views are kept in final
   * fields exactly as given.
   */
  protected ViewMainBestColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivLayer, LinearLayout llColumn, TextView tvDescr,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLayer = ivLayer;
    this.llColumn = llColumn;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true the view is added to root. If it is false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ViewMainBestColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It forwards the component, root and attach flag together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static ViewMainBestColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainBestColumnBinding>inflateInternal(inflater, R.layout.view_main_best_column, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainBestColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the four-argument form fixed to a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewMainBestColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainBestColumnBinding>inflateInternal(inflater, R.layout.view_main_best_column, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_main_best_column, using the default component.
   */
  public static ViewMainBestColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It casts the result of ViewDataBinding.bind for the layout id
   * R.layout.view_main_best_column.
   */
  @Deprecated
  public static ViewMainBestColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainBestColumnBinding)bind(component, view, R.layout.view_main_best_column);
  }
}
