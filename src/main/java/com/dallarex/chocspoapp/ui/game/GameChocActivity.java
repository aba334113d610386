/*
 * Shows the detail screen for one game. It reads the game from the launching intent, fills the
 * header from it, then sends separate requests for the game-info popup, the match summary with
 * odds, and team news. For soccer it also runs a chain that fetches result stats, then the event
 * timeline, then lineups, each step starting only from the previous step's callback. That order
 * lets the lineup view reuse the timeline stored in a field. Each response handler moves view work
 * onto the UI thread with runOnUiThread, and the standings are fetched only when the ranking
 * section is first expanded.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateGameResultBinding;
import com.dallarex.chocspoapp.databinding.InflateGameTimelineBinding;
import com.dallarex.chocspoapp.databinding.InflateMainLiveNewsBinding;
import com.dallarex.chocspoapp.databinding.InflateMembersSoccerBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingBaseballItemBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingBaseballTitleBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingBasketballItemBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingBasketballTitleBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerFixItemBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerFixTitleBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerItemBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingSoccerTitleBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingVollyballItemBinding;
import com.dallarex.chocspoapp.databinding.InflateRankingVollyballTitleBinding;
import com.dallarex.chocspoapp.databinding.InflateTimelineItemBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IGameInfo;
import com.dallarex.chocspoapp.http.IGameResult;
import com.dallarex.chocspoapp.http.IGameTimeline;
import com.dallarex.chocspoapp.http.ILineup;
import com.dallarex.chocspoapp.http.IMatchInfo;
import com.dallarex.chocspoapp.http.IRankList;
import com.dallarex.chocspoapp.http.ITeamNews;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSExpectCommonRequest;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSGameInfoResponse;
import com.dallarex.chocspoapp.http.json.JSGameResultResponse;
import com.dallarex.chocspoapp.http.json.JSGameTimelineResponse;
import com.dallarex.chocspoapp.http.json.JSLineupResponse;
import com.dallarex.chocspoapp.http.json.JSMatchInfoResponse;
import com.dallarex.chocspoapp.http.json.JSRank;
import com.dallarex.chocspoapp.http.json.JSRankListResponse;
import com.dallarex.chocspoapp.http.json.JSScore;
import com.dallarex.chocspoapp.http.json.JSTeamNews;
import com.dallarex.chocspoapp.http.json.JSTeamNewsRequest;
import com.dallarex.chocspoapp.http.json.JSTeamNewsResponse;
import com.dallarex.chocspoapp.http.json.JSTimeline;
import com.dallarex.chocspoapp.ui.common.AiReportHelper;
import com.dallarex.chocspoapp.ui.common.Share;
import com.dallarex.chocspoapp.ui.common.TeamInfoActivity;
import com.dallarex.chocspoapp.ui.common.WebViewActivity;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Display_;
import com.jalnedor.Log;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.external.ShareManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE.HttpListener;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.DisplayUtil;
import android.animation.Animator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;

/**
 * Helpers called here but not defined here come from the Activity_ base class chain: showLoading,
 * hideLoading, registerBroadcastReceiver, unregisterBroadcastReceiver and the worker hooks at the
 * end.
 */
public class GameChocActivity extends com.jalnedor.control.Activity_ {
	private final static String tag = GameChocActivity.class.getSimpleName();
	/**
	 * Game shown by this screen, read from the "object" extra in onCreate. Nearly every method
	 * dereferences it without a null check, so the activity needs that extra. Its display flag is
	 * also flipped by loadImage, so the logo fade plays only once per game object.
	 */
	private JSGame object = null;
	/**
	 * Built once in onCreate and reused for every logo and news thumbnail. Failed or empty URIs
	 * show a fixed fallback drawable, results are cached in memory and on disk, and the target
	 * view is reset before each load.
	 */
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = null;
	/**
	 * Handle of the most recently started YoYo animation; each logo fade and the guide fade-out
	 * overwrite it.
	 */
	private YoYo.YoYoString rope = null;

	private ImageView ivLeague = null;
	private TextView tvLeague = null;
	private RelativeLayout rlTeam1 = null;
	private RelativeLayout rlTeam2 = null;
	private CircleImageView ivTeamLogo1 = null;
	private CircleImageView ivTeamLogo2 = null;
	private TextView tvTeamName1 = null;
	private TextView tvTeamName2 = null;
	private TextView tvStatus = null;
	private TextView tvTeamScore1 = null;
	private TextView tvTeamScore2 = null;
	private ImageView ivIssue = null;
	/**
	 * Odds block. requestMatchInfo hides it when the summary has no odds, when both the handy and
	 * under/over values are null, or when the locale is not Korean.
	 */
	private LinearLayout llBaedang = null;
	private TextView tvBaedangDetail = null;
	private LinearLayout llNewsContainer = null;
	/**
	 * The normal, under/over and handy rows each have four cells: cell 1 holds the label, and
	 * cells 2 to 4 hold the home, tie and away odds taken from summary.getOdds().
	 */
	private TextView tvNormal1 = null;
	private TextView tvNormal2 = null;
	private TextView tvNormal3 = null;
	private TextView tvNormal4 = null;
	private TextView tvUnderOver1 = null;
	private TextView tvUnderOver2 = null;
	private TextView tvUnderOver3 = null;
	private TextView tvUnderOver4 = null;
	private TextView tvHandy1 = null;
	private TextView tvHandy2 = null;
	private TextView tvHandy3 = null;
	private TextView tvHandy4 = null;
	private LinearLayout llSummaryContainer = null;
	private TextView tvDetail = null;
	/**
	 * Match summary parsed in requestMatchInfo's network callback and then read by the summary and
	 * odds click handlers. It stays null until that response is parsed, so the summary screen and
	 * GameChocCtrlActivity can receive null if the user taps first.
	 */
	private JSMatchInfoResponse summary = null;
	/**
	 * Created empty near the end of onCreate and only forwarded to GameChocCtrlActivity by the
	 * menu button.
	 */
	private JSExpectCommonRequest request = null;
	/**
	 * Created in onCreate, so it posts to the main thread. It delays the report WebView setup by
	 * 300 ms and a news tap's browser launch by 300 ms.
	 */
	private Handler handler = null;
	private FrameLayout flMenu = null;

	/**
	 * Shows the AI report page. It is hidden together with flReportTitle when the game's aireport
	 * value is not T or U.
	 */
	private WebView webView = null;
	private FrameLayout flReportTitle = null;
	private FrameLayout flNewsTitle = null;
	private LinearLayout llMore = null;
	private LinearLayout llNewsMore = null;
	/**
	 * llRankContainer holds the wide stat columns and llRankFixContainer the pinned rank and team
	 * column. updateRankLayout adds a row to each in the same step, so row n of one lines up with
	 * row n of the other.
	 */
	private LinearLayout llRankContainer = null;
	private LinearLayout llRankFixContainer = null;
	
	private LinearLayout llMembersContainer = null;
	private LinearLayout llMembersMore = null;
	
	/**
	 * Its tag doubles as a once-only flag. It is null until the first expand of the ranking
	 * section, which sets it and sends requestRankList, so the standings are fetched at most once
	 * per screen.
	 */
	private TextView tvMore = null;
	private TextView tvMemberMore = null;
	
	/**
	 * llResult stays hidden until one of the two updateGameResult methods appends a card to
	 * llResultContainer and makes it visible.
	 */
	private LinearLayout llResult = null;
	private LinearLayout llResultContainer = null;
	
	/**
	 * Written in doGameTimeline's network callback before doLineup is called, so updatePlayer can
	 * put it into the player view's map. Read on the UI thread by updateGameResult(). It can hold
	 * a response whose event list is empty, because it is assigned before the event check.
	 */
	private JSGameTimelineResponse gameTimelineResponse = null;

	/**
	 * Shows the loading indicator when a report page starts and hides it on finish or error, so a
	 * failed load does not leave the indicator up.
	 */
	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			showLoading();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			hideLoading();
		}

		// 리포트 안의 링크는 외부 브라우저로 연다
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// Returning true stops the WebView from loading the URL itself. Calls to loadUrl do
			// not pass through this method, so only links followed from inside the page are handed
			// to the external browser.
			BrowserManager.callBrowser(GameChocActivity.this, String.valueOf(request.getUrl()));
			return true;
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			hideLoading();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choc);
		
		// Logs that this screen was opened.
		FBLog.w(this, R.string.fblog_open_activity_choc);
		
		handler = new Handler();
		imageLoader = ImageLoader.getInstance();
		// Images are decoded as RGB_565, scaled to the exact view size, and rotated per their EXIF
		// data.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnFail(R.drawable.default_picture)
				.showImageForEmptyUri(R.drawable.default_picture)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.resetViewBeforeLoading(true)
				.build();

		llSummaryContainer = (LinearLayout) findViewById(R.id.llSummaryContainer);
		llNewsContainer = (LinearLayout) findViewById(R.id.llNewsContainer);

		flMenu = (FrameLayout) findViewById(R.id.flMenu);
		ivLeague = (ImageView) findViewById(R.id.ivLeague);
		tvLeague = (TextView) findViewById(R.id.tvLeague);
		rlTeam1 = (RelativeLayout) findViewById(R.id.rlTeam1);
		rlTeam2 = (RelativeLayout) findViewById(R.id.rlTeam2);
		tvTeamName1 = (TextView)findViewById(R.id.tvTeamName1);
		tvTeamName2 = (TextView)findViewById(R.id.tvTeamName2);
		
		ivTeamLogo1 = (CircleImageView) findViewById(R.id.ivTeamLogo1);
		ivTeamLogo2 = (CircleImageView) findViewById(R.id.ivTeamLogo2);
		tvStatus = (TextView) findViewById(R.id.tvStatus);
		tvTeamScore1 = (TextView) findViewById(R.id.tvTeamScore1);
		tvTeamScore2 = (TextView) findViewById(R.id.tvTeamScore2);
		ivIssue = (ImageView) findViewById(R.id.ivIssue);
		tvDetail = (TextView) findViewById(R.id.tvDetail);

		llBaedang = (LinearLayout) findViewById(R.id.llBaedang);
		tvBaedangDetail = (TextView) findViewById(R.id.tvBaedangDetail);
		
		tvNormal1 = (TextView) findViewById(R.id.tvNormal1);
		tvNormal2 = (TextView) findViewById(R.id.tvNormal2);
		tvNormal3 = (TextView) findViewById(R.id.tvNormal3);
		tvNormal4 = (TextView) findViewById(R.id.tvNormal4);
		tvUnderOver1 = (TextView) findViewById(R.id.tvUnderOver1);
		tvUnderOver2 = (TextView) findViewById(R.id.tvUnderOver2);
		tvUnderOver3 = (TextView) findViewById(R.id.tvUnderOver3);
		tvUnderOver4 = (TextView) findViewById(R.id.tvUnderOver4);
		tvHandy1 = (TextView) findViewById(R.id.tvHandy1);
		tvHandy2 = (TextView) findViewById(R.id.tvHandy2);
		tvHandy3 = (TextView) findViewById(R.id.tvHandy3);
		tvHandy4 = (TextView) findViewById(R.id.tvHandy4);
		tvUnderOver1 = (TextView) findViewById(R.id.tvUnderOver1);
		tvUnderOver2 = (TextView) findViewById(R.id.tvUnderOver2);
		tvUnderOver3 = (TextView) findViewById(R.id.tvUnderOver3);
		tvUnderOver4 = (TextView) findViewById(R.id.tvUnderOver4);
		
		llNewsMore = (LinearLayout)findViewById(R.id.llNewsMore);
		llRankContainer = (LinearLayout)findViewById(R.id.llRankContainer);
		llRankFixContainer = (LinearLayout)findViewById(R.id.llRankFixContainer);
		
		llResult = (LinearLayout)findViewById(R.id.llResult);
		llResultContainer = (LinearLayout)findViewById(R.id.llResultContainer);
				
		llMembersMore = (LinearLayout)findViewById(R.id.llMemberMore);
		llMembersContainer = (LinearLayout)findViewById(R.id.llMembersContainer);
		tvMemberMore = (TextView)findViewById(R.id.tvMemberMore);

		// object stays null if there is no intent. The first use below (object.getCategory())
		// would then throw, so callers must pass the "object" extra.
		Intent intent = getIntent();
		if (intent != null) {
			object = (JSGame) intent.getSerializableExtra("object");
		}

		// Registers the broadcast listener; onBroadcastReceiver closes the screen on
		// "notice_close_choc", and onDestroy unregisters it.
		registerBroadcastReceiver();

		findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		// Opens the share sheet. Each button id picks a branch that builds text from the share
		// title and "home VS away". Every branch logs its own FBLog event first.
		findViewById(R.id.flShare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new Share(GameChocActivity.this).show(new Share.IShareOnClickListener() {
					@Override
					public void onClick(int id) {
						switch (id) {
							case R.id.btFacebook:
								FBLog.w(GameChocActivity.this, R.string.fblog_touch_share_facebook);
								{
									// Message layout: title, newline, "home VS away", newline. The
									// dynamic link is passed to ShareManager as a separate
									// argument, together with the target package name and a market
									// URI for that package.
									String text = object.getHometeam() + " VS " + object.getAwayteam();
									String shareURL = getString(R.string.share_dallarex_title) + "\n" + text + "\n";

									ShareManager shareManager = new ShareManager(GameChocActivity.this, "", shareURL, getString(R.string.dallarex_dynamiclink), null);
									shareManager.shareCommon("facebook", "market://details?id=com.facebook.katana");
								}
								break;


							case R.id.btBand:
								FBLog.w(GameChocActivity.this, R.string.fblog_touch_share_band);
								{
									String text = object.getHometeam() + " VS " + object.getAwayteam();
									String shareURL = getString(R.string.share_dallarex_title) + "\n" + text + "\n";

									ShareManager shareManager = new ShareManager(GameChocActivity.this, "", shareURL, getString(R.string.dallarex_dynamiclink), null);
									shareManager.shareCommon("com.nhn.android.band", "market://details?id=com.nhn.android.band");
								}
								break;

							case R.id.btInstagram:
								FBLog.w(GameChocActivity.this, R.string.fblog_touch_share_insta);
								{
									String text = object.getHometeam() + " VS " + object.getAwayteam();
									String shareURL = getString(R.string.share_dallarex_title) + "\n" + text + "\n";

									ShareManager shareManager = new ShareManager(GameChocActivity.this, "", shareURL, getString(R.string.dallarex_dynamiclink), null);
									shareManager.shareCommon("com.instagram.android", "market://details?id=com.instagram.android");
								}
								break;

							case R.id.btKakaotalk:
								FBLog.w(GameChocActivity.this, R.string.fblog_touch_share_kakao);
								{
									// Sends a plain-text ACTION_SEND straight to one fixed
									// package. Here the dynamic link is appended to the text
									// itself, because no ShareManager is involved.
									Intent share = new Intent(Intent.ACTION_SEND);
									share.setType("text/plain");
									String text = object.getHometeam() + " VS " + object.getAwayteam();
									share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_dallarex_title) + "\n" + text + "\n" + getString(R.string.dallarex_dynamiclink));
									share.setPackage("com.kakao.talk");
									startActivity(share);
								}
								break;

							case R.id.btLink:
								FBLog.w(GameChocActivity.this, R.string.fblog_touch_share_link);
								{
									String text = object.getHometeam() + " VS " + object.getAwayteam();
									String link = getString(R.string.share_dallarex_title) + "\n" + text + "\n" + getString(R.string.dallarex_dynamiclink);
									// Below API 11 the legacy android.text ClipboardManager takes
									// plain text. From API 11 the content ClipboardManager gets a
									// plain-text ClipData. A toast confirms the copy in both
									// cases.
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
										ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										clipboardManager.setText(link);
									} else {
										android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										clipboardManager.setPrimaryClip(ClipData.newPlainText("mengrow.dallarex", link));
									}
									Toast_.show(R.string.share_copy_clipboard);
								}
								break;


							case R.id.btMore:
								FBLog.w(GameChocActivity.this, R.string.fblog_touch_share_more);
								{
									// Generic share through the system chooser. The subject
									// carries the share title, the body carries "home VS away"
									// plus the link, and the chooser's own title is the link
									// string.
									String text = object.getHometeam() + " VS " + object.getAwayteam();
									String msg = text + "\n" + getString(R.string.dallarex_dynamiclink);

									Intent sendIntent = new Intent();
									sendIntent.setAction(Intent.ACTION_SEND);
									sendIntent.setType("text/plain");
									sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_dallarex_title));
									sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

									Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.dallarex_dynamiclink));
									startActivity(shareIntent);
								}
								break;


						}
					}
				});
			}
		});
		
		// Both team areas share one listener, which picks the home or away team name from the
		// clicked view's id.
		rlTeam1.setOnClickListener(onTeamLogoClickListener);
		rlTeam2.setOnClickListener(onTeamLogoClickListener);

		// Soccer ("sc") maps the league code with leagueCodeToDisplayName. Other categories start
		// from the raw code and replace it with the bs, bk or vb mapper. An unknown category keeps
		// the raw code and sets no league icon.
		String strLeague = "";
		if (object.getCategory().equals("sc")) {
			ivLeague.setBackgroundResource(R.drawable.league_soccer);
			strLeague = DallarexComm.leagueCodeToDisplayName(this, object.getLeague());
		} else {
			strLeague = object.getLeague();
			if (object.getCategory().equals("bs")) {
				ivLeague.setBackgroundResource(R.drawable.league_baseball);
				strLeague = DallarexComm.baseballCodeToDisplayName(this, object.getLeague());
			} else if (object.getCategory().equals("bk")) {
				ivLeague.setBackgroundResource(R.drawable.league_basketball);
				strLeague = DallarexComm.basketballCodeToDisplayName(this, object.getLeague());
			} else if (object.getCategory().equals("vb")) {
				ivLeague.setBackgroundResource(R.drawable.league_volleyball);
				strLeague = DallarexComm.vollyballCodeToDisplayName(this, object.getLeague());
			}
		}
		tvLeague.setText(strLeague);
		// Scores and the issue icon start hidden; the status branches below turn on only what each
		// status needs.
		tvTeamScore1.setVisibility(View.GONE);
		tvTeamScore2.setVisibility(View.GONE);
		ivIssue.setVisibility(View.GONE);

		// Status S shows a time cut from the match date: characters from index 8 up to two before
		// the end, then formatted as HH:MM. For a 14-character value whose characters 8 to 11 are
		// 1930, the label is "19:30". A value shorter than 14 characters makes substring throw.
		if (object.getStatus().equals("S")) {
			tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
			tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			tvStatus.setTextColor(0xFF1396E2);

			String time = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
			String state = time.substring(0, 2) + ":" + time.substring(2, 4);

			tvStatus.setText(state);
		} else if (object.getStatus().equals("I")) {
			tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
			tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			tvStatus.setTextColor(0xFFffffff);
			tvStatus.setText(getString(R.string.main_gamelist_status_ongoing));
			tvTeamScore1.setVisibility(View.VISIBLE);
			tvTeamScore2.setVisibility(View.VISIBLE);
			flMenu.setVisibility(View.GONE);
		} else if (object.getStatus().equals("E")) {
			tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);
			tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			tvStatus.setTextColor(0xFFffffff);
			tvStatus.setText(getString(R.string.main_gamelist_status_end));
			tvTeamScore1.setVisibility(View.VISIBLE);
			tvTeamScore2.setVisibility(View.VISIBLE);
			flMenu.setVisibility(View.GONE);
		} else {
			ivIssue.setVisibility(View.VISIBLE);
		}

		tvTeamName1.setText(object.getHometeam());
		// ORs the underline flag into the current paint flags so other flags already set stay on.
		tvTeamName1.setPaintFlags(tvTeamName1.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
		tvTeamName2.setText(object.getAwayteam());
		tvTeamName2.setPaintFlags(tvTeamName2.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
		
		// Logo URLs come from DallarexImage, keyed by category and team name. Both calls pass the
		// same game object, so the fade-in in loadImage runs only for whichever logo finishes
		// loading first.
		loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(),object.getHometeam()), ivTeamLogo1);
		loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(),object.getAwayteam()), ivTeamLogo2);

		tvTeamScore1.setText("" + object.getHomescore());
		tvTeamScore2.setText("" + object.getAwayscore());

		// The higher score gets the 0xFFFF5656 colour and the other side 0xFF073855. A tie gives
		// both sides 0xFF073855.
		if (object.getHomescore() > object.getAwayscore()) {
			tvTeamScore1.setTextColor(0xFFFF5656);
			tvTeamScore2.setTextColor(0xFF073855);
		} else if (object.getHomescore() == object.getAwayscore()) {
			tvTeamScore1.setTextColor(0xFF073855);
			tvTeamScore2.setTextColor(0xFF073855);
		} else {
			tvTeamScore1.setTextColor(0xFF073855);
			tvTeamScore2.setTextColor(0xFFFF5656);
		}

		// Passes the current summary to GameSummaryActivity. It is null if tapped before
		// requestMatchInfo has parsed a response.
		tvDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FBLog.w(GameChocActivity.this, R.string.fblog_touch_activity_choc_summary);
				Intent intent = new Intent(GameChocActivity.this, GameSummaryActivity.class);
				intent.putExtra("data", summary);
				intent.putExtra("home", object.getHometeam());
				intent.putExtra("away", object.getAwayteam());
				startActivity(intent);
				overridePendingTransition(R.anim.open_next, R.anim.close_main);
			}
		});

		tvBaedangDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Does nothing until the match info has arrived with odds, because the odds link
				// is the page to open.
				if (summary == null || summary.getOdds() == null) {
					return;
				}
				FBLog.w(GameChocActivity.this, R.string.fblog_touch_activity_choc_baedang, summary.getOdds().getLink());
				Intent intent = new Intent(GameChocActivity.this, WebViewActivity.class);
				intent.putExtra("target_url", summary.getOdds().getLink());
				startActivity(intent);
				overridePendingTransition(R.anim.open_next, R.anim.close_main);
			}
		});

		flMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Forwards the game, the empty request object and the summary, which may still be
				// null, to GameChocCtrlActivity.
				Intent intent = new Intent(GameChocActivity.this, GameChocCtrlActivity.class);
				intent.putExtra("object", object);
				intent.putExtra("request", request);
				intent.putExtra("summary", summary);
				startActivity(intent);
				overridePendingTransition(R.anim.open_next, R.anim.close_main);
			}
		});

		flNewsTitle = (FrameLayout)findViewById(R.id.flNewsTitle);
		webView = (WebView)findViewById(R.id.webview);
		flReportTitle = (FrameLayout)findViewById(R.id.flReportTitle);

		// The report shows only when aireport is exactly "T" or "U". A null, empty or any other
		// value hides both the report title and the WebView.
		if (!TextUtils.isEmpty(object.getAireport())) {
			if (object.getAireport().equals("T") || object.getAireport().equals("U")) {
				// Runs 300 ms later on the main thread. It first clears the WebView's cache,
				// history and content, then enables JavaScript and installs the chrome client and
				// the loading-aware client before loading.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						webView.clearCache(true);
						webView.clearHistory();
						webView.clearView();

						WebSettings settings = webView.getSettings();
						settings.setJavaScriptEnabled(true);
						webView.setWebChromeClient(new WebChromeClient());
						webView.setWebViewClient(webViewClient);

						String strURL;
						// For the Korean locale the URL uses the report host, the lowercased
						// category and the game id. Other locales use the DallarexHttpSender
						// server with /aiwrite/preview/, the locale, the category and the match
						// id. Locale "en", category "SC" and match id 42 give server +
						// "/aiwrite/preview/en/sc/42.html".
						String loc = com.jalnedor.control.Activity_.getLocale(GameChocActivity.this);
						if (loc.equals("ko")) {
							strURL = "https://sports-report.example/aiwrite/" + object.getCategory().toLowerCase() + "/" + object.getGameid() + ".html";
						} else {
							strURL = DallarexHttpSender.getServer(GameChocActivity.this, true) + "/aiwrite/preview/" + loc + "/" + object.getCategory().toLowerCase() + "/" + object.getMatchid() +".html";
						}
						webView.loadUrl(strURL);
						// Returning false cancels each drawing pass. Once the WebView has a
						// nonzero measured height, the listener removes itself, so only the draws
						// before the first measurement are skipped.
						webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
							@Override
							public boolean onPreDraw() {
								if (webView.getMeasuredHeight() != 0) {
									webView.getViewTreeObserver().removeOnPreDrawListener(this);
								}
								return false;
							}
						});
						
						// Reports the report open through AiReportHelper with the game id, right
						// after the load starts.
						AiReportHelper.requestClick(GameChocActivity.this, object.getGameid());
					}
				}, 300);
			} else {
				flReportTitle.setVisibility(View.GONE);
				webView.setVisibility(View.GONE);
			}
		} else {
			flReportTitle.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
		}
		
		llMore = (LinearLayout)findViewById(R.id.llMore);
		tvMore = (TextView)findViewById(R.id.tvMore);
		llMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The view's selected state is the expanded flag. Each tap inverts it, updates the
				// label and both rank containers, then stores the new state.
				boolean bexpect = !view.isSelected();
				if (bexpect) {
					tvMore.setText(getString(R.string.main_game_expect_ranking_collapsed));
					// The first expand sets the tag and fetches the standings; later expands only
					// show the containers already filled.
					if (tvMore.getTag() == null) {
						tvMore.setTag("");
						
						requestRankList(object.getCategory(), object.getLeague());
					}
					
					llRankContainer.setVisibility(View.VISIBLE);
					llRankFixContainer.setVisibility(View.VISIBLE);
				} else {
					tvMore.setText(getString(R.string.main_game_expect_ranking));
					llRankContainer.setVisibility(View.GONE);
					llRankFixContainer.setVisibility(View.GONE);
				}
				view.setSelected(bexpect);
				FBLog.w(GameChocActivity.this, R.string.fblog_touch_activity_choc_ranking, ""+bexpect);
			}
		});
		
		
		llMembersMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same toggle pattern as the ranking section, but it only shows or hides the
				// container that updatePlayer fills; no request is sent here.
				boolean bexpect = !view.isSelected();
				if (bexpect) {
					tvMemberMore.setText(getString(R.string.main_game_expect_members_collapsed));
					llMembersContainer.setVisibility(View.VISIBLE);
				} else {
					tvMemberMore.setText(getString(R.string.main_game_expect_members));
					llMembersContainer.setVisibility(View.GONE);
				}
				view.setSelected(bexpect);
			}
		});

		request = new JSExpectCommonRequest();

		// These three requests are independent and their callbacks can arrive in any order. Each
		// one touches only its own views.
		requestGameInfo();
		requestMatchInfo();
		requestTeamNews();
		
		// Only soccer gets the stats, timeline and lineup chain; its steps run one after another
		// through their callbacks.
		if (object.getCategory().toLowerCase().equals("sc")) {
			doGameResult();
		}
	}
	
	
	/**
	 * Builds the soccer stats card. Home scorer lines read "name | minute'" and away lines
	 * "minute' | name", so the two columns mirror each other, one scorer per line. If neither side
	 * has scorers, the scorer row is hidden.
	 */
	private void updateGameResult(JSGameResultResponse response) {
		LayoutInflater inflater = getLayoutInflater();
    	InflateGameResultBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_game_result, llResultContainer, false);
    	List<JSScore> homeScorerList = response.getResult().getHome().getScorers();
    	List<JSScore> awayScorerList = response.getResult().getAway().getScorers();
    	boolean bContinue = false;
    	if (homeScorerList != null && homeScorerList.size() > 0) {
    		String scorers = "";
    		for (int i=0; i<homeScorerList.size(); i++) {
    			if (scorers.length() > 0) {
    				scorers += "\n";
    			}
    			scorers += homeScorerList.get(i).getName() + " | " + homeScorerList.get(i).getTime() + "'";
    		}
    		layout.tvScoreHome.setText(scorers);
    		bContinue = true;
    	} 
    	
    	if (awayScorerList != null && awayScorerList.size() > 0) {
    		String scorers = "";
    		for (int i=0; i<awayScorerList.size(); i++) {
    			if (scorers.length() > 0) {
    				scorers += "\n";
    			}
    			scorers += awayScorerList.get(i).getTime() + "' | " + awayScorerList.get(i).getName();
    		}
    		layout.tvScoreAway.setText(scorers);
    		bContinue = true;
    	}
    	
    	if (!bContinue) {
    		layout.llScore.setVisibility(View.GONE);
    	}
    	
    	layout.tvHomerate.setText(response.getResult().getHome().getPossession());
    	layout.tvAwayrate.setText(response.getResult().getAway().getPossession());
    	
    	// Possession text such as "55%" loses its percent sign and is parsed as 55.0, then
    	// truncated to 55. That scales the bar to 0.55 of its width, and "48.7%" becomes 48.
    	// Non-numeric text throws before addView, and the caller swallows it, so no card is added.
    	int nHomeRate = (int)Float.parseFloat(response.getResult().getHome().getPossession().replace("%", ""));
    	scaleView(layout.ivPossession, 0.0f, nHomeRate * 0.01f);
    	
    	// 슈팅
    	layout.layoutShooting.tvLeft.setText(""+response.getResult().getHome().getShoots());
    	layout.layoutShooting.tvRight.setText(""+response.getResult().getAway().getShoots());
    	layout.layoutShooting.tvCenter.setText(getString(R.string.main_game_detail_result_shooting));
    	
    	// 유효슈팅
    	layout.layoutTarget.tvLeft.setText(""+response.getResult().getHome().getShoot_on_target());
    	layout.layoutTarget.tvRight.setText(""+response.getResult().getAway().getShoot_on_target());
    	layout.layoutTarget.tvCenter.setText(getString(R.string.main_game_detail_result_shooting_on_target));
    	
    	//코너킥
    	layout.layoutCornerkick.tvLeft.setText(""+response.getResult().getHome().getConers());
    	layout.layoutCornerkick.tvRight.setText(""+response.getResult().getAway().getConers());
    	layout.layoutCornerkick.tvCenter.setText(getString(R.string.main_game_detail_result_corner));
    	
    	//오프사이드
    	layout.layoutOffside.tvLeft.setText(""+response.getResult().getHome().getOffside());
    	layout.layoutOffside.tvRight.setText(""+response.getResult().getAway().getOffside());
    	layout.layoutOffside.tvCenter.setText(getString(R.string.main_game_detail_result_offside));
    	
    	//파울
    	layout.layoutFoul.tvLeft.setText(""+response.getResult().getHome().getFouls());
    	layout.layoutFoul.tvRight.setText(""+response.getResult().getAway().getFouls());
    	layout.layoutFoul.tvCenter.setText(getString(R.string.main_game_detail_result_foul));
    	
    	//옐로우카드
    	layout.layoutYellocard.tvLeft.setText(""+response.getResult().getHome().getYellow_cards());
    	layout.layoutYellocard.tvRight.setText(""+response.getResult().getAway().getYellow_cards());
    	layout.layoutYellocard.tvCenter.setText(getString(R.string.main_game_detail_result_yellow_card));
    	
    	//레드카드
    	layout.layoutRedcard.tvLeft.setText(""+response.getResult().getHome().getRed_cards());
    	layout.layoutRedcard.tvRight.setText(""+response.getResult().getAway().getRed_cards());
    	layout.layoutRedcard.tvCenter.setText(getString(R.string.main_game_detail_result_red_card));
    	
		// The card is attached only after every field is set, so an exception above leaves the
		// container unchanged.
		llResultContainer.addView(layout.getRoot());
		llResult.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Appends a marker to the scorer's name, checked in order: "normal" adds nothing, then "own"
	 * adds (OG), "penalty" adds (PK), "missed" adds (MP). The first match wins, and an empty
	 * detail leaves the bare name.
	 */
	private String getGoalStr(JSTimeline timeline) {
		String strRet = timeline.getPlayer_name();
    	if (!TextUtils.isEmpty(timeline.getDetail())) {
    		if (timeline.getDetail().contains("normal")) {
    			
    		} else if (timeline.getDetail().contains("own")) {
    			strRet += " (OG)";
    		} else if (timeline.getDetail().contains("penalty")) {
    			strRet += " (PK)";
    		} else if (timeline.getDetail().contains("missed")) {
    			strRet += " (MP)";
    		}
    	}
    	
    	return strRet;
	}
	
	/**
	 * Merges a player's yellow and red card pair into one red-card entry for the timeline. For
	 * events [yellow by A, red by A], step 1 finds the yellow at result position 0 with the same
	 * player id. It removes that entry and adds the red, giving [red by A].
	 */
	private List<JSTimeline> adjustGameResult(List<JSTimeline> list) {
		List<JSTimeline> listRet = new ArrayList<JSTimeline>();
    	
    	for (int i=0; i<list.size(); i++) {
    		if (list.get(i).getType().equals("card") && list.get(i).getDetail().contains("red")) {
    			// Look-behind case: the entry at result position i-1 is the same player's yellow,
    			// so it is replaced by this red card.
    			if (listRet.size() > i - 1 && listRet.get(i-1).getPlayer_id().equals(list.get(i).getPlayer_id())) {
    				if (listRet.get(i-1).getDetail().contains("yellow")) {
    					listRet.remove(i-1);
    					listRet.add(list.get(i));
    					continue;
    				}
    			} 
    			
    			// Look-ahead case: the next event is the same player's yellow. The red is kept and
    			// the loop index is advanced so that yellow is skipped.
    			if (list.size() > i + 1 && list.get(i+1).getDetail().contains("yellow") && list.get(i).getPlayer_id().equals(list.get(i+1).getPlayer_id())) {
    				listRet.add(list.get(i));
    				i++;
    				continue;
    			}
    		} 
    		// Every event not merged above is copied through unchanged, in its original order.
    		listRet.add(list.get(i));
    	}
    	
    	return listRet;
	}
	
	/**
	 * Builds the soccer timeline card from gameTimelineResponse, which doGameTimeline only passes
	 * here when the event list is non-empty.
	 */
	private void updateGameResult() {
		LayoutInflater inflater = getLayoutInflater();
    	InflateGameTimelineBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_game_timeline, llResultContainer, false);
    	List<JSTimeline> listTimeline = null;
    	// If the card-merging step throws for any reason, the raw event list is shown unmerged
    	// instead.
    	try {
    		listTimeline = adjustGameResult(gameTimelineResponse.getResult().getEvents());
    	} catch (Exception e) {
    		listTimeline = gameTimelineResponse.getResult().getEvents();
    	}
    	if (listTimeline != null && listTimeline.size() > 0) {    		
    		// Iterates from the last event to the first, so the list's final event appears at the
    		// top of the card.
    		for (int i=listTimeline.size()-1; i>-1; i--) {
        		JSTimeline timeline = listTimeline.get(i);
        		
        		InflateTimelineItemBinding item = DataBindingUtil.inflate(inflater, R.layout.inflate_timeline_item, layout.llContainer, false);
        		// Event types: goal, subst, card and var each reveal a home or away text chosen by
        		// home_away. Any other type, or a home_away value other than home or away, shows
        		// only the minute bubble.
        		if (timeline.getType().equals("goal")) {
        			item.tvTime.setBackgroundResource(R.drawable.circle_timeline_fill_green);
        			item.tvTime.setTextColor(getResources().getColor(R.color.colorWhite));
        			if (timeline.getHome_away().equals("home")) {
            			item.tvGoalHome.setVisibility(View.VISIBLE);
            			item.tvGoalHome.setText(getGoalStr(timeline));
            		} else if (timeline.getHome_away().equals("away")) {
            			item.tvGoalAway.setVisibility(View.VISIBLE);
            			item.tvGoalAway.setText(getGoalStr(timeline));
            		}
        		} else if (timeline.getType().equals("subst")) {
        			if (timeline.getHome_away().equals("home")) {
            			item.llSubstHome.setVisibility(View.VISIBLE);
            			item.tvSubstHomeIn.setText(timeline.getPlayer_name());
            			// For substitutions, player_name is shown as the incoming player and
            			// assist_name as the outgoing one.
            			item.tvSubstHomeOut.setText(timeline.getAssist_name());
            		} else if (timeline.getHome_away().equals("away")) {
            			item.llSubstAway.setVisibility(View.VISIBLE);
            			item.tvSubstAwayIn.setText(timeline.getPlayer_name());
            			item.tvSubstAwayOut.setText(timeline.getAssist_name());
            		}
        		} else if (timeline.getType().equals("card")) {
        			// Red is tested before yellow, so a detail containing both words is drawn as a
        			// red card.
        			if (timeline.getDetail().contains("red")) {
        				if (timeline.getHome_away().equals("home")) {
                			item.tvRedCardHome.setVisibility(View.VISIBLE);
                			item.tvRedCardHome.setText(timeline.getPlayer_name());
                		} else if (timeline.getHome_away().equals("away")) {
                			item.tvRedCardAway.setVisibility(View.VISIBLE);
                			item.tvRedCardAway.setText(timeline.getPlayer_name());
                		}
        			} else if (timeline.getDetail().contains("yellow")){
        				if (timeline.getHome_away().equals("home")) {
                			item.tvYellowCardHome.setVisibility(View.VISIBLE);
                			item.tvYellowCardHome.setText(timeline.getPlayer_name());
                		} else if (timeline.getHome_away().equals("away")) {
                			item.tvYellowCardAway.setVisibility(View.VISIBLE);
                			item.tvYellowCardAway.setText(timeline.getPlayer_name());
                		}
        			} 
        		} else if (timeline.getType().equals("var")) {
        			// VAR events whose detail contains neither "confirm" nor "cancel" fall into
        			// the unknown style.
        			if (timeline.getDetail().contains("confirm")) {
        				if (timeline.getHome_away().equals("home")) {
                			item.tvVarPkHome.setVisibility(View.VISIBLE);
                			item.tvVarPkHome.setText(timeline.getPlayer_name());
                		} else if (timeline.getHome_away().equals("away")) {
                			item.tvVarPkAway.setVisibility(View.VISIBLE);
                			item.tvVarPkAway.setText(timeline.getPlayer_name());
                		}
        			} else if (timeline.getDetail().contains("cancel")) {
        				if (timeline.getHome_away().equals("home")) {
                			item.tvVarCancelHome.setVisibility(View.VISIBLE);
                			item.tvVarCancelHome.setText(timeline.getPlayer_name());
                		} else if (timeline.getHome_away().equals("away")) {
                			item.tvVarCancelAway.setVisibility(View.VISIBLE);
                			item.tvVarCancelAway.setText(timeline.getPlayer_name());
                		}
        			} else {
        				if (timeline.getHome_away().equals("home")) {
                			item.tvVarUnknownHome.setVisibility(View.VISIBLE);
                			item.tvVarUnknownHome.setText(timeline.getPlayer_name());
                		} else if (timeline.getHome_away().equals("away")) {
                			item.tvVarUnknownAway.setVisibility(View.VISIBLE);
                			item.tvVarUnknownAway.setText(timeline.getPlayer_name());
                		}
        			}
        		}
        		item.tvTime.setText(timeline.getTime() + "'");
        		
        		// Minutes longer than two characters, such as "90+3", get 3 dp of horizontal
        		// padding so the text fits in the bubble.
        		if (timeline.getTime().length() > 2) {
        			int p = DisplayUtil.DPToPixel(this, 3.0f);
        			item.tvTime.setPadding(p, 0, p, 0);
        		}
        		
        		layout.llContainer.addView(item.getRoot());
        	}
    	}
    	
		// Appended after the stats card, because doGameResult posts its UI update before it starts
		// doGameTimeline.
		llResultContainer.addView(layout.getRoot());
		llResult.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Animates only the X scale from startScale to endScale, with the pivot at the view's left
	 * edge and bottom. With fill-after, the bar keeps its final width, e.g. 0.55 for 55%
	 * possession, after the 500 ms run.
	 */
	public void scaleView(View v, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                1f, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 1f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(500);
        v.startAnimation(anim);
    }
	
	/**
	 * First step of the soccer chain. Whatever the HTTP result or parse outcome, it always ends by
	 * calling doGameTimeline.
	 */
	private void doGameResult() {
		IGameResult httpRequest = new IGameResult(this);
    	httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, HttpResponse res) {
		    	if (res.HTTP_OK()) {
		    		String json = res.getContents();
		    		try {
		    			final JSGameResultResponse response = Gson_.json2Object(json, JSGameResultResponse.class);
		    			// The card needs both the home and away result blocks; missing either
		    			// skips the card but not the next step.
		    			if (response != null && response.getResult() != null && 
		    					response.getResult().getHome() != null && response.getResult().getAway() != null) {
		    				runOnUiThread(new Runnable() {
			    		    	@Override
			    		        public void run() {
			    		    		try {		    		    			
			    					// Any exception while building the card is swallowed, so a
			    					// malformed stat only drops this card.
			    					updateGameResult(response);
			    		    		} catch (Exception e) {}
			    		    	}
			    		    });
		    			}
		    		} catch (Exception e) {
		    			e.printStackTrace();
		    		}
		    	} else {
		    		res.getCode();
		    	}
		    	
		    	doGameTimeline();
			}
			
			@Override
			public void onProgress(int index, int recv, int total) {}
		}, object.getGameid());
	}
	
	/**
	 * Second chain step. It stores the parsed timeline in a field for later use by updatePlayer,
	 * then always continues to doLineup.
	 */
	private void doGameTimeline() {
		IGameTimeline httpRequest = new IGameTimeline(this);
    	httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, HttpResponse res) {
		    	if (res.HTTP_OK()) {
		    		String json = res.getContents();
		    		try {
		    			// Assigned before the checks below, so a response with no events still
		    			// reaches updatePlayer's map.
		    			gameTimelineResponse = Gson_.json2Object(json, JSGameTimelineResponse.class);
		    			if (gameTimelineResponse != null && gameTimelineResponse.getResult() != null &&
	    					gameTimelineResponse.getResult().getEvents() != null && gameTimelineResponse.getResult().getEvents().size() > 0) {
	    					runOnUiThread(new Runnable() {
	    		    	    	@Override
	    		    	        public void run() {
	    		    	    		try {			    		    			
			    					updateGameResult();
	    		    	    		} catch (Exception e) {}
	    		    	    	}
	    		    	    });
	    				}
		    		} catch (Exception e) {
		    			e.printStackTrace();
		    		}
		    	} else {
		    		res.getCode();
		    	}
		    	
		    	doLineup();
			}
			
			@Override
			public void onProgress(int index, int recv, int total) {}
		}, object.getGameid());
	}
	
	/**
	 * Last chain step. On success it builds the lineup tabs and then reveals llPlayer inside the
	 * same guarded block.
	 */
	private void doLineup() {
		ILineup httpRequest = new ILineup(this);
    	httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, HttpResponse res) {
		    	if (res.HTTP_OK()) {
		    		String json = res.getContents();
		    		try {
		    			final JSLineupResponse response = Gson_.json2Object(json, JSLineupResponse.class);
		    			if (response != null && response.getResult() != null && 
		    					response.getResult().getHome() != null && response.getResult().getAway() != null) {
		    				runOnUiThread(new Runnable() {
			    		    	@Override
			    		        public void run() {
			    		    		try {			    		    			
			    					updatePlayer(response);
			    					
			    					findViewById(R.id.llPlayer).setVisibility(View.VISIBLE);
			    		    		} catch (Exception e) {}
			    		    	}
			    		    });
		    			}
		    		} catch (Exception e) {
		    			e.printStackTrace();
		    		}
		    	} else {
		    		res.getCode();
		    	}
			}
			
			@Override
			public void onProgress(int index, int recv, int total) {}
		}, object.getGameid());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Unregisters the receiver registered in onCreate.
		unregisterBroadcastReceiver();
		
		try {
			if (webView != null) {
				// Calls WebView.onPause by reflection when the WebView exists. Any exception from
				// the lookup or the call is only printed.
				Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null).invoke(webView, (Object[]) null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens TeamInfoActivity for the tapped side with the game's category. A click from any other
	 * view id would send an empty team name.
	 */
	private View.OnClickListener onTeamLogoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			String category = object.getCategory();
			String team_name = "";
			switch (view.getId()) {
				case R.id.rlTeam1:
					team_name = object.getHometeam();
					break;
					
				case R.id.rlTeam2:
					team_name = object.getAwayteam();
					break;
			}
			
			Intent intent = new Intent(GameChocActivity.this, TeamInfoActivity.class);
			intent.putExtra("teamname", team_name);
			intent.putExtra("category", category);
			
			FBLog.w(GameChocActivity.this, R.string.fblog_touch_activity_choc_teaminfo, team_name);
			
			startActivity(intent);
			overridePendingTransition(R.anim.open_next, R.anim.close_main);
		}
	};

	/**
	 * Loads one team logo and fades it in over 1000 ms when the load completes. Failures fall back
	 * to the options' fallback drawable.
	 */
	private void loadImage(final JSGame object, String imageUrl, final ImageView ivLogo) {
		imageLoader.displayImage(imageUrl, ivLogo, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// The game's display flag limits the fade to once per game object, covering both
				// of its logos.
				if (!object.isDisplay()) {
					object.setDisplay(true);
					YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
					rope =  composer.duration(1000).playOn(ivLogo);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {}
		});
	}
	
	/**
	 * Flattens the standings response into one list and numbers each row's grade. If the response
	 * has exactly one group, that group is used directly. Otherwise every group's rows are merged,
	 * and each row's own league code is moved into subLeague while league becomes the requested
	 * league.
	 */
	private ArrayList<JSRank> getRankTeams(String category, String league, JSRankListResponse response) {
		ArrayList<JSRank> listRet = null;
		if (response.getLeague().size() == 1) {
			listRet = response.getLeague().get(0);
		} else {
			listRet = new ArrayList<JSRank>();
			
			for (int i=0; i<response.getLeague().size(); i++) {
				ArrayList<JSRank> group = response.getLeague().get(i);
				for (int j=0; j<group.size(); j++) {
					group.get(j).setSubLeague(group.get(j).getLeague());
					group.get(j).setLeague(league);
					listRet.add(group.get(j));
				}
			}
		}
		
		// Grades restart at 1 whenever subLeague changes from the previous row. Sub-leagues East,
		// East, West give grades 1, 2, 1.
		int ranks = 1;
		String subleague = "";
		
		for (int i=0; i<listRet.size(); i++) {
			listRet.get(i).setCategory(category);
			if (!subleague.equals(listRet.get(i).getSubLeague())) {
				ranks = 1;
				subleague = listRet.get(i).getSubLeague();
			}
			listRet.get(i).setGrade(ranks);
			ranks++;
			
			// A row with an empty subLeague gets its league code moved there, and league is set to
			// the requested league. After this, rows from single-group responses look like merged
			// ones.
			if (listRet.get(i).getSubLeague().length() == 0) {        				
				listRet.get(i).setSubLeague(listRet.get(i).getLeague());
				listRet.get(i).setLeague(league);
			}
		}
		
		return listRet;
	}
	
	/**
	 * Builds the lineup and player tabs for the members section. The lineup tab starts selected.
	 */
	private void updatePlayer(JSLineupResponse response) {
		LayoutInflater inflater = getLayoutInflater();
    	final InflateMembersSoccerBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_members_soccer, llRankContainer, false);
    	response.setLeague(object.getLeague());
    	
    	// The underline bar is half the screen width. Tab taps move it between x = 0 and x = half
    	// the screen width.
    	layout.ivUnderbar.getLayoutParams().width = DisplayUtil.getDisplayWidth(this) / 2;
    	layout.ivUnderbar.requestLayout();

		layout.btLineup.setSelected(true);
		layout.btLineup.setTypeface(layout.btLineup.getTypeface(), Typeface.BOLD);
		
		// Both tab views are created once. A tap only swaps which one is attached, so each keeps
		// its content between switches.
		final GameChocLineupView lineup = new GameChocLineupView(this);
		final GameChocPlayerView player = new GameChocPlayerView(this);
		// The player view receives "lineup" always and "timeline" only if doGameTimeline stored a
		// response.
		Map<String, Object> params1 = new HashMap<>();
		if (gameTimelineResponse != null) {
			params1.put("timeline", gameTimelineResponse);
		}
		params1.put("lineup", response);

		lineup.setData(response);
		player.setData(params1);
		
		layout.llContainer.addView(lineup);
		layout.btLineup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				layout.btPlayer.setSelected(false);
				layout.btPlayer.setTypeface(layout.btPlayer.getTypeface(), Typeface.NORMAL);
				layout.btLineup.setSelected(true);
				layout.btLineup.setTypeface(layout.btLineup.getTypeface(), Typeface.BOLD);
				
				layout.ivUnderbar.setX(0.0f);
				
				layout.llContainer.removeAllViews();
				layout.llContainer.addView(lineup);
			}
		});
		
		layout.btPlayer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				layout.btLineup.setSelected(false);
				layout.btLineup.setTypeface(layout.btPlayer.getTypeface(), Typeface.NORMAL);
				layout.btPlayer.setSelected(true);
				layout.btPlayer.setTypeface(layout.btLineup.getTypeface(), Typeface.BOLD);
				
				layout.ivUnderbar.setX(DisplayUtil.getDisplayWidth(GameChocActivity.this) / 2);
				
				layout.llContainer.removeAllViews();
				layout.llContainer.addView(player);
			}
		});
		
		llMembersContainer.addView(layout.getRoot());
		// The filled container stays collapsed until the members toggle expands it; only the
		// surrounding lineup section is revealed here.
		llMembersContainer.setVisibility(View.GONE);
		findViewById(R.id.llLineup).setVisibility(View.VISIBLE);
	}

	/**
	 * Builds the standings table for the game's category (vb, sc, bs, bk). Any other category adds
	 * no table but still reaches the first-run guide at the end.
	 */
	private void updateRankLayout(ArrayList<JSRank> list) {
		LayoutInflater inflater = getLayoutInflater();

		if (object.getCategory().toLowerCase().equals("vb")) {
			InflateRankingVollyballTitleBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_vollyball_title, llRankContainer, false);
			InflateRankingSoccerFixTitleBinding fixLayout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_title, llRankFixContainer, false);
			
	    	for (int i=0; i<list.size(); i++) {
	    		final JSRank item = list.get(i);
	    		final InflateRankingVollyballItemBinding item1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_vollyball_item, layout.llContainer, false);
	    		final InflateRankingSoccerFixItemBinding fixitem1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_item, layout.llContainer, false);
	    		
	    		// Volleyball rows: wins and losses without draws, points truncated to an int, and
	    		// the set averages with three decimals (0.5 shows as 0.500).
	    		item1.tvRank.setText(""+item.getRanking());
	    		item1.tvTeam.setText(item.getTeamName());
	    		item1.tvGame.setText(""+item.getGameCount());
	    		item1.tvWin.setText(""+item.getWinGame());
	    		item1.tvLose.setText(""+item.getLoseGame());
	    		item1.tvPoint.setText("" + (int)item.getPoints());
	    		item1.tvHome.setText(item.getHomeWinGame() + "-" + item.getHomeLoseGame());
	    		item1.tvAway.setText(item.getAwayWinGame() + "-" + item.getAwayLoseGame());
	    		item1.tvAveGet.setText(String.format("%.3f", item.getAvgEarnSet()));
	    		item1.tvAveLoss.setText(String.format("%.3f", item.getAvgLoseSet()));
	    		item1.tvRecent.setText(item.getLAST5());
	    		
	    		fixitem1.tvTeam.setText(item.getTeamName());
	    		fixitem1.tvRank.setText("" + item.getRanking());
	    		String teamImage = DallarexImage.getTeamImage(this, object.getCategory(), item.getTeamName());
	    		imageLoader.displayImage(teamImage, fixitem1.ivLogo, loaderOptions, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) { }
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
						rope =  composer.duration(1000).playOn(item1.ivLogo);
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {}
				});
	    		
	    		// The row whose team name equals the home team gets one tint and the away team's
	    		// row another, in both the stat and pinned columns. Other rows keep their default
	    		// background.
	    		if (object.getHometeam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    		} else if (object.getAwayteam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    		}
	    		layout.llContainer.addView(item1.getRoot());
	    		fixLayout.llContainer.addView(fixitem1.getRoot());
	    	}
	    	llRankContainer.addView(layout.getRoot());
	    	llRankFixContainer.addView(fixLayout.getRoot());
	    	
		} else if (object.getCategory().toLowerCase().equals("sc")) {
			// For these soccer league codes, the table is narrowed to the groups that contain the
			// two teams. The check uses only the first row's league, which getRankTeams set to the
			// requested league for merged responses.
			if (list.size() > 0 && (list.get(0).getLeague().equals("USAMLS") ||
					list.get(0).getLeague().equals("UCL") ||
					list.get(0).getLeague().equals("UEL") ||
					list.get(0).getLeague().equals("AFCCL"))) {
				// getTeams renames subLeague on the shared row objects. So when both teams are in
				// the same group, the second call finds the already-renamed value and returns the
				// same row objects.
				List<JSRank> teams1 = getTeams(list.get(0).getLeague(), object.getHometeam(), list);
				List<JSRank> teams2 = getTeams(list.get(0).getLeague(), object.getAwayteam(), list);
				
				// Clears and refills the caller's list in place; later loops read the narrowed
				// list.
				list.clear();
				if (teams1.size() > 0 && teams2.size() > 0) {
					// If both results start with the same row object, the teams share a group and
					// it is added only once.
					if (teams1.get(0) != teams2.get(0)) {
						list.addAll(teams1);
						list.addAll(teams2);
					} else {
						list.addAll(teams1);
					}
				} else {
					list.addAll(teams1);
					list.addAll(teams2);
				}
			}
			
			InflateRankingSoccerTitleBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_title, llRankContainer, false);
			InflateRankingSoccerFixTitleBinding fixLayout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_title, llRankFixContainer, false);
			
			String subleague = "";
			for (int i=0; i<list.size(); i++) {
	    		final JSRank item = list.get(i);
	    		
	    		// Group header rows are inserted only for these leagues, once each time subLeague
	    		// changes. A matching header goes into the pinned column as well, so both columns
	    		// stay aligned.
	    		if (item.getLeague().equals("USAMLS") || 
	    				item.getLeague().equals("UCL") ||
	    				item.getLeague().equals("UEL") ||
	    				item.getLeague().equals("AFCCL")) {
	    			if (!subleague.equals(item.getSubLeague())) {
		    			TextView view = getView(item.getSubLeague());
			        	layout.llContainer.addView(view);
			        	
			        	TextView fixView = getView(item.getSubLeague());
			        	fixLayout.llContainer.addView(fixView);
			        	
			        	subleague = item.getSubLeague();
		        	}
	    		}
	        	
	    		final InflateRankingSoccerItemBinding item1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_item, layout.llContainer, false);
	    		final InflateRankingSoccerFixItemBinding fixitem1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_item, layout.llContainer, false);
	    		
	    		item1.tvRank.setText(""+item.getRanking());
	    		item1.tvTeam.setText(item.getTeamName());
	    		item1.tvGame.setText(""+item.getGameCount());
	    		item1.tvWin.setText(""+item.getWinGame());
	    		item1.tvLose.setText(""+item.getLoseGame());
	    		item1.tvPoint.setText("" + (int)item.getPoints());
	    		item1.tvHome.setText(item.getHomeWinGame() + "-" + item.getHomeDrawGame() + "-" + item.getHomeLoseGame());
	    		item1.tvAway.setText(item.getAwayWinGame() + "-" + item.getAwayDrawGame() + "-" + item.getAwayLoseGame());
	    		// Goals for are truncated to an int; goals against, goal difference and draws are
	    		// shown as returned.
	    		item1.tvGet.setText("" + (int)item.getGoalsFor());
	    		item1.tvLoss.setText("" + item.getGoalsAgainst());
	    		item1.tvGetLoss.setText("" + item.getGoalsDifference());
	    		item1.tvDraw.setText("" + item.getDrawGame());
	    		item1.tvRecent.setText(item.getLAST5());
	    		
	    		fixitem1.tvTeam.setText(item.getTeamName());
	    		fixitem1.tvRank.setText("" + item.getRanking());
	    		String teamImage = DallarexImage.getTeamImage(this, object.getCategory(), item.getTeamName());
	    		imageLoader.displayImage(teamImage, fixitem1.ivLogo, loaderOptions, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) { }
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
						rope =  composer.duration(1000).playOn(item1.ivLogo);
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {}
				});
	    		
	    		if (object.getHometeam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    		} else if (object.getAwayteam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    		}
	    		layout.llContainer.addView(item1.getRoot());
	    		fixLayout.llContainer.addView(fixitem1.getRoot());
	    	}
	    	llRankContainer.addView(layout.getRoot());
	    	llRankFixContainer.addView(fixLayout.getRoot());
	    	
		} else if (object.getCategory().toLowerCase().equals("bs")){
			// Same narrowing for these baseball leagues, but group equality is decided by
			// comparing the subLeague strings of the first rows.
			if (list.size() > 0 && (list.get(0).getLeague().equals("MLB") || list.get(0).getLeague().equals("NPB"))) {
				List<JSRank> teams1 = getTeams(list.get(0).getLeague(), object.getHometeam(), list);
				List<JSRank> teams2 = getTeams(list.get(0).getLeague(), object.getAwayteam(), list);
				
				list.clear();
				if (teams1.size() > 0 && teams2.size() > 0) {
					if (!teams1.get(0).getSubLeague().equals(teams2.get(0).getSubLeague())) {
						list.addAll(teams1);
						list.addAll(teams2);
					} else {
						list.addAll(teams1);
					}
				} else {
					list.addAll(teams1);
					list.addAll(teams2);
				}
			}
			
			InflateRankingBaseballTitleBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_baseball_title, llRankContainer, false);
			InflateRankingSoccerFixTitleBinding fixLayout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_title, llRankFixContainer, false);
	    	String subleague = "";
	    	for (int i=0; i<list.size(); i++) {
	    		final JSRank item = list.get(i);

	    		if (item.getLeague().equals("MLB") || 
	    				item.getLeague().equals("NPB")) {
	    			if (!subleague.equals(item.getSubLeague())) {
		    			TextView view = getView(item.getSubLeague());
			        	layout.llContainer.addView(view);
			        	
			        	TextView fixView = getView(item.getSubLeague());
			        	fixLayout.llContainer.addView(fixView);
			        	
			        	subleague = item.getSubLeague();
		        	}
	    		}
	        	
	    		final InflateRankingBaseballItemBinding item1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_baseball_item, layout.llContainer, false);
	    		final InflateRankingSoccerFixItemBinding fixitem1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_item, layout.llContainer, false);
	    		
	    		item1.tvRank.setText(""+item.getRanking());
	    		item1.tvTeam.setText(item.getTeamName());
	    		item1.tvGame.setText(""+item.getGameCount());
	    		item1.tvWin.setText(""+item.getWinGame());
	    		item1.tvLose.setText(""+item.getLoseGame());
	    		// Baseball points are shown with three decimals, unlike the truncated int used for
	    		// soccer and volleyball.
	    		item1.tvPoint.setText(String.format("%.3f", item.getPoints()));
	    		item1.tvHome.setText(item.getHomeWinGame() + "-" + item.getHomeDrawGame() + "-" + item.getHomeLoseGame());
	    		item1.tvAway.setText(item.getAwayWinGame() + "-" + item.getAwayDrawGame() + "-" + item.getAwayLoseGame());
	    		item1.tvGameBack.setText("" + item.getGamesBack());
	    		item1.tvDraw.setText("" + item.getDrawGame());
	    		item1.tvRecent.setText(item.getLAST5());
	    		
	    		fixitem1.tvTeam.setText(item.getTeamName());
	    		fixitem1.tvRank.setText("" + item.getRanking());
	    		String teamImage = DallarexImage.getTeamImage(this, object.getCategory(), item.getTeamName());
	    		imageLoader.displayImage(teamImage, fixitem1.ivLogo, loaderOptions, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) { }
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
						rope =  composer.duration(1000).playOn(item1.ivLogo);
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {}
				});
	    		
	    		if (object.getHometeam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    		} else if (object.getAwayteam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    		}
	    		layout.llContainer.addView(item1.getRoot());
	    		fixLayout.llContainer.addView(fixitem1.getRoot());
	    	}
	    	llRankContainer.addView(layout.getRoot());
	    	llRankFixContainer.addView(fixLayout.getRoot());
		
		} else if (object.getCategory().toLowerCase().equals("bk")) {
			InflateRankingBasketballTitleBinding layout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_basketball_title, llRankContainer, false);
			InflateRankingSoccerFixTitleBinding fixLayout = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_title, llRankFixContainer, false);
	    	String subleague = "";
	    	for (int i=0; i<list.size(); i++) {
	    		final JSRank item = list.get(i);
	    		
	    		// For this league the header text goes through nbaLeagueCodeToDiplayName, while
	    		// headers in the other sports print subLeague as stored.
	    		if (item.getLeague().equals("NBA")) {
	    			if (!subleague.equals(item.getSubLeague())) {
		    			TextView view = getView(DallarexComm.nbaLeagueCodeToDiplayName(this, item.getSubLeague()));
			        	layout.llContainer.addView(view);
			        	
			        	TextView fixView = getView(DallarexComm.nbaLeagueCodeToDiplayName(this, item.getSubLeague()));
			        	fixLayout.llContainer.addView(fixView);
			        	
			        	subleague = item.getSubLeague();
		        	}
	    		}
	        	
	    		final InflateRankingBasketballItemBinding item1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_basketball_item, layout.llContainer, false);
	    		final InflateRankingSoccerFixItemBinding fixitem1 = DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_fix_item, layout.llContainer, false);
	    		
	    		item1.tvRank.setText(""+item.getRanking());
	    		item1.tvTeam.setText(item.getTeamName());
	    		item1.tvGame.setText(""+item.getGameCount());
	    		item1.tvWin.setText(""+item.getWinGame());
	    		item1.tvLose.setText(""+item.getLoseGame());
	    		// Basketball rows show win and loss splits without draws, plus games back.
	    		item1.tvPoint.setText(String.format("%.3f", item.getPoints()));
	    		item1.tvHome.setText(item.getHomeWinGame() + "-" + item.getHomeLoseGame());
	    		item1.tvAway.setText(item.getAwayWinGame() + "-" + item.getAwayLoseGame());
	    		item1.tvGameBack.setText("" + item.getGamesBack());
	    		item1.tvRecent.setText(item.getLAST5());
	    		
	    		fixitem1.tvTeam.setText(item.getTeamName());
	    		fixitem1.tvRank.setText("" + item.getRanking());
	    		String teamImage = DallarexImage.getTeamImage(this, object.getCategory(), item.getTeamName());
	    		imageLoader.displayImage(teamImage, fixitem1.ivLogo, loaderOptions, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) { }
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
						rope =  composer.duration(1000).playOn(item1.ivLogo);
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {}
				});
	    		
	    		if (object.getHometeam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#666DD4CD"));
	    		} else if (object.getAwayteam().equals(item.getTeamName())) {
	    			item1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    			fixitem1.getRoot().setBackgroundColor(Color.parseColor("#66FA8183"));
	    		}
	    		layout.llContainer.addView(item1.getRoot());
	    		fixLayout.llContainer.addView(fixitem1.getRoot());
	    	}
	    	llRankContainer.addView(layout.getRoot());
	    	llRankFixContainer.addView(fixLayout.getRoot());
		}
		
		// 순위 가이드는 처음 한 번만 보여주고 서서히 사라지게 한다
        if (DallarexDBManager.get("rank_guide", "N").equals("N")) {
			DallarexDBManager.set("rank_guide", "Y");

			final FrameLayout flGuide = (FrameLayout) findViewById(R.id.flGuide);
			flGuide.setVisibility(View.VISIBLE);

			rope = YoYo.with(Techniques.FadeOut)
					.withListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							flGuide.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}
					})
					.duration(3000)
					.playOn(flGuide);
		}
	}
	
	/**
	 * Returns the subLeague of the first row whose team name matches, or null when no row matches.
	 */
	private String getSubLeagueName(String teamname, List<JSRank> teams) {
		String subleague = null;
		for (int i=0; i<teams.size(); i++) {
			if (teams.get(i).getTeamName().equals(teamname)) {
				subleague = teams.get(i).getSubLeague();
				break;
			}
		}
		
		return subleague;
	}
	
	/**
	 * Collects every row in the named team's group and rewrites those rows' subLeague to a display
	 * name. Only MLB, NPB and USAMLS have a mapper here. An unmatched team gives an empty list.
	 */
	private List<JSRank> getTeams(String league_name, String teamname, List<JSRank> teams) {
		List<JSRank> listRet = new ArrayList<JSRank>();
		String query = getSubLeagueName(teamname, teams);
		
		if (!TextUtils.isEmpty(query)) {
			String subleague = "";
			
			if (league_name.equals("MLB")) {
				subleague = DallarexComm.mlbLeagueCodeToDiplayName(this, query);
			} else if (league_name.equals("NPB")) {
				subleague = DallarexComm.npbLeagueCodeToDiplayName(this, query);
			} else if (league_name.equals("USAMLS")) {
				subleague = DallarexComm.usamlsLeagueCodeToDiplayName(this, query);
			}
			
			if (!TextUtils.isEmpty(query)) {				
				for (int i=0; i<teams.size(); i++) {
					// Matching uses the raw code found above, and each matched row is changed in
					// place before being added.
					if (teams.get(i).getSubLeague().equals(query)) {
						teams.get(i).setSubLeague(subleague);
						listRet.add(teams.get(i));
					}
				}
			}
		}
		
		return listRet;
	}
	
	/**
	 * Creates a 35 dp bold group header. Two leading spaces indent the title.
	 */
	private TextView getView(String title) {
    	TextView view = new TextView(this);
    	view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Display_.dpToPx(35.0f, this)));
    	view.setTextColor(Color.parseColor("#333333"));
    	view.setTextSize(11.0f);
    	view.setText("  " + title);
    	view.setGravity(Gravity.CENTER_VERTICAL);
    	view.setTypeface(view.getTypeface(), Typeface.BOLD);
    	view.setBackgroundColor(Color.parseColor("#f3f3f3"));
    	
    	return view;
    }
	
	/**
	 * Fetches standings for the category and league. The loading indicator is shown before the
	 * send and hidden at the end of the response handler, whatever the outcome.
	 */
	private void requestRankList(final String category, final String league) {
		showLoading();
		IRankList httpRequest = new IRankList(this);
    	httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, HttpResponse res) {
		    	if (res.HTTP_OK()) {
		    		String json = res.getContents();
		    		try {
		    			final JSRankListResponse response = Gson_.json2Object(json, JSRankListResponse.class);		    			
		    			if (response != null) {
		    				runOnUiThread(new Runnable() {
			    		    	@Override
			    		        public void run() {
			    		    		// Both the flattening and the table build run on the UI thread
			    		    		// because updateRankLayout adds views.
			    		    		ArrayList<JSRank> teams = getRankTeams(category, league, response);
			    		    		updateRankLayout(teams);
			    		    		Log.e(tag, "");
			    		    	}
			    		    });
		    			}
		    		} catch (Exception e) {
		    			e.printStackTrace();
		    		}
		    	} else {
		    		res.getCode();
		    	}
		    	
		    	hideLoading();
			}
			
			@Override
			public void onProgress(int index, int recv, int total) {	}
		}, category, league);
	}

	/**
	 * Fetches the match summary and odds for the game id. A non-OK response does nothing, so
	 * summary stays null and the detail and odds views keep their layout state.
	 */
	private void requestMatchInfo() {
		IMatchInfo httpRequest = new IMatchInfo(this);
		httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, HttpResponse res) {
				if (res.HTTP_OK()) {
					String json = res.getContents();
					try {
						if (json != null) {
							// Assigned on the callback thread before the UI runnable is posted, so
							// the click handlers can see it even before that runnable runs.
							summary = Gson_.json2Object(json, JSMatchInfoResponse.class);
							
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Unparseable JSON hides both the summary link and the odds
									// block.
									if (summary == null) {
										tvDetail.setVisibility(View.GONE);
										llBaedang.setVisibility(View.GONE);
										return;
									}
									if (summary.getOdds() == null || (summary.getOdds().getHandy() == null && summary.getOdds().getUnderOver() == null)) {
										llBaedang.setVisibility(View.GONE);
									} else {
										// Outside the Korean locale the odds block is hidden, but
										// its cells are still filled below.
										if (!Activity_.getLocale(GameChocActivity.this).equals("ko")) {
											llBaedang.setVisibility(View.GONE);
										}

										tvNormal1.setText(getResources().getString(R.string.main_game_detail_summary_normal));
										tvNormal2.setText(summary.getOdds().getNormalHomeOdds());
										tvNormal3.setText(summary.getOdds().getNormalTieOdds());
										tvNormal4.setText(summary.getOdds().getNormalAwayOdds());
										
										// The handy and under/over labels append their line value
										// in parentheses through Html.fromHtml so that part takes
										// the inline font colour.
										tvHandy1.setText(Html.fromHtml(getResources().getString(R.string.main_game_detail_summary_handy) +
												"<font color='#222222'> (" + summary.getOdds().getHandy() + ")</font>"));
										tvHandy2.setText(summary.getOdds().getHandyHomeOdds());
										tvHandy3.setText(summary.getOdds().getHandyTieOdds());
										tvHandy4.setText(summary.getOdds().getHandyAwayOdds());
										tvUnderOver1.setText(Html.fromHtml(getResources().getString(R.string.main_game_detail_summary_underover) +
												"<font color='#222222'> (" + summary.getOdds().getUnderOver() + ")</font>"));
										tvUnderOver2.setText(summary.getOdds().getUnderOverHomeOdds());
										tvUnderOver3.setText(summary.getOdds().getUnderOverTieOdds());
										tvUnderOver4.setText(summary.getOdds().getUnderOverAwayOdds());
									}

									// Summary charts are built whenever a summary exists, even
									// without odds. Their exceptions are printed so the odds
									// already set remain.
									try {
										addSummary();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									tvDetail.setVisibility(View.GONE);
									llBaedang.setVisibility(View.GONE);
								}
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onProgress(int index, int recv, int total) {	}
		}, object.getGameid());
	}
	
	/**
	 * Rebuilds the four summary panels: 0 is the ranking panel with text, 1 the recent
	 * head-to-head, 2 each team's recent stats, and 3 home-at-home against away-on-the-road. Each
	 * panel draws win, draw and lose bars in that fixed colour order for both sides.
	 */
	private void addSummary() {
		llSummaryContainer.removeAllViews();
		
		for (int i=0; i<4; i++) {
			View view = null;
			
			switch(i) {
				case 0:
					view = getLayoutInflater().inflate(R.layout.include_summary_complex, null);
					BarChart barChart1 = (BarChart)view.findViewById(R.id.barchart1);
					BarChart barChart2 = (BarChart)view.findViewById(R.id.barchart2);
					TextView tvHomeSummary = (TextView)view.findViewById(R.id.tvHomeSummary);
					TextView tvAwaySummary = (TextView)view.findViewById(R.id.tvAwaySummary);
					((TextView)view.findViewById(R.id.tvSummaryTitle)).setText(getString(R.string.main_game_detail_summary_rank));
					
					// Each count goes through its text form and back with Integer.parseInt, so a
					// value that is not an integer throws. The loop stops there, leaving only the
					// panels already added.
					ArrayList<String> data1 = new ArrayList<>();
					data1.add("" + summary.getRanking().getHome().getWin());
					data1.add("" + summary.getRanking().getHome().getDraw());
					data1.add("" + summary.getRanking().getHome().getLose());
					
					barChart1.addBar(new BarModel(Integer.parseInt(data1.get(0)), Color.parseColor("#1396e2")));
					barChart1.addBar(new BarModel(Integer.parseInt(data1.get(1)), Color.parseColor("#50e3c2")));
					barChart1.addBar(new BarModel(Integer.parseInt(data1.get(2)), Color.parseColor("#ff5656")));
					barChart1.startAnimation();
					
					ArrayList<String> data2 = new ArrayList<>();
					data2.add("" + summary.getRanking().getAway().getWin());
					data2.add("" + summary.getRanking().getAway().getDraw());
					data2.add("" + summary.getRanking().getAway().getLose());
					
					barChart2.addBar(new BarModel(Integer.parseInt(data2.get(0)), Color.parseColor("#1396e2")));
					barChart2.addBar(new BarModel(Integer.parseInt(data2.get(1)), Color.parseColor("#50e3c2")));
					barChart2.addBar(new BarModel(Integer.parseInt(data2.get(2)), Color.parseColor("#ff5656")));
					barChart2.startAnimation();
					
					// The text reads rank, rank label, then in parentheses the game count, wins,
					// draws and losses, each followed by its localized unit.
					tvHomeSummary.setText(summary.getRanking().getHome().getRank() + getString(R.string.rank) + " (" + 
							summary.getRanking().getHome().getGameCount() + getString(R.string.game_count) + " " + 
							summary.getRanking().getHome().getWin() + getString(R.string.win) + " " +
							summary.getRanking().getHome().getDraw() + getString(R.string.draw) + " " +
							summary.getRanking().getHome().getLose() + getString(R.string.lose) + ")");
					tvAwaySummary.setText(summary.getRanking().getAway().getRank() + getString(R.string.rank) + " (" + 
							summary.getRanking().getAway().getGameCount() + getString(R.string.game_count) + " " + 
							summary.getRanking().getAway().getWin() + getString(R.string.win) + " " +
							summary.getRanking().getAway().getDraw() + getString(R.string.draw) + " " +
							summary.getRanking().getAway().getLose() + getString(R.string.lose) + ")");
					break;
					
				case 1:
					view = getLayoutInflater().inflate(R.layout.include_summary_chart, null);
					BarChart barChart3 = (BarChart)view.findViewById(R.id.barchart1);
					BarChart barChart4 = (BarChart)view.findViewById(R.id.barchart2);
					((TextView)view.findViewById(R.id.tvSummaryTitle)).setText(getString(R.string.main_game_detail_summary_recent_between));
					
					ArrayList<String> data3 = new ArrayList<>();
					data3.add("" + summary.getRecentMatch().getHome().getWin());
					data3.add("" + summary.getRecentMatch().getHome().getDraw());
					data3.add("" + summary.getRecentMatch().getHome().getLose());
					
					barChart3.addBar(new BarModel(Integer.parseInt(data3.get(0)), Color.parseColor("#1396e2")));
					barChart3.addBar(new BarModel(Integer.parseInt(data3.get(1)), Color.parseColor("#50e3c2")));
					barChart3.addBar(new BarModel(Integer.parseInt(data3.get(2)), Color.parseColor("#ff5656")));
					barChart3.startAnimation();
					
					ArrayList<String> data4 = new ArrayList<>();
					data4.add("" + summary.getRecentMatch().getAway().getWin());
					data4.add("" + summary.getRecentMatch().getAway().getDraw());
					data4.add("" + summary.getRecentMatch().getAway().getLose());
					
					barChart4.addBar(new BarModel(Integer.parseInt(data4.get(0)), Color.parseColor("#1396e2")));
					barChart4.addBar(new BarModel(Integer.parseInt(data4.get(1)), Color.parseColor("#50e3c2")));
					barChart4.addBar(new BarModel(Integer.parseInt(data4.get(2)), Color.parseColor("#ff5656")));
					barChart4.startAnimation();
					break;
					
				case 2:
					view = getLayoutInflater().inflate(R.layout.include_summary_chart, null);
					BarChart barChart5 = (BarChart)view.findViewById(R.id.barchart1);
					BarChart barChart6 = (BarChart)view.findViewById(R.id.barchart2);
					((TextView)view.findViewById(R.id.tvSummaryTitle)).setText(getString(R.string.main_game_detail_summary_recent_rate));
					
					ArrayList<String> data5 = new ArrayList<>();
					data5.add("" + summary.getHomeRecentStat().getWin());
					data5.add("" + summary.getHomeRecentStat().getDraw());
					data5.add("" + summary.getHomeRecentStat().getLose());
					
					barChart5.addBar(new BarModel(Integer.parseInt(data5.get(0)), Color.parseColor("#1396e2")));
					barChart5.addBar(new BarModel(Integer.parseInt(data5.get(1)), Color.parseColor("#50e3c2")));
					barChart5.addBar(new BarModel(Integer.parseInt(data5.get(2)), Color.parseColor("#ff5656")));
					barChart5.startAnimation();
					
					ArrayList<String> data6 = new ArrayList<>();
					data6.add("" + summary.getAwayRecentStat().getWin());
					data6.add("" + summary.getAwayRecentStat().getDraw());
					data6.add("" + summary.getAwayRecentStat().getLose());
					
					barChart6.addBar(new BarModel(Integer.parseInt(data6.get(0)), Color.parseColor("#1396e2")));
					barChart6.addBar(new BarModel(Integer.parseInt(data6.get(1)), Color.parseColor("#50e3c2")));
					barChart6.addBar(new BarModel(Integer.parseInt(data6.get(2)), Color.parseColor("#ff5656")));
					barChart6.startAnimation();
					break;
					
				case 3:
					view = getLayoutInflater().inflate(R.layout.include_summary_chart, null);
					BarChart barChart7= (BarChart)view.findViewById(R.id.barchart1);
					BarChart barChart8 = (BarChart)view.findViewById(R.id.barchart2);
					((TextView)view.findViewById(R.id.tvSummaryTitle)).setText(getString(R.string.main_game_detail_summary_recent_home_away_rate));
					
					ArrayList<String> data7 = new ArrayList<>();
					data7.add("" + summary.getHomeInHomeStat().getWin());
					data7.add("" + summary.getHomeInHomeStat().getDraw());
					data7.add("" + summary.getHomeInHomeStat().getLose());
					
					barChart7.addBar(new BarModel(Integer.parseInt(data7.get(0)), Color.parseColor("#1396e2")));
					barChart7.addBar(new BarModel(Integer.parseInt(data7.get(1)), Color.parseColor("#50e3c2")));
					barChart7.addBar(new BarModel(Integer.parseInt(data7.get(2)), Color.parseColor("#ff5656")));
					barChart7.startAnimation();
					
					ArrayList<String> data8 = new ArrayList<>();
					data8.add("" + summary.getAwayInAwayStat().getWin());
					data8.add("" + summary.getAwayInAwayStat().getDraw());
					data8.add("" + summary.getAwayInAwayStat().getLose());
					
					barChart8.addBar(new BarModel(Integer.parseInt(data8.get(0)), Color.parseColor("#1396e2")));
					barChart8.addBar(new BarModel(Integer.parseInt(data8.get(1)), Color.parseColor("#50e3c2")));
					barChart8.addBar(new BarModel(Integer.parseInt(data8.get(2)), Color.parseColor("#ff5656")));
					barChart8.startAnimation();
					break;
			}

			llSummaryContainer.addView(view);
		}
	}
	
	/**
	 * Splits a record string into counts. Everything up to and including the first character of
	 * the dashboard_rank_game marker is removed first, then spaces are dropped. Each delimiter
	 * then takes the text before it: with delimiters W, D, L, "3W 1D 2L" yields 3, 1, 2.
	 */
	private ArrayList<String> parseGameData(String value, String[] parse) {
		int offset = value.indexOf(getString(R.string.dashboard_rank_game));
		if (offset != -1) {
			offset = offset + 1;
			value = value.replace(value.substring(0, offset), "");
		}
		
		ArrayList<String> listRet = new ArrayList<String>();
		String temp = value.replace(" ", "");
		
		for (int i=0; i<parse.length; i++) {
			offset = temp.indexOf(parse[i]);
			if (offset != -1) {
				String count = temp.substring(0, offset);
				// String.replace removes every occurrence of the consumed prefix, not only the
				// leading one.
				temp = temp.replace(temp.substring(0, offset + 1), "");
				listRet.add(count);
			}
		}
		
		return listRet;
	}
	
	/**
	 * Adds a 1 dp full-width grey line to the news list.
	 */
	private void insertNewDivider() {
		ImageView iv = new ImageView(this);
		iv.setBackgroundColor(Color.parseColor("#e1e1e1"));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.DPToPixel(this, 1.0));
		iv.setLayoutParams(params);
		
		llNewsContainer.addView(iv);
	}
	
	/**
	 * Appends one news row per item, with a divider before every row except the list's first. The
	 * shown thumbnail uses the fallback-aware loadImage.
	 */
	private void addNewsParts(List<JSTeamNews> list) {
		for (int i=0; i<list.size(); i++) {
			if (i != 0) {
				insertNewDivider();
			}
			
			final JSTeamNews object = list.get(i);
			
			InflateMainLiveNewsBinding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_main_live_news, llNewsContainer, false);
			layout.tvSubject.setText(object.getTitle());
			layout.tvContent.setText(object.getSnippet());
			
			if (!TextUtils.isEmpty(object.getThumbnailImgUrl())) {
				loadImage(layout.ivThumbnail, object.getThumbnailImgUrl(), R.drawable.delete_rectangle);
			} else {
				layout.ivThumbnail.setVisibility(View.GONE);
			}
			
			layout.tvDate.setText(object.getTimestamp() + " | " + object.getSource());
			
			llNewsContainer.addView(layout.getRoot());
			
			layout.llLayer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The browser opens 300 ms after the tap through the shared main-thread
					// handler, and the tapped URL is logged first.
					Runnable run = new Runnable() {
						@Override
						public void run() {
							FBLog.w(GameChocActivity.this, R.string.fblog_touch_activity_choc_news, object.getUrl());
							BrowserManager.callBrowser(GameChocActivity.this, object.getUrl());
						}
					};
					
					handler.postDelayed(run, 300);
				}
			});
		}
	}
	
	/**
	 * Shows news six at a time. A null or empty list hides the news title and the more button.
	 * With 15 items, 6 show at once and 9 remain. The first "more" tap shows 6 more and leaves 3,
	 * and the next shows those 3, clears the list and hides the button.
	 */
	private void addNews(final List<JSTeamNews> list) {
		if (list == null || list.size() == 0) {
			llNewsMore.setVisibility(View.GONE);
			flNewsTitle.setVisibility(View.GONE);
			
		} else {
			llNewsContainer.removeAllViews();
			if (list.size() <= 6) {
				addNewsParts(list);
				llNewsMore.setVisibility(View.GONE);
			} else {
				// The first six are copied before being removed from the shared list, which the
				// more handler then uses as the queue of unshown items.
				addNewsParts(new ArrayList<>(list.subList(0, 6)));
				list.subList(0, 6).clear();
				
				llNewsMore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A divider goes in first so the new batch is separated from the last row
						// already shown.
						insertNewDivider();
						
						if (list.size() > 6) {
							List<JSTeamNews> temp = new ArrayList<>(list.subList(0, 6));
							addNewsParts(temp);
							list.subList(0, 6).clear();
						} else {
							addNewsParts(list);
							list.clear();
							llNewsMore.setVisibility(View.GONE);
						}
					}
				});
			}
		}		
	}
	
	/**
	 * Loads a thumbnail. On failure a non-zero fallback drawable is set as the view's background;
	 * 0 means no fallback.
	 */
	private void loadImage(final ImageView iv, String url, final int defaultImage) {
		imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				if (defaultImage != 0) {
					iv.setBackgroundResource(defaultImage);
				}
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}
		});
	}
	
	/**
	 * Requests news for both teams with the category upper-cased. A null body or a non-OK response
	 * hides the news section, and parse exceptions are ignored.
	 */
	private void requestTeamNews() {
		JSTeamNewsRequest request = new JSTeamNewsRequest();
		request.setHometeam(object.getHometeam());
		request.setAwayteam(object.getAwayteam());
		request.setCategory(object.getCategory().toUpperCase());
		
		ITeamNews httpRequest = new ITeamNews(this);
		httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, HttpResponse res) {
				if (res.HTTP_OK()) {
					String json = res.getContents();
					try {
						if (json != null) {
							final JSTeamNewsResponse response = Gson_.json2Object(json, JSTeamNewsResponse.class);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// A null parse result is passed through as null, and addNews
									// hides the section for it.
									addNews(response != null ? response.getResult() : null);
								}
							});
						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									llNewsMore.setVisibility(View.GONE);
									flNewsTitle.setVisibility(View.GONE);
								}
							});
						}
					} catch (Exception e) {
						
					}
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							llNewsMore.setVisibility(View.GONE);
							flNewsTitle.setVisibility(View.GONE);
						}
					});
				}
			}
			@Override
			public void onProgress(int index, int recv, int total) {}
		}, request);
	}
	
	@Override
	protected void onBroadcastReceiver(Intent intent) {
		// A broadcast with the "notice_close_choc" extra closes this screen; every other broadcast
		// goes to the base class handling.
		if (intent.hasExtra("notice_close_choc")) {
			finish();
		} else {
			super.onBroadcastReceiver(intent);
		}
	}
	
	private void updateGameInfo(JSGameInfoResponse response) {
		// Shows the game-info popup for this category; a fresh popup is created for each response.
		GameInfoPopup popup = new GameInfoPopup(this);
		popup.show(object.getCategory(), response);
	}
	
	private void requestGameInfo() {
		// Fetches game info once per screen open. A non-OK response is ignored, and parsing and
		// the popup run on the UI thread with exceptions printed.
		IGameInfo httpRequest = new IGameInfo(this);
    	httpRequest.send(new HttpListener() {
			@Override
			public void onResponse(int index, E_HTTP_ERROR reason, final HttpResponse res) {
		    	if (res.HTTP_OK()) {
		    		runOnUiThread(new Runnable() {
				    	@Override
				        public void run() {
				    		try {
				    			updateGameInfo(Gson_.json2Object(res.getContents(), JSGameInfoResponse.class));
							} catch (Exception e) {
								e.printStackTrace();
							}
				    	}
				    });
		    		
		    	} 
			}
			
			@Override
			public void onProgress(int index, int recv, int total) {}
		}, object.getGameid());
	}
	
	/**
	 * Worker hooks of the base activity, left empty because this screen does its loading through
	 * the request methods above.
	 */
	@Override
	protected void doWorker() {
		
	}

	@Override
	protected void onPrevWorker() {
		
	}

	@Override
	protected void onPostWorker() {
		
	}
}
