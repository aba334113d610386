/*
 * Abstract binding for the dialog_league layout that exposes two LinearLayouts, a container and an
 * outer layer. Each inflate overload funnels into inflateInternal with the dialog_league ID,
 * either under a caller-given parent or with no parent and no attaching. bind builds the same
 * references for a view that already exists. Overloads that take no component argument use
 * DataBindingUtil's default component.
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

public abstract class DialogLeagueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLayer;

  protected DialogLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, LinearLayout llLayer) {
    // Fields are assigned after super because Java requires the superclass constructor to run
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llLayer = llLayer;
  }

  @NonNull
  public static DialogLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters, but the
    // view is not added to it.
    return ViewDataBinding.<DialogLeagueBinding>inflateInternal(inflater, R.layout.dialog_league, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no parent layout parameters.
    return ViewDataBinding.<DialogLeagueBinding>inflateInternal(inflater, R.layout.dialog_league, null, false, component);
  }

  public static DialogLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_league for this cast to match.
    return (DialogLeagueBinding)bind(component, view, R.layout.dialog_league);
  }
}
