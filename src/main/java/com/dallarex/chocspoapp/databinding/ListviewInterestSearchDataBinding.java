/*
 * Exposes the views of the listview_interest_search_data layout as final fields: a FrameLayout, a
 * CircleImageView and a TextView. It also supplies static factories that either inflate that
 * layout or wrap a view that already shows it. The plain factories fetch the default binding
 * component and delegate to their deprecated counterparts. Those hand the layout id to a
 * ViewDataBinding helper, which builds the concrete subclass that finds the views and passes them
 * to the constructor here.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListviewInterestSearchDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvTeamname;

  /**
   * Stores the views it is handed, which the subclass has already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ListviewInterestSearchDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayer, CircleImageView ivLogo, TextView tvTeamname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayer = flLayer;
    this.ivLogo = ivLogo;
    this.tvTeamname = tvTeamname;
  }

  @NonNull
  public static ListviewInterestSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the deprecated overload below
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ListviewInterestSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ListviewInterestSearchDataBinding>inflateInternal(inflater, R.layout.listview_interest_search_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewInterestSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ListviewInterestSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with false gives the view no container layout parameters and leaves it
    // detached until the caller adds it.
    return ViewDataBinding.<ListviewInterestSearchDataBinding>inflateInternal(inflater, R.layout.listview_interest_search_data, null, false, component);
  }

  public static ListviewInterestSearchDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ListviewInterestSearchDataBinding bind(@NonNull View view,
      @NonNull Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one; the layout id
    // selects which binding the helper builds, and the result is cast to this type.
    return (ListviewInterestSearchDataBinding)bind(component, view, R.layout.listview_interest_search_data);
  }
}
