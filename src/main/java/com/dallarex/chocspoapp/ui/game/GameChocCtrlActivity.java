/*
 * Shows one game's matchup with a slider for each prediction factor, lets the user adjust them,
 * and submits them to get a predicted result. onCreate reads the game, the request object and the
 * initial values from the intent, fills the header (league, start time, team names and logos),
 * then asks the server for the game's initial values. When those arrive, addExpectValues copies
 * them into the shared request and builds one slider row per factor for the game's category. Each
 * slider writes back into that same request through updateSeekbarValue when the user lets go. The
 * confirm button, once the user is logged in, sends the request and opens the result screen; a
 * RESULT_OK from that screen closes this one too.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.databinding.ActivityGameChocCtrlBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IExpect;
import com.dallarex.chocspoapp.http.IGameInitialValue;
import com.dallarex.chocspoapp.http.json.JSExpectCommonRequest;
import com.dallarex.chocspoapp.http.json.JSExpectCommonResponse;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSGameInitialValueResponse;
import com.dallarex.chocspoapp.http.json.JSMatchInfoResponse;
import com.dallarex.chocspoapp.ui.common.LoginActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexMessage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The category codes "bs", "sc", "bk" and "vb" choose the branch in each per-sport chain below;
 * any other code gets no league icon, no slider rows and no thumb image.
 */
public class GameChocCtrlActivity extends Activity_ {
    private final static String tag = "GameChocCtrlActivity";
    // request code for the result screen
    private final static int CHOC_SUCCESS = 100018;
    /**
     * Data-bound views of activity_game_choc_ctrl; set first in onCreate, before any view is
     * touched.
     */
    private ActivityGameChocCtrlBinding binding = null;

    private JSMatchInfoResponse summary = null;
    /**
     * Prediction values sent to the server. It comes from the intent and is seeded from the
     * initial values. Slider releases then update it, and team and league names are added just
     * before sending. It is handed on to the result screen.
     */
    private JSExpectCommonRequest request = null;
    /**
     * Starts as the intent's copy and is replaced by the server's answer in
     * requestGameInitialValue; passed to the result screen as is.
     */
    private JSGameInitialValueResponse system = null;
    /**
     * The game shown here; every per-sport branch reads its category, and its display flag gates
     * the logo fade-in.
     */
    private JSGame object = null;

    /**
     * Built once in onCreate and shared by both logo loads.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handle of the most recently started logo fade-in.
     */
    private YoYo.YoYoString rope = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any binding access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_choc_ctrl);

        FBLog.w(this, R.string.fblog_open_activity_choc_ctrl);

        // Logos are scaled to the view's exact size and fall back to default_picture when the URL
        // is empty or loading fails. They are cached in memory and on disk, and RGB_565 drops
        // alpha to store two bytes per pixel. Each view is cleared before its load starts.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .resetViewBeforeLoading(true).build();

        Intent intent = getIntent();
        // The game extra must be present: it is dereferenced right below, so a missing one ends
        // onCreate with a NullPointerException.
        object = (JSGame) intent.getSerializableExtra("object");
        request = (JSExpectCommonRequest) intent.getSerializableExtra("request");
        system = (JSGameInitialValueResponse) intent.getSerializableExtra("system");
        summary = (JSMatchInfoResponse) intent.getSerializableExtra("summary");

        // back button
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Soccer converts the league code through its own lookup. The other sports start from the
        // raw code and replace it only for baseball, basketball and volleyball, so an unknown
        // category shows the raw code with no league icon.
        String league;
        if (object.getCategory().equals("sc")) {
            binding.ivLeague.setBackgroundResource(R.drawable.league_soccer);
            league = DallarexComm.leagueCodeToDisplayName(this, object.getLeague());
        } else {
            league = object.getLeague();
            if (object.getCategory().equals("bs")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_baseball);
                league = DallarexComm.baseballCodeToDisplayName(this, object.getLeague());
            } else if (object.getCategory().equals("bk")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_basketball);
                league = DallarexComm.basketballCodeToDisplayName(this, object.getLeague());
            } else if (object.getCategory().equals("vb")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_volleyball);
                league = DallarexComm.vollyballCodeToDisplayName(this, object.getLeague());
            }
        }
        binding.tvLeague.setText(league);

        // display time
        {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
            // The size is given to setTextSize in dp.
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            binding.tvStatus.setTextColor(0xFF1396E2);

            // Cuts from index 8 to two characters before the end, then keeps the first four
            // characters as HH:MM. For a 14-character value whose characters 8 to 11 are 1930,
            // substring(8, 12) gives 1930 and the label reads 19:30. Values shorter than 14
            // characters throw here.
            String displayTime = object.getMatchdate().substring(8, object.getMatchdate().length()
                    - 2);
            displayTime = displayTime.substring(0, 2) + ":" + displayTime.substring(2,4);
            binding.tvStatus.setText(displayTime);
        }

        // display team name
        binding.tvTeamName1.setText(object.getHometeam());
        binding.tvTeamName2.setText(object.getAwayteam());

        // display team image
        loadImage(object, DallarexImage.getTeamImage(this,
                object.getCategory(), object.getHometeam()), binding.ivTeamLogo1);
        // Image URLs come from the category and team name; both loads pass the same game object,
        // which matters for the fade-in in loadImage.
        loadImage(object, DallarexImage.getTeamImage(this,
                object.getCategory(), object.getAwayteam()), binding.ivTeamLogo2);

        // dallarex ok
        binding.btChoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FBLog.w(GameChocCtrlActivity.this, R.string.fblog_touch_activity_choc_ok);
                // Without a login nothing is sent. The popup's OK opens LoginActivity and the user
                // must tap again after returning, while close and cancel just dismiss.
                if (!Storage.getInstance().isLogin()) {
                    Popup dlg = new Popup(GameChocCtrlActivity.this);
                    dlg.show("", getString(R.string.popup_message_need_login),
                            getString(R.string.login_btn), getString(R.string.text_cancel),
                    new Popup.IDialogClickListener() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onOk() {
                            Intent intent = new Intent(GameChocCtrlActivity.this,
                                    LoginActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else
                    requestExpect();
            }
        });

        // Fetches the initial values asynchronously. Slider rows are built only if that call
        // succeeds; until then, or if it fails, the confirm button sends whatever the intent's
        // request already holds.
        requestGameInitialValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void doWorker() {
    }

    @Override
    protected void onPostWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    /**
     * Loads url into ivLogo with the shared options. The fade-in runs only while data's display
     * flag is false, and it sets that flag. Because one game object is passed for both logos, only
     * the logo that completes first fades in; the other just appears. Failures show the
     * placeholder from loaderOptions.
     */
    private void loadImage(final JSGame data, String url, final ImageView ivLogo) {
        // 이미지 로드
        imageLoader.displayImage(url, ivLogo, loaderOptions,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        if (!data.isDisplay()) {
                            data.setDisplay(true);
                            YoYo.AnimationComposer with;
                            with = YoYo.with(Techniques.FadeIn);
                            rope = with.duration(1000).playOn(ivLogo);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }

                });
    }

    /**
     * Rebuilds the slider list from the server's initial values and seeds request with them. Views
     * are cleared first, so a repeated call does not stack duplicate rows. Ranking, key player and
     * head coach are copied for any category; each sport branch then adds its rows and copies its
     * own fields.
     */
    private void addExpectValues(JSGameInitialValueResponse data) {
        binding.llCtrlContainer.removeAllViews();

        // Head coach is copied but gets a slider in no branch, so it is sent exactly as received.
        request.setRanking(data.getRanking());
        request.setKeyplayer(data.getKeyplayer());
        request.setHeadcoach(data.getHeadcoach());

        if (object.getCategory().equals("bs")) {
            // Each value is parsed as a float and truncated toward zero for display, so "72.6"
            // shows as 72 and "-0.4" as 0. A non-numeric or null string throws here and stops the
            // remaining rows from being built.
            addExpectValue(getString(R.string.main_game_detail_summary_ranking), Integer.toString((int) Float.parseFloat(data.getRanking())));
            addExpectValue(getString(R.string.main_game_detail_summary_pitcherera), Integer.toString((int)Float.parseFloat(data.getPitcherera())));
            addExpectValue(getString(R.string.main_game_detail_summary_hitteravg), Integer.toString((int)Float.parseFloat(data.getHitteravg())));
            addExpectValue(getString(R.string.main_game_detail_summary_pitcherrelativematch), Integer.toString((int)Float.parseFloat(data.getPitcherrelativematch())));
            addExpectValue(getString(R.string.main_game_detail_summary_pitcherrelativelosescore), Integer.toString((int)Float.parseFloat(data.getPitcherrelativelosescore())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentgame), Integer.toString((int)Float.parseFloat(data.getRecentgame())));
            addExpectValue(getString(R.string.main_game_detail_summary_relativematch), Integer.toString((int)Float.parseFloat(data.getRelativematch())));
            addExpectValue(getString(R.string.main_game_detail_summary_keyplayer), Integer.toString((int)Float.parseFloat(data.getKeyplayer())));

            // These copies keep the server's unrounded strings, so a factor whose slider is never
            // released is sent as, say, "72.6" even though it shows 72. Sweep and preferred team
            // are copied without a slider, so they go out as received.
            request.setPitcherera(data.getPitcherera());
            request.setHitteravg(data.getHitteravg());
            request.setSweep(data.getSweep());
            request.setPreferteam(data.getPreferteam());
            request.setPitcherrelativematch(data.getPitcherrelativematch());
            request.setPitcherrelativelosescore(data.getPitcherrelativelosescore());
            request.setRecentgame(data.getRecentgame());
            request.setRelativematch(data.getRelativematch());
        } else if (object.getCategory().equals("sc")) {
            addExpectValue(getString(R.string.main_game_detail_summary_score), Integer.toString((int)Float.parseFloat(data.getScore())));
            addExpectValue(getString(R.string.main_game_detail_summary_ranking), Integer.toString((int)Float.parseFloat(data.getRanking())));
            addExpectValue(getString(R.string.main_game_detail_summary_homeadvantage), Integer.toString((int)Float.parseFloat(data.getHomeadvantage())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentgame), Integer.toString((int)Float.parseFloat(data.getRecentgame())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentearnscore), Integer.toString((int)Float.parseFloat(data.getRecentearnscore())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentlosescore), Integer.toString((int)Float.parseFloat(data.getRecentlosescore())));
            addExpectValue(getString(R.string.main_game_detail_summary_losescore), Integer.toString((int)Float.parseFloat(data.getLosescore())));
            addExpectValue(getString(R.string.main_game_detail_summary_relativematch), Integer.toString((int)Float.parseFloat(data.getRelativematch())));
            addExpectValue(getString(R.string.main_game_detail_summary_keyplayer), Integer.toString((int)Float.parseFloat(data.getKeyplayer())));

            // Possession and shoot efficiency are copied without a slider row, so only their
            // server values are sent.
            request.setScore(data.getScore());
            request.setHomeadvantage(data.getHomeadvantage());
            request.setPossession(data.getPossession());
            request.setShootefficiency(data.getShootefficiency());
            request.setRecentgame(data.getRecentgame());
            request.setRecentearnscore(data.getRecentearnscore());
            request.setRecentlosescore(data.getRecentlosescore());
            request.setLosescore(data.getLosescore());
            request.setRelativematch(data.getRelativematch());
        } else if (object.getCategory().equals("bk")) {
            addExpectValue(getString(R.string.main_game_detail_summary_score), Integer.toString((int)Float.parseFloat(data.getScore())));
            addExpectValue(getString(R.string.main_game_detail_summary_ranking), Integer.toString((int)Float.parseFloat(data.getRanking())));
            addExpectValue(getString(R.string.main_game_detail_summary_threepoints), Integer.toString((int)Float.parseFloat(data.getThreepoints())));
            addExpectValue(getString(R.string.main_game_detail_summary_shooting), Integer.toString((int)Float.parseFloat(data.getShooting())));
            addExpectValue(getString(R.string.main_game_detail_summary_assist), Integer.toString((int)Float.parseFloat(data.getAssist())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentgame), Integer.toString((int)Float.parseFloat(data.getRecentgame())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentearnscore), Integer.toString((int)Float.parseFloat(data.getRecentearnscore())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentlosescore), Integer.toString((int)Float.parseFloat(data.getRecentlosescore())));
            addExpectValue(getString(R.string.main_game_detail_summary_losescore), Integer.toString((int)Float.parseFloat(data.getLosescore())));
            addExpectValue(getString(R.string.main_game_detail_summary_relativematch), Integer.toString((int)Float.parseFloat(data.getRelativematch())));
            addExpectValue(getString(R.string.main_game_detail_summary_keyplayer), Integer.toString((int)Float.parseFloat(data.getKeyplayer())));

            // Basketball seeds the same fields it shows; ranking and key player were already
            // copied before the branch.
            request.setScore(data.getScore());
            request.setThreepoints(data.getThreepoints());
            request.setShooting(data.getShooting());
            request.setAssist(data.getAssist());
            request.setRecentgame(data.getRecentgame());
            request.setRecentearnscore(data.getRecentearnscore());
            request.setRecentlosescore(data.getRecentlosescore());
            request.setLosescore(data.getLosescore());
            request.setRelativematch(data.getRelativematch());
        } else if (object.getCategory().equals("vb")) {
            addExpectValue(getString(R.string.main_game_detail_summary_ranking), Integer.toString((int)Float.parseFloat(data.getRanking())));
            addExpectValue(getString(R.string.main_game_detail_summary_set), Integer.toString((int)Float.parseFloat(data.getSet())));
            addExpectValue(getString(R.string.main_game_detail_summary_loseset), Integer.toString((int)Float.parseFloat(data.getLoseset())));
            addExpectValue(getString(R.string.main_game_detail_summary_attack), Integer.toString((int)Float.parseFloat(data.getAttack())));
            addExpectValue(getString(R.string.main_game_detail_summary_receive), Integer.toString((int)Float.parseFloat(data.getReceive())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentgame), Integer.toString((int)Float.parseFloat(data.getRecentgame())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentearnset), Integer.toString((int)Float.parseFloat(data.getRecentearnset())));
            addExpectValue(getString(R.string.main_game_detail_summary_recentloseset), Integer.toString((int)Float.parseFloat(data.getRecentloseset())));
            addExpectValue(getString(R.string.main_game_detail_summary_relativematch), Integer.toString((int)Float.parseFloat(data.getRelativematch())));
            addExpectValue(getString(R.string.main_game_detail_summary_keyplayer), Integer.toString((int)Float.parseFloat(data.getKeyplayer())));

            // Volleyball also seeds the fields it shows, with ranking and key player copied before
            // the branch.
            request.setAttack(data.getAttack());
            request.setSet(data.getSet());
            request.setLoseset(data.getLoseset());
            request.setReceive(data.getReceive());
            request.setRecentgame(data.getRecentgame());
            request.setRecentearnset(data.getRecentearnset());
            request.setRecentloseset(data.getRecentloseset());
            request.setRelativematch(data.getRelativematch());
        }
    }

    /**
     * Maps a slider's label back to the request field it controls by comparing key with each label
     * string resource in turn. The first match wins, and an unmatched key changes nothing beyond
     * the logged touch. The value is stored with Float.toString, so progress 72 becomes "72.0".
     */
    private void updateSeekbarValue(String key, float value) {
        FBLog.w(this, R.string.fblog_touch_activity_choc_value, key);

        if (key.equals(getString(R.string.main_game_detail_summary_ranking))) {
            request.setRanking(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_pitcherera))) {
            request.setPitcherera(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_hitteravg))) {
            request.setHitteravg(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_sweep))) {
            request.setSweep(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_preferteam))) {
            request.setPreferteam(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_threepoints))) {
            request.setThreepoints(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_assist))) {
            request.setAssist(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_blocking))) {
            request.setBlocking(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_rebound))) {
            request.setRebound(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_attack))) {
            request.setAttack(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_serve))) {
            request.setServe(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_receive))) {
            request.setReceive(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_error))) {
            request.setError(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_score))) {
            request.setScore(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_homeadvantage))) {
            request.setHomeadvantage(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_possession))) {
            request.setPossession(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_shootefficiency))) {
            request.setShootefficiency(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_keyplayer))) {
            request.setKeyplayer(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_headcoach))) {
            request.setHeadcoach(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_shooting))) {
            request.setShooting(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_recentgame))) {
            request.setRecentgame(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_recentearnscore))) {
            request.setRecentearnscore(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_recentlosescore))) {
            request.setRecentlosescore(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_losescore))) {
            request.setLosescore(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_relativematch))) {
            request.setRelativematch(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_pitcherrelativematch))) {
            request.setPitcherrelativematch(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_pitcherrelativelosescore))) {
            request.setPitcherrelativelosescore(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_set))) {
            request.setSet(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_loseset))) {
            request.setLoseset(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_recentearnset))) {
            request.setRecentearnset(Float.toString(value));
        } else if (key.equals(getString(R.string.main_game_detail_summary_recentloseset))) {
            request.setRecentloseset(Float.toString(value));
        }
    }

    /**
     * Inflates one row for key: a title, the default-value text, a live value label and a seekbar
     * starting at value. value must parse as a number; callers pass an already truncated integer
     * string, so parsing it again gives the same number. Rows are appended to llCtrlContainer in
     * call order, so they appear in the order addExpectValues lists them.
     */
    private void addExpectValue(final String key, String value) {
        // With a null parent, the layout_ attributes on the row's root are dropped, and the
        // container's defaults apply when the row is added.
        View view = getLayoutInflater().inflate(R.layout.include_game_expect_item, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDefault = (TextView) view.findViewById(R.id.tvDefault);
        final TextView tvValue = (TextView) view.findViewById(R.id.tvValue);

        tvTitle.setText(key);
        // For value 72 the text is a space, the default label, a space, and 72.
        tvDefault.setText(" " + getString(R.string.main_game_detail_summary_default) + " "
                + value);
        tvValue.setText(Integer.toString((int) Float.parseFloat(value)));

        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbar);

        // The thumb icon follows the category; an unknown category keeps the seekbar's own thumb.
        if (object.getCategory().equals("bs")) {
            setSeekberThumb(seekBar, R.drawable.ic_baseball);
        } else if (object.getCategory().equals("sc")) {
            setSeekberThumb(seekBar, R.drawable.ic_soccer);
        } else if (object.getCategory().equals("vb")) {
            setSeekberThumb(seekBar, R.drawable.ic_volleyball);
        } else if (object.getCategory().equals("bk")) {
            setSeekberThumb(seekBar, R.drawable.ic_basketball);
        }

        // setProgress clamps to the seekbar's range, so a value beyond its max sits at the end,
        // while the default text still shows the raw number.
        seekBar.setProgress((int) Float.parseFloat(value));
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    // The request is updated only when the touch ends, not on every change.
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // fromUser is ignored, so any later programmatic progress change also
                        // updates the label.
                        tvValue.setText(Integer.toString(progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Stores the final progress under this row's label.
                        updateSeekbarValue(key, seekBar.getProgress());
                    }
                });

        binding.llCtrlContainer.addView(view);
    }

    /**
     * Replaces the seekbar's thumb with resource id, scaled to a square as tall as the seekbar.
     * The size is unknown before layout, so the work waits for a pre-draw pass with a positive
     * height and then unregisters itself so it runs once. The resource must be a BitmapDrawable,
     * or the cast throws.
     */
    public void setSeekberThumb(SeekBar v, int id) {
        final SeekBar seekBar = v;
        final int resId = id;

        seekBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Before layout the height is 0, so those passes just allow drawing and keep the
                // listener registered.
                if (seekBar.getHeight() > 0) {
                    Drawable mThumb = getResources().getDrawable(resId);
                    int height = seekBar.getMeasuredHeight();

                    //drawable 크기 변화
                    Bitmap b = ((BitmapDrawable) mThumb).getBitmap();
                    // For a seekbar measured 48 pixels tall, the icon becomes a 48 by 48 bitmap
                    // whatever its source size.
                    Bitmap bitmapResized = Bitmap.createScaledBitmap(b, height, height, true);
                    mThumb = new BitmapDrawable(getResources(), bitmapResized);
                    // Bounds match the scaled bitmap so the thumb draws at its new size.
                    mThumb.setBounds(0, 0, mThumb.getIntrinsicWidth(), mThumb.getIntrinsicHeight());

                    seekBar.setThumb(mThumb);
                    seekBar.getViewTreeObserver().removeOnPreDrawListener(this);
                }

                // Returning true lets every draw pass proceed, whether or not the thumb was
                // replaced.
                return true;
            }
        });
    }

    /**
     * Sends the current request for this game and opens the result screen with the answer. Team
     * names and league code are set right before sending, so they match the game shown. The
     * loading indicator is hidden at the end of each response path.
     */
    private void requestExpect() {
        showLoading();

        request.setHometeam(object.getHometeam());
        request.setAwayteam(object.getAwayteam());
        request.setLeague(object.getLeague());

        // With no stored user id the request goes out with an empty string.
        String userId = DallarexDBManager.get("user_id", "");

        IExpect req = new IExpect(this);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR reason, HttpResponse response) {
                // Only a 200 response is read; any other code is reported through DallarexMessage.
                if (response.HTTP_OK()) { // http 응답 코드가 200이면서
                    String body = response.getContents();
                    // A body of exactly "E" or "Error" gets a toast instead of the result screen;
                    // a null body falls through to parsing.
                    if (body != null && (body.equals("E") || body.equals("Error")))
                        Toast_.show(R.string.popup_server_error);
                    else {
                        try {
                            // This local shadows the object field, which is why the extras below
                            // reach the game through GameChocCtrlActivity.this.
                            final JSExpectCommonResponse object = Gson_.json2Object(body,
                                    JSExpectCommonResponse.class);

                            // The listener may run off the main thread, so the next screen is
                            // started on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent i = new Intent(GameChocCtrlActivity.this, GameChocResultActivity.class);
                                    i.putExtra("object", GameChocCtrlActivity.this.object);
                                    i.putExtra("request", GameChocCtrlActivity.this.request);
                                    i.putExtra("result", object);
                                    i.putExtra("system", GameChocCtrlActivity.this.system);
                                    // Started for a result so onActivityResult can close this
                                    // screen when the result screen reports success.
                                    startActivityForResult(i, CHOC_SUCCESS);
                                    GameChocCtrlActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            });
                        } catch (Exception e) {
                            // A parse failure only prints the trace: no result screen opens and
                            // the user sees no message.
                            e.printStackTrace();
                        }
                    }
                } else {
                    DallarexMessage.error(GameChocCtrlActivity.this, response.getCode());
                }

                // Reached after the toast, a parse failure or an HTTP error alike, so the
                // indicator is cleared in each case.
                hideLoading();
            }

            @Override
            public void onProgress(int sequence, int current, int total) {
            }
        }, object.getGameid(), userId, request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success on the result screen ends this one too. Any other outcome, including pressing
        // back there, returns the user to these sliders with their values intact.
        if (requestCode == CHOC_SUCCESS && resultCode == RESULT_OK) {
            onBackPressed();
        }
    }

    /**
     * Asks the server for the game's initial values. On a 200 response the parsed value replaces
     * system, so the result screen later receives the server's copy rather than the intent's. Any
     * other code, or a parse failure, leaves system and the sliders unchanged and shows no
     * message.
     */
    private void requestGameInitialValue() {
        showLoading();

        IGameInitialValue req = new IGameInitialValue(this);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR reason, HttpResponse response) {
                if (response.HTTP_OK()) { // http 응답 코드가 200이면서
                    String body = response.getContents();
                    try {
                        // Assigned in the network callback and read on the UI thread in the
                        // runnable below.
                        system = Gson_.json2Object(body, JSGameInitialValueResponse.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // View changes must happen on the UI thread, hence runOnUiThread.
                                addExpectValues(system);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Hidden after success, a parse failure and non-200 codes alike.
                hideLoading();
            }

            @Override
            public void onProgress(int sequence, int current, int total) {
            }
        }, object.getGameid());
    }
}
