package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Data-binding base for a match row. Its five TextView fields are set once in the constructor from
 * views a subclass resolves.
 */
public abstract class InflateTeaminfoMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;


  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected InflateTeaminfoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAwayScore,
      TextView tvAwayTeam,
      TextView tvDate,
      TextView tvHomeScore,
      TextView tvHomeTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
  }

  @NonNull
  public static InflateTeaminfoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which may be null. Callers needing a specific component use
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_match, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateTeaminfoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged, so the inflater adds the view to root itself. The
    // view-binding classes add it manually instead.
    return ViewDataBinding.<InflateTeaminfoMatchBinding>inflateInternal(inflater, R.layout.inflate_teaminfo_match, root, attachToRoot, component);
  }

  @NonNull
  public static InflateTeaminfoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_match, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateTeaminfoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view is never attached here.
    return ViewDataBinding.<InflateTeaminfoMatchBinding>inflateInternal(inflater, R.layout.inflate_teaminfo_match, null, false, component);
  }

  public static InflateTeaminfoMatchBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.inflate_teaminfo_match for the result to be this type.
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
  public static InflateTeaminfoMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is made for the view. The cast relies on that ID mapping
    // to this class.
    return (InflateTeaminfoMatchBinding)bind(component, view, R.layout.inflate_teaminfo_match);
  }
}
