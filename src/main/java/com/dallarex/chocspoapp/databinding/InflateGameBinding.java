/*
 * Exposes the twenty views of the inflate_game layout (five ImageViews, five LinearLayouts and ten
 * TextViews) as typed final fields. A concrete subclass finds each view and passes all twenty to
 * the protected constructor in a fixed parameter order, so the fields are assigned once and never
 * change. The static inflate and bind factories fill in DataBindingUtil.getDefaultComponent() when
 * no component is given and delegate to deprecated overloads that call into ViewDataBinding with
 * R.layout.inflate_game.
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

public abstract class InflateGameBinding extends ViewDataBinding {
  /**
   * The fields are ordered by view type and then by name, not by their position in the layout; the
   * constructor parameters follow this same order.
   */
  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final ImageView ivLayer;

  /**
   * Logo, name and score fields ending in 1 and 2 form two parallel sets that callers fill side by
   * side.
   */
  @NonNull
  public final ImageView ivTeamLogo1;

  @NonNull
  public final ImageView ivTeamLogo2;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The five LinearLayouts are exposed as containers, for example to set visibility or click
   * listeners on a whole group.
   */
  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llChoc;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llStreaming;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvChoc;

  @NonNull
  public final TextView tvMatch;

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

  protected InflateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBroadcast, ImageView ivLayer, ImageView ivTeamLogo1, ImageView ivTeamLogo2,
      ImageView ivThumbnail, LinearLayout llAnalysis, LinearLayout llBoard, LinearLayout llChoc,
      LinearLayout llLayer, LinearLayout llStreaming, TextView tvAnalysis, TextView tvBoard,
      TextView tvChoc, TextView tvMatch, TextView tvStatus, TextView tvTeamName1,
      TextView tvTeamName2, TextView tvTeamScore1, TextView tvTeamScore2, TextView tvView) {
    // _localFieldCount sizes ViewDataBinding's observer table; the concrete subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // A caller passing views in the wrong order would compile whenever the types match, so the
    // order of these assignments must match the parameter list.
    this.ivBroadcast = ivBroadcast;
    this.ivLayer = ivLayer;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.ivThumbnail = ivThumbnail;
    this.llAnalysis = llAnalysis;
    this.llBoard = llBoard;
    this.llChoc = llChoc;
    this.llLayer = llLayer;
    this.llStreaming = llStreaming;
    this.tvAnalysis = tvAnalysis;
    this.tvBoard = tvBoard;
    this.tvChoc = tvChoc;
    this.tvMatch = tvMatch;
    this.tvStatus = tvStatus;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTeamScore1 = tvTeamScore1;
    this.tvTeamScore2 = tvTeamScore2;
    this.tvView = tvView;
  }

  @NonNull
  public static InflateGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inflate_game and returns its binding, typed here by the
    // explicit type argument.
    return ViewDataBinding.<InflateGameBinding>inflateInternal(inflater, R.layout.inflate_game, root, attachToRoot, component);
  }

  @NonNull
  public static InflateGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateGameBinding>inflateInternal(inflater, R.layout.inflate_game, null, false, component);
  }

  public static InflateGameBinding bind(@NonNull View view) {
    // Expects a view inflated from inflate_game; the overload below narrows the superclass result
    // by a cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateGameBinding)bind(component, view, R.layout.inflate_game);
  }
}
