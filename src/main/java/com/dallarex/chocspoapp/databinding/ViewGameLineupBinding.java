/*
 * Provides typed fields for the view_game_lineup layout: layoutAway and layoutHome of the types
 * IncludeTeam30RightBinding and IncludeTeam30LeftBinding, and ten LinearLayouts named in an away
 * group and a home group of five each. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_game_lineup. A subclass supplies
 * every reference through the protected constructor, and because all fields are final, that call
 * is their only assignment.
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

public abstract class ViewGameLineupBinding extends ViewDataBinding {
  /**
   * Holds an IncludeTeam30RightBinding instead of a view, so what it contains is reached through
   * that object.
   */
  @NonNull
  public final IncludeTeam30RightBinding layoutAway;

  /**
   * Typed IncludeTeam30LeftBinding, unlike layoutAway's IncludeTeam30RightBinding, so the two
   * cannot be swapped.
   */
  @NonNull
  public final IncludeTeam30LeftBinding layoutHome;

  @NonNull
  public final LinearLayout llAwayLine;

  @NonNull
  public final LinearLayout llAwayLine1;

  @NonNull
  public final LinearLayout llAwayLine2;

  @NonNull
  public final LinearLayout llAwayLine3;

  @NonNull
  public final LinearLayout llAwayLine4;

  @NonNull
  public final LinearLayout llHomeLine;

  @NonNull
  public final LinearLayout llHomeLine1;

  @NonNull
  public final LinearLayout llHomeLine2;

  @NonNull
  public final LinearLayout llHomeLine3;

  @NonNull
  public final LinearLayout llHomeLine4;

  /**
   * The two nested references come first and the LinearLayouts follow, llAwayLine to llAwayLine4
   * then llHomeLine to llHomeLine4; a subclass must keep this order.
   */
  protected ViewGameLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTeam30RightBinding layoutAway, IncludeTeam30LeftBinding layoutHome,
      LinearLayout llAwayLine, LinearLayout llAwayLine1, LinearLayout llAwayLine2,
      LinearLayout llAwayLine3, LinearLayout llAwayLine4, LinearLayout llHomeLine,
      LinearLayout llHomeLine1, LinearLayout llHomeLine2, LinearLayout llHomeLine3,
      LinearLayout llHomeLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAway = layoutAway;
    this.layoutHome = layoutHome;
    this.llAwayLine = llAwayLine;
    this.llAwayLine1 = llAwayLine1;
    this.llAwayLine2 = llAwayLine2;
    this.llAwayLine3 = llAwayLine3;
    this.llAwayLine4 = llAwayLine4;
    this.llHomeLine = llHomeLine;
    this.llHomeLine1 = llHomeLine1;
    this.llHomeLine2 = llHomeLine2;
    this.llHomeLine3 = llHomeLine3;
    this.llHomeLine4 = llHomeLine4;
  }

  @NonNull
  public static ViewGameLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameLineupBinding>inflateInternal(inflater, R.layout.view_game_lineup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ViewGameLineupBinding>inflateInternal(inflater, R.layout.view_game_lineup, null, false, component);
  }

  public static ViewGameLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameLineupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that belongs to view_game_lineup.
    return (ViewGameLineupBinding)bind(component, view, R.layout.view_game_lineup);
  }
}
