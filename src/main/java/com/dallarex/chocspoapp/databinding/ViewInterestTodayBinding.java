package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Holds typed references to the views of R.layout.view_interest_today: imageView, the ViewPager
 * pager and textView.
 */
public abstract class ViewInterestTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textView;


  /**
   * The argument order must match the casts of bindings[1] to bindings[3] in
   * ViewInterestTodayBindingImpl.
   */
  protected ViewInterestTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ViewPager pager,
      TextView textView) {
    // The implementation passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pager = pager;
    this.textView = textView;
  }

  @NonNull
  public static ViewInterestTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends in inflateInternal with R.layout.view_interest_today.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_interest_today, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewInterestTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ViewInterestTodayBinding>inflateInternal(inflater, R.layout.view_interest_today, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_interest_today, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewInterestTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ViewInterestTodayBinding>inflateInternal(inflater, R.layout.view_interest_today, null, false, component);
  }

  public static ViewInterestTodayBinding bind(@NonNull View view) {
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
  public static ViewInterestTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.view_interest_today, or the cast cannot hold.
    return (ViewInterestTodayBinding)bind(component, view, R.layout.view_interest_today);
  }
}
