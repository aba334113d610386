/*
 * Binds a FrameLayout-rooted layout to eighteen required children and keeps them in final fields.
 * Eight are IncludeTeamInfoNavigationBinding objects built from included layouts. The rest are
 * platform, AppCompat, StickyScrollView and CircleImageView views. Both inflate overloads funnel
 * into bind, which walks the ids in field order and stops at the first one it cannot find, so an
 * instance exists only when every child was located.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTeamInfoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final FrameLayout flTeam;

  @NonNull
  public final CircleImageView ivTeamLogo;

  /**
   * Eight tab fields share one binding type, each wrapping a different included root. They differ
   * only by the id they were found under, so mixing two of them up compiles without complaint.
   */
  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabAvg;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabAway;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabHome;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabPoints;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabRank;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabRecents;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabSchedule;

  @NonNull
  public final IncludeTeamInfoNavigationBinding layoutTabToktok;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final HorizontalScrollView tabView;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; every argument has already been checked non-null by bind, which is the
   * sole caller.
   */
  private ActivityTeamInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flTab, @NonNull FrameLayout flTeam, @NonNull CircleImageView ivTeamLogo,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabAvg,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabAway,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabHome,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabPoints,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabRank,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabRecents,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabSchedule,
      @NonNull IncludeTeamInfoNavigationBinding layoutTabToktok,
      @NonNull LinearLayout llContainer, @NonNull StickyScrollView scrollView,
      @NonNull HorizontalScrollView tabView, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvTeamName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flTab = flTab;
    this.flTeam = flTeam;
    this.ivTeamLogo = ivTeamLogo;
    this.layoutTabAvg = layoutTabAvg;
    this.layoutTabAway = layoutTabAway;
    this.layoutTabHome = layoutTabHome;
    this.layoutTabPoints = layoutTabPoints;
    this.layoutTabRank = layoutTabRank;
    this.layoutTabRecents = layoutTabRecents;
    this.layoutTabSchedule = layoutTabSchedule;
    this.layoutTabToktok = layoutTabToktok;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tabView = tabView;
    this.tvRanking = tvRanking;
    this.tvTeamName = tvTeamName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true. That
   * case needs a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id even if later ones are also absent, so fixing a layout may
   * surface further missing views one at a time.
   */
  @NonNull
  public static ActivityTeamInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.flTeam;
      FrameLayout flTeam = ViewBindings.findChildViewById(rootView, id);
      if (flTeam == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      CircleImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      // Each of the eight included tabs follows the same two steps: find the included root as a
      // plain View, then pass it to IncludeTeamInfoNavigationBinding.bind. Exceptions from that
      // call propagate unchanged and do not pass through missingId.
      id = R.id.layout_tab_avg;
      View layoutTabAvg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabAvg == null) {
        break missingId;
      }
      // Reached only when layoutTabAvg is non-null, so the nested bind never receives a null root
      // from here.
      IncludeTeamInfoNavigationBinding binding_layoutTabAvg =
          IncludeTeamInfoNavigationBinding.bind(layoutTabAvg);

      id = R.id.layout_tab_away;
      View layoutTabAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabAway == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabAway =
          IncludeTeamInfoNavigationBinding.bind(layoutTabAway);

      id = R.id.layout_tab_home;
      View layoutTabHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHome == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabHome =
          IncludeTeamInfoNavigationBinding.bind(layoutTabHome);

      id = R.id.layout_tab_points;
      View layoutTabPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPoints == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabPoints =
          IncludeTeamInfoNavigationBinding.bind(layoutTabPoints);

      id = R.id.layout_tab_rank;
      View layoutTabRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabRank == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabRank =
          IncludeTeamInfoNavigationBinding.bind(layoutTabRank);

      id = R.id.layout_tab_recents;
      View layoutTabRecents = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabRecents == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabRecents =
          IncludeTeamInfoNavigationBinding.bind(layoutTabRecents);

      id = R.id.layout_tab_schedule;
      View layoutTabSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSchedule == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabSchedule =
          IncludeTeamInfoNavigationBinding.bind(layoutTabSchedule);

      id = R.id.layout_tab_toktok;
      View layoutTabToktok = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabToktok == null) {
        break missingId;
      }
      IncludeTeamInfoNavigationBinding binding_layoutTabToktok =
          IncludeTeamInfoNavigationBinding.bind(layoutTabToktok);

      // Lookups after the tabs resume with ordinary views; a missing llContainer is reported only
      // once all eight tabs have been bound.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic result is cast to StickyScrollView on assignment, so a view with this id of
      // another type throws ClassCastException instead of the missing-view error.
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabView;
      HorizontalScrollView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // For example, a layout with every view but tvTitle runs seventeen successful lookups and
      // eight nested binds before breaking here with id set to R.id.tvTitle.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters. The eight same-typed tab bindings can
      // be swapped without a compile error, so they must stay aligned with their ids.
      return new ActivityTeamInfoBinding((FrameLayout) rootView, flBack, flTab, flTeam, ivTeamLogo,
          binding_layoutTabAvg, binding_layoutTabAway, binding_layoutTabHome,
          binding_layoutTabPoints, binding_layoutTabRank, binding_layoutTabRecents,
          binding_layoutTabSchedule, binding_layoutTabToktok, llContainer, scrollView, tabView,
          tvRanking, tvTeamName, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
