package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Base binding for listview_interest_data, exposing flLayer, ivLogo and tvTeamname.
 * ListviewInterestDataBindingImpl supplies them.
 */
public abstract class ListviewInterestDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTeamname;


  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ListviewInterestDataBindingImpl passes 0.
   */
  protected ListviewInterestDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayer,
      ImageView ivLogo,
      TextView tvTeamname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayer = flLayer;
    this.ivLogo = ivLogo;
    this.tvTeamname = tvTeamname;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params for the inflated view, and
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ListviewInterestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listview_interest_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListviewInterestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewInterestDataBinding>inflateInternal(inflater, R.layout.listview_interest_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes take effect only once
   * it is added to a parent.
   */
  @NonNull
  public static ListviewInterestDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listview_interest_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListviewInterestDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListviewInterestDataBinding>inflateInternal(inflater, R.layout.listview_interest_data, null, false, component);
  }

  /**
   * Binds an already inflated listview_interest_data view, using the default component.
   */
  public static ListviewInterestDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListviewInterestDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewInterestDataBinding)bind(component, view, R.layout.listview_interest_data);
  }
}
