package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Base type for view_game_player. Both fields are bindings of the same include_game_player layout,
 * told apart only by field name.
 */
public abstract class ViewGamePlayerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeGamePlayerBinding layoutAway;

  @NonNull
  public final IncludeGamePlayerBinding layoutHome;


  protected ViewGamePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGamePlayerBinding layoutAway,
      IncludeGamePlayerBinding layoutHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAway = layoutAway;
    this.layoutHome = layoutHome;
  }

  @NonNull
  public static ViewGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_game_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is inflated. The result is the concrete binding for
    // view_game_player.
    return ViewDataBinding.<ViewGamePlayerBinding>inflateInternal(inflater, R.layout.view_game_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_game_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGamePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGamePlayerBinding>inflateInternal(inflater, R.layout.view_game_player, null, false, component);
  }

  /**
   * The cast in the overload below assumes view is the root of a view_game_player layout.
   */
  public static ViewGamePlayerBinding bind(@NonNull View view) {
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
  public static ViewGamePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here selects the binding class used for view.
    return (ViewGamePlayerBinding)bind(component, view, R.layout.view_game_player);
  }
}
