/*
 * Header for a game's analysis list. It shows the league, both teams with their logos and scores,
 * and a status line for one JSGame, plus a write button. The game arrives through onData, and
 * onPostWorker fills every view from that object, so the data must be delivered before
 * onPostWorker runs. The constructor builds the image options and calls startWorker. The write
 * button checks the login state: it either offers a login popup or opens the write screen with the
 * game attached.
 */
package com.dallarex.chocspoapp.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.ui.common.LoginActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class GameAnalysisHeaderView extends View_ {
    private static final String tag = "GameAnalysisHeaderView";
    //--------------------------------------------------------------------------------------------
    private ImageView ivLeague = null;
    private TextView tvLeague = null;

    private CircleImageView ivHomeLogo = null;
    private TextView tvHomeName = null;

    private CircleImageView ivAwayLogo = null;
    private TextView tvAwayName = null;

    private LinearLayout llScore = null;
    private TextView tvHomeScore = null;
    private TextView tvAwayScore = null;
    private TextView tvStatus = null;

    private ImageView ivWrite = null;

    /**
     * Built once in the constructor and shared by both loadImage overloads.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handle to the last fade-in animation; only the three-argument loadImage assigns it.
     */
    private YoYo.YoYoString rope = null;

    /**
     * The game shown here. Only onData sets it; onPostWorker and the write-button listener read
     * it.
     */
    private JSGame object = null;
    //--------------------------------------------------------------------------------------------
    public GameAnalysisHeaderView(Context context) {
        super(context);

        View view = inflate(context, R.layout.listview_analysis_header, this);

        ivLeague = (ImageView) view.findViewById(R.id.ivLeague);
        tvLeague = (TextView) view.findViewById(R.id.tvLeague);

        ivHomeLogo = (CircleImageView) view.findViewById(R.id.ivHomeLogo);
        tvHomeName = (TextView) view.findViewById(R.id.tvHomeName);

        ivAwayLogo = (CircleImageView) view.findViewById(R.id.ivAwayLogo);
        tvAwayName = (TextView) view.findViewById(R.id.tvAwayName);

        llScore = (LinearLayout) view.findViewById(R.id.llScore);
        tvHomeScore = (TextView) view.findViewById(R.id.tvHomeScore);
        tvAwayScore = (TextView) view.findViewById(R.id.tvAwayScore);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);

        ivWrite = (ImageView) view.findViewById(R.id.ivWrite);
        // Instance field initializers run before the constructor body, so onClickListener is
        // already assigned when it is attached here.
        ivWrite.setOnClickListener(onClickListener);

        // Images are scaled exactly and decoded as RGB_565, which uses 2 bytes per pixel instead
        // of 4 for ARGB_8888. They are cached in memory and on disk, and EXIF orientation is
        // honoured. The view is reset before each load so an earlier logo does not linger. The
        // delete drawable stands in for failed loads and empty URIs.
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
        // Starts the base class worker cycle; of its hooks, this class overrides only
        // onPostWorker, where the views are populated.
        startWorker(null);
    }

    /**
     * Like the three-argument form, this constructor inflates nothing and binds no views, so
     * onPostWorker would find them null.
     */
    public GameAnalysisHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameAnalysisHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onData(Object data) {
        // Any data that is not a JSGame throws ClassCastException here.
        object = (JSGame) data;
    }

    @Override
    protected void onPostWorker() {
        super.onPostWorker();
        String league = "";

        // Only soccer maps its league code to a display name; the other sports show the raw league
        // string. These checks are case-sensitive, and an unrecognised category keeps whatever
        // background the icon already had.
        if (object.getCategory().equals("sc")) {
            ivLeague.setBackgroundResource(R.drawable.league_soccer);
            league = DallarexComm.leagueCodeToDisplayName(context_, object.getLeague());
        }
        else {
            if (object.getCategory().equals("bs")) {
                ivLeague.setBackgroundResource(R.drawable.league_baseball);
            }
            else if (object.getCategory().equals("bk")) {
                ivLeague.setBackgroundResource(R.drawable.league_basketball);
            }
            else if (object.getCategory().equals("vb")) {
                ivLeague.setBackgroundResource(R.drawable.league_volleyball);
            }
            league = object.getLeague();
        }
        tvLeague.setText(league);

        // score
        llScore.setVisibility(View.VISIBLE);

        // baseball shows the away team on the left
        if (object.getCategory().toLowerCase().equals("bs")) {
            // For baseball every left-hand ("home") view gets the away team, including name, logo
            // and score, so the winner check below is mirrored too.
            tvHomeName.setText(object.getAwayteam());
            tvAwayName.setText(object.getHometeam());

            String url = DallarexImage.getTeamImage(context_, object.getCategory(), object.getAwayteam());
            loadImage(ivHomeLogo, url);
            url = DallarexImage.getTeamImage(context_, object.getCategory(), object.getHometeam());
            loadImage(ivAwayLogo, url);

            tvHomeScore.setText(""+object.getAwayscore());
            tvAwayScore.setText(""+object.getHomescore());

            // The leading side's score is red (0xffff5656) and the other dark (0xff073855); a tie
            // makes both dark. For example, home 5 and away 3 colours the right-hand tvAwayScore,
            // which shows 5, red.
            if (object.getHomescore() > object.getAwayscore()) {
                tvAwayScore.setTextColor(0xffff5656);
                tvHomeScore.setTextColor(0xff073855);
            }
            else if (object.getHomescore() == object.getAwayscore()) {
                tvHomeScore.setTextColor(0xff073855);
                tvAwayScore.setTextColor(0xff073855);
            }
            else {
                tvHomeScore.setTextColor(0xffff5656);
                tvAwayScore.setTextColor(0xff073855);
            }
        }
        else {
            // Other sports keep the natural order, with home on the left.
            tvHomeName.setText(object.getHometeam());
            tvAwayName.setText(object.getAwayteam());

            String url = DallarexImage.getTeamImage(context_, object.getCategory(), object.getHometeam());
            loadImage(ivHomeLogo, url);
            url = DallarexImage.getTeamImage(context_, object.getCategory(), object.getAwayteam());
            loadImage(ivAwayLogo, url);

            tvHomeScore.setText(""+object.getHomescore());
            tvAwayScore.setText(""+object.getAwayscore());

            // For example, home 2 and away 1 colours the left-hand tvHomeScore red.
            if (object.getHomescore() > object.getAwayscore()) {
                tvHomeScore.setTextColor(0xffff5656);
                tvAwayScore.setTextColor(0xff073855);
            }
            else if (object.getHomescore() == object.getAwayscore()) {
                tvHomeScore.setTextColor(0xff073855);
                tvAwayScore.setTextColor(0xff073855);
            }
            else {
                tvHomeScore.setTextColor(0xff073855);
                tvAwayScore.setTextColor(0xffff5656);
            }
        }

        // For S or P the status colour and grey scores replace the colours set above. The time is
        // sliced from matchdate: in a 14-character yyyyMMddHHmmss value, substring(8, length-2)
        // yields HHmm. Values shorter than 14 characters throw StringIndexOutOfBoundsException at
        // the hour or minute substring.
        if (object.getStatus().equals("S") || object.getStatus().equals("P")) {
            tvStatus.setTextColor(0xff9eb2c0);

            tvHomeScore.setTextColor(0xff9eb2c0);
            tvAwayScore.setTextColor(0xff9eb2c0);

            String time = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
            String hour = time.substring(0, 2);
            String minute = time.substring(2, 4);
            tvStatus.setText(context_.getString(R.string.main_gamelist_status_before)+"・"+hour+":"+minute);
        }
        else if (object.getStatus().equals("I")) {
            tvStatus.setTextColor(0xff1396e2);
            String time = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
            String hour = time.substring(0, 2);
            String minute = time.substring(2, 4);

            tvStatus.setText(String.format(context_.getString(R.string.main_gamelist_status_ongoing_format), hour+":"+minute));
        }
        else if (object.getStatus().equals("E")) {
            // For E only the status text and colour change; any other status leaves tvStatus as it
            // was.
            tvStatus.setTextColor(0xff7d919f);
            tvStatus.setText(context_.getString(R.string.main_gamelist_status_end));
        }
    }

    /**
     * Used by onPostWorker. Its listener does nothing, so failures rely on the showImageOnFail
     * drawable in loaderOptions.
     */
    private void loadImage(ImageView iv, String url) {
        imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    /**
     * This overload clears the background first and sets the delete drawable as the background on
     * failure. On success it plays a one-second fade-in.
     */
    private void loadImage(final JSGame object, String url, final ImageView ivLogo) {
        ivLogo.setBackground(null);
        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ivLogo.setBackgroundResource(R.drawable.delete);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The flag lives on the JSGame, so the fade-in plays only on the first successful
                // load for a given game object.
                if (object.isDisplay() == false) {
                    object.setDisplay(true); // set animation display flag
                    rope = YoYo.with(Techniques.FadeIn).duration(1000).playOn(ivLogo);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // firebase log
            FBLog.w(context_, R.string.fblog_touch_activity_analysis_list_write);

            if (Storage.getInstance().isLogin() == false) {
                Popup popup = new Popup(context_);
                popup.show("", context_.getString(R.string.popup_message_need_login),
                        context_.getString(R.string.login_btn),
                        context_.getString(R.string.text_cancel),
                        new Popup.IDialogClickListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent(context_, LoginActivity.class);
                        // The next line casts context_ to Activity_, so this view must be created
                        // by an Activity_.
                        context_.startActivity(intent);
                        ((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }

                    @Override
                    public void onCancel() {
                        //nothing
                    }

                    @Override
                    public void onClose() {

                    }
                });
            }
            else {
                Intent intent = new Intent(context_, GameAnalysisWriteActivity.class);
                // ivWrite is the only view given this listener here, so every click sets team to
                // "home".
                if (v.getId() == R.id.ivWrite) {
                    intent.putExtra("team", "home");
                }
                // The game goes along as an extra; the list activity reads it back with
                // getSerializableExtra.
                intent.putExtra("object", object);
                // A failing start or cast is printed instead of crashing the click.
                try {
                    context_.startActivity(intent);
                    ((Activity) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
