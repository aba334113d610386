package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Base binding for the inflate_issue_player_soccer layout. It exposes four position buttons and
 * the player LinearLayout as final fields set once at construction.
 */
public abstract class InflateIssuePlayerSoccerBinding extends ViewDataBinding {
  @NonNull
  public final Button btDf;

  @NonNull
  public final Button btFw;

  @NonNull
  public final Button btGk;

  @NonNull
  public final Button btMf;

  @NonNull
  public final LinearLayout llPlayer;


  /**
   * Subclasses pass views in the same order as these parameters, and each must already have the
   * declared type.
   */
  protected InflateIssuePlayerSoccerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDf,
      Button btFw,
      Button btGk,
      Button btMf,
      LinearLayout llPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDf = btDf;
    this.btFw = btFw;
    this.btGk = btGk;
    this.btMf = btMf;
    this.llPlayer = llPlayer;
  }

  @NonNull
  public static InflateIssuePlayerSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_soccer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateIssuePlayerSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerSoccerBinding>inflateInternal(inflater, R.layout.inflate_issue_player_soccer, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssuePlayerSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_* attributes then have no
    // parent to apply to until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_soccer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateIssuePlayerSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerSoccerBinding>inflateInternal(inflater, R.layout.inflate_issue_player_soccer, null, false, component);
  }

  /**
   * The view must be the root of an inflated inflate_issue_player_soccer layout, because the
   * result is cast to this type.
   */
  public static InflateIssuePlayerSoccerBinding bind(@NonNull View view) {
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
  public static InflateIssuePlayerSoccerBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateIssuePlayerSoccerBinding)bind(component, view, R.layout.inflate_issue_player_soccer);
  }
}
