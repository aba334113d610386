package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Abstract holder for the fourteen views of inflate_ranking_soccer_item. The subclass resolves the
 * views and passes them to the constructor.
 */
public abstract class InflateRankingSoccerItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain ImageView here. The subclass must cast slot 1 to the same type or a subtype.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGetLoss;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWin;


  /**
   * The parameters run alphabetically by id, the same order as the subclass slots 1 to 14.
   * Reordering them without changing the subclass casts would give the fields the wrong views, or
   * throw ClassCastException on a type mismatch.
   */
  protected InflateRankingSoccerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvAway,
      TextView tvDraw,
      TextView tvGame,
      TextView tvGet,
      TextView tvGetLoss,
      TextView tvHome,
      TextView tvLose,
      TextView tvLoss,
      TextView tvPoint,
      TextView tvRank,
      TextView tvRecent,
      TextView tvTeam,
      TextView tvWin) {
    // The local field count goes to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAway = tvAway;
    this.tvDraw = tvDraw;
    this.tvGame = tvGame;
    this.tvGet = tvGet;
    this.tvGetLoss = tvGetLoss;
    this.tvHome = tvHome;
    this.tvLose = tvLose;
    this.tvLoss = tvLoss;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvRecent = tvRecent;
    this.tvTeam = tvTeam;
    this.tvWin = tvWin;
  }

  /**
   * Uses the default component. Root may be null. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static InflateRankingSoccerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateRankingSoccerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateRankingSoccerItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_soccer_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the row themselves.
   */
  @NonNull
  public static InflateRankingSoccerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateRankingSoccerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateRankingSoccerItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_soccer_item, null, false, component);
  }

  /**
   * For a view already inflated from inflate_ranking_soccer_item. The result is cast to this
   * binding type.
   */
  public static InflateRankingSoccerItemBinding bind(@NonNull View view) {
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
  public static InflateRankingSoccerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class is expected for the view.
    return (InflateRankingSoccerItemBinding)bind(component, view, R.layout.inflate_ranking_soccer_item);
  }
}
