/*
 * Abstract binding for R.layout.activity_calc_result that exposes a FrameLayout, a
 * ParallaxListView and three TextViews as public final fields and holds a @Bindable
 * CalcResultActivity reference. The protected constructor receives views already found in the
 * layout and assigns each once. The static inflate and bind overloads create or attach a binding
 * for R.layout.activity_calc_result, passing DataBindingUtil.getDefaultComponent() when the caller
 * supplies no component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.ParallaxListView;

public abstract class ActivityCalcResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ParallaxListView listView;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setActivity, which subclasses implement, stores a reference; getActivity returns
   * the field as it is.
   */
  @Bindable
  protected com.dallarex.chocspoapp.ui.common.CalcResultActivity mActivity;

  /**
   * Parameters follow alphabetical order of field name, so a subclass must pass flBack first and
   * tvTitle last.
   */
  protected ActivityCalcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ParallaxListView listView, TextView tvDescr, TextView tvMoney,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.listView = listView;
    this.tvDescr = tvDescr;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.CalcResultActivity Activity);

  @Nullable
  public com.dallarex.chocspoapp.ui.common.CalcResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCalcResultBinding>inflateInternal(inflater, R.layout.activity_calc_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout params derived from a
    // parent.
    return ViewDataBinding.<ActivityCalcResultBinding>inflateInternal(inflater, R.layout.activity_calc_result, null, false, component);
  }

  @NonNull
  public static ActivityCalcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalcResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built for the view, and the result is cast to this
    // type.
    return (ActivityCalcResultBinding)bind(component, view, R.layout.activity_calc_result);
  }
}
