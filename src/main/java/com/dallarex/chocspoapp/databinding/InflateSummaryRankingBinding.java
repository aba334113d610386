/*
 * Gives typed access to the inflate_summary_ranking layout's team logo, rank, name, game and score
 * views. The logo is a CircleImageView from the de.hdodenhof.circleimageview library and three of
 * the text views are AppCompatTextView, so the views with these ids must be of those classes. The
 * inflate overloads create the tree from the layout id and the bind overloads wrap an existing
 * one, with overloads lacking a component forwarding DataBindingUtil's default component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InflateSummaryRankingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final AppCompatTextView tvTeamGame;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTeamRank;

  @NonNull
  public final AppCompatTextView tvTeamScore;

  /**
   * Views are passed in alphabetical order of field name; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected InflateSummaryRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivTeamLogo, AppCompatTextView tvTeamGame,
      TextView tvTeamName, AppCompatTextView tvTeamRank, AppCompatTextView tvTeamScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamGame = tvTeamGame;
    this.tvTeamName = tvTeamName;
    this.tvTeamRank = tvTeamRank;
    this.tvTeamScore = tvTeamScore;
  }

  @NonNull
  public static InflateSummaryRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSummaryRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<InflateSummaryRankingBinding>inflateInternal(inflater, R.layout.inflate_summary_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static InflateSummaryRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSummaryRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is unattached and has no layout parameters taken
    // from a parent.
    return ViewDataBinding.<InflateSummaryRankingBinding>inflateInternal(inflater, R.layout.inflate_summary_ranking, null, false, component);
  }

  public static InflateSummaryRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateSummaryRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the inflate_summary_ranking layout id, so the view should come from
    // that layout.
    return (InflateSummaryRankingBinding)bind(component, view, R.layout.inflate_summary_ranking);
  }
}
