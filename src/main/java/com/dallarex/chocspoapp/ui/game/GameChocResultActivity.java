/*
 * Shows the outcome of a single game prediction and lets the user save it. onCreate reads four
 * serialized extras: the game, the server's computed result, the user's own weights and the
 * system's initial weights. It fills the header, the win bar and the per-sport rows from them, so
 * every later method assumes onCreate has already stored them and looked up the views it uses. The
 * per-sport fill methods share the view fields and append rows to two containers through
 * addCompareSystemLayout and addHoemAwayLayout. The save button calls requestSavingGame, which
 * copies the same four objects into a JSSavingRequest, sends it, and on an "ok" status shows a
 * popup whose confirm closes the screen with RESULT_OK.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateChartUserSystemBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ISaving;
import com.dallarex.chocspoapp.http.json.JSCommonResponse;
import com.dallarex.chocspoapp.http.json.JSExpect;
import com.dallarex.chocspoapp.http.json.JSExpectCommonRequest;
import com.dallarex.chocspoapp.http.json.JSExpectCommonResponse;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSGameInitialValueResponse;
import com.dallarex.chocspoapp.http.json.JSSavingRequest;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Date_;
import com.jalnedor.Display_;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class GameChocResultActivity extends Activity_
{
    private final static String tag = GameChocResultActivity.class.getSimpleName();

    /**
     * Built once in onCreate and passed to every displayImage call, so loadImage must not run
     * before onCreate has assigned it.
     */
    private DisplayImageOptions loaderOptions = null;
    /**
     * Universal Image Loader singleton, fetched when the field is initialized. The library
     * requires it to be initialized with a configuration before displayImage is called, so that
     * setup has to happen before this screen loads logos.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Handle returned by playOn for the most recent logo fade-in; each completed first load
     * replaces it.
     */
    private YoYo.YoYoString rope = null;

    private ImageView ivLeague = null;
    private TextView tvLeague = null;
    private CircleImageView ivTeamLogo1 = null;
    private CircleImageView ivTeamLogo2 = null;
    private TextView tvTeamName1 = null;
    private TextView tvTeamName2 = null;
    private TextView tvStatus = null;
    private TextView tvTeamScore1 = null;
    private TextView tvTeamScore2 = null;
    private ImageView ivIssue = null;

    private TextView tvWinner = null;
    private ImageView ivHomePer = null;
    private ImageView ivAwayPer = null;
    private TextView tvHomePer = null;
    private TextView tvAwayPer = null;

    /**
     * Game being shown, taken from the "object" extra. Category, status, team names, scores and
     * the display flag used by loadImage all come from here.
     */
    private JSGame object = null;
    /**
     * Server result for the prediction, from the "result" extra. Its rates arrive as strings and
     * are parsed with Float.parseFloat wherever they are drawn or compared.
     */
    private JSExpectCommonResponse result = null;
    /**
     * Values the user chose, from the "request" extra. requestSavingGame refers to it as
     * this.request because a local variable there has the same name.
     */
    private JSExpectCommonRequest request = null;
    /**
     * System initial values, from the "system" extra. They form the right-hand side of every
     * user-versus-system comparison row.
     */
    private JSGameInitialValueResponse system = null;

    private TextView tvUser = null;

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

    private TextView tvUserChoose = null;
    /**
     * Receives one inflated comparison row per factor; it is emptied in onCreate before the
     * sport-specific method appends rows.
     */
    private LinearLayout llCompareContainer = null;

    private Button btRetry = null;
    private Button btSave = null;

    private TextView tvHomeResult;
    private TextView tvAwayResult;
    /**
     * Receives one home-versus-away bar row per factor from addHoemAwayLayout; it is cleared
     * together with llCompareContainer.
     */
    private LinearLayout llHomeAwayContainer;
    private TextView tvComment;

    /**
     * Sets up the whole screen in one pass: it configures the image loader, looks up views, reads
     * the extras, fills header, status, scores and win bar, then builds the sport-specific rows
     * and wires the retry and save buttons. The header and rows are filled once here and never
     * redrawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chocresult);

        // FBLog.w is given this activity and a string resource id before any view is touched.
        FBLog.w(this, R.string.fblog_open_activity_choc_result);

        // Scales images exactly to the view and shows default_picture both for a failed load and
        // for an empty URI. RGB_565 uses two bytes per pixel instead of four. Images are cached in
        // memory and on disk, and the view is reset before loading so it does not briefly show an
        // earlier bitmap.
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

        tvHomeResult = findViewById(R.id.tvHomeResult);
        tvAwayResult = findViewById(R.id.tvAwayResult);
        llHomeAwayContainer = findViewById(R.id.llHomeAwayContainer);
        tvComment = findViewById(R.id.tvComment);

        btRetry = findViewById(R.id.btRetry);
        btSave = findViewById(R.id.btSave);

        // 리그, 팀명, 점수
        ivLeague = findViewById(R.id.ivLeague);
        tvLeague = findViewById(R.id.tvLeague);
        tvTeamName1 = findViewById(R.id.tvTeamName1);
        tvTeamName2 = findViewById(R.id.tvTeamName2);
        ivTeamLogo1 = findViewById(R.id.ivTeamLogo1);
        ivTeamLogo2 = findViewById(R.id.ivTeamLogo2);
        tvStatus = findViewById(R.id.tvStatus);
        tvTeamScore1 = findViewById(R.id.tvTeamScore1);
        tvTeamScore2 = findViewById(R.id.tvTeamScore2);
        ivIssue = findViewById(R.id.ivIssue);

        // 승리예상여부
        tvWinner = findViewById(R.id.tvWinner);
        ivHomePer = findViewById(R.id.ivHomePer);
        ivAwayPer = findViewById(R.id.ivAwayPer);
        tvHomePer = findViewById(R.id.tvHomePer);
        tvAwayPer = findViewById(R.id.tvAwayPer);

        // USER
        tvUser = findViewById(R.id.tvUser);

        tvUser = findViewById(R.id.tvUser);
        tvText1 = findViewById(R.id.tvText1);
        tvText2 = findViewById(R.id.tvText2);
        tvText3 = findViewById(R.id.tvText3);
        tvText4 = findViewById(R.id.tvText4);
        tvText5 = findViewById(R.id.tvText5);
        tvText6 = findViewById(R.id.tvText6);
        tvText7 = findViewById(R.id.tvText7);
        tvText8 = findViewById(R.id.tvText8);
        tvText9 = findViewById(R.id.tvText9);
        tvText10 = findViewById(R.id.tvText10);
        tvText11 = findViewById(R.id.tvText11);
        tvText12 = findViewById(R.id.tvText12);

        // 유저선택 결과대결
        tvUserChoose = findViewById(R.id.tvUserChoose);
        llCompareContainer = findViewById(R.id.llCompareContainer);

        // The extras are read only when an intent exists. Nothing later checks the four fields for
        // null, so a missing extra surfaces as a NullPointerException at the first use, starting
        // with object.getCategory below.
        Intent intent = getIntent();
        if(intent != null)
        {
            object = (JSGame) intent.getSerializableExtra("object");
            result = (JSExpectCommonResponse) intent.getSerializableExtra("result");
            request = (JSExpectCommonRequest) intent.getSerializableExtra("request");
            system = (JSGameInitialValueResponse) intent.getSerializableExtra("system");
        }

        // Routes the back control through onBackPressed so it gets the same fade transition as the
        // system back key.
        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // Soccer converts its league code directly. The other categories start from the raw code
        // and convert only for "bs", "bk" and "vb". An unknown category shows the raw league code
        // and leaves ivLeague's background unchanged.
        String league = "";

        if(object.getCategory().equals("sc")) {
            ivLeague.setBackgroundResource(R.drawable.league_soccer);
            league = DallarexComm.leagueCodeToDisplayName(this, object.getLeague());
        } else {

            league = object.getLeague();

            if(object.getCategory().equals("bs")) {
                ivLeague.setBackgroundResource(R.drawable.league_baseball);
                league = DallarexComm.baseballCodeToDisplayName(this, object.getLeague());

            } else if(object.getCategory().equals("bk")) {
                ivLeague.setBackgroundResource(R.drawable.league_basketball);
                league = DallarexComm.basketballCodeToDisplayName(this, object.getLeague());

            } else if(object.getCategory().equals("vb")) {
                ivLeague.setBackgroundResource(R.drawable.league_volleyball);
                league = DallarexComm.vollyballCodeToDisplayName(this, object.getLeague());

            }
        }

        tvLeague.setText(league);


        tvTeamScore1.setVisibility(View.GONE);
        tvTeamScore2.setVisibility(View.GONE);
        ivIssue.setVisibility(View.GONE);

        // Each known status sets its own background box, text size and text colour, so changing
        // one branch does not affect the others.
        if(object.getStatus().equals("S"))
        {
            tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tvStatus.setTextColor(0xff1396e2);

            String matchdate = object.getMatchdate();

            // Drops the first 8 and the last 2 characters, then takes hours and minutes from the
            // next four. For a 14-character value, hhmm is characters 8 to 11, hour is 8 to 9 and
            // minute is 10 to 11. A value shorter than 12 characters makes substring throw.
            String hhmm = matchdate.substring(8, matchdate.length() - 2);
            String hour = hhmm.substring(0, 2);
            String minute = hhmm.substring(2, 4);

            // If characters 8 to 11 of matchdate are "1930", the label becomes "19:30".
            String matchTime = hour + ":" + minute;
            tvStatus.setText(matchTime);

        }
        else if(object.getStatus().equals("I"))
        {
            tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            tvStatus.setTextColor(0xffffffff);
            tvStatus.setText(getString(R.string.main_gamelist_status_ongoing));
        }
        else if(object.getStatus().equals("E"))
        {
            tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvStatus.setTextColor(0xffffffff);
            tvStatus.setText(getString(R.string.main_gamelist_status_end));

            tvTeamScore1.setVisibility(View.VISIBLE);
            tvTeamScore2.setVisibility(View.VISIBLE);
        }
        else
        {
            ivIssue.setVisibility(View.VISIBLE);
        }


        tvTeamName1.setText(object.getHometeam());
        tvTeamName2.setText(object.getAwayteam());
        // Both logos go through loadImage with the same game object, which lets loadImage fade in
        // only the first logo to finish loading.
        loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(), object.getHometeam()), ivTeamLogo1);
        loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(), object.getAwayteam()), ivTeamLogo2);
        // Concatenating with an empty string makes the value a CharSequence, so setText treats it
        // as text and not as a string resource id.
        tvTeamScore1.setText(object.getHomescore() + "");
        tvTeamScore2.setText(object.getAwayscore() + "");

        // The higher score is drawn red and the other dark; a tie draws both dark. For example, a
        // 3 to 1 result shows the home score red and the away score dark.
        if(object.getHomescore() > object.getAwayscore()) {
            tvTeamScore1.setTextColor(0xFFFF5656);
            tvTeamScore2.setTextColor(0xFF073855);
        } else if(object.getHomescore() == object.getAwayscore()) {
            tvTeamScore1.setTextColor(0xFF073855);
            tvTeamScore2.setTextColor(0xFF073855);
        } else {
            tvTeamScore1.setTextColor(0xFF073855);
            tvTeamScore2.setTextColor(0xFFFF5656);
        }


        // The comparison is strict, so equal rates such as "50" and "50" name the away team as the
        // expected winner. A rate that is not numeric makes parseFloat throw and stops onCreate.
        if(Float.parseFloat(result.getHomerate()) > Float.parseFloat(result.getAwayrate()))
            tvWinner.setText(object.getHometeam() + " " + getString(R.string.main_game_expect_result_winner));
        else
            tvWinner.setText(object.getAwayteam() + " " + getString(R.string.main_game_expect_result_winner));

        // Truncates toward zero, so "62.7" becomes 62 for the bar, while the labels below still
        // show the raw strings such as "62.7%".
        int nHomePer = (int) Float.parseFloat(result.getHomerate());
        int nDisplayHomeWidth = ivHomePer.getWidth();
        tvHomePer.setText(result.getHomerate() + "%");
        tvAwayPer.setText(result.getAwayrate() + "%");


        Display_.pxToDp((int)(nDisplayHomeWidth * (nHomePer / 100f)), this);
        // Grows the home bar horizontally from nothing to nHomePer percent of its own width,
        // pivoting on the left edge. For example, 62 gives an end scale of 0.62.
        scaleView(ivHomePer, 0, nHomePer * 0.01f);

        // The nickname is read under the "nickname" key with "" as the default, so a missing
        // nickname leaves only the suffix string. tvUser and tvUserChoose both get the same text.
        tvUser.setText(DallarexDBManager.get("nickname", "") + getString(R.string.main_game_expect_result_user_choose));
        tvUserChoose.setText(DallarexDBManager.get("nickname", "") + getResources().getString(R.string.main_game_expect_result_user_choose));


        // 기존 데이터 삭제
        llCompareContainer.removeAllViews();
        llHomeAwayContainer.removeAllViews();

        // Exactly one fill method runs for a known category. Any other category leaves both
        // containers empty and the tvText rows as the layout defines them.
        if(object.getCategory().equals("bs")) {
            setBaseballValue();
        } else if(object.getCategory().equals("sc")) {
            setSoccerValue();
        } else if(object.getCategory().equals("bk")) {
            setBasketballValue();
        } else if(object.getCategory().equals("vb")) {
            setVollyballValue();
        }


        // The server's free-text description is shown as plain text, not through Html.fromHtml.
        tvComment.setText(result.getDescription());


        // onBackPressed runs first, and the log call after it still runs because returning from
        // onBackPressed does not end this click handler.
        btRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                FBLog.w(GameChocResultActivity.this, R.string.fblog_touch_activity_choc_result_retry);
            }
        });

        // The save tap is logged before the request is built. requestSavingGame shows the loading
        // indicator, which onResponse later hides.
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FBLog.w(GameChocResultActivity.this, R.string.fblog_touch_activity_choc_result_save);
                requestSavingGame();
            }
        });

    }

    /**
     * The worker hooks are left empty; this screen does its work in onCreate and in the click and
     * network callbacks.
     */
    @Override
    protected void doWorker()
    {

    }

    @Override
    protected void onPostWorker()
    {

    }

    @Override
    protected void onPrevWorker()
    {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }


    /**
     * Builds a JSSavingRequest from the four extras and sends it through ISaving. The local name
     * request shadows the field, so every read of the user's values below has to use this.request;
     * the bare name always means the new saving request.
     */
    private void requestSavingGame() {

        // showLoading is paired with the hideLoading at the end of onResponse, which runs for
        // every response, including a non-OK code, a status other than "ok" and a parse failure.
        showLoading();

        JSSavingRequest request = new JSSavingRequest();
        request.setHometeam(object.getHometeam());
        request.setAwayteam(object.getAwayteam());
        // The team selection is always sent as "home", whatever rates the result carries.
        request.setTeamselection("home");
        request.setGameid(object.getGameid());
        // The user id is read under the "user_id" key with "" as the default, so an unstored id is
        // sent as an empty string.
        request.setUserid(DallarexDBManager.get("user_id", ""));
        request.setHomerate(result.getHomerate());
        request.setAwayrate(result.getAwayrate());

        // Stamps the request with the current date formatted as eight digits, year then month then
        // day.
        request.setTimestamp(Date_.date2String(Date_.todayDate(), "yyyyMMdd"));

        // Values are set on the objects these getters return and are never passed back through a
        // setter, so they reach the sent request only if the getters return instances that request
        // holds.
        JSExpect userExpect = request.getUservalue();
        JSExpect systemExpect = request.getInitialvalue();
        JSExpect homeExpect = request.getHometeamvalue();
        JSExpect awayExpect = request.getAwayteamvalue();

        // In every category the four groups are filled the same way: the user group from
        // this.request, the system group from system, and the home and away groups from the
        // matching result rates. League always comes from this.request, even in the system, home
        // and away groups.
        if(object.getCategory().equals("bs")) {

            userExpect.setRanking(this.request.getRanking());
            userExpect.setPitcherera(this.request.getPitcherera());
            userExpect.setHitteravg(this.request.getHitteravg());
            userExpect.setKeyplayer(this.request.getKeyplayer());
            userExpect.setLeague(this.request.getLeague());
            userExpect.setPitcherrelativematch(this.request.getPitcherrelativematch());
            userExpect.setPitcherrelativelosescore(this.request.getPitcherrelativelosescore());
            userExpect.setRecentgame(this.request.getRecentgame());
            userExpect.setRelativematch(this.request.getRelativematch());

            systemExpect.setRanking(system.getRanking());
            systemExpect.setPitcherera(system.getPitcherera());
            systemExpect.setHitteravg(system.getHitteravg());
            systemExpect.setKeyplayer(system.getKeyplayer());
            systemExpect.setLeague(this.request.getLeague());
            systemExpect.setPitcherrelativematch(system.getPitcherrelativematch());
            systemExpect.setPitcherrelativelosescore(system.getPitcherrelativelosescore());
            systemExpect.setRecentgame(system.getRecentgame());
            systemExpect.setRelativematch(system.getRelativematch());


            homeExpect.setRanking(result.getHomerankingrate());
            homeExpect.setPitcherera(result.getHomepitchererarate());
            homeExpect.setHitteravg(result.getHomehitteravgrate());
            homeExpect.setKeyplayer(result.getHomekeyplayerrate());
            homeExpect.setLeague(this.request.getLeague());
            homeExpect.setPitcherrelativematch(result.getHomepitcherrelativematchrate());
            homeExpect.setPitcherrelativelosescore(result.getHomepitcherrelativelosescorerate());
            homeExpect.setRecentgame(result.getHomerecentgamerate());
            homeExpect.setRelativematch(result.getHomerelativematchrate());


            awayExpect.setRanking(result.getAwayrankingrate());
            awayExpect.setPitcherera(result.getAwaypitchererarate());
            awayExpect.setHitteravg(result.getAwayhitteravgrate());
            awayExpect.setKeyplayer(result.getAwaykeyplayerrate());
            awayExpect.setLeague(this.request.getLeague());
            awayExpect.setPitcherrelativematch(result.getAwaypitcherrelativematchrate());
            awayExpect.setPitcherrelativelosescore(result.getAwaypitcherrelativelosescorerate());
            awayExpect.setRecentgame(result.getAwayrecentgamerate());
            awayExpect.setRelativematch(result.getAwayrelativematchrate());

        } else if(object.getCategory().equals("sc")) {

            userExpect.setScore(this.request.getScore());
            userExpect.setRanking(this.request.getRanking());
            userExpect.setHomeadvantage(this.request.getHomeadvantage());
            userExpect.setKeyplayer(this.request.getKeyplayer());
            userExpect.setLeague(this.request.getLeague());
            userExpect.setLosescore(this.request.getLosescore());
            userExpect.setRecentgame(this.request.getRecentgame());
            userExpect.setRecentearnscore(this.request.getRecentearnscore());
            userExpect.setRecentlosescore(this.request.getRecentlosescore());
            userExpect.setRelativematch(this.request.getRelativematch());

            systemExpect.setScore(system.getScore());
            systemExpect.setRanking(system.getRanking());
            systemExpect.setHomeadvantage(system.getHomeadvantage());
            systemExpect.setKeyplayer(system.getKeyplayer());
            systemExpect.setLeague(this.request.getLeague());
            systemExpect.setLosescore(system.getLosescore());
            systemExpect.setRecentgame(system.getRecentgame());
            systemExpect.setRecentearnscore(system.getRecentearnscore());
            systemExpect.setRecentlosescore(system.getRecentlosescore());
            systemExpect.setRelativematch(system.getRelativematch());

            homeExpect.setScore(result.getHomescorerate());
            homeExpect.setRanking(result.getHomerankingrate());
            homeExpect.setAdvantage(result.getHomeadvantagerate());
            homeExpect.setKeyplayer(result.getHomekeyplayerrate());
            homeExpect.setLeague(this.request.getLeague());
            homeExpect.setLosescore(result.getHomelosescorerate());
            homeExpect.setRecentgame(result.getHomerecentgamerate());
            homeExpect.setRecentearnscore(result.getHomerecentearnscorerate());
            homeExpect.setRecentlosescore(result.getHomerecentlosescorerate());
            homeExpect.setRelativematch(result.getHomerelativematchrate());

            awayExpect.setScore(result.getAwayscorerate());
            awayExpect.setRanking(result.getAwayrankingrate());
            awayExpect.setAdvantage(result.getAwayadvantagerate());
            awayExpect.setKeyplayer(result.getAwaykeyplayerrate());
            awayExpect.setLeague(this.request.getLeague());
            awayExpect.setLosescore(result.getAwaylosescorerate());
            awayExpect.setRecentgame(result.getAwayrecentgamerate());
            awayExpect.setRecentearnscore(result.getAwayrecentearnscorerate());
            awayExpect.setRecentlosescore(result.getAwayrecentlosescorerate());
            awayExpect.setRelativematch(result.getAwayrelativematchrate());

        } else if(object.getCategory().equals("bk")) {

            userExpect.setRanking(this.request.getRanking());
            userExpect.setScore(this.request.getScore());
            userExpect.setAssist(this.request.getAssist());
            userExpect.setKeyplayer(this.request.getKeyplayer());
            userExpect.setThreepoints(this.request.getThreepoints());
            userExpect.setLeague(this.request.getLeague());
            userExpect.setShooting(this.request.getShooting());
            userExpect.setLosescore(this.request.getLosescore());
            userExpect.setRecentgame(this.request.getRecentgame());
            userExpect.setRecentearnscore(this.request.getRecentearnscore());
            userExpect.setRecentlosescore(this.request.getRecentlosescore());
            userExpect.setRelativematch(this.request.getRelativematch());

            systemExpect.setRanking(system.getRanking());
            systemExpect.setScore(system.getScore());
            systemExpect.setAssist(system.getAssist());
            systemExpect.setKeyplayer(system.getKeyplayer());
            systemExpect.setThreepoints(system.getThreepoints());
            systemExpect.setLeague(this.request.getLeague());
            systemExpect.setShooting(system.getShooting());
            systemExpect.setLosescore(system.getLosescore());
            systemExpect.setRecentgame(system.getRecentgame());
            systemExpect.setRecentearnscore(system.getRecentearnscore());
            systemExpect.setRecentlosescore(system.getRecentlosescore());
            systemExpect.setRelativematch(system.getRelativematch());

            homeExpect.setRanking(result.getHomerankingrate());
            homeExpect.setScore(result.getHomescorerate());
            homeExpect.setAssist(result.getHomeassistrate());
            homeExpect.setKeyplayer(result.getHomekeyplayerrate());
            homeExpect.setThreepoints(result.getHomethreepointsrate());
            homeExpect.setLeague(this.request.getLeague());
            homeExpect.setShooting(result.getHomeshootingrate());
            homeExpect.setLosescore(result.getHomelosescorerate());
            homeExpect.setRecentgame(result.getHomerecentgamerate());
            homeExpect.setRecentearnscore(result.getHomerecentearnscorerate());
            homeExpect.setRecentlosescore(result.getHomerecentlosescorerate());
            homeExpect.setRelativematch(result.getHomerelativematchrate());

            awayExpect.setRanking(result.getAwayrankingrate());
            awayExpect.setScore(result.getAwayscorerate());
            awayExpect.setAssist(result.getAwayassistrate());
            awayExpect.setKeyplayer(result.getAwaykeyplayerrate());
            awayExpect.setThreepoints(result.getAwaythreepointsrate());
            awayExpect.setLeague(this.request.getLeague());
            awayExpect.setShooting(result.getAwayshootingrate());
            awayExpect.setLosescore(result.getAwaylosescorerate());
            awayExpect.setRecentgame(result.getAwayrecentgamerate());
            awayExpect.setRecentearnscore(result.getAwayrecentearnscorerate());
            awayExpect.setRecentlosescore(result.getAwayrecentlosescorerate());
            awayExpect.setRelativematch(result.getAwayrelativematchrate());

        } else if(object.getCategory().equals("vb")) {

            userExpect.setRanking(this.request.getRanking());
            userExpect.setSet(this.request.getSet());
            userExpect.setLoseset(this.request.getLoseset());
            userExpect.setAttack(this.request.getAttack());
            userExpect.setReceive(this.request.getReceive());
            userExpect.setRecentgame(this.request.getRecentgame());
            userExpect.setRecentearnset(this.request.getRecentearnset());
            userExpect.setRecentloseset(this.request.getRecentloseset());
            userExpect.setRelativematch(this.request.getRelativematch());
            userExpect.setKeyplayer(this.request.getKeyplayer());
            userExpect.setLeague(this.request.getLeague());

            systemExpect.setRanking(system.getRanking());
            systemExpect.setSet(system.getSet());
            systemExpect.setLoseset(system.getLoseset());
            systemExpect.setAttack(system.getAttack());
            systemExpect.setReceive(system.getReceive());
            systemExpect.setRecentgame(system.getRecentgame());
            systemExpect.setRecentearnset(system.getRecentearnset());
            systemExpect.setRecentloseset(system.getRecentloseset());
            systemExpect.setRelativematch(system.getRelativematch());
            systemExpect.setKeyplayer(system.getKeyplayer());
            systemExpect.setLeague(this.request.getLeague());

            homeExpect.setRanking(result.getHomerankingrate());
            homeExpect.setSet(result.getHomesetrate());
            homeExpect.setLoseset(result.getHomelosesetrate());
            homeExpect.setAttack(result.getHomeattackrate());
            homeExpect.setReceive(result.getHomereceiverate());
            homeExpect.setKeyplayer(result.getHomekeyplayerrate());
            homeExpect.setRecentgame(result.getHomerecentgamerate());
            homeExpect.setRecentearnset(result.getHomerecentearnsetrate());
            homeExpect.setRecentloseset(result.getHomerecentlosesetrate());
            homeExpect.setRelativematch(result.getHomerelativematchrate());
            homeExpect.setLeague(this.request.getLeague());

            awayExpect.setRanking(result.getAwayrankingrate());
            awayExpect.setSet(result.getAwaysetrate());
            awayExpect.setLoseset(result.getAwaylosesetrate());
            awayExpect.setAttack(result.getAwayattackrate());
            awayExpect.setReceive(result.getAwayreceiverate());
            awayExpect.setKeyplayer(result.getAwaykeyplayerrate());
            awayExpect.setRecentgame(result.getAwayrecentgamerate());
            awayExpect.setRecentearnset(result.getAwayrecentearnsetrate());
            awayExpect.setRecentloseset(result.getAwayrecentlosesetrate());
            awayExpect.setRelativematch(result.getAwayrelativematchrate());
            awayExpect.setLeague(this.request.getLeague());
        }

        // The request is sent together with a listener. onResponse does its UI work through
        // runOnUiThread, so it is written to cope with running off the main thread.
        ISaving IRequest = new ISaving(this);
        IRequest.send(new INTERFACE.HttpListener()
        {
            @Override
            public void onProgress(int httpSequence, int status, int receivedSize)
            {

            }

            @Override
            public void onResponse(final int httpSequence, final TYPEDEF.E_HTTP_ERROR errorCode, final HttpResponse httpResponse)
            {
                // A response that is not HTTP OK skips parsing and shows nothing; the user sees
                // only the loading indicator disappear.
                if(httpResponse.HTTP_OK())
                {
                    String json = httpResponse.getContents();
                    try
                    {
                        // Parse errors, and a NullPointerException from a missing status, are
                        // caught here and printed, so a bad body leaves the screen open with no
                        // message.
                        JSCommonResponse res = Gson_.json2Object(json, JSCommonResponse.class);

                        // Only the exact string "ok" leads to the popup; any other status is
                        // silently ignored.
                        if(res.getStatus().equals("ok"))
                        {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Popup popup = new Popup(GameChocResultActivity.this);
                                    // Shows the message with an empty title and the done label on
                                    // the confirm button; the cancel label is null.
                                    popup.show("",
                                            getString(R.string.popup_expect_ok),
                                            getString(R.string.text_done),
                                            null,
                                            new Popup.IDialogClickListener()
                                            {
                                                @Override
                                                public void onOk()
                                                {
                                                    // 저장후 종료
                                                    // 분석화면 갱신 노티 브로드캐스트

                                                    sendBroadcastReceiver(GameChocResultActivity.this, "notice_refresh_analysis", "");
                                                    // setResult has to come before finish so the calling
                                                    // activity receives RESULT_OK.
                                                    setResult(RESULT_OK);
                                                    finish();

                                                }

                                                @Override
                                                public void onCancel()
                                                {

                                                }

                                                @Override
                                                public void onClose()
                                                {

                                                }
                                            });

                                    // Sent as soon as the popup is shown, before the user taps it,
                                    // so "notice_close_choc" always goes out before the refresh
                                    // broadcast sent from onOk.
                                    sendBroadcastReceiver(GameChocResultActivity.this, "notice_close_choc", "");
                                }
                            });
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                hideLoading();
            }

        }, request);

    }


    /**
     * Adds one row comparing the user's value on the left with the system's on the right. Both
     * values are treated as percentages from 0 to 100 and drawn as bars whose widths can only be
     * set after layout. A float is shown as text like "50.0" for 50.
     */
    private void addCompareSystemLayout(String name, final float userValue, final float systemValue)
    {
        // Inflates with the container as parent but without attaching, so the row keeps the layout
        // params from its XML root; it is attached by the addView below.
        final InflateChartUserSystemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_chart_user_system, llCompareContainer, false);

        binding.tvLeft.setText(name);
        binding.tvRight.setText(name);

        binding.tvLeftValue.setText(userValue + "");
        binding.tvRightValue.setText(systemValue + "");

        llCompareContainer.addView(binding.getRoot());

        // The comparison is exact on floats, so only a row where the user differs from the system,
        // such as 40.0 against 50.0, gets its left label, sub value and bar coloured red.
        if(userValue != systemValue)
        {
            binding.tvLeft.setTextColor(getResources().getColor(R.color.colorRed));
            binding.tvLeftSubValue.setTextColor(getResources().getColor(R.color.colorRed));
            binding.ivLeft.setBackgroundColor(getResources().getColor(R.color.colorRed));
        }

        // Waits for layout because flLeft has no width before it is measured. The listener removes
        // itself first, so the relayout caused by resizeView does not trigger it again.
        binding.flLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                binding.flLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int parentWidth = binding.flLeft.getWidth();
                // The bar width is that percentage of the frame width. For example, a 300 px frame
                // and a value of 25 give 75.0, which becomes 75 px.
                double width = (double) parentWidth * userValue / 100.0;
                int reWidth = (int) width;

                // A bar that is non-zero but narrower than 30 dp cannot fit its label, so the
                // value moves to the sub label and the main label is hidden but keeps its space.
                // At a density of 2, 30 dp is 60 px, and a 45 px bar moves its label.
                int compareValue = DisplayUtil.DPToPixel(GameChocResultActivity.this, 30);

                if(width != 0 && width < compareValue)
                {
                    //User
                    binding.tvLeftSubValue.setText(binding.tvLeftValue.getText().toString());
                    binding.tvLeftValue.setVisibility(View.INVISIBLE);
                }

                // The left bar is pinned to the right of its frame, so the user bar grows toward
                // the middle.
                resizeView(binding.flLeft, binding.ivLeft, binding.tvLeftSubValue, reWidth, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            }
        });

        // The system side repeats the same width and label steps on the right frame. Its gravity
        // is only CENTER_VERTICAL, so the bar starts from the frame's left edge.
        binding.ivRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                binding.flRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int parentWidth = binding.flRight.getWidth();
                double width = (double) parentWidth * systemValue / 100.0;
                int reWidth = (int) width;

                int compareValue = DisplayUtil.DPToPixel(GameChocResultActivity.this, 30);

                if(width != 0 && width < compareValue)
                {
                    //System
                    binding.tvRightSubValue.setText(binding.tvRightValue.getText().toString());
                    binding.tvRightValue.setVisibility(View.INVISIBLE);
                }

                resizeView(binding.flRight, binding.ivRight, binding.tvRightSubValue, reWidth, Gravity.CENTER_VERTICAL);
            }
        });
    }

    /**
     * Replaces the frame's layout params with a fixed 14 dp height, the given width and gravity.
     * FrameLayout.LayoutParams are used, so the view is expected to sit inside a FrameLayout.
     */
    private void resizeView(View view, View viewLeft, TextView tvValue, int width, int gravity)
    {
        int compareValue = DisplayUtil.DPToPixel(this, 30);

        // A zero width hides the inner bar and gives the frame a 30 dp width instead, leaving room
        // for the label while no bar is drawn.
        if(width == 0)
        {
            viewLeft.setVisibility(View.GONE);
            width = compareValue;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.width = width;
        params.height = DisplayUtil.DPToPixel(this, 14);
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    // Home Away(홈 vs 어웨이 데이터 표시를 위한 UI)
    private void addHoemAwayLayout(String name, float homeValue, float awayValue)
    {
        // Inflating with a null parent drops the layout params of the row's root, so the row is
        // added with the container's default params.
        View homeaway = getLayoutInflater().inflate(R.layout.include_homeaway_chart, null);

        TextView tvBlue = homeaway.findViewById(R.id.tvBlue);
        TextView tvRed = homeaway.findViewById(R.id.tvRed);
        TextView tvTitle = homeaway.findViewById(R.id.tvTitle);
        ImageView ivBlue = homeaway.findViewById(R.id.ivBlue);
        ImageView ivRed = homeaway.findViewById(R.id.ivRed);
        tvTitle.setText(name);
        tvBlue.setText(homeValue + "");
        tvRed.setText(awayValue + "");

        // Each bar animates from zero to its value as a fraction of its own width. For example, 70
        // gives 0.7. The numbers shown are the same floats, such as "70.0".
        scaleView(ivBlue, 0, homeValue * 0.01f);
        scaleView(ivRed, 0, awayValue * 0.01f);

        llHomeAwayContainer.addView(homeaway);
    }

    /**
     * Baseball shows eight factors: tvText1 to tvText8 get the user's values, and tvText10 to
     * tvText12 are hidden. It then appends eight comparison rows and eight home-versus-away rows
     * in the same factor order.
     */
    private void setBaseballValue() {

        // Each value is parsed and concatenated, so "5" is shown as "5.0" in the highlighted font
        // colour. A null or non-numeric value throws and stops onCreate.
        tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
        tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_pitcherera) + " <font color='#1396e2'>" + Float.parseFloat(request.getPitcherera()) + "</font>"));
        tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_hitteravg) + " <font color='#1396e2'>" + Float.parseFloat(request.getHitteravg()) + "</font>"));
        tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_pitcherrelativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getPitcherrelativematch()) + "</font>"));
        tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_pitcherrelativelosescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getPitcherrelativelosescore()) + "</font>"));
        tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame()) + "</font>"));
        tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
        tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));

        tvText10.setVisibility(View.GONE);
        tvText11.setVisibility(View.GONE);
        tvText12.setVisibility(View.GONE);

        // 유저 - 시스템 선택 비교
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(request.getRanking()), Float.parseFloat(system.getRanking()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_pitcherera), Float.parseFloat(request.getPitcherera()), Float.parseFloat(system.getPitcherera()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_hitteravg), Float.parseFloat(request.getHitteravg()), Float.parseFloat(system.getHitteravg()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_pitcherrelativematch), Float.parseFloat(request.getPitcherrelativematch()), Float.parseFloat(system.getPitcherrelativematch()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_pitcherrelativelosescore), Float.parseFloat(request.getPitcherrelativelosescore()), Float.parseFloat(system.getPitcherrelativelosescore()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(request.getRecentgame()), Float.parseFloat(system.getRecentgame()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(request.getRelativematch()), Float.parseFloat(system.getRelativematch()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(request.getKeyplayer()), Float.parseFloat(system.getKeyplayer()));

        // 홈 vs 어웨이 결과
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
     * Soccer fills tvText1 to tvText9 with nine factors and hides tvText10 to tvText12. The
     * comparison and home-versus-away rows follow the same nine-factor order, which starts with
     * score and ends with key player.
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

        tvText10.setVisibility(View.GONE);
        tvText11.setVisibility(View.GONE);
        tvText12.setVisibility(View.GONE);

        // 유저 - 시스템 선택 비교
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_score), Float.parseFloat(request.getScore()), Float.parseFloat(system.getScore()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(request.getRanking()), Float.parseFloat(system.getRanking()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_homeadvantage), Float.parseFloat(request.getHomeadvantage()), Float.parseFloat(system.getHomeadvantage()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(request.getRecentgame()), Float.parseFloat(system.getRecentgame()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentearnscore), Float.parseFloat(request.getRecentearnscore()), Float.parseFloat(system.getRecentearnscore()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_recentlosescore), Float.parseFloat(request.getRecentlosescore()), Float.parseFloat(system.getRecentlosescore()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_losescore), Float.parseFloat(request.getLosescore()), Float.parseFloat(system.getLosescore()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(request.getRelativematch()), Float.parseFloat(system.getRelativematch()));
        addCompareSystemLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(request.getKeyplayer()), Float.parseFloat(system.getKeyplayer()));

        // 홈 vs 어웨이 결과
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_score), Float.parseFloat(result.getHomescorerate()), Float.parseFloat(result.getAwayscorerate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_ranking), Float.parseFloat(result.getHomerankingrate()), Float.parseFloat(result.getAwayrankingrate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_homeadvantage), Float.parseFloat(result.getHomeadvantagerate()), Float.parseFloat(result.getAwayadvantagerate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentgame), Float.parseFloat(result.getHomerecentgamerate()), Float.parseFloat(result.getAwayrecentgamerate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentearnscore), Float.parseFloat(result.getHomerecentearnscorerate()), Float.parseFloat(result.getAwayrecentearnscorerate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_recentlosescore), Float.parseFloat(result.getHomerecentlosescorerate()), Float.parseFloat(result.getAwayrecentlosescorerate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_losescore), Float.parseFloat(result.getHomelosescorerate()), Float.parseFloat(result.getAwaylosescorerate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_relativematch), Float.parseFloat(result.getHomerelativematchrate()), Float.parseFloat(result.getAwayrelativematchrate()));
        addHoemAwayLayout(getString(R.string.main_game_detail_summary_keyplayer), Float.parseFloat(result.getHomekeyplayerrate()), Float.parseFloat(result.getAwaykeyplayerrate()));


    }

    /**
     * Basketball fills tvText1 to tvText11 with eleven factors and hides none. It then appends
     * eleven comparison rows and eleven home-versus-away rows in that order.
     */
    private void setBasketballValue() {
        tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_score) + " <font color='#1396e2'>" + Float.parseFloat(request.getScore()) + "</font>"));
        tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
        tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_threepoints) + " <font color='#1396e2'>" + Float.parseFloat(request.getThreepoints()) + "</font>"));
        tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_shooting) + " <font color='#1396e2'>" + Float.parseFloat(request.getShooting()) + "</font>"));
        tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_assist) + " <font color='#1396e2'>" + Float.parseFloat(request.getAssist()) + "</font>"));
        tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame()) + "</font>"));
        tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentearnscore) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentearnscore()) + "</font>"));
        tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentlosescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentlosescore()) + "</font>"));
        tvText9.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_losescore) + " <font color='#1396e2'>" + Float.parseFloat(request.getLosescore()) + "</font>"));
        tvText10.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
        tvText11.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));

        // 유저 - 시스템 선택 비교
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


        // 홈 vs 어웨이 결과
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
     * Volleyball fills tvText1 to tvText10 with ten factors and hides none. It then appends ten
     * comparison rows and ten home-versus-away rows, with set-based factors in place of score
     * ones.
     */
    private void setVollyballValue() {

        tvText1.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_ranking) + " <font color='#1396e2'>" + Float.parseFloat(request.getRanking()) + "</font>"));
        tvText2.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_set) + " <font color='#1396e2'>" + Float.parseFloat(request.getSet()) + "</font>"));
        tvText3.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_loseset) + " <font color='#1396e2'>" + Float.parseFloat(request.getLoseset()) + "</font>"));
        tvText4.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_attack) + " <font color='#1396e2'>" + Float.parseFloat(request.getAttack()) + "</font>"));
        tvText5.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_receive) + " <font color='#1396e2'>" + Float.parseFloat(request.getReceive()) + "</font>"));
        tvText6.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentgame) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentgame()) + "</font>"));
        tvText7.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentearnset) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentearnset()) + "</font>"));
        tvText8.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_recentloseset) + " <font color='#1396e2'>" + Float.parseFloat(request.getRecentloseset()) + "</font>"));
        tvText9.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_relativematch) + " <font color='#1396e2'>" + Float.parseFloat(request.getRelativematch()) + "</font>"));
        tvText10.setText(Html.fromHtml(getString(R.string.main_game_detail_summary_keyplayer) + " <font color='#1396e2'>" + Float.parseFloat(request.getKeyplayer()) + "</font>"));

        // 유저 - 시스템 선택 비교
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


        // 홈 vs 어웨이 결과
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
     * Animates only the horizontal scale, pivoting on the left edge and the bottom, over 500 ms.
     * Keeping the end state with fillAfter changes only how the view is drawn, not its laid-out
     * width.
     */
    public void scaleView(View v, float startScale, float endScale)
    {
        ScaleAnimation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                1f, 1f, // Start and end values for the Y axis scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
                ScaleAnimation.RELATIVE_TO_SELF, 1f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(500);
        v.startAnimation(anim);
    }

    /**
     * Loads a team logo and fades it in on completion only when the game's display flag is still
     * false, then sets that flag. Because both logos share one game object, only the first logo to
     * finish fades in. If the flag is already true when the game arrives, neither logo fades.
     */
    private void loadImage(final JSGame object, String uri, final ImageView iv)
    {
        imageLoader.displayImage(uri, iv, loaderOptions, new ImageLoadingListener()
        {
            @Override
            public void onLoadingStarted(String s, View view)
            {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason)
            {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap)
            {
                if(!object.isDisplay())
                {
                    object.setDisplay(true);
                    YoYo.AnimationComposer animator = YoYo.with(Techniques.FadeIn);
                    // Keeps the returned handle in rope; the fade itself lasts 1000 ms on the logo
                    // view.
                    GameChocResultActivity.this.rope = animator.duration(1000L).playOn(iv);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view)
            {

            }
        });
    }

    /**
     * overridePendingTransition is called right after the superclass handles back, so the fade
     * animations replace the default exit transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
