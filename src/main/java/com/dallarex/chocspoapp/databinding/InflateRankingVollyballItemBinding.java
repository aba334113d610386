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
 * Typed view holder for the inflate_ranking_vollyball_item layout. Each field points at the view
 * with the matching id. The views are looked up once at construction, so callers never need
 * findViewById.
 */
public abstract class InflateRankingVollyballItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAveGet;

  @NonNull
  public final TextView tvAveLoss;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLose;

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
   * The view arguments arrive in field order. The subclass supplies them from its id-to-slot
   * table, so a new view in the layout needs a parameter here and a slot there, in the same
   * position.
   */
  protected InflateRankingVollyballItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvAveGet,
      TextView tvAveLoss,
      TextView tvAway,
      TextView tvGame,
      TextView tvHome,
      TextView tvLose,
      TextView tvPoint,
      TextView tvRank,
      TextView tvRecent,
      TextView tvTeam,
      TextView tvWin) {
    // _localFieldCount sizes the base class's list of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAveGet = tvAveGet;
    this.tvAveLoss = tvAveLoss;
    this.tvAway = tvAway;
    this.tvGame = tvGame;
    this.tvHome = tvHome;
    this.tvLose = tvLose;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvRecent = tvRecent;
    this.tvTeam = tvTeam;
    this.tvWin = tvWin;
  }

  @NonNull
  public static InflateRankingVollyballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_vollyball_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateRankingVollyballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view. With
    // true, the view is added to root at once.
    return ViewDataBinding.<InflateRankingVollyballItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_vollyball_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateRankingVollyballItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_vollyball_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateRankingVollyballItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params declared on the XML root are dropped and the view comes
    // back unattached.
    return ViewDataBinding.<InflateRankingVollyballItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_vollyball_item, null, false, component);
  }

  public static InflateRankingVollyballItemBinding bind(@NonNull View view) {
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
  public static InflateRankingVollyballItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created. The cast therefore relies
    // on view being the root of inflate_ranking_vollyball_item.
    return (InflateRankingVollyballItemBinding)bind(component, view, R.layout.inflate_ranking_vollyball_item);
  }
}
