package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Typed access to the ten views with ids in activity_game_choc_ctrl; the layout declares no
 * variables.
 */
public abstract class ActivityGameChocCtrlBinding extends ViewDataBinding {
  @NonNull
  public final Button btChoc;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ImageView ivTeamLogo1;

  @NonNull
  public final ImageView ivTeamLogo2;

  @NonNull
  public final LinearLayout llCtrlContainer;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;


  /**
   * Views arrive in the same order as the fields, which matches their slots in the bindings array.
   */
  protected ActivityGameChocCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChoc,
      FrameLayout flBack,
      ImageView ivLeague,
      ImageView ivTeamLogo1,
      ImageView ivTeamLogo2,
      LinearLayout llCtrlContainer,
      TextView tvLeague,
      TextView tvStatus,
      TextView tvTeamName1,
      TextView tvTeamName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChoc = btChoc;
    this.flBack = flBack;
    this.ivLeague = ivLeague;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.llCtrlContainer = llCtrlContainer;
    this.tvLeague = tvLeague;
    this.tvStatus = tvStatus;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
  }

  @NonNull
  public static ActivityGameChocCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_game_choc_ctrl, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGameChocCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; root still supplies layout params.
    return ViewDataBinding.<ActivityGameChocCtrlBinding>inflateInternal(inflater, R.layout.activity_game_choc_ctrl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameChocCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_game_choc_ctrl, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGameChocCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params come from the layout file alone.
    return ViewDataBinding.<ActivityGameChocCtrlBinding>inflateInternal(inflater, R.layout.activity_game_choc_ctrl, null, false, component);
  }

  public static ActivityGameChocCtrlBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_game_choc_ctrl layout.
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
  public static ActivityGameChocCtrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameChocCtrlBinding)bind(component, view, R.layout.activity_game_choc_ctrl);
  }
}
