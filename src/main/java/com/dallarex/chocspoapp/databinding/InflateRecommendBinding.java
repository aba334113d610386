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

/**
 * Typed holder for inflate_recommend. Team logo, name and score views come in pairs sharing the
 * suffix 1 or 2.
 */
public abstract class InflateRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivTeamLogo1;

  @NonNull
  public final ImageView ivTeamLogo2;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llNewsContainer;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvChoc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;

  @NonNull
  public final TextView tvTeamScore1;

  @NonNull
  public final TextView tvTeamScore2;

  @NonNull
  public final TextView tvView;


  /**
   * Parameter order follows the fields and must match the subclass's slot order: four ImageViews,
   * then two LinearLayouts, then nine TextViews, fifteen views in all.
   */
  protected InflateRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayer,
      ImageView ivTeamLogo1,
      ImageView ivTeamLogo2,
      ImageView ivThumbnail,
      LinearLayout llLayer,
      LinearLayout llNewsContainer,
      TextView tvAnalysis,
      TextView tvBoard,
      TextView tvChoc,
      TextView tvStatus,
      TextView tvTeamName1,
      TextView tvTeamName2,
      TextView tvTeamScore1,
      TextView tvTeamScore2,
      TextView tvView) {
    // _localFieldCount sizes the base class's list of observed fields. The subclass passes 0, so
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayer = ivLayer;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.ivThumbnail = ivThumbnail;
    this.llLayer = llLayer;
    this.llNewsContainer = llNewsContainer;
    this.tvAnalysis = tvAnalysis;
    this.tvBoard = tvBoard;
    this.tvChoc = tvChoc;
    this.tvStatus = tvStatus;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTeamScore1 = tvTeamScore1;
    this.tvTeamScore2 = tvTeamScore2;
    this.tvView = tvView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the view.
   * With true, the view is added to root at once.
   */
  @NonNull
  public static InflateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateRecommendBinding>inflateInternal(inflater, R.layout.inflate_recommend, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params declared on the XML root are dropped and the view is
   * returned unattached.
   */
  @NonNull
  public static InflateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateRecommendBinding>inflateInternal(inflater, R.layout.inflate_recommend, null, false, component);
  }

  public static InflateRecommendBinding bind(@NonNull View view) {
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
  public static InflateRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of inflate_recommend, since that layout id selects
    // the binding class.
    return (InflateRecommendBinding)bind(component, view, R.layout.inflate_recommend);
  }
}
