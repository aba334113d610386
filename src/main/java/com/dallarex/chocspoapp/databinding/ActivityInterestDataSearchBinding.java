/*
 * Holds typed references to the eight named views of activity_interest_data_search, among them a
 * keyword EditText, a sticky-header list and four text views, plus a bindable
 * InterestDataSearchActivity variable. Static inflate overloads create the tree from that layout,
 * and bind overloads wrap an existing root. Both route through ViewDataBinding, using the default
 * component unless one is supplied. A subclass must implement setActivity.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.common.InterestDataSearchActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ActivityInterestDataSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final StickyListHeadersListView listView;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned unchanged by getActivity; it is null until a subclass stores a value.
   */
  @Bindable
  protected InterestDataSearchActivity mActivity;

  /**
   * Each argument goes straight into its final field. The four TextView parameters must therefore
   * arrive in the order tvNone, tvResult, tvSearch, tvTitle, because a mix-up would still compile.
   */
  protected ActivityInterestDataSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, FrameLayout flBack, FrameLayout flSearch,
      StickyListHeadersListView listView, TextView tvNone, TextView tvResult, TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.listView = listView;
    this.tvNone = tvNone;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable InterestDataSearchActivity activity);

  @Nullable
  public InterestDataSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInterestDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_interest_data_search, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityInterestDataSearchBinding>inflateInternal(inflater, R.layout.activity_interest_data_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInterestDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityInterestDataSearchBinding>inflateInternal(inflater, R.layout.activity_interest_data_search, null, false, component);
  }

  public static ActivityInterestDataSearchBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestDataSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_interest_data_search layout, and the result is
    // cast to this type.
    return (ActivityInterestDataSearchBinding)bind(component, view, R.layout.activity_interest_data_search);
  }
}
