/*
 * Holds typed references to the views of the view_issue_detail layout. These are two images, two
 * LinearLayout containers and seven text views. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.view_issue_detail, and the bind overloads attach
 * to an already inflated view of that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component, so
 * each path ends in one ViewDataBinding call. The fields are final and are set only by the
 * constructor the subclass calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewIssueDetailBinding extends ViewDataBinding {
  public final ImageView ivCategory;

  public final ImageView ivLogo;

  /**
   * This field and llNewsContainer are typed as LinearLayout, so callers can add child views to
   * them directly.
   */
  public final LinearLayout llChartContainer;

  public final LinearLayout llNewsContainer;

  public final TextView tvCoach;

  public final TextView tvDesc;

  public final TextView tvLeague;

  public final TextView tvMember1;

  public final TextView tvMember2;

  public final TextView tvStadium;

  public final TextView tvTeamName;

  /**
   * Stores each view exactly as passed. The subclass supplies _localFieldCount 0, meaning no
   * observable fields are tracked.
   */
  protected ViewIssueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategory, ImageView ivLogo, LinearLayout llChartContainer,
      LinearLayout llNewsContainer, TextView tvCoach, TextView tvDesc, TextView tvLeague,
      TextView tvMember1, TextView tvMember2, TextView tvStadium, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivLogo = ivLogo;
    this.llChartContainer = llChartContainer;
    this.llNewsContainer = llNewsContainer;
    this.tvCoach = tvCoach;
    this.tvDesc = tvDesc;
    this.tvLeague = tvLeague;
    this.tvMember1 = tvMember1;
    this.tvMember2 = tvMember2;
    this.tvStadium = tvStadium;
    this.tvTeamName = tvTeamName;
  }

  /**
   * If attachToRoot is true the inflated root is added to root. Otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ViewIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is forwarded to inflateInternal together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static ViewIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIssueDetailBinding>inflateInternal(inflater, R.layout.view_issue_detail, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so layout parameters come only from the layout itself.
   */
  @NonNull
  public static ViewIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. This is the same as the four-argument form with a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIssueDetailBinding>inflateInternal(inflater, R.layout.view_issue_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_issue_detail, using the default component.
   */
  public static ViewIssueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type for the layout id
   * R.layout.view_issue_detail.
   */
  @Deprecated
  public static ViewIssueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIssueDetailBinding)bind(component, view, R.layout.view_issue_detail);
  }
}
