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

/**
 * Data-binding base for a schedule row with an icon and three text views. Fields are set once in
 * the constructor from views a subclass resolves.
 */
public abstract class InflateTeaminfoScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvTeam;


  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected InflateTeaminfoScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvDate,
      TextView tvStadium,
      TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvStadium = tvStadium;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static InflateTeaminfoScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which may be null. Callers needing a specific one use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_schedule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateTeaminfoScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged, so with true the view is added to root during
    // inflation.
    return ViewDataBinding.<InflateTeaminfoScheduleBinding>inflateInternal(inflater, R.layout.inflate_teaminfo_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static InflateTeaminfoScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so no container layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_schedule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateTeaminfoScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view is never attached here.
    return ViewDataBinding.<InflateTeaminfoScheduleBinding>inflateInternal(inflater, R.layout.inflate_teaminfo_schedule, null, false, component);
  }

  public static InflateTeaminfoScheduleBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.inflate_teaminfo_schedule for the result to be this
    // type.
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
  public static InflateTeaminfoScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is made. The cast relies on that ID mapping to this
    // class.
    return (InflateTeaminfoScheduleBinding)bind(component, view, R.layout.inflate_teaminfo_schedule);
  }
}
