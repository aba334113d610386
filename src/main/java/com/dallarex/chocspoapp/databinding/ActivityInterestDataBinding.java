/*
 * Gives typed access to the seven named views of the activity_interest_data layout, including a
 * sticky-header list and an error panel, plus a bindable InterestDataActivity variable. Inflate
 * overloads build the tree from that layout, and bind overloads attach to one already built. All
 * of them run through ViewDataBinding, using the default component unless one is given.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.common.InterestDataActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ActivityInterestDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final StickyListHeadersListView listView;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value a subclass last stored through setActivity. getActivity returns it as is, and
   * it is null before any call.
   */
  @Bindable
  protected InterestDataActivity mActivity;

  /**
   * Fields are filled straight from the arguments, so the view order in this parameter list must
   * match what a subclass passes.
   */
  protected ActivityInterestDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flSearch, ImageView ivError,
      StickyListHeadersListView listView, RelativeLayout rlError, TextView tvError,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.ivError = ivError;
    this.listView = listView;
    this.rlError = rlError;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable InterestDataActivity activity);

  @Nullable
  public InterestDataActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInterestDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_interest_data under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityInterestDataBinding>inflateInternal(inflater, R.layout.activity_interest_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInterestDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<ActivityInterestDataBinding>inflateInternal(inflater, R.layout.activity_interest_data, null, false, component);
  }

  public static ActivityInterestDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_interest_data layout for the lookup to yield this
    // binding type.
    return (ActivityInterestDataBinding)bind(component, view, R.layout.activity_interest_data);
  }
}
