/*
 * Shows one saved prediction record from the history as a read-only result screen. onCreate takes
 * a JSHistory from the launching intent and copies it into four objects: the match header
 * (object), the baseline weights (system), the user's weights (request), and the per-team rates
 * (result). updateLayout then draws the header, status, logos, scores and the home win-rate bar.
 * It branches on the sport code to one of four set…Value methods, which fill the text rows and
 * append rows to two chart containers. Every copy must exist before updateLayout runs, because it
 * dereferences all four without null checks.
 */
package com.dallarex.chocspoapp.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateChartUserSystemBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSExpect;
import com.dallarex.chocspoapp.http.json.JSExpectCommonRequest;
import com.dallarex.chocspoapp.http.json.JSExpectCommonResponse;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSGameInitialValueResponse;
import com.dallarex.chocspoapp.http.json.JSHistory;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Display_;
import com.jalnedor.control.Activity_;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Extends Activity_ but leaves its worker hooks empty. All data comes from the intent, and the
 * views are built in onCreate; only logo loading and bar sizing finish later, through callbacks.
 */
public class MyResultActivity extends Activity_ {
	
	private static final String tag = "MyResultActivity";
	
	// 이미지로더.
	private DisplayImageOptions loaderOptions = null;
	/**
	 * The image library's shared singleton. Every logo load in loadImage goes through it, using
	 * loaderOptions built in onCreate.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Handle of the most recent logo fade-in started in loadImage. Each new fade replaces the
	 * previous handle.
	 */
	private YoYo.YoYoString rope = null;
	   
	private ImageView ivLeague = null;		// 리그이미지.
	private TextView tvLeague = null;		// 리그명. 
	private ImageView ivTeamLogo1 = null;	// 홈팀 로고.
	private ImageView ivTeamLogo2 = null;	// 원정팀 로고.
	private TextView tvTeamName1 = null;	// 홈팀명.
	private TextView tvTeamName2 = null;	// 원정팀명.
	private TextView tvStatus = null;		// 상태.
	private TextView tvTeamScore1 = null;	// 홈팀 스코어.
	private TextView tvTeamScore2 = null;	// 원정팀 스코어.
	private ImageView ivIssue = null;		// 이슈.
	private ImageView ivIcon = null;		// 종목별 아이콘.
	private TextView tvWinner = null;		// 승리자.
	private ImageView ivHomePer = null;		// 홈팀 퍼센티지.
	private ImageView ivAwayPer = null;		// 원정팀 퍼센티지.
	private TextView tvHomePer = null;		// 홈팀 퍼센트 텍스트.
	private TextView tvAwayPer = null;		// 원정팀 퍼센트 텍스트.
   
	/**
	 * Filled in onCreate from the history extra; updateLayout reads its category and status first
	 * thing.
	 */
	private JSGame object = null;			// 이전화면에서 전달받은 경기결과 데이터.
	/**
	 * Holds the overall home and away rates plus one rate per factor for each side, all as numeric
	 * strings parsed with Float.parseFloat when drawn.
	 */
	private JSExpectCommonResponse result = null;		// 승패예측 퍼센트 결과.
	/**
	 * Holds the user's factor weights as numeric strings, shown in the text rows and as the left
	 * side of each compare row.
	 */
	private JSExpectCommonRequest request = null;		// 사용자 설정값.
	/**
	 * Holds the baseline factor weights as numeric strings, drawn as the right side of each
	 * compare row.
	 */
	private JSGameInitialValueResponse system = null;	// 시스템 기준값.
	
	/**
	 * Gets the nickname header text in updateLayout.
	 */
	private TextView tvUser = null;
	/**
	 * tvText1 to tvText12 are summary rows for the user's weights. Baseball fills rows 1 to 8,
	 * soccer 1 to 9, volleyball 1 to 10 and basketball 1 to 11; baseball and soccer also hide rows
	 * 10 to 12.
	 */
	private TextView tvText1 = null;
	private TextView tvText2 = null;
	private TextView tvText3 = null;
	private TextView tvText4 = null;
	private TextView tvText5 = null;
	private TextView tvText6 = null;
	private TextView tvText7 = null;
	private TextView tvText8 = null;
	private TextView tvText9 = null;
	private TextView tvText10 = null;
	private TextView tvText11 = null;
	private TextView tvText12 = null;

	private TextView tvUserChoose = null;		// 사용자 선택값.
	
	/**
	 * Receives one user-versus-baseline bar row per factor from addCompareSystemLayout; cleared at
	 * the start of each updateLayout.
	 */
	private LinearLayout llCompareContainer = null;
	
	private TextView tvHomeResult = null;
	private TextView tvAwayResult = null;
	
	/**
	 * Receives one home-versus-away bar row per factor from addHoemAwayLayout; also cleared before
	 * it is refilled.
	 */
	private LinearLayout llHomeAwayContainer = null;
	
    /**
     * Binds every view, rebuilds the data objects from the intent, wires the back button, and then
     * draws once. The drawing has to come last, because it reads fields set above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.activity_myresult);
    	
    	FBLog.w(this, R.string.fblog_open_activity_my_result);
    	
    	// Team logos are scaled exactly to the view and fall back to the delete drawable when the
    	// URI is empty or the load fails. RGB_565 uses two bytes per pixel instead of four, and
    	// both caches let repeat visits skip the network. resetViewBeforeLoading blanks the view
    	// so an earlier image does not show while the new one loads.
    	loaderOptions = new DisplayImageOptions.Builder()
		.imageScaleType(ImageScaleType.EXACTLY)
		.showImageOnFail(R.drawable.delete)
		.showImageForEmptyUri(R.drawable.delete)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.resetViewBeforeLoading(true)
		.build();
    	
    	// These two and the container below are looked up first, but the chart methods only use
    	// llHomeAwayContainer; tvHomeResult and tvAwayResult are not written anywhere in this
    	// class.
    	tvHomeResult = (TextView) findViewById(R.id.tvHomeResult);
    	tvAwayResult = (TextView) findViewById(R.id.tvAwayResult);
    	
    	llHomeAwayContainer = (LinearLayout) findViewById(R.id.llHomeAwayContainer);
    	
    	// 이미지.
    	ivLeague = (ImageView) findViewById(R.id.ivLeague);
    	
    	// 리그명.
    	tvLeague = (TextView) findViewById(R.id.tvLeague);	
        
        // 홈팀, 원정팀 이름.
        tvTeamName1 = (TextView) findViewById(R.id.tvTeamName1);
        tvTeamName2 = (TextView) findViewById(R.id.tvTeamName2);
        
        // 홈팀, 원정팀 로고.
        ivTeamLogo1 = (ImageView) findViewById(R.id.ivTeamLogo1);
        ivTeamLogo2 = (ImageView) findViewById(R.id.ivTeamLogo2);
        
        // 진행상태.
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        
        // 스코어.
        tvTeamScore1 = (TextView) findViewById(R.id.tvTeamScore1);
        tvTeamScore2 = (TextView) findViewById(R.id.tvTeamScore2);
        
        // 이슈.
        ivIssue = (ImageView) findViewById(R.id.ivIssue);
        
        // 종목아이콘.
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        
        // 승리자.
        tvWinner = (TextView) findViewById(R.id.tvWinner);
        
        // 퍼센트.
        ivHomePer = (ImageView) findViewById(R.id.ivHomePer);
        ivAwayPer = (ImageView) findViewById(R.id.ivAwayPer);
        
        tvHomePer = (TextView) findViewById(R.id.tvHomePer);
        tvAwayPer = (TextView) findViewById(R.id.tvAwayPer);
        
        // Summary row views; which of them get text or are hidden depends on the sport branch
        // taken in updateLayout.
        tvUser = (TextView) findViewById(R.id.tvUser);
        tvText1 = (TextView) findViewById(R.id.tvText1);
        tvText2 = (TextView) findViewById(R.id.tvText2);
        tvText3 = (TextView) findViewById(R.id.tvText3);
        tvText4 = (TextView) findViewById(R.id.tvText4);
        tvText5 = (TextView) findViewById(R.id.tvText5);
        tvText6 = (TextView) findViewById(R.id.tvText6);
        tvText7 = (TextView) findViewById(R.id.tvText7);
        tvText8 = (TextView) findViewById(R.id.tvText8);
        tvText9 = (TextView) findViewById(R.id.tvText9);
        tvText10 = (TextView) findViewById(R.id.tvText10);
        tvText11 = (TextView) findViewById(R.id.tvText11);
        tvText12 = (TextView) findViewById(R.id.tvText12);
        
        tvUser = (TextView) findViewById(R.id.tvUser);
        
        tvUserChoose = (TextView) findViewById(R.id.tvUserChoose);
        
        // The compare rows are inflated against this container for their layout params and then
        // added to it.
        llCompareContainer = (LinearLayout) findViewById(R.id.llCompareContainer);
        
        Intent intent = getIntent();        
        if(intent != null) {
        	
        	// The caller must put a JSHistory under the key "object". Each getter below
        	// dereferences it and its nested values directly, so a missing extra stops onCreate
        	// with a NullPointerException.
        	JSHistory history = (JSHistory) intent.getSerializableExtra("object");
        	
        	// The header fields are copied into a fresh JSGame. The display flag that loadImage
        	// reads starts at the JSGame default, not at anything taken from the history.
        	object = new JSGame();
        	object.setLeague(history.getLeague());
        	object.setAwayscore(history.getAwayscore());
        	object.setHomescore(history.getHomescore());
        	object.setAwayteam(history.getAwayteam());
        	// The history record has no category of its own, so it is derived from the game id.
        	// updateLayout compares the result with "sc", "bs", "bk" and "vb", and any other value
        	// leaves the sport-specific parts blank.
        	object.setCategory(DallarexComm.extractCategoryByGameId(history.getGameid()));
        	object.setGameid(history.getGameid());
        	object.setHometeam(history.getHometeam());
        	object.setMatchdate(history.getMatchdate());
        	object.setStatus(history.getStatus());
        	
        	// The baseline weights are copied field by field into a response object. The per-sport
        	// methods then read them through the same getter names they use on request.
        	JSExpect initialvalue = history.getInitialvalue();
        	
        	system = new JSGameInitialValueResponse();
        	system.setRanking(initialvalue.getRanking());
        	system.setPitcherera(initialvalue.getPitcherera());
        	system.setHitteravg(initialvalue.getHitteravg());        
        	system.setSweep(initialvalue.getSweep());        
        	system.setPreferteam(initialvalue.getPreferteam());        
        	system.setKeyplayer(initialvalue.getKeyplayer());
        	system.setHeadcoach(initialvalue.getHeadcoach());
        	system.setScore(initialvalue.getScore());
        	system.setHomeadvantage(initialvalue.getHomeadvantage());
        	system.setPossession(initialvalue.getPossession());
        	system.setShootefficiency(initialvalue.getShootefficiency());
        	system.setAttack(initialvalue.getAttack());   	
        	system.setServe(initialvalue.getServe());
        	system.setBlocking(initialvalue.getBlocking());
        	system.setReceive(initialvalue.getReceive());
        	system.setError(initialvalue.getError());
        	system.setThreepoints(initialvalue.getThreepoints());
        	system.setAssist(initialvalue.getAssist());
        	system.setRebound(initialvalue.getRebound());
        	system.setLosescore(initialvalue.getLosescore());
        	system.setRecentgame(initialvalue.getRecentgame());
        	system.setRecentearnscore(initialvalue.getRecentearnscore());
        	system.setRecentlosescore(initialvalue.getRecentlosescore());
        	system.setRelativematch(initialvalue.getRelativematch());
        	system.setPitcherrelativelosescore(initialvalue.getPitcherrelativelosescore());
        	system.setPitcherrelativematch(initialvalue.getPitcherrelativematch());
        	system.setShooting(initialvalue.getShooting());
        	system.setSet(initialvalue.getSet());
        	system.setLoseset(initialvalue.getLoseset());
        	system.setRecentearnset(initialvalue.getRecentearnset());
        	system.setRecentloseset(initialvalue.getRecentloseset());
        	
        	// The user's weights are copied into a request object with exactly the same field list
        	// as system, so each request getter has a baseline counterpart.
        	JSExpect uservalue = history.getUservalue();
        	
        	request = new JSExpectCommonRequest();
        	request.setRanking(uservalue.getRanking());
        	request.setPitcherera(uservalue.getPitcherera());
        	request.setHitteravg(uservalue.getHitteravg());        
        	request.setSweep(uservalue.getSweep());        
        	request.setPreferteam(uservalue.getPreferteam());        
        	request.setKeyplayer(uservalue.getKeyplayer());
        	request.setHeadcoach(uservalue.getHeadcoach());
        	request.setScore(uservalue.getScore());
        	request.setHomeadvantage(uservalue.getHomeadvantage());
        	request.setPossession(uservalue.getPossession());
        	request.setShootefficiency(uservalue.getShootefficiency());
        	request.setAttack(uservalue.getAttack());   	
        	request.setServe(uservalue.getServe());
        	request.setBlocking(uservalue.getBlocking());
        	request.setReceive(uservalue.getReceive());
        	request.setError(uservalue.getError());
        	request.setThreepoints(uservalue.getThreepoints());
        	request.setAssist(uservalue.getAssist());
        	request.setRebound(uservalue.getRebound());
        	request.setLosescore(uservalue.getLosescore());
        	request.setRecentgame(uservalue.getRecentgame());
        	request.setRecentearnscore(uservalue.getRecentearnscore());
        	request.setRecentlosescore(uservalue.getRecentlosescore());
        	request.setRelativematch(uservalue.getRelativematch());
        	request.setPitcherrelativelosescore(uservalue.getPitcherrelativelosescore());
        	request.setPitcherrelativematch(uservalue.getPitcherrelativematch());
        	request.setShooting(uservalue.getShooting());
        	request.setSet(uservalue.getSet());
        	request.setLoseset(uservalue.getLoseset());
        	request.setRecentearnset(uservalue.getRecentearnset());
        	request.setRecentloseset(uservalue.getRecentloseset());
        	
        	// The rates are rebuilt from two nested JSExpect values, one per team, plus two
        	// top-level rates from the history itself.
        	result = new JSExpectCommonResponse();        	
        	
        	JSExpect hometeamvalue = history.getHometeamvalue();
        	
        	// The overall home rate comes from the history record, not from hometeamvalue. Each
        	// per-factor rate comes from the same-named field of hometeamvalue.
        	result.setHomerate(history.getHomerate());
        	result.setHomescorerate(hometeamvalue.getScore());
        	result.setHomerankingrate(hometeamvalue.getRanking());
        	// The homeadvantage field feeds setHomeadvantagerate here and setAwayadvantagerate for
        	// the away side; soccer later reads these as its home-advantage chart row.
        	result.setHomeadvantagerate(hometeamvalue.getHomeadvantage());
        	result.setHomepossessionrate(hometeamvalue.getPossession());
        	result.setHomeshootefficiencyrate(hometeamvalue.getShootefficiency());        	
        	result.setHomekeyplayerrate(hometeamvalue.getKeyplayer());
        	result.setHomeheadcoachrate(hometeamvalue.getHeadcoach());        	
        	result.setHomepitchererarate(hometeamvalue.getPitcherera());
        	result.setHomehitteravgrate(hometeamvalue.getHitteravg());
        	result.setHomesweeprate(hometeamvalue.getSweep());
        	result.setHomepreferteamrate(hometeamvalue.getPreferteam());
        	result.setHomeattackrate(hometeamvalue.getAttack());
        	result.setHomeblockingrate(hometeamvalue.getBlocking());
        	result.setHomeserverate(hometeamvalue.getServe());
        	result.setHomeerrorrate(hometeamvalue.getError());
        	result.setHomereceiverate(hometeamvalue.getReceive());
        	result.setHomethreepointsrate(hometeamvalue.getThreepoints());
        	result.setHomeassistrate(hometeamvalue.getAssist());
        	result.setHomereboundrate(hometeamvalue.getRebound());
        	result.setHomelosescorerate(hometeamvalue.getLosescore());
        	result.setHomerecentgamerate(hometeamvalue.getRecentgame());
        	result.setHomerecentearnscorerate(hometeamvalue.getRecentearnscore());
        	result.setHomerecentlosescorerate(hometeamvalue.getRecentlosescore());
        	result.setHomerelativematchrate(hometeamvalue.getRelativematch());
        	result.setHomepitcherrelativelosescorerate(hometeamvalue.getPitcherrelativelosescore());
        	result.setHomepitcherrelativematchrate(hometeamvalue.getPitcherrelativematch());
        	result.setHomeshootingrate(hometeamvalue.getShooting());
        	result.setHomesetrate(hometeamvalue.getSet());
        	result.setHomelosesetrate(hometeamvalue.getLoseset());
        	result.setHomerecentearnsetrate(hometeamvalue.getRecentearnset());
        	result.setHomerecentlosesetrate(hometeamvalue.getRecentloseset());
        	
        	// Mirrors the home block field for field, reading the away team's nested value and the
        	// history's away rate.
        	JSExpect awayteamvalue = history.getAwayteamvalue();
        	
        	result.setAwayrate(history.getAwayrate());
        	result.setAwayscorerate(awayteamvalue.getScore());
        	result.setAwayrankingrate(awayteamvalue.getRanking());
        	result.setAwayadvantagerate(awayteamvalue.getHomeadvantage());
        	result.setAwaypossessionrate(awayteamvalue.getPossession());
        	result.setAwayshootefficiencyrate(awayteamvalue.getShootefficiency());        	
        	result.setAwaykeyplayerrate(awayteamvalue.getKeyplayer());
        	result.setAwayheadcoachrate(awayteamvalue.getHeadcoach());        	
        	result.setAwaypitchererarate(awayteamvalue.getPitcherera());
        	result.setAwayhitteravgrate(awayteamvalue.getHitteravg());
        	result.setAwaysweeprate(awayteamvalue.getSweep());
        	result.setAwaypreferteamrate(awayteamvalue.getPreferteam());
        	result.setAwayattackrate(awayteamvalue.getAttack());
        	result.setAwayblockingrate(awayteamvalue.getBlocking());
        	result.setAwayserverate(awayteamvalue.getServe());
        	result.setAwayerrorrate(awayteamvalue.getError());
        	result.setAwayreceiverate(awayteamvalue.getReceive());
        	result.setAwaythreepointsrate(awayteamvalue.getThreepoints());
        	result.setAwayassistrate(awayteamvalue.getAssist());
        	result.setAwayreboundrate(awayteamvalue.getRebound());
        	result.setAwaylosescorerate(awayteamvalue.getLosescore());
        	result.setAwayrecentgamerate(awayteamvalue.getRecentgame());
        	result.setAwayrecentearnscorerate(awayteamvalue.getRecentearnscore());
        	result.setAwayrecentlosescorerate(awayteamvalue.getRecentlosescore());
        	result.setAwayrelativematchrate(awayteamvalue.getRelativematch());
        	result.setAwaypitcherrelativelosescorerate(awayteamvalue.getPitcherrelativelosescore());
        	result.setAwaypitcherrelativematchrate(awayteamvalue.getPitcherrelativematch());
        	result.setAwayshootingrate(awayteamvalue.getShooting());
        	result.setAwaysetrate(awayteamvalue.getSet());
        	result.setAwaylosesetrate(awayteamvalue.getLoseset());
        	result.setAwayrecentearnsetrate(awayteamvalue.getRecentearnset());
        	result.setAwayrecentlosesetrate(awayteamvalue.getRecentloseset());
        	
        }

    	// The on-screen back control takes the same path as the system back key.
    	findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
    	});
    	
    	// Draws only after object, system, request and result are all populated.
    	updateLayout();
    }

	/**
	 * Renders everything from the four data objects, in this order: league, status and scores,
	 * logos, winner, overall rate bar, nickname rows, and finally the sport-specific rows. It
	 * clears both chart containers before refilling them, so a second call does not duplicate
	 * rows.
	 */
	private void updateLayout() {
		
    	String leaguename;
        // Only soccer translates the league code into a display name. Every other category shows
        // the raw league string, and an unknown category also keeps whatever league image the
        // layout had.
        if(object.getCategory().equals("sc")) {
        	ivLeague.setBackgroundResource(R.drawable.league_soccer);
        	leaguename = DallarexComm.leagueCodeToDisplayName(this, object.getLeague());
        } else {
        	if(object.getCategory().equals("bs")) {
        		ivLeague.setBackgroundResource(R.drawable.league_baseball);
        	} else if(object.getCategory().equals("bk")) {
        		ivLeague.setBackgroundResource(R.drawable.league_basketball);
        	} else if(object.getCategory().equals("vb")) {
        		ivLeague.setBackgroundResource(R.drawable.league_volleyball);
        	}
        	leaguename = object.getLeague();
        }
        tvLeague.setText(leaguename);
        
        // Scores and the issue icon start hidden. Only status "E" shows the scores, and only a
        // status other than "S", "I" or "E" shows the issue icon.
        tvTeamScore1.setVisibility(View.GONE);
        tvTeamScore2.setVisibility(View.GONE);
        ivIssue.setVisibility(View.GONE);
        
        if(object.getStatus().equals("S")) {
        	
        	tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
        	// The size is given to setTextSize in dp.
        	tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        	tvStatus.setTextColor(0xff1396e2);
        	
        	// Drops the first eight and the last two characters of matchdate, then puts a colon
        	// after the first two characters that remain. For a 14-character value whose
        	// characters 8 to 11 are "1930", this gives "19:30". Any value shorter than 14
        	// characters throws here.
        	String time = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
        	time = time.substring(0, 2) + ":" + time.substring(2, 4);
        	tvStatus.setText(time);
        	
        } else if(object.getStatus().equals("I")) {
        	
        	// Status "I" shows the ongoing label, in white on a different badge and in a smaller
        	// font.
        	tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
        	tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        	tvStatus.setTextColor(0xffffffff);
        	tvStatus.setText(getString(R.string.main_gamelist_status_ongoing));
        	
        } else if(object.getStatus().equals("E")) {
        	
        	// Status "E" shows the finished label and is the only branch that makes the scores
        	// visible.
        	tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);        	
        	tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        	tvStatus.setTextColor(0xffffffff);
        	tvStatus.setText(getString(R.string.main_gamelist_status_end));
        	
        	tvTeamScore1.setVisibility(View.VISIBLE);
        	tvTeamScore2.setVisibility(View.VISIBLE);
        	
        } else {
        	
        	ivIssue.setVisibility(View.VISIBLE);        	
        }
        
        tvTeamName1.setText(object.getHometeam());
        tvTeamName2.setText(object.getAwayteam());
        
     	// Both logos go through loadImage with the same game object, so they share its display
     	// flag.
     	loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(), object.getHometeam()), ivTeamLogo1);
    	loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(), object.getAwayteam()), ivTeamLogo2);
        
    	// Scores are written even when hidden, so the views hold correct text whatever the status.
    	// Concatenating with "" turns the numbers into strings.
    	tvTeamScore1.setText("" + object.getHomescore());
    	tvTeamScore2.setText("" + object.getAwayscore());
    	
    	// The higher score is drawn in red and the other in dark blue, and a tie draws both in
    	// dark blue. For example, 3 to 1 turns tvTeamScore1 red.
    	if(object.getHomescore() > object.getAwayscore()) {
    		tvTeamScore1.setTextColor(0xffff5656);
    		tvTeamScore2.setTextColor(0xff073855);
    	} else if(object.getHomescore() == object.getAwayscore()) {
    		tvTeamScore1.setTextColor(0xff073855);
    		tvTeamScore2.setTextColor(0xff073855);
    	} else {
    		tvTeamScore1.setTextColor(0xff073855);
    		tvTeamScore2.setTextColor(0xffff5656);    		
    	}
    	
    	// Picks the sport icon using the same category codes as the league image; an unknown code
    	// leaves the layout's icon in place.
    	if(object.getCategory().equals("sc")) {
    		ivIcon.setBackgroundResource(R.drawable.ground_soccer);
    	} else if(object.getCategory().equals("bs")) {
    		ivIcon.setBackgroundResource(R.drawable.ground_baseball);
    	} else if(object.getCategory().equals("bk")) {
    		ivIcon.setBackgroundResource(R.drawable.ground_basketball);
    	} else if(object.getCategory().equals("vb")) {
    		ivIcon.setBackgroundResource(R.drawable.ground_volleyball);
    	}
    	
    	// The rates are compared as floats, and only a strictly higher home rate names the home
    	// team. An even split such as "50.0" against "50.0" names the away team.
    	if(Float.parseFloat(result.getHomerate()) > Float.parseFloat(result.getAwayrate())) {
    		tvWinner.setText(object.getHometeam() + " " + getString(R.string.main_game_expect_result_winner));
    	} else {
    		tvWinner.setText(object.getAwayteam() + " " + getString(R.string.main_game_expect_result_winner));
    	}
    	
    	// Casting truncates the home rate, so "62.7" becomes 62 for the bar, while the text below
    	// keeps the exact strings.
    	int homePer = (int) Float.parseFloat(result.getHomerate());    	
		int totalWeight = ivHomePer.getWidth();		
		// Both labels show the rate strings as stored, with a percent sign appended and no
		// reformatting.
		tvHomePer.setText(result.getHomerate() + "%");
		tvAwayPer.setText(result.getAwayrate() + "%");		
		Display_.pxToDp((int) ((totalWeight) * ((float) homePer / 100)), this);
		// Shrinks the home bar horizontally to homePer percent of its drawn width, growing from
		// its left edge; 62 becomes a scale of 0.62.
		scaleView(ivHomePer, 0.0f, (float) homePer * 0.01f);
		
		// Both headers prefix the stored nickname to the same resource text, with "" passed as the
		// lookup's fallback.
		tvUser.setText(DallarexDBManager.get("nickname", "") + getString(R.string.main_game_expect_result_user_choose));
		tvUserChoose.setText(DallarexDBManager.get("nickname", "") + getResources().getString(R.string.main_game_expect_result_user_choose));
		
		// Clearing first lets updateLayout run again without stacking a second set of chart rows.
		llCompareContainer.removeAllViews();
		llHomeAwayContainer.removeAllViews();
		
		// Only the matching sport method fills the text rows and charts, so an unrecognised
		// category leaves both containers empty.
		if(object.getCategory().equals("bs")) {
			setBaseballValue();
		} else if(object.getCategory().equals("sc")) {
			setSoccerValue();
		} else if(object.getCategory().equals("bk")) {
			setBasketballValue();
		} else if(object.getCategory().equals("vb")) {
			setVollyballValue();
		}
	}
    
    /**
     * Baseball uses eight factors. Each is shown three ways in the same order: a text row with the
     * user's weight in blue, a user-versus-baseline compare row, and a home-versus-away rate row.
     * Adding a factor means extending all three groups and the matching getters.
     */
    private void setBaseballValue() {
    	// Parsing and then concatenating shows the value in float form, so "3" appears as "3.0". A
    	// null value throws NullPointerException and a non-numeric one throws
    	// NumberFormatException.
    	tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
    	tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_pitcherera) + " <font color='#1396e2'>" + Float.parseFloat(request.getPitcherera()) + "</font>"));
    	tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_hitteravg) + " <font color='#1396e2'>" + Float.parseFloat(request.getHitteravg()) + "</font>"));
    	tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_pitcherrelativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getPitcherrelativematch()) + "</font>"));
    	tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_pitcherrelativelosescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getPitcherrelativelosescore()) + "</font>"));
    	tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame()) + "</font>"));
    	tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
    	tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));
    	// Rows 10 to 12 are hidden because baseball has only eight factors.
    	tvText10.setVisibility(View.GONE);
    	tvText11.setVisibility(View.GONE);
    	tvText12.setVisibility(View.GONE);
    	
    	// Each call appends one row to llCompareContainer, and bar widths are set later in that
    	// row's layout listeners.
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(request.getRanking()), Float.parseFloat(system.getRanking()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_pitcherera), Float.parseFloat(request.getPitcherera()), Float.parseFloat(system.getPitcherera()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_hitteravg), Float.parseFloat(request.getHitteravg()), Float.parseFloat(system.getHitteravg()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_pitcherrelativematch), Float.parseFloat(request.getPitcherrelativematch()), Float.parseFloat(system.getPitcherrelativematch()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_pitcherrelativelosescore), Float.parseFloat(request.getPitcherrelativelosescore()), Float.parseFloat(system.getPitcherrelativelosescore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(request.getRecentgame()), Float.parseFloat(system.getRecentgame()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(request.getRelativematch()), Float.parseFloat(system.getRelativematch()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(request.getKeyplayer()), Float.parseFloat(system.getKeyplayer()));
    	
    	// Each call appends one animated home/away row to llHomeAwayContainer.
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(result.getHomerankingrate()), Float.parseFloat(result.getAwayrankingrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_pitcherera), Float.parseFloat(result.getHomepitchererarate()), Float.parseFloat(result.getAwaypitchererarate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_hitteravg), Float.parseFloat(result.getHomehitteravgrate()), Float.parseFloat(result.getAwayhitteravgrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_pitcherrelativematch), Float.parseFloat(result.getHomepitcherrelativematchrate()), Float.parseFloat(result.getAwaypitcherrelativematchrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_pitcherrelativelosescore), Float.parseFloat(result.getHomepitcherrelativelosescorerate()), Float.parseFloat(result.getAwaypitcherrelativelosescorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(result.getHomerecentgamerate()), Float.parseFloat(result.getAwayrecentgamerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(result.getHomerelativematchrate()), Float.parseFloat(result.getAwayrelativematchrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(result.getHomekeyplayerrate()), Float.parseFloat(result.getAwaykeyplayerrate()));
    }
    
    /**
     * Soccer uses nine factors, adding score, home advantage and recent scored and conceded
     * figures to ranking, recent games, head-to-head and key player.
     */
    private void setSoccerValue() {
    	tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_score) + " <font color='#1396e2'>" + Float.parseFloat(request.getScore()) + "</font>"));
    	tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
    	tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_homeadvantage) + " <font color='#1396e2'>" + Float.parseFloat(request.getHomeadvantage()) + "</font>"));
    	tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame()) + "</font>"));
    	tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentearnscore) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentearnscore()) + "</font>"));
    	tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentlosescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentlosescore()) + "</font>"));
    	tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_losescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getLosescore()) + "</font>"));
    	tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
    	tvText9.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));
    	// Soccer fills rows 1 to 9, so rows 10 to 12 are hidden.
    	tvText10.setVisibility(View.GONE);
    	tvText11.setVisibility(View.GONE);
    	tvText12.setVisibility(View.GONE);
    	
    	// Compare rows follow the same nine-factor order as the text rows above.
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_score), Float.parseFloat(request.getScore()), Float.parseFloat(system.getScore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(request.getRanking()), Float.parseFloat(system.getRanking()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_homeadvantage), Float.parseFloat(request.getHomeadvantage()), Float.parseFloat(system.getHomeadvantage()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(request.getRecentgame()), Float.parseFloat(system.getRecentgame()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentearnscore), Float.parseFloat(request.getRecentearnscore()), Float.parseFloat(system.getRecentearnscore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentlosescore), Float.parseFloat(request.getRecentlosescore()), Float.parseFloat(system.getRecentlosescore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_losescore), Float.parseFloat(request.getLosescore()), Float.parseFloat(system.getLosescore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(request.getRelativematch()), Float.parseFloat(system.getRelativematch()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(request.getKeyplayer()), Float.parseFloat(system.getKeyplayer()));
    	
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_score), Float.parseFloat(result.getHomescorerate()), Float.parseFloat(result.getAwayscorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(result.getHomerankingrate()), Float.parseFloat(result.getAwayrankingrate()));
    	// The home-advantage row reads the advantage rates copied from each team's homeadvantage
    	// field in onCreate.
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_homeadvantage), Float.parseFloat(result.getHomeadvantagerate()), Float.parseFloat(result.getAwayadvantagerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(result.getHomerecentgamerate()), Float.parseFloat(result.getAwayrecentgamerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentearnscore), Float.parseFloat(result.getHomerecentearnscorerate()), Float.parseFloat(result.getAwayrecentearnscorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentlosescore), Float.parseFloat(result.getHomerecentlosescorerate()), Float.parseFloat(result.getAwayrecentlosescorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_losescore), Float.parseFloat(result.getHomelosescorerate()), Float.parseFloat(result.getAwaylosescorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(result.getHomerelativematchrate()), Float.parseFloat(result.getAwayrelativematchrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(result.getHomekeyplayerrate()), Float.parseFloat(result.getAwaykeyplayerrate()));
    }
    
    /**
     * Basketball uses eleven factors and fills rows 1 to 11 without hiding any; row 12 keeps its
     * layout state.
     */
    private void setBasketballValue() {
    	tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_score) + " <font color='#1396e2'>" + Float.parseFloat(request.getScore()) + "</font>"));
    	tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
    	tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_threepoints) + " <font color='#1396e2'>" + Float.parseFloat(request.getThreepoints()) + "</font>"));
    	tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_shooting) + " <font color='#1396e2'>" + Float.parseFloat(request.getShooting()) + "</font>"));
    	tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_assist) + " <font color='#1396e2'>" + Float.parseFloat(request.getAssist()) + "</font>"));
    	tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame())+ "</font>"));
    	tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentearnscore) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentearnscore()) + "</font>"));
    	tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentlosescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentlosescore()) + "</font>"));
    	tvText9.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_losescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getLosescore()) + "</font>"));
    	tvText10.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
    	tvText11.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));
    	
    	// Eleven compare rows, in text-row order.
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_score), Float.parseFloat(request.getScore()), Float.parseFloat(system.getScore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(request.getRanking()), Float.parseFloat(system.getRanking()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_threepoints), Float.parseFloat(request.getThreepoints()), Float.parseFloat(system.getThreepoints()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_shooting), Float.parseFloat(request.getShooting()), Float.parseFloat(system.getShooting()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_assist), Float.parseFloat(request.getAssist()), Float.parseFloat(system.getAssist()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(request.getRecentgame()), Float.parseFloat(system.getRecentgame()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentearnscore), Float.parseFloat(request.getRecentearnscore()), Float.parseFloat(system.getRecentearnscore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentlosescore), Float.parseFloat(request.getRecentlosescore()), Float.parseFloat(system.getRecentlosescore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_losescore), Float.parseFloat(request.getLosescore()), Float.parseFloat(system.getLosescore()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(request.getRelativematch()), Float.parseFloat(system.getRelativematch()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(request.getKeyplayer()), Float.parseFloat(system.getKeyplayer()));
    	
    	// Eleven home/away rows, in the same order.
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_score), Float.parseFloat(result.getHomescorerate()), Float.parseFloat(result.getAwayscorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(result.getHomerankingrate()), Float.parseFloat(result.getAwayrankingrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_threepoints), Float.parseFloat(result.getHomethreepointsrate()), Float.parseFloat(result.getAwaythreepointsrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_shooting), Float.parseFloat(result.getHomeshootingrate()), Float.parseFloat(result.getAwayshootingrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_assist), Float.parseFloat(result.getHomeassistrate()), Float.parseFloat(result.getAwayassistrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(result.getHomerecentgamerate()), Float.parseFloat(result.getAwayrecentgamerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentearnscore), Float.parseFloat(result.getHomerecentearnscorerate()), Float.parseFloat(result.getAwayrecentearnscorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentlosescore), Float.parseFloat(result.getHomerecentlosescorerate()), Float.parseFloat(result.getAwayrecentlosescorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_losescore), Float.parseFloat(result.getHomelosescorerate()), Float.parseFloat(result.getAwaylosescorerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(result.getHomerelativematchrate()), Float.parseFloat(result.getAwayrelativematchrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(result.getHomekeyplayerrate()), Float.parseFloat(result.getAwaykeyplayerrate()));
    }
    
    /**
     * Volleyball uses ten factors built around sets (won, lost, recent won and lost) plus attack
     * and receive, and fills rows 1 to 10 without hiding any.
     */
    private void setVollyballValue() {
    	tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
    	tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_set) + " <font color='#1396e2'>" + Float.parseFloat(request.getSet()) + "</font>"));
    	tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_loseset) + " <font color='#1396e2'>" + Float.parseFloat(request.getLoseset()) + "</font>"));
    	tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_attack) + " <font color='#1396e2'>" + Float.parseFloat(request.getAttack()) + "</font>"));
    	tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_receive) + " <font color='#1396e2'>" + Float.parseFloat(request.getReceive()) + "</font>"));
    	tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame())+ "</font>"));
    	tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentearnset) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentearnset()) + "</font>"));
    	tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentloseset) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentloseset()) + "</font>"));
    	tvText9.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
    	tvText10.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));
    	
    	// Ten compare rows, in text-row order.
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(request.getRanking()), Float.parseFloat(system.getRanking()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_set), Float.parseFloat(request.getSet()), Float.parseFloat(system.getSet()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_loseset), Float.parseFloat(request.getLoseset()), Float.parseFloat(system.getLoseset()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_attack), Float.parseFloat(request.getAttack()), Float.parseFloat(system.getAttack()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_receive), Float.parseFloat(request.getReceive()), Float.parseFloat(system.getReceive()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(request.getRecentgame()), Float.parseFloat(system.getRecentgame()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentearnset), Float.parseFloat(request.getRecentearnset()), Float.parseFloat(system.getRecentearnset()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentloseset), Float.parseFloat(request.getRecentloseset()), Float.parseFloat(system.getRecentloseset()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(request.getRelativematch()), Float.parseFloat(system.getRelativematch()));
    	addCompareSystemLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(request.getKeyplayer()), Float.parseFloat(system.getKeyplayer()));
    	
    	// Ten home/away rate rows, in the same order.
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(result.getHomerankingrate()), Float.parseFloat(result.getAwayrankingrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_set), Float.parseFloat(result.getHomesetrate()), Float.parseFloat(result.getAwaysetrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_loseset), Float.parseFloat(result.getHomelosesetrate()), Float.parseFloat(result.getAwaylosesetrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_attack), Float.parseFloat(result.getHomeattackrate()), Float.parseFloat(result.getAwayattackrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_receive), Float.parseFloat(result.getHomereceiverate()), Float.parseFloat(result.getAwayreceiverate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(result.getHomerecentgamerate()), Float.parseFloat(result.getAwayrecentgamerate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentearnset), Float.parseFloat(result.getHomerecentearnsetrate()), Float.parseFloat(result.getAwayrecentearnsetrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentloseset), Float.parseFloat(result.getHomerecentlosesetrate()), Float.parseFloat(result.getAwayrecentlosesetrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(result.getHomerelativematchrate()), Float.parseFloat(result.getAwayrelativematchrate()));
    	addHoemAwayLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(result.getHomekeyplayerrate()), Float.parseFloat(result.getAwaykeyplayerrate()));
    }
    
    /**
     * Animates only the horizontal scale from startScale to endScale over 500 ms; the vertical
     * scale stays 1. The pivot is the view's left edge at x 0 and its bottom at y 1, so bars grow
     * rightward. setFillAfter keeps the final scale on screen, but the view's layout width does
     * not change.
     */
    public void scaleView(View v, float startScale, float endScale) { 
    	
    	ScaleAnimation anim = new ScaleAnimation(startScale, endScale, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
    	anim.setFillAfter(true);
    	anim.setDuration(500L); 
    	v.startAnimation(anim);
    }
    
    /**
     * Loads one logo into ivLogo and fades it in on first success. The background is cleared first
     * so a failure drawable from an earlier load does not sit behind the new image.
     */
    private void loadImage(final JSGame object, String url, final ImageView ivLogo) {

    	ivLogo.setBackground(null);
    	imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
    		
			@Override
			public void onLoadingStarted(String imageUri, View view) {		
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// On failure the delete drawable is also set as the background, in addition to the
				// showImageOnFail image from loaderOptions.
				ivLogo.setBackgroundResource(R.drawable.delete);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {				
	    		
	    		// The fade-in is gated by the display flag on the game object, which both logo
	    		// loads share. Only whichever logo finishes first fades in; the other appears
	    		// without animation.
	    		if(object.isDisplay() == false) {
	    			object.setDisplay(true);
	    			rope = YoYo.with(Techniques.FadeIn).duration(1000).playOn(ivLogo);
	    		}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {				
			}
    	});
	}
    
    /**
     * Adds one row comparing the user's weight (left) with the baseline (right) for a single
     * factor. The views are inflated with llCompareContainer as parent for layout params but not
     * attached, then added explicitly. Bar widths are only known after layout, so each side sizes
     * itself in a one-shot global layout listener. The left title, sub-value and bar turn red when
     * the two values differ; the check is an exact float comparison, so 2.0 against 2.0 stays
     * uncoloured.
     */
    private void addCompareSystemLayout(String title, float user, float system) {
    	
		final InflateChartUserSystemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_chart_user_system, llCompareContainer, false);
    	binding.tvLeft.setText(title);
    	binding.tvRight.setText(title);
    	// Concatenation shows floats such as 25.0 rather than 25.
    	binding.tvLeftValue.setText(user + "");
    	binding.tvRightValue.setText(system + "");
    	llCompareContainer.addView(binding.getRoot());
    	
    	if(user != system) {
    		binding.tvLeft.setTextColor(getResources().getColor(R.color.colorRed));
    		binding.tvLeftSubValue.setTextColor(getResources().getColor(R.color.colorRed));
    		binding.ivLeft.setBackgroundColor(getResources().getColor(R.color.colorRed));
    	}
    	
    	// The left bar's width is only readable after the first layout pass, hence the listener
    	// rather than sizing here.
    	binding.flLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				
				// Removing the listener first makes this run once; otherwise every later layout
				// pass would resize the bar again.
				binding.flLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				// Treats the value as a percentage of the container width. For example, a 600 px
				// container and a user weight of 25 give 150 px.
				final double WIDTH = (double) binding.flLeft.getWidth() * user / 100;
				final int MIN_WIDTH = DisplayUtil.DPToPixel(MyResultActivity.this, 30);
				if(WIDTH != 0) {
					// A bar that is non-zero but narrower than 30 dp is too narrow for its label,
					// so the text moves to the sub-value label and the inner value is hidden. A
					// zero bar is left to resizeView.
					if(WIDTH < MIN_WIDTH) {
						binding.tvLeftSubValue.setText(binding.tvLeftValue.getText().toString());
						binding.tvLeftValue.setVisibility(View.INVISIBLE);
					}
				}
				// The left bar is gravity-aligned to the right, so it grows from the centre line
				// outwards to the left.
				resizeView(binding.flLeft, binding.ivLeft, binding.tvLeftSubValue, (int) WIDTH, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			}
    	});
    	
    	binding.ivRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Same one-shot sizing for the right bar, with the value taken from the baseline
				// instead of the user.
				binding.flRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				final double WIDTH = (double) binding.flRight.getWidth() * system / 100;
				final int MIN_WIDTH = DisplayUtil.DPToPixel(MyResultActivity.this, 30);
				if(WIDTH != 0) {
					if(WIDTH < MIN_WIDTH) {
						binding.tvRightSubValue.setText(binding.tvRightValue.getText().toString());
						binding.tvRightValue.setVisibility(View.INVISIBLE);
					}
				}
				// With no horizontal gravity given, the right bar sits at the frame's start edge
				// and grows rightward.
				resizeView(binding.flRight, binding.ivRight, binding.tvRightSubValue, (int) WIDTH, Gravity.CENTER_VERTICAL);
			}
    	});
    }
    
    /**
     * Replaces the container's layout params with a bar weight pixels wide, 14 dp tall, placed by
     * the given gravity. The new params are FrameLayout ones, so the container's parent is
     * expected to be a FrameLayout.
     */
    private void resizeView(View container, View target, TextView subtargt, int weight, int granity) {
    	
    	final int MIN_WIDTH = DisplayUtil.DPToPixel(this, 30);
		// A zero width hides the bar image, but the container still gets 30 dp so the sub-value
		// label beside it has room.
		if(weight == 0) {
			target.setVisibility(View.GONE);
			weight = MIN_WIDTH;
		}
		FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParam.width = weight;
		layoutParam.height = DisplayUtil.DPToPixel(this, 14);
		layoutParam.gravity = granity;
		container.setLayoutParams(layoutParam);
    }
    
    /**
     * Adds one row showing the home rate on the blue side and the away rate on the red side, each
     * with a bar scaled to its value as a percentage. Inflating with a null parent means the
     * root's layout_ attributes from XML are not applied, so llHomeAwayContainer's default params
     * are used.
     */
    private void addHoemAwayLayout(String title, float home, float away) {
    	
    	View homeaway = getLayoutInflater().inflate(R.layout.include_homeaway_chart, null);
    	TextView tvHome = (TextView) homeaway.findViewById(R.id.tvBlue);
    	TextView tvAway = (TextView) homeaway.findViewById(R.id.tvRed);
    	TextView tvTitle = (TextView) homeaway.findViewById(R.id.tvTitle);
    	ImageView ivHome = (ImageView) homeaway.findViewById(R.id.ivBlue);
		ImageView ivAway = (ImageView) homeaway.findViewById(R.id.ivRed);
		
		tvTitle.setText(title);
		tvHome.setText(home + "");
		tvAway.setText(away + "");
		
		// Each bar grows from zero to value/100 of its width; for example, a home rate of 40.0
		// scales to 0.4. The animations are set before the row is added and run once it is drawn.
		scaleView(ivHome, 0.0f, home * 0.01f);
		scaleView(ivAway, 0.0f, away * 0.01f);
    	llHomeAwayContainer.addView(homeaway);
    }
    
	/**
	 * Worker hooks of Activity_, left empty because this screen has all its data from the intent
	 * before it draws.
	 */
	@Override
	protected void onPrevWorker() {		
	}

	@Override
	protected void doWorker() {
	}

	@Override
	protected void onPostWorker() {
	}
}
