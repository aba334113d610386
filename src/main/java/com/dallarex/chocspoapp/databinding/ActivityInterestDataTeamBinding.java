package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Base type for activity_interest_data_team. It exposes its three views with ids as final fields,
 * which the Impl subclass fills from the inflated tree.
 */
public abstract class ActivityInterestDataTeamBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llRecentResult;

  @NonNull
  public final TextView tvTitle;


  /**
   * The views arrive already found, so each field is set exactly once. _localFieldCount is the
   * number of observed fields passed on to ViewDataBinding.
   */
  protected ActivityInterestDataTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack,
      LinearLayout llRecentResult,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.llRecentResult = llRecentResult;
    this.tvTitle = tvTitle;
  }

  /**
   * This uses the component set through DataBindingUtil.setDefaultComponent, which may be null
   * when none was set.
   */
  @NonNull
  public static ActivityInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_interest_data_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityInterestDataTeamBinding>inflateInternal(inflater, R.layout.activity_interest_data_team, root, attachToRoot, component);
  }

  /**
   * There is no parent and nothing is attached, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_interest_data_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInterestDataTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestDataTeamBinding>inflateInternal(inflater, R.layout.activity_interest_data_team, null, false, component);
  }

  public static ActivityInterestDataTeamBinding bind(@NonNull View view) {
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
  public static ActivityInterestDataTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view. The cast expects this
    // layout's binding type.
    return (ActivityInterestDataTeamBinding)bind(component, view, R.layout.activity_interest_data_team);
  }
}
