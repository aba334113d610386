/*
 * Gives typed access to the views of the game result layout: a possession image, a score row with
 * home and away score and rate texts, and seven nested bindings that each reuse one included
 * layout for a single statistic. Instances come only from the static inflate and bind methods.
 * These resolve R.layout.inflate_game_result and return the concrete binding that the data binding
 * library builds for it. After that, every field is a fixed reference into that one inflated view
 * tree.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Abstract so that locating views and tracking the nested bindings stay in
 * InflateGameResultBindingImpl, while callers depend only on these fields and factories.
 */
@SuppressWarnings("unchecked")
public abstract class InflateGameResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPossession;

  /**
   * Each of the seven layout fields is a separate binding of the same included layout, so the same
   * child view ids exist once per statistic and must be reached through the matching field rather
   * than by an id lookup on the root.
   */
  @NonNull
  public final IncludeGameResultBinding layoutCornerkick;

  @NonNull
  public final IncludeGameResultBinding layoutFoul;

  @NonNull
  public final IncludeGameResultBinding layoutOffside;

  @NonNull
  public final IncludeGameResultBinding layoutRedcard;

  @NonNull
  public final IncludeGameResultBinding layoutShooting;

  @NonNull
  public final IncludeGameResultBinding layoutTarget;

  @NonNull
  public final IncludeGameResultBinding layoutYellocard;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvAwayrate;

  @NonNull
  public final TextView tvHomerate;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreHome;

  /**
   * Called only by the concrete subclass with views already located in the inflated tree;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected InflateGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPossession, IncludeGameResultBinding layoutCornerkick,
      IncludeGameResultBinding layoutFoul, IncludeGameResultBinding layoutOffside,
      IncludeGameResultBinding layoutRedcard, IncludeGameResultBinding layoutShooting,
      IncludeGameResultBinding layoutTarget, IncludeGameResultBinding layoutYellocard,
      LinearLayout llScore, TextView tvAwayrate, TextView tvHomerate, TextView tvScoreAway,
      TextView tvScoreHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPossession = ivPossession;
    this.layoutCornerkick = layoutCornerkick;
    this.layoutFoul = layoutFoul;
    this.layoutOffside = layoutOffside;
    this.layoutRedcard = layoutRedcard;
    this.layoutShooting = layoutShooting;
    this.layoutTarget = layoutTarget;
    this.layoutYellocard = layoutYellocard;
    this.llScore = llScore;
    this.tvAwayrate = tvAwayrate;
    this.tvHomerate = tvHomerate;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
  }

  /**
   * Uses the default component, so a component set globally through DataBindingUtil applies; when
   * attachToRoot is true the inflated view is also added to root.
   */
  public static InflateGameResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflateGameResultBinding>inflateInternal(inflater, R.layout.inflate_game_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached and its top-level layout_
   * attributes are not turned into LayoutParams until it is added to a parent.
   */
  public static InflateGameResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameResultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InflateGameResultBinding>inflateInternal(inflater, R.layout.inflate_game_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from inflate_game_result instead of inflating a new one.
   */
  public static InflateGameResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameResultBinding bind(View view, Object component) {
    return (InflateGameResultBinding)bind(component, view, R.layout.inflate_game_result);
  }
}
