/*
 * Exposes the back-button frame, a LinearLayout container and the title text of
 * activity_interest_data_detail, along with a bindable InterestDataDetailActivity variable.
 * Inflate overloads build that layout, and bind overloads wrap an existing root. The default
 * component is used whenever none is given.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.common.InterestDataDetailActivity;

public abstract class ActivityInterestDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by a subclass through setActivity and read back by getActivity. It is null until set.
   */
  @Bindable
  protected InterestDataDetailActivity mActivity;

  /**
   * Assigns each view from its argument in the order flBack, llContainer, tvTitle.
   */
  protected ActivityInterestDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, LinearLayout llContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable InterestDataDetailActivity activity);

  @Nullable
  public InterestDataDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestDataDetailBinding>inflateInternal(inflater, R.layout.activity_interest_data_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInterestDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached.
    return ViewDataBinding.<ActivityInterestDataDetailBinding>inflateInternal(inflater, R.layout.activity_interest_data_detail, null, false, component);
  }

  public static ActivityInterestDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestDataDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for view under the layout id activity_interest_data_detail and casts it
    // to this type.
    return (ActivityInterestDataDetailBinding)bind(component, view, R.layout.activity_interest_data_detail);
  }
}
