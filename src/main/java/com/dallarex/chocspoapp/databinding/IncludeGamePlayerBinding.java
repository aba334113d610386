/*
 * Exposes the two identified parts of the include_game_player layout: a nested binding for an
 * included team layout and a LinearLayout. The nested binding is itself a ViewDataBinding, so the
 * included views are reached through layoutTeam, not as fields of this class. The inflate
 * overloads and bind follow the same pattern as the other include bindings. The shorter overloads
 * fill in DataBindingUtil's default component.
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

public abstract class IncludeGamePlayerBinding extends ViewDataBinding {
  /**
   * Binding of the included include_team_30_left layout. IncludeGamePlayerBindingImpl forwards
   * invalidation, the lifecycle owner and pending-binding checks to it, so it must never be
   * swapped for another binding.
   */
  @NonNull
  public final IncludeTeam30LeftBinding layoutTeam;

  @NonNull
  public final LinearLayout llContainer;

  protected IncludeGamePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTeam30LeftBinding layoutTeam, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTeam = layoutTeam;
    this.llContainer = llContainer;
  }

  @NonNull
  public static IncludeGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGamePlayerBinding>inflateInternal(inflater, R.layout.include_game_player, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGamePlayerBinding>inflateInternal(inflater, R.layout.include_game_player, null, false, component);
  }

  public static IncludeGamePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGamePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for the view's layout is of this type, so
    // the view must come from include_game_player.
    return (IncludeGamePlayerBinding)bind(component, view, R.layout.include_game_player);
  }
}
