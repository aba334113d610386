/*
 * Connects the views of the inflate_match_info_summary layout to typed, non-null fields, so
 * callers can reach a home side and an away side of containers, logos, text views and two score
 * chart sub-bindings without looking up ids themselves. Callers either call inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on a root view they
 * already have. bind looks up every required view in a fixed order and passes the two included
 * chart roots to IncludeScoreChartBinding.bind. Only then does it build the object through the
 * private constructor. A single absent view aborts the whole bind with an exception naming that
 * view's id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final references taken at bind time, so an instance stays tied to the one view
 * tree it was built from. Binding the same tree again gives a second holder that points at the
 * same views.
 */
public final class InflateMatchInfoSummaryBinding {
  /**
   * Kept private and handed out only through getRoot; every public field below is a view found
   * beneath this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAwayRecentContainer;

  @NonNull
  public final FrameLayout flAwayResultContainer;

  @NonNull
  public final FrameLayout flAwayScoreContainer;

  @NonNull
  public final FrameLayout flAwayTeamContainer;

  @NonNull
  public final FrameLayout flHomeRecentContainer;

  @NonNull
  public final FrameLayout flHomeResultContainer;

  @NonNull
  public final FrameLayout flHomeScoreContainer;

  @NonNull
  public final FrameLayout flHomeTeamContainer;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; the chart's own views
   * are reached through its fields. It is built during bind from the root of the included
   * layout_away_chart, and layoutHomeChart below works the same way for layout_home_chart.
   */
  @NonNull
  public final IncludeScoreChartBinding layoutAwayChart;

  @NonNull
  public final IncludeScoreChartBinding layoutHomeChart;

  @NonNull
  public final LinearLayout llAwayLayer;

  @NonNull
  public final LinearLayout llHomeLayer;

  @NonNull
  public final AppCompatTextView tvAwayInAway;

  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final AppCompatTextView tvAwayRanking;

  @NonNull
  public final AppCompatTextView tvAwayRecord;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayScoreAll;

  @NonNull
  public final AppCompatTextView tvAwayScoreAway;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeInHome;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final AppCompatTextView tvHomeRanking;

  @NonNull
  public final AppCompatTextView tvHomeRecord;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeScoreAll;

  @NonNull
  public final AppCompatTextView tvHomeScoreHome;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  /**
   * Private, so the only way to get an instance is through bind (inflate also ends in bind), which
   * ensures each argument was found and non-null before it is stored. The constructor itself only
   * copies references and does no checks.
   */
  private InflateMatchInfoSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAwayRecentContainer, @NonNull FrameLayout flAwayResultContainer,
      @NonNull FrameLayout flAwayScoreContainer, @NonNull FrameLayout flAwayTeamContainer,
      @NonNull FrameLayout flHomeRecentContainer, @NonNull FrameLayout flHomeResultContainer,
      @NonNull FrameLayout flHomeScoreContainer, @NonNull FrameLayout flHomeTeamContainer,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull IncludeScoreChartBinding layoutAwayChart,
      @NonNull IncludeScoreChartBinding layoutHomeChart, @NonNull LinearLayout llAwayLayer,
      @NonNull LinearLayout llHomeLayer, @NonNull AppCompatTextView tvAwayInAway,
      @NonNull TextView tvAwayMark, @NonNull AppCompatTextView tvAwayRanking,
      @NonNull AppCompatTextView tvAwayRecord, @NonNull AppCompatTextView tvAwayScore,
      @NonNull AppCompatTextView tvAwayScoreAll, @NonNull AppCompatTextView tvAwayScoreAway,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvHomeInHome,
      @NonNull TextView tvHomeMark, @NonNull AppCompatTextView tvHomeRanking,
      @NonNull AppCompatTextView tvHomeRecord, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeScoreAll, @NonNull AppCompatTextView tvHomeScoreHome,
      @NonNull AppCompatTextView tvHomeTeam) {
    this.rootView = rootView;
    this.flAwayRecentContainer = flAwayRecentContainer;
    this.flAwayResultContainer = flAwayResultContainer;
    this.flAwayScoreContainer = flAwayScoreContainer;
    this.flAwayTeamContainer = flAwayTeamContainer;
    this.flHomeRecentContainer = flHomeRecentContainer;
    this.flHomeResultContainer = flHomeResultContainer;
    this.flHomeScoreContainer = flHomeScoreContainer;
    this.flHomeTeamContainer = flHomeTeamContainer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutAwayChart = layoutAwayChart;
    this.layoutHomeChart = layoutHomeChart;
    this.llAwayLayer = llAwayLayer;
    this.llHomeLayer = llHomeLayer;
    this.tvAwayInAway = tvAwayInAway;
    this.tvAwayMark = tvAwayMark;
    this.tvAwayRanking = tvAwayRanking;
    this.tvAwayRecord = tvAwayRecord;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayScoreAll = tvAwayScoreAll;
    this.tvAwayScoreAway = tvAwayScoreAway;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeInHome = tvHomeInHome;
    this.tvHomeMark = tvHomeMark;
    this.tvHomeRanking = tvHomeRanking;
    this.tvHomeRecord = tvHomeRecord;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeScoreAll = tvHomeScoreAll;
    this.tvHomeScoreHome = tvHomeScoreHome;
    this.tvHomeTeam = tvHomeTeam;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent: it passes null and false, so the returned root is not
   * attached anywhere and gets no layout parameters derived from a parent. The caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static InflateMatchInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout parameters for the root, and attaching happens separately below, so
    // inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.inflate_match_info_summary, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; a null parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so an exception from bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoSummaryBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a lookup fails, it still holds the id that was
    // not found; the code after the labeled block reads it to build the error message.
    int id;
    // The labeled block acts as a single failure exit: any break jumps past the return to the
    // error path, so reaching the return means every lookup succeeded. Lookups run in the listed
    // order and stop at the first absent view, so only that one is reported even if several are
    // absent.
    missingId: {
      id = R.id.flAwayRecentContainer;
      // The cast is applied to the raw lookup result; a view with this id but a different class
      // throws ClassCastException here, not the missing-view exception, while null passes the cast
      // and is caught by the check below.
      FrameLayout flAwayRecentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAwayRecentContainer == null) {
        break missingId;
      }

      id = R.id.flAwayResultContainer;
      FrameLayout flAwayResultContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAwayResultContainer == null) {
        break missingId;
      }

      id = R.id.flAwayScoreContainer;
      FrameLayout flAwayScoreContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAwayScoreContainer == null) {
        break missingId;
      }

      id = R.id.flAwayTeamContainer;
      FrameLayout flAwayTeamContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAwayTeamContainer == null) {
        break missingId;
      }

      id = R.id.flHomeRecentContainer;
      FrameLayout flHomeRecentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeRecentContainer == null) {
        break missingId;
      }

      id = R.id.flHomeResultContainer;
      FrameLayout flHomeResultContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeResultContainer == null) {
        break missingId;
      }

      id = R.id.flHomeScoreContainer;
      FrameLayout flHomeScoreContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeScoreContainer == null) {
        break missingId;
      }

      id = R.id.flHomeTeamContainer;
      FrameLayout flHomeTeamContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeTeamContainer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      // The include is first located as a plain View because only its root is needed here. If it
      // exists, IncludeScoreChartBinding.bind then resolves the chart's own child views, and the
      // resulting binding, not the View, is what gets stored.
      id = R.id.layout_away_chart;
      View layoutAwayChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayChart == null) {
        break missingId;
      }
      IncludeScoreChartBinding binding_layoutAwayChart = IncludeScoreChartBinding.bind(layoutAwayChart);

      // Same two-step pattern as the away chart. id is reassigned before this lookup, so a failure
      // here reports layout_home_chart rather than the earlier away chart id.
      id = R.id.layout_home_chart;
      View layoutHomeChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeChart == null) {
        break missingId;
      }
      IncludeScoreChartBinding binding_layoutHomeChart = IncludeScoreChartBinding.bind(layoutHomeChart);

      id = R.id.llAwayLayer;
      LinearLayout llAwayLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAwayLayer == null) {
        break missingId;
      }

      id = R.id.llHomeLayer;
      LinearLayout llHomeLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeLayer == null) {
        break missingId;
      }

      id = R.id.tvAwayInAway;
      AppCompatTextView tvAwayInAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayInAway == null) {
        break missingId;
      }

      // Typed as TextView, not AppCompatTextView like its neighbours, so the cast accepts any
      // TextView the layout declares under this id; tvHomeMark is handled the same way.
      id = R.id.tvAwayMark;
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvAwayRanking;
      AppCompatTextView tvAwayRanking = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRanking == null) {
        break missingId;
      }

      id = R.id.tvAwayRecord;
      AppCompatTextView tvAwayRecord = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRecord == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayScoreAll;
      AppCompatTextView tvAwayScoreAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreAll == null) {
        break missingId;
      }

      id = R.id.tvAwayScoreAway;
      AppCompatTextView tvAwayScoreAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScoreAway == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeInHome;
      AppCompatTextView tvHomeInHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeInHome == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvHomeRanking;
      AppCompatTextView tvHomeRanking = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRanking == null) {
        break missingId;
      }

      id = R.id.tvHomeRecord;
      AppCompatTextView tvHomeRecord = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecord == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreAll;
      AppCompatTextView tvHomeScoreAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreAll == null) {
        break missingId;
      }

      id = R.id.tvHomeScoreHome;
      AppCompatTextView tvHomeScoreHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreHome == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The root is cast to FrameLayout only here,
      // after every child lookup, so a root of another type fails with ClassCastException only
      // once all children were found.
      return new InflateMatchInfoSummaryBinding((FrameLayout) rootView, flAwayRecentContainer,
          flAwayResultContainer, flAwayScoreContainer, flAwayTeamContainer, flHomeRecentContainer,
          flHomeResultContainer, flHomeScoreContainer, flHomeTeamContainer, ivAwayLogo, ivHomeLogo,
          binding_layoutAwayChart, binding_layoutHomeChart, llAwayLayer, llHomeLayer, tvAwayInAway,
          tvAwayMark, tvAwayRanking, tvAwayRecord, tvAwayScore, tvAwayScoreAll, tvAwayScoreAway,
          tvAwayTeam, tvHomeInHome, tvHomeMark, tvHomeRanking, tvHomeRecord, tvHomeScore,
          tvHomeScoreAll, tvHomeScoreHome, tvHomeTeam);
    }
    // getResourceName returns the full name in package:type/entry form. If tvHomeScore were the
    // first absent view, the message would read "Missing required view with ID: " followed by the
    // resource package and ":id/tvHomeScore".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers that want to recover must catch
    // it explicitly. Nothing is partially built, because the constructor is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
