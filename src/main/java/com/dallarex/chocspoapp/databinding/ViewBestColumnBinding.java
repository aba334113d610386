package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.RecyclerViewEx;

/**
 * Binding for view_best_column, holding a single RecyclerViewEx named gridView.
 */
public abstract class ViewBestColumnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewEx gridView;

  /**
   * The only view argument is gridView, and it is stored as a final field.
   */
  protected ViewBestColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewEx gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  /**
   * Default component form; pass false for attachToRoot when a list adapter adds the view.
   */
  @NonNull
  public static ViewBestColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewBestColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Inflates view_best_column through the data binding inflater so the binding is created with
    // the views.
    return ViewDataBinding.<ViewBestColumnBinding>inflateInternal(inflater, R.layout.view_best_column, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the root stays detached.
   */
  @NonNull
  public static ViewBestColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewBestColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and no attach, the root layout params are not applied.
    return ViewDataBinding.<ViewBestColumnBinding>inflateInternal(inflater, R.layout.view_best_column, null, false, component);
  }

  /**
   * The view must be the root of view_best_column.
   */
  public static ViewBestColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewBestColumnBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast succeeds only if the view was inflated from view_best_column.
    return (ViewBestColumnBinding)bind(component, view, R.layout.view_best_column);
  }
}
