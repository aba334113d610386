/*
 * Abstract binding for R.layout.activity_calc that exposes a Button, a FrameLayout, a
 * ParallaxListView and two TextViews as public final fields, and holds a @Bindable CalcActivity
 * reference. The protected constructor receives views already found in the layout and only assigns
 * them. The static inflate and bind overloads create or attach a binding for
 * R.layout.activity_calc, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.ParallaxListView;

public abstract class ActivityCalcBinding extends ViewDataBinding {
  @NonNull
  public final Button btResult;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ParallaxListView listView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the implementation's setActivity; getActivity returns it, and it is null
   * until set.
   */
  @Bindable
  protected com.dallarex.chocspoapp.ui.common.CalcActivity mActivity;

  /**
   * Views arrive in alphabetical order of field name, btResult first and tvTitle last; the
   * implementation's super call must pass them in the same order.
   */
  protected ActivityCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResult, FrameLayout flBack, ParallaxListView listView, TextView tvEndDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResult = btResult;
    this.flBack = flBack;
    this.listView = listView;
    this.tvEndDate = tvEndDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.CalcActivity Activity);

  @Nullable
  public com.dallarex.chocspoapp.ui.common.CalcActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so only one method names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalcBinding>inflateInternal(inflater, R.layout.activity_calc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityCalcBinding>inflateInternal(inflater, R.layout.activity_calc, null, false, component);
  }

  @NonNull
  public static ActivityCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the existing view, and the result is cast
    // to this type.
    return (ActivityCalcBinding)bind(component, view, R.layout.activity_calc);
  }
}
