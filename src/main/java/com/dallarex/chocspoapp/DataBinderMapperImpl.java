/*
 * Maps Android layout resource ids and root-view tags to the binding object for each layout, and
 * acts as this package's entry point for the Data Binding library. A static SparseIntArray turns
 * each R.layout id into a dense internal key from 1 to 136. getDataBinder switches on that key,
 * checks the root view's tag against the one string that layout accepts, and constructs the
 * matching binding from the supplied component and view. getLayoutId does the reverse, turning
 * such a tag string back into an R.layout id through a HashMap held in a nested class, and
 * convertBrIdToString names the two bindable-property ids known here. The constants, the lookup
 * table, the switch cases and the tag map must list the same layouts with matching names, or these
 * paths disagree.
 */
package com.dallarex.chocspoapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.databinding.ABindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityAiReportBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityAiReportDetailBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityCalcBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityCalcResultBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityCropBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityGameBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityGameChocCtrlBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityGameChocLiteBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataDetailBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataSearchBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataTeamBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityMainTeamBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityNicknameBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityReplyListBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivitySummaryBindingImpl;
import com.dallarex.chocspoapp.databinding.ActivityTeaminfoBindingImpl;
import com.dallarex.chocspoapp.databinding.DialogAireportLanguageBindingImpl;
import com.dallarex.chocspoapp.databinding.DialogCategoryBindingImpl;
import com.dallarex.chocspoapp.databinding.DialogGameinfoBindingImpl;
import com.dallarex.chocspoapp.databinding.DialogLeagueBindingImpl;
import com.dallarex.chocspoapp.databinding.DialogPickerBindingImpl;
import com.dallarex.chocspoapp.databinding.DialogShareBindingImpl;
import com.dallarex.chocspoapp.databinding.GridviewColumnBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeCalcChartBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeGamePlayerBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeGameResultBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeRankDescrBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeRankGraphBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBindingImpl;
import com.dallarex.chocspoapp.databinding.IncludeTeam30RightBindingImpl;
import com.dallarex.chocspoapp.databinding.InfalteGameinfoSectionBindingImpl;
import com.dallarex.chocspoapp.databinding.InfalteGameinfoSectionExBindingImpl;
import com.dallarex.chocspoapp.databinding.InfalteGameinfoTextBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateBannerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateCalcBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateCalcFooterItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateCalcItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateCenterInfoBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateChartHorizontalBarBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateChartUserSystemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateChocCompareBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateExpectBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateGameBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateGamePlayerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateGameResultBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateGameTimelineBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateHighlightItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateHighlightRectBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateInfoBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateInterestDataDetailBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateInterestDataItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateInterestDataTeamBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssueBaseballBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssueBasketballBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerBaseballBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerBasketballBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerInfoBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerSoccerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerVolleyballBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssueSoccerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateIssueVolleyballBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateLineupAwayPlayerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateLineupHomePlayerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainBestColumnBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainBestNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainGameBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainLiveNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainRecommendBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainRecommendNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMainSimpleNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMembersSoccerBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateMyresultBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingBaseballItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingBaseballTitleBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingBasketballItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingBasketballTitleBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerFixItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerFixTitleBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerTitleBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingVollyballItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRankingVollyballTitleBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRecommendBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateRecommendVideoBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateReplyItemBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateSimpleNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateSummaryMatchBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateSummaryRankingBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateTeaminfoMatchBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateTeaminfoScheduleBindingImpl;
import com.dallarex.chocspoapp.databinding.InflateTimelineItemBindingImpl;
import com.dallarex.chocspoapp.databinding.ListHighlistItemBindingImpl;
import com.dallarex.chocspoapp.databinding.ListviewAireportBindingImpl;
import com.dallarex.chocspoapp.databinding.ListviewCalcBindingImpl;
import com.dallarex.chocspoapp.databinding.ListviewCalcResultBindingImpl;
import com.dallarex.chocspoapp.databinding.ListviewInterestDataBindingImpl;
import com.dallarex.chocspoapp.databinding.ListviewInterestSearchDataBindingImpl;
import com.dallarex.chocspoapp.databinding.ListviewInterestTeamDataBindingImpl;
import com.dallarex.chocspoapp.databinding.PopupCalendarBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewAiReportBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewBannerBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewBestColumnBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewBestNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewCalcFooterBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewCalcHeaderBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewCalcResultHeaderBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewDashboardHighlightBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewGameLineupBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewGamePlayerBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewHomemainBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewInterestHeaderBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewInterestTodayBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewInterestTodayItemBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewIssueDetailBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewIssueTeamBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewLiveNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainBannerBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainBestColumnBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainBestNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainHighlightBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainIssueTeamBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainLiveNewsBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainNewsListBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainRecommendBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainTeamBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewMainVideoBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewNewsListBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewRecommendBindingImpl;
import com.dallarex.chocspoapp.databinding.ViewReplylistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The suppression applies to the whole class body, including both nested lookup holders at the
 * bottom, so it silences unchecked warnings anywhere in this class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal keys start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats only results above 0 as layouts it handles, so a layout given key 0 would
   * look unknown and silently get null.
   */
  private static final int LAYOUT_A = 1;

  /**
   * Keys rise by one per layout, in the same alphabetical order as the imports and the static
   * block. Correctness depends only on each key being unique and positive, not on that order.
   * Keeping the order makes the three lists easy to compare line by line.
   */
  private static final int LAYOUT_ACTIVITYAIREPORT = 2;

  private static final int LAYOUT_ACTIVITYAIREPORTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCALC = 4;

  private static final int LAYOUT_ACTIVITYCALCRESULT = 5;

  private static final int LAYOUT_ACTIVITYCROP = 6;

  private static final int LAYOUT_ACTIVITYGAME = 7;

  private static final int LAYOUT_ACTIVITYGAMECHOCCTRL = 8;

  private static final int LAYOUT_ACTIVITYGAMECHOCLITE = 9;

  private static final int LAYOUT_ACTIVITYINTERESTDATA = 10;

  private static final int LAYOUT_ACTIVITYINTERESTDATADETAIL = 11;

  private static final int LAYOUT_ACTIVITYINTERESTDATASEARCH = 12;

  private static final int LAYOUT_ACTIVITYINTERESTDATATEAM = 13;

  /**
   * Values are plain int literals, so they are compile-time constants and can serve directly as
   * case labels in getDataBinder's switch. Computing them at run time would make those labels
   * illegal.
   */
  private static final int LAYOUT_ACTIVITYMAINTEAM = 14;

  private static final int LAYOUT_ACTIVITYNICKNAME = 15;

  private static final int LAYOUT_ACTIVITYREPLYLIST = 16;

  private static final int LAYOUT_ACTIVITYSUMMARY = 17;

  private static final int LAYOUT_ACTIVITYTEAMINFO = 18;

  /**
   * The dialog layouts occupy keys 19 to 24. Nothing renumbers automatically, so a layout inserted
   * in the middle needs either a fresh value at the end or a manual shift of every following
   * constant, with no two constants sharing a value.
   */
  private static final int LAYOUT_DIALOGAIREPORTLANGUAGE = 19;

  private static final int LAYOUT_DIALOGCATEGORY = 20;

  private static final int LAYOUT_DIALOGGAMEINFO = 21;

  private static final int LAYOUT_DIALOGLEAGUE = 22;

  private static final int LAYOUT_DIALOGPICKER = 23;

  private static final int LAYOUT_DIALOGSHARE = 24;

  private static final int LAYOUT_GRIDVIEWCOLUMN = 25;

  /**
   * Keys 26 to 32 cover the include_ layouts. Constant names drop the underscores of the resource
   * name, so include_team_30_left becomes LAYOUT_INCLUDETEAM30LEFT while its tag string keeps the
   * underscores and digits.
   */
  private static final int LAYOUT_INCLUDECALCCHART = 26;

  private static final int LAYOUT_INCLUDEGAMEPLAYER = 27;

  private static final int LAYOUT_INCLUDEGAMERESULT = 28;

  private static final int LAYOUT_INCLUDERANKDESCR = 29;

  private static final int LAYOUT_INCLUDERANKGRAPH = 30;

  private static final int LAYOUT_INCLUDETEAM30LEFT = 31;

  private static final int LAYOUT_INCLUDETEAM30RIGHT = 32;

  /**
   * Keys 33 to 35 belong to resources whose names begin with infalte_. The constants copy that
   * spelling, and the tag strings in the switch and in InnerLayoutIdLookup must use it too, or the
   * lookups miss these layouts.
   */
  private static final int LAYOUT_INFALTEGAMEINFOSECTION = 33;

  private static final int LAYOUT_INFALTEGAMEINFOSECTIONEX = 34;

  private static final int LAYOUT_INFALTEGAMEINFOTEXT = 35;

  /**
   * Keys 36 to 97 form the largest group, the inflate_ layouts. It is the only group where a key
   * sits next to another layout from a different screen family, so check neighbours carefully when
   * adding one here.
   */
  private static final int LAYOUT_INFLATEBANNER = 36;

  private static final int LAYOUT_INFLATECALC = 37;

  private static final int LAYOUT_INFLATECALCFOOTERITEM = 38;

  private static final int LAYOUT_INFLATECALCITEM = 39;

  private static final int LAYOUT_INFLATECENTERINFO = 40;

  private static final int LAYOUT_INFLATECHARTHORIZONTALBAR = 41;

  private static final int LAYOUT_INFLATECHARTUSERSYSTEM = 42;

  private static final int LAYOUT_INFLATECHOCCOMPARE = 43;

  private static final int LAYOUT_INFLATEEXPECT = 44;

  private static final int LAYOUT_INFLATEGAME = 45;

  private static final int LAYOUT_INFLATEGAMEPLAYER = 46;

  private static final int LAYOUT_INFLATEGAMERESULT = 47;

  private static final int LAYOUT_INFLATEGAMETIMELINE = 48;

  private static final int LAYOUT_INFLATEHIGHLIGHTITEM = 49;

  private static final int LAYOUT_INFLATEHIGHLIGHTRECT = 50;

  private static final int LAYOUT_INFLATEINFO = 51;

  private static final int LAYOUT_INFLATEINTERESTDATADETAIL = 52;

  private static final int LAYOUT_INFLATEINTERESTDATAITEM = 53;

  private static final int LAYOUT_INFLATEINTERESTDATATEAM = 54;

  /**
   * Keys 55 to 63 cover the issue layouts, team-level and player-level per sport, plus
   * inflate_issue_player_info at 59. Each sport variant is a separate key with its own binding
   * class, so a sport cannot share another sport's binding.
   */
  private static final int LAYOUT_INFLATEISSUEBASEBALL = 55;

  private static final int LAYOUT_INFLATEISSUEBASKETBALL = 56;

  private static final int LAYOUT_INFLATEISSUEPLAYERBASEBALL = 57;

  private static final int LAYOUT_INFLATEISSUEPLAYERBASKETBALL = 58;

  private static final int LAYOUT_INFLATEISSUEPLAYERINFO = 59;

  private static final int LAYOUT_INFLATEISSUEPLAYERSOCCER = 60;

  private static final int LAYOUT_INFLATEISSUEPLAYERVOLLEYBALL = 61;

  private static final int LAYOUT_INFLATEISSUESOCCER = 62;

  private static final int LAYOUT_INFLATEISSUEVOLLEYBALL = 63;

  private static final int LAYOUT_INFLATELINEUPAWAYPLAYER = 64;

  private static final int LAYOUT_INFLATELINEUPHOMEPLAYER = 65;

  private static final int LAYOUT_INFLATEMAINBESTCOLUMN = 66;

  private static final int LAYOUT_INFLATEMAINBESTNEWS = 67;

  private static final int LAYOUT_INFLATEMAINGAME = 68;

  private static final int LAYOUT_INFLATEMAINLIVENEWS = 69;

  private static final int LAYOUT_INFLATEMAINNEWS = 70;

  private static final int LAYOUT_INFLATEMAINRECOMMEND = 71;

  private static final int LAYOUT_INFLATEMAINRECOMMENDNEWS = 72;

  private static final int LAYOUT_INFLATEMAINSIMPLENEWS = 73;

  private static final int LAYOUT_INFLATEMEMBERSSOCCER = 74;

  private static final int LAYOUT_INFLATEMYRESULT = 75;

  private static final int LAYOUT_INFLATENEWS = 76;

  private static final int LAYOUT_INFLATERANK = 77;

  /**
   * Keys 78 to 87 come in item/title pairs per sport, with soccer having an extra fix pair. Item
   * and title are distinct keys, so a title row's view must carry the title tag, not the item tag.
   */
  private static final int LAYOUT_INFLATERANKINGBASEBALLITEM = 78;

  private static final int LAYOUT_INFLATERANKINGBASEBALLTITLE = 79;

  private static final int LAYOUT_INFLATERANKINGBASKETBALLITEM = 80;

  private static final int LAYOUT_INFLATERANKINGBASKETBALLTITLE = 81;

  private static final int LAYOUT_INFLATERANKINGSOCCERFIXITEM = 82;

  private static final int LAYOUT_INFLATERANKINGSOCCERFIXTITLE = 83;

  private static final int LAYOUT_INFLATERANKINGSOCCERITEM = 84;

  private static final int LAYOUT_INFLATERANKINGSOCCERTITLE = 85;

  private static final int LAYOUT_INFLATERANKINGVOLLYBALLITEM = 86;

  private static final int LAYOUT_INFLATERANKINGVOLLYBALLTITLE = 87;

  private static final int LAYOUT_INFLATERECOMMEND = 88;

  private static final int LAYOUT_INFLATERECOMMENDVIDEO = 89;

  private static final int LAYOUT_INFLATEREPLYITEM = 90;

  private static final int LAYOUT_INFLATESIMPLENEWS = 91;

  private static final int LAYOUT_INFLATESUMMARYBOTHCHART = 92;

  private static final int LAYOUT_INFLATESUMMARYMATCH = 93;

  private static final int LAYOUT_INFLATESUMMARYRANKING = 94;

  private static final int LAYOUT_INFLATETEAMINFOMATCH = 95;

  private static final int LAYOUT_INFLATETEAMINFOSCHEDULE = 96;

  private static final int LAYOUT_INFLATETIMELINEITEM = 97;

  /**
   * Key 98 is the single list_ layout and keys 99 to 104 the listview_ layouts. The gap between
   * list_ and listview_ exists only through alphabetical order, not through any rule in the code.
   */
  private static final int LAYOUT_LISTHIGHLISTITEM = 98;

  private static final int LAYOUT_LISTVIEWAIREPORT = 99;

  private static final int LAYOUT_LISTVIEWCALC = 100;

  private static final int LAYOUT_LISTVIEWCALCRESULT = 101;

  private static final int LAYOUT_LISTVIEWINTERESTDATA = 102;

  private static final int LAYOUT_LISTVIEWINTERESTSEARCHDATA = 103;

  private static final int LAYOUT_LISTVIEWINTERESTTEAMDATA = 104;

  /**
   * Key 105 is the only popup_ layout. Everything after it, up to 136, belongs to the view_
   * family.
   */
  private static final int LAYOUT_POPUPCALENDAR = 105;

  /**
   * Keys 106 to 136 cover the view_ layouts. Several names are prefixes of others, such as
   * view_main and view_main_banner. That is harmless because every comparison below is an exact
   * string match.
   */
  private static final int LAYOUT_VIEWAIREPORT = 106;

  private static final int LAYOUT_VIEWBANNER = 107;

  private static final int LAYOUT_VIEWBESTCOLUMN = 108;

  private static final int LAYOUT_VIEWBESTNEWS = 109;

  private static final int LAYOUT_VIEWCALCFOOTER = 110;

  private static final int LAYOUT_VIEWCALCHEADER = 111;

  private static final int LAYOUT_VIEWCALCRESULTHEADER = 112;

  private static final int LAYOUT_VIEWDASHBOARDHIGHLIGHT = 113;

  private static final int LAYOUT_VIEWGAMELINEUP = 114;

  private static final int LAYOUT_VIEWGAMEPLAYER = 115;

  private static final int LAYOUT_VIEWHOMEMAIN = 116;

  private static final int LAYOUT_VIEWINTERESTHEADER = 117;

  private static final int LAYOUT_VIEWINTERESTTODAY = 118;

  private static final int LAYOUT_VIEWINTERESTTODAYITEM = 119;

  private static final int LAYOUT_VIEWISSUEDETAIL = 120;

  private static final int LAYOUT_VIEWISSUETEAM = 121;

  private static final int LAYOUT_VIEWLIVENEWS = 122;

  private static final int LAYOUT_VIEWMAIN = 123;

  private static final int LAYOUT_VIEWMAINBANNER = 124;

  private static final int LAYOUT_VIEWMAINBESTCOLUMN = 125;

  private static final int LAYOUT_VIEWMAINBESTNEWS = 126;

  private static final int LAYOUT_VIEWMAINHIGHLIGHT = 127;

  private static final int LAYOUT_VIEWMAINISSUETEAM = 128;

  private static final int LAYOUT_VIEWMAINLIVENEWS = 129;

  private static final int LAYOUT_VIEWMAINNEWSLIST = 130;

  private static final int LAYOUT_VIEWMAINRECOMMEND = 131;

  private static final int LAYOUT_VIEWMAINTEAM = 132;

  private static final int LAYOUT_VIEWMAINVIDEO = 133;

  private static final int LAYOUT_VIEWNEWSLIST = 134;

  private static final int LAYOUT_VIEWRECOMMEND = 135;

  /**
   * 136 is both the highest key and the number of layouts. The capacities given to SparseIntArray
   * and HashMap below use the same figure. Adding a layout without raising them only costs one
   * internal resize, not a failure.
   */
  private static final int LAYOUT_VIEWREPLYLIST = 136;

  /**
   * Maps each R.layout id to its internal key. SparseIntArray keeps keys in a sorted array and
   * binary-searches it, so a lookup among 136 entries takes at most 8 comparisons. Any id never
   * put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // The block runs once during class initialization, which completes before any instance method
    // such as getDataBinder can execute. Putting the same R.layout id twice would keep only the
    // later value, since put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a, LAYOUT_A);
    // Example: the resource id of activity_ai_report is stored with value 2, so a later
    // getDataBinder call with that id selects case LAYOUT_ACTIVITYAIREPORT and expects the tag
    // "layout/activity_ai_report_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_report, LAYOUT_ACTIVITYAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_report_detail, LAYOUT_ACTIVITYAIREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calc, LAYOUT_ACTIVITYCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calc_result, LAYOUT_ACTIVITYCALCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    // Keys 7, 8 and 9 go to activity_game, activity_game_choc_ctrl and activity_game_choc_lite.
    // They share a name prefix but are separate resource ids, so each lands in its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_choc_ctrl, LAYOUT_ACTIVITYGAMECHOCCTRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_choc_lite, LAYOUT_ACTIVITYGAMECHOCLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_data, LAYOUT_ACTIVITYINTERESTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_data_detail, LAYOUT_ACTIVITYINTERESTDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_data_search, LAYOUT_ACTIVITYINTERESTDATASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_data_team, LAYOUT_ACTIVITYINTERESTDATATEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_team, LAYOUT_ACTIVITYMAINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_list, LAYOUT_ACTIVITYREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teaminfo, LAYOUT_ACTIVITYTEAMINFO);
    // The resource name here is dialog_aireport_language, without an underscore inside aireport.
    // The activity layouts spell it ai_report, so the two families cannot be matched by a shared
    // string pattern.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aireport_language, LAYOUT_DIALOGAIREPORTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category, LAYOUT_DIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gameinfo, LAYOUT_DIALOGGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_league, LAYOUT_DIALOGLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridview_column, LAYOUT_GRIDVIEWCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calc_chart, LAYOUT_INCLUDECALCCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_game_player, LAYOUT_INCLUDEGAMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_game_result, LAYOUT_INCLUDEGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rank_descr, LAYOUT_INCLUDERANKDESCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rank_graph, LAYOUT_INCLUDERANKGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_team_30_left, LAYOUT_INCLUDETEAM30LEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_team_30_right, LAYOUT_INCLUDETEAM30RIGHT);
    // The infalte_ spelling must match the actual resource name. R.layout has a field only under
    // that spelling, and a corrected spelling here would fail to compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infalte_gameinfo_section, LAYOUT_INFALTEGAMEINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infalte_gameinfo_section_ex, LAYOUT_INFALTEGAMEINFOSECTIONEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infalte_gameinfo_text, LAYOUT_INFALTEGAMEINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_banner, LAYOUT_INFLATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_calc, LAYOUT_INFLATECALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_calc_footer_item, LAYOUT_INFLATECALCFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_calc_item, LAYOUT_INFLATECALCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_center_info, LAYOUT_INFLATECENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_chart_horizontal_bar, LAYOUT_INFLATECHARTHORIZONTALBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_chart_user_system, LAYOUT_INFLATECHARTUSERSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_choc_compare, LAYOUT_INFLATECHOCCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_expect, LAYOUT_INFLATEEXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_game, LAYOUT_INFLATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_game_player, LAYOUT_INFLATEGAMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_game_result, LAYOUT_INFLATEGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_game_timeline, LAYOUT_INFLATEGAMETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_highlight_item, LAYOUT_INFLATEHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_highlight_rect, LAYOUT_INFLATEHIGHLIGHTRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_info, LAYOUT_INFLATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_interest_data_detail, LAYOUT_INFLATEINTERESTDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_interest_data_item, LAYOUT_INFLATEINTERESTDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_interest_data_team, LAYOUT_INFLATEINTERESTDATATEAM);
    // Sport-specific issue layouts are registered individually. There is no fallback from an
    // unknown sport to a generic entry, so an unlisted sport layout gets key 0 and a null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_baseball, LAYOUT_INFLATEISSUEBASEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_basketball, LAYOUT_INFLATEISSUEBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_player_baseball, LAYOUT_INFLATEISSUEPLAYERBASEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_player_basketball, LAYOUT_INFLATEISSUEPLAYERBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_player_info, LAYOUT_INFLATEISSUEPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_player_soccer, LAYOUT_INFLATEISSUEPLAYERSOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_player_volleyball, LAYOUT_INFLATEISSUEPLAYERVOLLEYBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_soccer, LAYOUT_INFLATEISSUESOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_issue_volleyball, LAYOUT_INFLATEISSUEVOLLEYBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_lineup_away_player, LAYOUT_INFLATELINEUPAWAYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_lineup_home_player, LAYOUT_INFLATELINEUPHOMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_best_column, LAYOUT_INFLATEMAINBESTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_best_news, LAYOUT_INFLATEMAINBESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_game, LAYOUT_INFLATEMAINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_live_news, LAYOUT_INFLATEMAINLIVENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_news, LAYOUT_INFLATEMAINNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_recommend, LAYOUT_INFLATEMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_recommend_news, LAYOUT_INFLATEMAINRECOMMENDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_main_simple_news, LAYOUT_INFLATEMAINSIMPLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_members_soccer, LAYOUT_INFLATEMEMBERSSOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_myresult, LAYOUT_INFLATEMYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_news, LAYOUT_INFLATENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_rank, LAYOUT_INFLATERANK);
    // Ranking entries are listed with item before title per sport, following alphabetical order.
    // The order of put calls does not affect lookups, because SparseIntArray sorts by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_baseball_item, LAYOUT_INFLATERANKINGBASEBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_baseball_title, LAYOUT_INFLATERANKINGBASEBALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_basketball_item, LAYOUT_INFLATERANKINGBASKETBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_basketball_title, LAYOUT_INFLATERANKINGBASKETBALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_soccer_fix_item, LAYOUT_INFLATERANKINGSOCCERFIXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_soccer_fix_title, LAYOUT_INFLATERANKINGSOCCERFIXTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_soccer_item, LAYOUT_INFLATERANKINGSOCCERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_soccer_title, LAYOUT_INFLATERANKINGSOCCERTITLE);
    // The resource names spell vollyball here, while the issue layouts above spell volleyball.
    // Each entry must use the spelling of its own resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_vollyball_item, LAYOUT_INFLATERANKINGVOLLYBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ranking_vollyball_title, LAYOUT_INFLATERANKINGVOLLYBALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_recommend, LAYOUT_INFLATERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_recommend_video, LAYOUT_INFLATERECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_reply_item, LAYOUT_INFLATEREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_simple_news, LAYOUT_INFLATESIMPLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_summary_both_chart, LAYOUT_INFLATESUMMARYBOTHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_summary_match, LAYOUT_INFLATESUMMARYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_summary_ranking, LAYOUT_INFLATESUMMARYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_teaminfo_match, LAYOUT_INFLATETEAMINFOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_teaminfo_schedule, LAYOUT_INFLATETEAMINFOSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_timeline_item, LAYOUT_INFLATETIMELINEITEM);
    // The name list_highlist_item is used exactly as the resource defines it. Its tag string in
    // the switch uses the same letters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_highlist_item, LAYOUT_LISTHIGHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_aireport, LAYOUT_LISTVIEWAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_calc, LAYOUT_LISTVIEWCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_calc_result, LAYOUT_LISTVIEWCALCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_interest_data, LAYOUT_LISTVIEWINTERESTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_interest_search_data, LAYOUT_LISTVIEWINTERESTSEARCHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_interest_team_data, LAYOUT_LISTVIEWINTERESTTEAMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_calendar, LAYOUT_POPUPCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ai_report, LAYOUT_VIEWAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_best_column, LAYOUT_VIEWBESTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_best_news, LAYOUT_VIEWBESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calc_footer, LAYOUT_VIEWCALCFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calc_header, LAYOUT_VIEWCALCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calc_result_header, LAYOUT_VIEWCALCRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_highlight, LAYOUT_VIEWDASHBOARDHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_lineup, LAYOUT_VIEWGAMELINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_player, LAYOUT_VIEWGAMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_homemain, LAYOUT_VIEWHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_header, LAYOUT_VIEWINTERESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_today, LAYOUT_VIEWINTERESTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_today_item, LAYOUT_VIEWINTERESTTODAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_issue_detail, LAYOUT_VIEWISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_issue_team, LAYOUT_VIEWISSUETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_news, LAYOUT_VIEWLIVENEWS);
    // view_main and the view_main_ entries after it are distinct resource ids, so each gets its
    // own key from 123 to 133 despite the shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main, LAYOUT_VIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_banner, LAYOUT_VIEWMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_best_column, LAYOUT_VIEWMAINBESTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_best_news, LAYOUT_VIEWMAINBESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_highlight, LAYOUT_VIEWMAINHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_issue_team, LAYOUT_VIEWMAINISSUETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_live_news, LAYOUT_VIEWMAINLIVENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_news_list, LAYOUT_VIEWMAINNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_recommend, LAYOUT_VIEWMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_team, LAYOUT_VIEWMAINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_video, LAYOUT_VIEWMAINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_list, LAYOUT_VIEWNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend, LAYOUT_VIEWRECOMMEND);
    // This is the last entry, so the table now holds 136 keys, which matches its initial capacity.
    // The backing arrays did not need to grow while it was filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_replylist, LAYOUT_VIEWREPLYLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown R.layout id returns null
   * without reading the view, so an untagged view from an unrelated layout is not an error. A
   * known id requires a non-null tag equal to that layout's one accepted string; any other tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block above. That 0 is the sole
    // signal for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A key of 0 skips the whole block, and control goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views of unmapped layouts
      // never need a tag at all.
      final Object tag = view.getTag();
      // A null tag on a mapped layout throws instead of returning null. A caller can therefore
      // tell an untagged root of a known layout apart from a layout this class does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next.
      // Only a key without a case label could leave the switch and reach return null, and keys 1
      // to 136 all have one.
      switch(localizedLayoutId) {
        // Trace for R.layout.a: the lookup yields 1, this case runs, and the tag must equal
        // "layout/a_0" exactly. Something like "layout/a_1", or an Integer tag, throws
        // IllegalArgumentException.
        case  LAYOUT_A: {
          // The string literal is the receiver of equals, so a tag of any type can be passed as
          // the argument without a ClassCastException. A non-String tag simply compares unequal
          // and reaches the throw below.
          if ("layout/a_0".equals(tag)) {
            // Each call constructs a fresh binding from the given component and view. Nothing is
            // cached here, so two calls on the same view produce two separate binding objects.
            return new ABindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so a wrong but non-null tag of any
          // type appears verbatim in the message next to the layout name.
          throw new IllegalArgumentException("The tag for a is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIREPORT: {
          // The accepted tag is the layout name with "layout/" in front and "_0" behind. That same
          // string is the key InnerLayoutIdLookup maps back to this resource id, so the two
          // directions stay consistent.
          if ("layout/activity_ai_report_0".equals(tag)) {
            return new ActivityAiReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_report is invalid. Received: " + tag);
        }
        // Key 3 is activity_ai_report_detail and key 2 is activity_ai_report. Because equals is
        // exact, the shorter layout's tag never satisfies this case, even though one name is a
        // prefix of the other.
        case  LAYOUT_ACTIVITYAIREPORTDETAIL: {
          if ("layout/activity_ai_report_detail_0".equals(tag)) {
            return new ActivityAiReportDetailBindingImpl(component, view);
          }
          // A wrong tag throws IllegalArgumentException, a subclass of RuntimeException. A caller
          // catching RuntimeException therefore handles both this failure and the null-tag failure
          // above.
          throw new IllegalArgumentException("The tag for activity_ai_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALC: {
          if ("layout/activity_calc_0".equals(tag)) {
            return new ActivityCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calc is invalid. Received: " + tag);
        }
        // Trace: the resource id of activity_calc_result looks up to 5, so only
        // "layout/activity_calc_result_0" passes. A view tagged "layout/activity_calc_0" lands
        // here with the wrong tag and throws rather than being bound as key 4.
        case  LAYOUT_ACTIVITYCALCRESULT: {
          if ("layout/activity_calc_result_0".equals(tag)) {
            return new ActivityCalcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calc_result is invalid. Received: " + tag);
        }
        // Key 6 reaches this case. The binding class name is the layout name in camel case plus
        // BindingImpl, the same pattern every case uses, which makes the imports above easy to
        // check against the cases.
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        // Keys 8 and 9 are the two choc variants of the game screen. Each has its own tag and
        // binding class, so a view inflated from one cannot be bound with the other's class.
        case  LAYOUT_ACTIVITYGAMECHOCCTRL: {
          if ("layout/activity_game_choc_ctrl_0".equals(tag)) {
            return new ActivityGameChocCtrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_choc_ctrl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECHOCLITE: {
          if ("layout/activity_game_choc_lite_0".equals(tag)) {
            return new ActivityGameChocLiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_choc_lite is invalid. Received: " + tag);
        }
        // Keys 10 to 13 cover the four interest-data screens: plain, detail, search and team. Each
        // checks a different tag, so the four bindings cannot be swapped by mistake.
        case  LAYOUT_ACTIVITYINTERESTDATA: {
          if ("layout/activity_interest_data_0".equals(tag)) {
            return new ActivityInterestDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTDATADETAIL: {
          if ("layout/activity_interest_data_detail_0".equals(tag)) {
            return new ActivityInterestDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_data_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTDATASEARCH: {
          if ("layout/activity_interest_data_search_0".equals(tag)) {
            return new ActivityInterestDataSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_data_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTDATATEAM: {
          if ("layout/activity_interest_data_team_0".equals(tag)) {
            return new ActivityInterestDataTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_data_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTEAM: {
          if ("layout/activity_main_team_0".equals(tag)) {
            return new ActivityMainTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_team is invalid. Received: " + tag);
        }
        // Trace: the resource id of activity_nickname becomes 15, the tag
        // "layout/activity_nickname_0" matches, and an ActivityNicknameBindingImpl wrapping that
        // view is returned.
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYLIST: {
          if ("layout/activity_reply_list_0".equals(tag)) {
            return new ActivityReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMINFO: {
          if ("layout/activity_teaminfo_0".equals(tag)) {
            return new ActivityTeaminfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teaminfo is invalid. Received: " + tag);
        }
        // The tag spells aireport as one word, matching the resource name. The string
        // "layout/dialog_ai_report_language_0" would not match and would throw here.
        case  LAYOUT_DIALOGAIREPORTLANGUAGE: {
          if ("layout/dialog_aireport_language_0".equals(tag)) {
            return new DialogAireportLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aireport_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORY: {
          if ("layout/dialog_category_0".equals(tag)) {
            return new DialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEINFO: {
          if ("layout/dialog_gameinfo_0".equals(tag)) {
            return new DialogGameinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gameinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAGUE: {
          if ("layout/dialog_league_0".equals(tag)) {
            return new DialogLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_league is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        // Key 24, the last dialog layout. Its constructor receives the same component argument as
        // every other case, so any DataBindingComponent passed in reaches all bindings alike.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Key 25 is the single gridview_ layout. It follows the same exact-tag rule even when the
        // view is created repeatedly for grid cells, so every cell's root needs that tag.
        case  LAYOUT_GRIDVIEWCOLUMN: {
          if ("layout/gridview_column_0".equals(tag)) {
            return new GridviewColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gridview_column is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALCCHART: {
          if ("layout/include_calc_chart_0".equals(tag)) {
            return new IncludeCalcChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calc_chart is invalid. Received: " + tag);
        }
        // Include layouts (keys 26 to 32) go through this same single-root path. A view inflated
        // for an include still needs its own "layout/include_..._0" tag, not the tag of the layout
        // that contains it.
        case  LAYOUT_INCLUDEGAMEPLAYER: {
          if ("layout/include_game_player_0".equals(tag)) {
            return new IncludeGamePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_game_player is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGAMERESULT: {
          if ("layout/include_game_result_0".equals(tag)) {
            return new IncludeGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERANKDESCR: {
          if ("layout/include_rank_descr_0".equals(tag)) {
            return new IncludeRankDescrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rank_descr is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERANKGRAPH: {
          if ("layout/include_rank_graph_0".equals(tag)) {
            return new IncludeRankGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rank_graph is invalid. Received: " + tag);
        }
        // The digits in include_team_30_left carry into the tag unchanged. Only the constant and
        // class names drop the underscores.
        case  LAYOUT_INCLUDETEAM30LEFT: {
          if ("layout/include_team_30_left_0".equals(tag)) {
            return new IncludeTeam30LeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_team_30_left is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETEAM30RIGHT: {
          if ("layout/include_team_30_right_0".equals(tag)) {
            return new IncludeTeam30RightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_team_30_right is invalid. Received: " + tag);
        }
        // The accepted tag keeps the resource's infalte_ spelling. A view tagged with
        // "inflate_gameinfo_section" instead would throw here.
        case  LAYOUT_INFALTEGAMEINFOSECTION: {
          if ("layout/infalte_gameinfo_section_0".equals(tag)) {
            return new InfalteGameinfoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infalte_gameinfo_section is invalid. Received: " + tag);
        }
        case  LAYOUT_INFALTEGAMEINFOSECTIONEX: {
          if ("layout/infalte_gameinfo_section_ex_0".equals(tag)) {
            return new InfalteGameinfoSectionExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infalte_gameinfo_section_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_INFALTEGAMEINFOTEXT: {
          if ("layout/infalte_gameinfo_text_0".equals(tag)) {
            return new InfalteGameinfoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infalte_gameinfo_text is invalid. Received: " + tag);
        }
        // Keys 36, 107 and 124 are three different banner layouts: inflate_banner, view_banner and
        // view_main_banner. Each binds only to views carrying its own tag.
        case  LAYOUT_INFLATEBANNER: {
          if ("layout/inflate_banner_0".equals(tag)) {
            return new InflateBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECALC: {
          if ("layout/inflate_calc_0".equals(tag)) {
            return new InflateCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_calc is invalid. Received: " + tag);
        }
        // Key 38 is the calc footer item and key 39 the plain calc item. A footer view must carry
        // the footer tag; the item tag fails in this case.
        case  LAYOUT_INFLATECALCFOOTERITEM: {
          if ("layout/inflate_calc_footer_item_0".equals(tag)) {
            return new InflateCalcFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_calc_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECALCITEM: {
          if ("layout/inflate_calc_item_0".equals(tag)) {
            return new InflateCalcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_calc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECENTERINFO: {
          if ("layout/inflate_center_info_0".equals(tag)) {
            return new InflateCenterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_center_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECHARTHORIZONTALBAR: {
          if ("layout/inflate_chart_horizontal_bar_0".equals(tag)) {
            return new InflateChartHorizontalBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_chart_horizontal_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECHARTUSERSYSTEM: {
          if ("layout/inflate_chart_user_system_0".equals(tag)) {
            return new InflateChartUserSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_chart_user_system is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECHOCCOMPARE: {
          if ("layout/inflate_choc_compare_0".equals(tag)) {
            return new InflateChocCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_choc_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEEXPECT: {
          if ("layout/inflate_expect_0".equals(tag)) {
            return new InflateExpectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_expect is invalid. Received: " + tag);
        }
        // Keys 45 to 48 are the game-related inflate layouts. Note that inflate_game_player (46)
        // and include_game_player (27) are different layouts with different bindings.
        case  LAYOUT_INFLATEGAME: {
          if ("layout/inflate_game_0".equals(tag)) {
            return new InflateGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_game is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEGAMEPLAYER: {
          if ("layout/inflate_game_player_0".equals(tag)) {
            return new InflateGamePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_game_player is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEGAMERESULT: {
          if ("layout/inflate_game_result_0".equals(tag)) {
            return new InflateGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEGAMETIMELINE: {
          if ("layout/inflate_game_timeline_0".equals(tag)) {
            return new InflateGameTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_game_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEHIGHLIGHTITEM: {
          if ("layout/inflate_highlight_item_0".equals(tag)) {
            return new InflateHighlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEHIGHLIGHTRECT: {
          if ("layout/inflate_highlight_rect_0".equals(tag)) {
            return new InflateHighlightRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_highlight_rect is invalid. Received: " + tag);
        }
        // Key 51, inflate_info. The layout name is short, but the match is still on the full
        // string, so a tag such as "layout/inflate_info_detail_0" would not be accepted.
        case  LAYOUT_INFLATEINFO: {
          if ("layout/inflate_info_0".equals(tag)) {
            return new InflateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEINTERESTDATADETAIL: {
          if ("layout/inflate_interest_data_detail_0".equals(tag)) {
            return new InflateInterestDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_interest_data_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEINTERESTDATAITEM: {
          if ("layout/inflate_interest_data_item_0".equals(tag)) {
            return new InflateInterestDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_interest_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEINTERESTDATATEAM: {
          if ("layout/inflate_interest_data_team_0".equals(tag)) {
            return new InflateInterestDataTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_interest_data_team is invalid. Received: " + tag);
        }
        // The issue cases for keys 55 to 63 are independent. Choosing the right sport layout
        // happens before this method is called, when the caller picks which R.layout id to pass.
        case  LAYOUT_INFLATEISSUEBASEBALL: {
          if ("layout/inflate_issue_baseball_0".equals(tag)) {
            return new InflateIssueBaseballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_baseball is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUEBASKETBALL: {
          if ("layout/inflate_issue_basketball_0".equals(tag)) {
            return new InflateIssueBasketballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_basketball is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUEPLAYERBASEBALL: {
          if ("layout/inflate_issue_player_baseball_0".equals(tag)) {
            return new InflateIssuePlayerBaseballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_player_baseball is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUEPLAYERBASKETBALL: {
          if ("layout/inflate_issue_player_basketball_0".equals(tag)) {
            return new InflateIssuePlayerBasketballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_player_basketball is invalid. Received: " + tag);
        }
        // Key 59, inflate_issue_player_info, is not tied to a sport, unlike its neighbours 57, 58,
        // 60 and 61.
        case  LAYOUT_INFLATEISSUEPLAYERINFO: {
          if ("layout/inflate_issue_player_info_0".equals(tag)) {
            return new InflateIssuePlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUEPLAYERSOCCER: {
          if ("layout/inflate_issue_player_soccer_0".equals(tag)) {
            return new InflateIssuePlayerSoccerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_player_soccer is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUEPLAYERVOLLEYBALL: {
          if ("layout/inflate_issue_player_volleyball_0".equals(tag)) {
            return new InflateIssuePlayerVolleyballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_player_volleyball is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUESOCCER: {
          if ("layout/inflate_issue_soccer_0".equals(tag)) {
            return new InflateIssueSoccerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_soccer is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEISSUEVOLLEYBALL: {
          if ("layout/inflate_issue_volleyball_0".equals(tag)) {
            return new InflateIssueVolleyballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_issue_volleyball is invalid. Received: " + tag);
        }
        // Keys 64 and 65 split the lineup into away and home player layouts, each with its own tag
        // and binding class.
        case  LAYOUT_INFLATELINEUPAWAYPLAYER: {
          if ("layout/inflate_lineup_away_player_0".equals(tag)) {
            return new InflateLineupAwayPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_lineup_away_player is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATELINEUPHOMEPLAYER: {
          if ("layout/inflate_lineup_home_player_0".equals(tag)) {
            return new InflateLineupHomePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_lineup_home_player is invalid. Received: " + tag);
        }
        // Keys 66 to 73 are the inflate_main_ layouts. Each is also distinct from the view_main_
        // layout with a similar name; for example, inflate_main_best_news is 67 and
        // view_main_best_news is 126.
        case  LAYOUT_INFLATEMAINBESTCOLUMN: {
          if ("layout/inflate_main_best_column_0".equals(tag)) {
            return new InflateMainBestColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_best_column is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINBESTNEWS: {
          if ("layout/inflate_main_best_news_0".equals(tag)) {
            return new InflateMainBestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_best_news is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINGAME: {
          if ("layout/inflate_main_game_0".equals(tag)) {
            return new InflateMainGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_game is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINLIVENEWS: {
          if ("layout/inflate_main_live_news_0".equals(tag)) {
            return new InflateMainLiveNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_live_news is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINNEWS: {
          if ("layout/inflate_main_news_0".equals(tag)) {
            return new InflateMainNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_news is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINRECOMMEND: {
          if ("layout/inflate_main_recommend_0".equals(tag)) {
            return new InflateMainRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINRECOMMENDNEWS: {
          if ("layout/inflate_main_recommend_news_0".equals(tag)) {
            return new InflateMainRecommendNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_recommend_news is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMAINSIMPLENEWS: {
          if ("layout/inflate_main_simple_news_0".equals(tag)) {
            return new InflateMainSimpleNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_main_simple_news is invalid. Received: " + tag);
        }
        // Key 74, inflate_members_soccer. No other sport has a members layout mapped, so a members
        // view for another sport would get key 0 and a null binding.
        case  LAYOUT_INFLATEMEMBERSSOCCER: {
          if ("layout/inflate_members_soccer_0".equals(tag)) {
            return new InflateMembersSoccerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_members_soccer is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMYRESULT: {
          if ("layout/inflate_myresult_0".equals(tag)) {
            return new InflateMyresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_myresult is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATENEWS: {
          if ("layout/inflate_news_0".equals(tag)) {
            return new InflateNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_news is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANK: {
          if ("layout/inflate_rank_0".equals(tag)) {
            return new InflateRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_rank is invalid. Received: " + tag);
        }
        // Trace for the baseball ranking pair: the item id gives 78 and needs
        // "layout/inflate_ranking_baseball_item_0", and the title id gives 79 and needs the
        // matching _title_ tag.
        case  LAYOUT_INFLATERANKINGBASEBALLITEM: {
          if ("layout/inflate_ranking_baseball_item_0".equals(tag)) {
            return new InflateRankingBaseballItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_baseball_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGBASEBALLTITLE: {
          if ("layout/inflate_ranking_baseball_title_0".equals(tag)) {
            return new InflateRankingBaseballTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_baseball_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGBASKETBALLITEM: {
          if ("layout/inflate_ranking_basketball_item_0".equals(tag)) {
            return new InflateRankingBasketballItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_basketball_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGBASKETBALLTITLE: {
          if ("layout/inflate_ranking_basketball_title_0".equals(tag)) {
            return new InflateRankingBasketballTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_basketball_title is invalid. Received: " + tag);
        }
        // Soccer has two ranking pairs: fix at 82 and 83, and plain at 84 and 85. The fix tag
        // contains "_fix_", so the plain soccer tags never satisfy these two cases.
        case  LAYOUT_INFLATERANKINGSOCCERFIXITEM: {
          if ("layout/inflate_ranking_soccer_fix_item_0".equals(tag)) {
            return new InflateRankingSoccerFixItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_soccer_fix_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGSOCCERFIXTITLE: {
          if ("layout/inflate_ranking_soccer_fix_title_0".equals(tag)) {
            return new InflateRankingSoccerFixTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_soccer_fix_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGSOCCERITEM: {
          if ("layout/inflate_ranking_soccer_item_0".equals(tag)) {
            return new InflateRankingSoccerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_soccer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGSOCCERTITLE: {
          if ("layout/inflate_ranking_soccer_title_0".equals(tag)) {
            return new InflateRankingSoccerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_soccer_title is invalid. Received: " + tag);
        }
        // The vollyball spelling carries into both the tag and the binding class name.
        case  LAYOUT_INFLATERANKINGVOLLYBALLITEM: {
          if ("layout/inflate_ranking_vollyball_item_0".equals(tag)) {
            return new InflateRankingVollyballItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_vollyball_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERANKINGVOLLYBALLTITLE: {
          if ("layout/inflate_ranking_vollyball_title_0".equals(tag)) {
            return new InflateRankingVollyballTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_ranking_vollyball_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERECOMMEND: {
          if ("layout/inflate_recommend_0".equals(tag)) {
            return new InflateRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERECOMMENDVIDEO: {
          if ("layout/inflate_recommend_video_0".equals(tag)) {
            return new InflateRecommendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_recommend_video is invalid. Received: " + tag);
        }
        // Key 90 is the per-reply row layout, separate from activity_reply_list at 16 and
        // view_replylist at 136.
        case  LAYOUT_INFLATEREPLYITEM: {
          if ("layout/inflate_reply_item_0".equals(tag)) {
            return new InflateReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATESIMPLENEWS: {
          if ("layout/inflate_simple_news_0".equals(tag)) {
            return new InflateSimpleNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_simple_news is invalid. Received: " + tag);
        }
        // Keys 92 to 94 are the summary pieces inflated into activity_summary (key 17). Each piece
        // checks its own tag, independent of the activity's.
        case  LAYOUT_INFLATESUMMARYBOTHCHART: {
          if ("layout/inflate_summary_both_chart_0".equals(tag)) {
            return new InflateSummaryBothChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_summary_both_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATESUMMARYMATCH: {
          if ("layout/inflate_summary_match_0".equals(tag)) {
            return new InflateSummaryMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_summary_match is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATESUMMARYRANKING: {
          if ("layout/inflate_summary_ranking_0".equals(tag)) {
            return new InflateSummaryRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_summary_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATETEAMINFOMATCH: {
          if ("layout/inflate_teaminfo_match_0".equals(tag)) {
            return new InflateTeaminfoMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_teaminfo_match is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATETEAMINFOSCHEDULE: {
          if ("layout/inflate_teaminfo_schedule_0".equals(tag)) {
            return new InflateTeaminfoScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_teaminfo_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATETIMELINEITEM: {
          if ("layout/inflate_timeline_item_0".equals(tag)) {
            return new InflateTimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_timeline_item is invalid. Received: " + tag);
        }
        // Key 98. The tag uses the resource's own spelling, list_highlist_item.
        case  LAYOUT_LISTHIGHLISTITEM: {
          if ("layout/list_highlist_item_0".equals(tag)) {
            return new ListHighlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_highlist_item is invalid. Received: " + tag);
        }
        // Key 99, listview_aireport. Three ai-report layouts exist (activity at 2, listview at 99,
        // view at 106), and each accepts only its own tag.
        case  LAYOUT_LISTVIEWAIREPORT: {
          if ("layout/listview_aireport_0".equals(tag)) {
            return new ListviewAireportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_aireport is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWCALC: {
          if ("layout/listview_calc_0".equals(tag)) {
            return new ListviewCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWCALCRESULT: {
          if ("layout/listview_calc_result_0".equals(tag)) {
            return new ListviewCalcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_calc_result is invalid. Received: " + tag);
        }
        // Keys 102 to 104 are the row layouts for the interest lists. They are separate from the
        // activity screens at 10 to 13 that presumably host them, and each has its own tag.
        case  LAYOUT_LISTVIEWINTERESTDATA: {
          if ("layout/listview_interest_data_0".equals(tag)) {
            return new ListviewInterestDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_interest_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWINTERESTSEARCHDATA: {
          if ("layout/listview_interest_search_data_0".equals(tag)) {
            return new ListviewInterestSearchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_interest_search_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWINTERESTTEAMDATA: {
          if ("layout/listview_interest_team_data_0".equals(tag)) {
            return new ListviewInterestTeamDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_interest_team_data is invalid. Received: " + tag);
        }
        // Key 105, popup_calendar, the only popup_ layout. It is bound through the same
        // single-root path as every other layout here.
        case  LAYOUT_POPUPCALENDAR: {
          if ("layout/popup_calendar_0".equals(tag)) {
            return new PopupCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_calendar is invalid. Received: " + tag);
        }
        // Key 106. This is the first view_ case; the remaining cases up to 136 all follow the same
        // check-then-construct shape.
        case  LAYOUT_VIEWAIREPORT: {
          if ("layout/view_ai_report_0".equals(tag)) {
            return new ViewAiReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ai_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new ViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBESTCOLUMN: {
          if ("layout/view_best_column_0".equals(tag)) {
            return new ViewBestColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_best_column is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBESTNEWS: {
          if ("layout/view_best_news_0".equals(tag)) {
            return new ViewBestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_best_news is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALCFOOTER: {
          if ("layout/view_calc_footer_0".equals(tag)) {
            return new ViewCalcFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calc_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALCHEADER: {
          if ("layout/view_calc_header_0".equals(tag)) {
            return new ViewCalcHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calc_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALCRESULTHEADER: {
          if ("layout/view_calc_result_header_0".equals(tag)) {
            return new ViewCalcResultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calc_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDHIGHLIGHT: {
          if ("layout/view_dashboard_highlight_0".equals(tag)) {
            return new ViewDashboardHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMELINEUP: {
          if ("layout/view_game_lineup_0".equals(tag)) {
            return new ViewGameLineupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_lineup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMEPLAYER: {
          if ("layout/view_game_player_0".equals(tag)) {
            return new ViewGamePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_player is invalid. Received: " + tag);
        }
        // Key 116, view_homemain, written without an underscore between home and main, unlike the
        // view_main_ names.
        case  LAYOUT_VIEWHOMEMAIN: {
          if ("layout/view_homemain_0".equals(tag)) {
            return new ViewHomemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homemain is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTERESTHEADER: {
          if ("layout/view_interest_header_0".equals(tag)) {
            return new ViewInterestHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interest_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTERESTTODAY: {
          if ("layout/view_interest_today_0".equals(tag)) {
            return new ViewInterestTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interest_today is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTERESTTODAYITEM: {
          if ("layout/view_interest_today_item_0".equals(tag)) {
            return new ViewInterestTodayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interest_today_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWISSUEDETAIL: {
          if ("layout/view_issue_detail_0".equals(tag)) {
            return new ViewIssueDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_issue_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWISSUETEAM: {
          if ("layout/view_issue_team_0".equals(tag)) {
            return new ViewIssueTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_issue_team is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVENEWS: {
          if ("layout/view_live_news_0".equals(tag)) {
            return new ViewLiveNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_news is invalid. Received: " + tag);
        }
        // Key 123, view_main. Because of exact matching, a tag like "layout/view_main_banner_0"
        // does not satisfy this case even though it starts with the same text.
        case  LAYOUT_VIEWMAIN: {
          if ("layout/view_main_0".equals(tag)) {
            return new ViewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBANNER: {
          if ("layout/view_main_banner_0".equals(tag)) {
            return new ViewMainBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBESTCOLUMN: {
          if ("layout/view_main_best_column_0".equals(tag)) {
            return new ViewMainBestColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_best_column is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBESTNEWS: {
          if ("layout/view_main_best_news_0".equals(tag)) {
            return new ViewMainBestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_best_news is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINHIGHLIGHT: {
          if ("layout/view_main_highlight_0".equals(tag)) {
            return new ViewMainHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINISSUETEAM: {
          if ("layout/view_main_issue_team_0".equals(tag)) {
            return new ViewMainIssueTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_issue_team is invalid. Received: " + tag);
        }
        // Key 129, view_main_live_news, next to view_live_news at 122 and inflate_main_live_news
        // at 69. Each of the three accepts only its own tag.
        case  LAYOUT_VIEWMAINLIVENEWS: {
          if ("layout/view_main_live_news_0".equals(tag)) {
            return new ViewMainLiveNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_live_news is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINNEWSLIST: {
          if ("layout/view_main_news_list_0".equals(tag)) {
            return new ViewMainNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINRECOMMEND: {
          if ("layout/view_main_recommend_0".equals(tag)) {
            return new ViewMainRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINTEAM: {
          if ("layout/view_main_team_0".equals(tag)) {
            return new ViewMainTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_team is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINVIDEO: {
          if ("layout/view_main_video_0".equals(tag)) {
            return new ViewMainVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSLIST: {
          if ("layout/view_news_list_0".equals(tag)) {
            return new ViewNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMEND: {
          if ("layout/view_recommend_0".equals(tag)) {
            return new ViewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend is invalid. Received: " + tag);
        }
        // Key 136 is the last case, matching the last constant and the last static put. A new
        // layout appended after it needs 137, a new case, a new put, a new tag-map entry and a new
        // import.
        case  LAYOUT_VIEWREPLYLIST: {
          if ("layout/view_replylist_0".equals(tag)) {
            return new ViewReplylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_replylist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the lookup table. Null signals to the caller that this
    // mapper has no binding for that id.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is given as several views. For a mapped id only
   * views[0]'s tag is checked, and a null tag there throws. The switch has no case labels, so
   * every mapped id then reaches return null, and this overload yields no binding for any layout
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check comes before views[0] is read, which keeps an empty array from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, so an unknown id returns null
    // without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on the remaining views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view path: a mapped layout whose first root view has no tag
        // throws RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // No layout key has a case label here, so control leaves the switch for every key.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids and, because the switch above is empty, also for every mapped id
    // whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using the same strings
   * getDataBinder's cases accept. Example: "layout/inflate_news_0" yields R.layout.inflate_news.
   * Null, an unknown string or a near miss such as "layout/inflate_news" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is never touched. A null-only caller
    // therefore never triggers that map's construction.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 136-entry
    // map is built on the first non-null call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only on the non-null branch; unboxing a null would throw
    // NullPointerException. 0 works as the not-found value because Android resource ids are never
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name: 0 gives "_all" and 1 gives "activity". For any
   * other id SparseArray.get returns null, and that null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on the first call; later calls reuse the same
    // two-entry array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Each call builds a new one-element list
   * holding a new base-adapters mapper instance, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name as this one. An
    // import would clash with the DataBinderMapperImpl declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property-id names. Its static block runs only when sKeys is first read, and the JVM
   * runs class initialization once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below. SparseArray stores int keys without boxing them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 pairs with "_all". The ids are small contiguous integers, so the sorted key array
      // here is simply 0 followed by 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Holder for the tag-to-id map used by getLayoutId. As a separate nested class, its 136 puts run
   * on the first non-null getLayoutId call, not when DataBinderMapperImpl itself initializes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 136 up to 256 buckets. With the default 0.75 load factor it
     * resizes only after 192 entries, so inserting all 136 tags causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Keys are the exact strings tested in getDataBinder's cases. If one side is renamed and the
      // other is not, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/a_0", R.layout.a);
      sKeys.put("layout/activity_ai_report_0", R.layout.activity_ai_report);
      sKeys.put("layout/activity_ai_report_detail_0", R.layout.activity_ai_report_detail);
      sKeys.put("layout/activity_calc_0", R.layout.activity_calc);
      sKeys.put("layout/activity_calc_result_0", R.layout.activity_calc_result);
      // Each value is the same R.layout id that the outer lookup table maps to a key. For
      // activity_crop, getLayoutId("layout/activity_crop_0") returns the id that getDataBinder
      // turns into key 6.
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_game_choc_ctrl_0", R.layout.activity_game_choc_ctrl);
      sKeys.put("layout/activity_game_choc_lite_0", R.layout.activity_game_choc_lite);
      sKeys.put("layout/activity_interest_data_0", R.layout.activity_interest_data);
      sKeys.put("layout/activity_interest_data_detail_0", R.layout.activity_interest_data_detail);
      sKeys.put("layout/activity_interest_data_search_0", R.layout.activity_interest_data_search);
      sKeys.put("layout/activity_interest_data_team_0", R.layout.activity_interest_data_team);
      sKeys.put("layout/activity_main_team_0", R.layout.activity_main_team);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_reply_list_0", R.layout.activity_reply_list);
      sKeys.put("layout/activity_summary_0", R.layout.activity_summary);
      sKeys.put("layout/activity_teaminfo_0", R.layout.activity_teaminfo);
      sKeys.put("layout/dialog_aireport_language_0", R.layout.dialog_aireport_language);
      sKeys.put("layout/dialog_category_0", R.layout.dialog_category);
      sKeys.put("layout/dialog_gameinfo_0", R.layout.dialog_gameinfo);
      sKeys.put("layout/dialog_league_0", R.layout.dialog_league);
      sKeys.put("layout/dialog_picker_0", R.layout.dialog_picker);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/gridview_column_0", R.layout.gridview_column);
      sKeys.put("layout/include_calc_chart_0", R.layout.include_calc_chart);
      sKeys.put("layout/include_game_player_0", R.layout.include_game_player);
      sKeys.put("layout/include_game_result_0", R.layout.include_game_result);
      sKeys.put("layout/include_rank_descr_0", R.layout.include_rank_descr);
      sKeys.put("layout/include_rank_graph_0", R.layout.include_rank_graph);
      sKeys.put("layout/include_team_30_left_0", R.layout.include_team_30_left);
      sKeys.put("layout/include_team_30_right_0", R.layout.include_team_30_right);
      // The key keeps the resource's infalte_ spelling, so
      // getLayoutId("layout/inflate_gameinfo_section_0") returns 0.
      sKeys.put("layout/infalte_gameinfo_section_0", R.layout.infalte_gameinfo_section);
      sKeys.put("layout/infalte_gameinfo_section_ex_0", R.layout.infalte_gameinfo_section_ex);
      sKeys.put("layout/infalte_gameinfo_text_0", R.layout.infalte_gameinfo_text);
      sKeys.put("layout/inflate_banner_0", R.layout.inflate_banner);
      sKeys.put("layout/inflate_calc_0", R.layout.inflate_calc);
      sKeys.put("layout/inflate_calc_footer_item_0", R.layout.inflate_calc_footer_item);
      sKeys.put("layout/inflate_calc_item_0", R.layout.inflate_calc_item);
      sKeys.put("layout/inflate_center_info_0", R.layout.inflate_center_info);
      sKeys.put("layout/inflate_chart_horizontal_bar_0", R.layout.inflate_chart_horizontal_bar);
      sKeys.put("layout/inflate_chart_user_system_0", R.layout.inflate_chart_user_system);
      sKeys.put("layout/inflate_choc_compare_0", R.layout.inflate_choc_compare);
      sKeys.put("layout/inflate_expect_0", R.layout.inflate_expect);
      sKeys.put("layout/inflate_game_0", R.layout.inflate_game);
      sKeys.put("layout/inflate_game_player_0", R.layout.inflate_game_player);
      sKeys.put("layout/inflate_game_result_0", R.layout.inflate_game_result);
      sKeys.put("layout/inflate_game_timeline_0", R.layout.inflate_game_timeline);
      sKeys.put("layout/inflate_highlight_item_0", R.layout.inflate_highlight_item);
      sKeys.put("layout/inflate_highlight_rect_0", R.layout.inflate_highlight_rect);
      sKeys.put("layout/inflate_info_0", R.layout.inflate_info);
      sKeys.put("layout/inflate_interest_data_detail_0", R.layout.inflate_interest_data_detail);
      sKeys.put("layout/inflate_interest_data_item_0", R.layout.inflate_interest_data_item);
      sKeys.put("layout/inflate_interest_data_team_0", R.layout.inflate_interest_data_team);
      // Sport-specific tags are separate map keys. A tag for an unlisted sport, built the same
      // way, is not found and yields 0.
      sKeys.put("layout/inflate_issue_baseball_0", R.layout.inflate_issue_baseball);
      sKeys.put("layout/inflate_issue_basketball_0", R.layout.inflate_issue_basketball);
      sKeys.put("layout/inflate_issue_player_baseball_0", R.layout.inflate_issue_player_baseball);
      sKeys.put("layout/inflate_issue_player_basketball_0", R.layout.inflate_issue_player_basketball);
      sKeys.put("layout/inflate_issue_player_info_0", R.layout.inflate_issue_player_info);
      sKeys.put("layout/inflate_issue_player_soccer_0", R.layout.inflate_issue_player_soccer);
      sKeys.put("layout/inflate_issue_player_volleyball_0", R.layout.inflate_issue_player_volleyball);
      sKeys.put("layout/inflate_issue_soccer_0", R.layout.inflate_issue_soccer);
      sKeys.put("layout/inflate_issue_volleyball_0", R.layout.inflate_issue_volleyball);
      sKeys.put("layout/inflate_lineup_away_player_0", R.layout.inflate_lineup_away_player);
      sKeys.put("layout/inflate_lineup_home_player_0", R.layout.inflate_lineup_home_player);
      sKeys.put("layout/inflate_main_best_column_0", R.layout.inflate_main_best_column);
      sKeys.put("layout/inflate_main_best_news_0", R.layout.inflate_main_best_news);
      sKeys.put("layout/inflate_main_game_0", R.layout.inflate_main_game);
      sKeys.put("layout/inflate_main_live_news_0", R.layout.inflate_main_live_news);
      sKeys.put("layout/inflate_main_news_0", R.layout.inflate_main_news);
      sKeys.put("layout/inflate_main_recommend_0", R.layout.inflate_main_recommend);
      sKeys.put("layout/inflate_main_recommend_news_0", R.layout.inflate_main_recommend_news);
      sKeys.put("layout/inflate_main_simple_news_0", R.layout.inflate_main_simple_news);
      sKeys.put("layout/inflate_members_soccer_0", R.layout.inflate_members_soccer);
      sKeys.put("layout/inflate_myresult_0", R.layout.inflate_myresult);
      sKeys.put("layout/inflate_news_0", R.layout.inflate_news);
      sKeys.put("layout/inflate_rank_0", R.layout.inflate_rank);
      sKeys.put("layout/inflate_ranking_baseball_item_0", R.layout.inflate_ranking_baseball_item);
      sKeys.put("layout/inflate_ranking_baseball_title_0", R.layout.inflate_ranking_baseball_title);
      sKeys.put("layout/inflate_ranking_basketball_item_0", R.layout.inflate_ranking_basketball_item);
      sKeys.put("layout/inflate_ranking_basketball_title_0", R.layout.inflate_ranking_basketball_title);
      // Keys differing only by "_fix" are distinct HashMap entries, so the fix and plain soccer
      // ranking tags resolve to different ids.
      sKeys.put("layout/inflate_ranking_soccer_fix_item_0", R.layout.inflate_ranking_soccer_fix_item);
      sKeys.put("layout/inflate_ranking_soccer_fix_title_0", R.layout.inflate_ranking_soccer_fix_title);
      sKeys.put("layout/inflate_ranking_soccer_item_0", R.layout.inflate_ranking_soccer_item);
      sKeys.put("layout/inflate_ranking_soccer_title_0", R.layout.inflate_ranking_soccer_title);
      // The vollyball spelling must match both the resource and the tag tested in the switch for
      // the two directions to line up.
      sKeys.put("layout/inflate_ranking_vollyball_item_0", R.layout.inflate_ranking_vollyball_item);
      sKeys.put("layout/inflate_ranking_vollyball_title_0", R.layout.inflate_ranking_vollyball_title);
      sKeys.put("layout/inflate_recommend_0", R.layout.inflate_recommend);
      sKeys.put("layout/inflate_recommend_video_0", R.layout.inflate_recommend_video);
      sKeys.put("layout/inflate_reply_item_0", R.layout.inflate_reply_item);
      sKeys.put("layout/inflate_simple_news_0", R.layout.inflate_simple_news);
      sKeys.put("layout/inflate_summary_both_chart_0", R.layout.inflate_summary_both_chart);
      sKeys.put("layout/inflate_summary_match_0", R.layout.inflate_summary_match);
      sKeys.put("layout/inflate_summary_ranking_0", R.layout.inflate_summary_ranking);
      sKeys.put("layout/inflate_teaminfo_match_0", R.layout.inflate_teaminfo_match);
      sKeys.put("layout/inflate_teaminfo_schedule_0", R.layout.inflate_teaminfo_schedule);
      sKeys.put("layout/inflate_timeline_item_0", R.layout.inflate_timeline_item);
      // The key uses the resource's own spelling, list_highlist_item, just like case 98 in the
      // switch.
      sKeys.put("layout/list_highlist_item_0", R.layout.list_highlist_item);
      sKeys.put("layout/listview_aireport_0", R.layout.listview_aireport);
      sKeys.put("layout/listview_calc_0", R.layout.listview_calc);
      sKeys.put("layout/listview_calc_result_0", R.layout.listview_calc_result);
      sKeys.put("layout/listview_interest_data_0", R.layout.listview_interest_data);
      sKeys.put("layout/listview_interest_search_data_0", R.layout.listview_interest_search_data);
      sKeys.put("layout/listview_interest_team_data_0", R.layout.listview_interest_team_data);
      sKeys.put("layout/popup_calendar_0", R.layout.popup_calendar);
      sKeys.put("layout/view_ai_report_0", R.layout.view_ai_report);
      sKeys.put("layout/view_banner_0", R.layout.view_banner);
      sKeys.put("layout/view_best_column_0", R.layout.view_best_column);
      sKeys.put("layout/view_best_news_0", R.layout.view_best_news);
      sKeys.put("layout/view_calc_footer_0", R.layout.view_calc_footer);
      sKeys.put("layout/view_calc_header_0", R.layout.view_calc_header);
      sKeys.put("layout/view_calc_result_header_0", R.layout.view_calc_result_header);
      sKeys.put("layout/view_dashboard_highlight_0", R.layout.view_dashboard_highlight);
      sKeys.put("layout/view_game_lineup_0", R.layout.view_game_lineup);
      sKeys.put("layout/view_game_player_0", R.layout.view_game_player);
      sKeys.put("layout/view_homemain_0", R.layout.view_homemain);
      sKeys.put("layout/view_interest_header_0", R.layout.view_interest_header);
      sKeys.put("layout/view_interest_today_0", R.layout.view_interest_today);
      sKeys.put("layout/view_interest_today_item_0", R.layout.view_interest_today_item);
      sKeys.put("layout/view_issue_detail_0", R.layout.view_issue_detail);
      sKeys.put("layout/view_issue_team_0", R.layout.view_issue_team);
      sKeys.put("layout/view_live_news_0", R.layout.view_live_news);
      // "layout/view_main_0" is an exact HashMap key. Longer tags such as
      // "layout/view_main_banner_0" hash and compare as different strings, so each resolves to its
      // own id.
      sKeys.put("layout/view_main_0", R.layout.view_main);
      sKeys.put("layout/view_main_banner_0", R.layout.view_main_banner);
      sKeys.put("layout/view_main_best_column_0", R.layout.view_main_best_column);
      sKeys.put("layout/view_main_best_news_0", R.layout.view_main_best_news);
      sKeys.put("layout/view_main_highlight_0", R.layout.view_main_highlight);
      sKeys.put("layout/view_main_issue_team_0", R.layout.view_main_issue_team);
      sKeys.put("layout/view_main_live_news_0", R.layout.view_main_live_news);
      sKeys.put("layout/view_main_news_list_0", R.layout.view_main_news_list);
      sKeys.put("layout/view_main_recommend_0", R.layout.view_main_recommend);
      sKeys.put("layout/view_main_team_0", R.layout.view_main_team);
      sKeys.put("layout/view_main_video_0", R.layout.view_main_video);
      sKeys.put("layout/view_news_list_0", R.layout.view_news_list);
      sKeys.put("layout/view_recommend_0", R.layout.view_recommend);
      // This is the last entry; the map now holds 136 tags, the same count as the constants and
      // the outer lookup table.
      sKeys.put("layout/view_replylist_0", R.layout.view_replylist);
    }
  }
}
