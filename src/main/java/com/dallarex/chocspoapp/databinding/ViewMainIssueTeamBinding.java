/*
 * Gives typed access to the seven views of the view_main_issue_team layout. These are two league
 * images, an indicator linear layout, the issue-team container, a ViewPagerEx pager, and league
 * description and title text views. The inflate overloads build the tree from the layout resource
 * via ViewDataBinding.inflateInternal, while the bind overloads wrap a tree that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component. The protected
 * constructor receives the views from a subclass.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewMainIssueTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeagueImage;

  @NonNull
  public final ImageView ivLeagueLayer;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llIssueTeamContainer;

  @NonNull
  public final ViewPagerEx pager;

  /**
   * Declared as AppCompatTextView, unlike tvLeagueTitle, so callers can use AppCompat text methods
   * on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvLeagueDescr;

  @NonNull
  public final TextView tvLeagueTitle;

  /**
   * Each reference is assigned once and stays fixed. A subclass must pass the views in this
   * parameter order, which is alphabetical by field name.
   */
  protected ViewMainIssueTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeagueImage, ImageView ivLeagueLayer, LinearLayout llIndicator,
      LinearLayout llIssueTeamContainer, ViewPagerEx pager, AppCompatTextView tvLeagueDescr,
      TextView tvLeagueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeagueImage = ivLeagueImage;
    this.ivLeagueLayer = ivLeagueLayer;
    this.llIndicator = llIndicator;
    this.llIssueTeamContainer = llIssueTeamContainer;
    this.pager = pager;
    this.tvLeagueDescr = tvLeagueDescr;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @NonNull
  public static ViewMainIssueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainIssueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes straight to inflateInternal together with the
    // view_main_issue_team layout id.
    return ViewDataBinding.<ViewMainIssueTeamBinding>inflateInternal(inflater, R.layout.view_main_issue_team, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainIssueTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainIssueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainIssueTeamBinding>inflateInternal(inflater, R.layout.view_main_issue_team, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main_issue_team tree, since the lookup is keyed
   * by that layout id.
   */
  public static ViewMainIssueTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainIssueTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainIssueTeamBinding)bind(component, view, R.layout.view_main_issue_team);
  }
}
