/*
 * Holds typed references to the two views of the view_issue_team layout: the LinearLayout
 * llIndicator and the ViewPagerEx pager. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each form without a component supplies DataBindingUtil.getDefaultComponent() and delegates.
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
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewIssueTeamBinding extends ViewDataBinding {
  public final LinearLayout llIndicator;

  /**
   * Typed as com.jalnedor.ui.ViewPagerEx, so the mapped view in the layout must be of that class.
   */
  public final ViewPagerEx pager;

  /**
   * Both view arguments are kept in final fields and are not reassigned afterwards.
   */
  protected ViewIssueTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndicator, ViewPagerEx pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.pager = pager;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added.
   */
  @NonNull
  public static ViewIssueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIssueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIssueTeamBinding>inflateInternal(inflater, R.layout.view_issue_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so container layout parameters are absent until the view is attached.
   */
  @NonNull
  public static ViewIssueTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIssueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIssueTeamBinding>inflateInternal(inflater, R.layout.view_issue_team, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_issue_team, using the default component.
   */
  public static ViewIssueTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIssueTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIssueTeamBinding)bind(component, view, R.layout.view_issue_team);
  }
}
