/*
 * Exposes typed, non-null references to the views of the activity_game_choc_lite layout, plus one
 * bindable CalcResultActivity variable. Static inflate overloads build the view tree from that
 * layout and bind it. The bind overloads wrap a view that is already inflated. Both routes go
 * through ViewDataBinding, using the default component unless one is passed in. A subclass
 * supplies setActivity, and the constructor assigns each view field once from the views found in
 * the layout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.common.CalcResultActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGameChocLiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flReportTitle;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final CircleImageView ivTeamLogo1;

  @NonNull
  public final CircleImageView ivTeamLogo2;

  @NonNull
  public final RelativeLayout rlTeam1;

  @NonNull
  public final RelativeLayout rlTeam2;

  @NonNull
  public final TextView tvLeague;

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
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Holds whatever a subclass stores through setActivity. getActivity returns it unchanged, so it
   * is null until something is stored.
   */
  @Bindable
  protected CalcResultActivity mActivity;

  /**
   * Each view argument is stored as given, so callers must pass views in exactly this parameter
   * order. A swapped pair of same-typed views, such as the two team logos or the two score texts,
   * would still compile but would put the wrong view in the field.
   */
  protected ActivityGameChocLiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flGame, FrameLayout flMenu, FrameLayout flReportTitle,
      FrameLayout flShare, ImageView ivChat, ImageView ivIssue, ImageView ivLeague,
      CircleImageView ivTeamLogo1, CircleImageView ivTeamLogo2, RelativeLayout rlTeam1,
      RelativeLayout rlTeam2, TextView tvLeague, TextView tvStatus, TextView tvTeamName1,
      TextView tvTeamName2, TextView tvTeamScore1, TextView tvTeamScore2, TextView tvTitle,
      WebView webView) {
    // _localFieldCount sizes the base class's tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flGame = flGame;
    this.flMenu = flMenu;
    this.flReportTitle = flReportTitle;
    this.flShare = flShare;
    this.ivChat = ivChat;
    this.ivIssue = ivIssue;
    this.ivLeague = ivLeague;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.rlTeam1 = rlTeam1;
    this.rlTeam2 = rlTeam2;
    this.tvLeague = tvLeague;
    this.tvStatus = tvStatus;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTeamScore1 = tvTeamScore1;
    this.tvTeamScore2 = tvTeamScore2;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable CalcResultActivity activity);

  @Nullable
  public CalcResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGameChocLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component and inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameChocLiteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameChocLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_game_choc_lite under root, attaching it only when attachToRoot is
    // true. The explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityGameChocLiteBinding>inflateInternal(inflater, R.layout.activity_game_choc_lite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameChocLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null parent and attachToRoot false, so the
    // returned root is not attached to any container.
    return ViewDataBinding.<ActivityGameChocLiteBinding>inflateInternal(inflater, R.layout.activity_game_choc_lite, null, false, component);
  }

  public static ActivityGameChocLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameChocLiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type. The view
    // must be the root of an activity_game_choc_lite layout.
    return (ActivityGameChocLiteBinding)bind(component, view, R.layout.activity_game_choc_lite);
  }
}
