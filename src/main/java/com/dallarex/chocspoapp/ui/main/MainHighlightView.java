/*
 * Builds a list of match highlight rows from a section of bodies. onData inflates one row per
 * body, fills both team logos through loadImage, sets the "team vs team" text, an "MM.DD | league"
 * label and a source label, then appends the row to the container. Tapping a row opens a highlight
 * link in the browser, logs the tap, and calls requestCount to report the view to the server.
 * Tapping "more" logs and broadcasts a move to the highlight submenu. Every tap action runs
 * through handler_ 300 ms after the tap.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateHighlightItemBinding;
import com.dallarex.chocspoapp.databinding.ViewMainHighlightBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ICount;
import com.dallarex.chocspoapp.http.json.JSBased;
import com.dallarex.chocspoapp.http.json.JSCountRequest;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Log;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class MainHighlightView extends View_ {
    private static final String tag = "MainHighlightView";
    /**
     * Set only by the one-argument constructor; the two- and three-argument constructors leave it
     * null.
     */
    private ViewMainHighlightBinding binding = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;

    public MainHighlightView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_highlight, this, true);

        // Every logo load shares these options: exact scaling, default_picture on failure or for
        // an empty URI, RGB_565 bitmaps, memory and disk caching, EXIF orientation applied, and
        // the view cleared before each load.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture).showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        // The tap is logged at once; the broadcast of notice_move_dashboard with submenu_highlight
        // follows 300 ms later through Activity_.
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FBLog.w(context_, R.string.fblog_touch_view_main_highlight_more);
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity_.sendBroadcastReceiver(context_, "notice_move_dashboard", "submenu_highlight");
                    }
                }, 300);
            }
        });
    }

    public MainHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainHighlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Expects a JSMainSection. Rows are appended to llContainer without removing earlier ones, so
     * each call adds a full new set. An empty body list adds nothing.
     */
    @Override
    protected void onData(Object object) {
        final JSMainSection section = (JSMainSection) object;

        for (int i = 0; i < section.getBody().size(); i++) {
            final JSMainBody body = section.getBody().get(i);


            InflateHighlightItemBinding highlightItemBinding = DataBindingUtil.inflate(inflater,
                    R.layout.inflate_highlight_item, binding.llContainer, false);

            // For "bs" the away team is shown first
            if (body.getCategoryHighlight().toLowerCase().equals("bs")) {
                // Here ivHomeLogo receives the away team and ivAwayLogo the home team. The
                // lower-case check means "BS" or "Bs" also take this branch, while getTeamImage
                // still receives the category in its original case.
                loadImage(highlightItemBinding.ivHomeLogo, DallarexImage.getTeamImage(
                        context_, body.getCategoryHighlight(), body.getAway_team_name()));
                loadImage(highlightItemBinding.ivAwayLogo, DallarexImage.getTeamImage(
                        context_, body.getCategoryHighlight(), body.getHome_team_name()));

                highlightItemBinding.tvTeam.setText(body.getAway_team_name() + " vs " + body.getHome_team_name());
            } else {
                // Every other category keeps the home team on the left, both in the logos and in
                // the "home vs away" text.
                loadImage(highlightItemBinding.ivHomeLogo, DallarexImage.getTeamImage(
                        context_, body.getCategoryHighlight(), body.getHome_team_name()));
                loadImage(highlightItemBinding.ivAwayLogo, DallarexImage.getTeamImage(
                        context_, body.getCategoryHighlight(), body.getAway_team_name()));

                highlightItemBinding.tvTeam.setText(body.getHome_team_name() + " vs " + body.getAway_team_name());
            }

            // The result is thrown away, and the call is skipped if the match date is shorter
            // than 10 characters.
            if (body.getMatch_date().length() >= 10) {
                body.getMatch_date().substring(8, (body.getMatch_date()).length() - 2);
            }

            // Characters 4-8 of the match date hold month and day
            String s_match_date = body.getMatch_date();
            s_match_date = s_match_date.substring(4, 8);
            String match_dateM = s_match_date.substring(0, 2);
            String match_dateD = s_match_date.substring(2, 4);

            // Worked example: a date that starts "YYYYMMDD" gives "MMDD" from characters 4-8,
            // which splits into "MM" and "DD" and is shown as "MM.DD | league name".
            String match_date_tv = match_dateM + "." + match_dateD;
            highlightItemBinding.tvDateLeague.setText(match_date_tv + " | " + body.getLeague_name());

            // getSourceHighlight wins. getKor_source is used only when the first is empty. If both
            // are empty, tvSource keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(body.getSourceHighlight())) {
                highlightItemBinding.tvSource.setText(body.getSourceHighlight());
            } else if (!TextUtils.isEmpty(body.getKor_source())) {
                highlightItemBinding.tvSource.setText(body.getKor_source());
            }

            // body is final so the delayed runnable can read it. After 300 ms the highlight URL is
            // opened, unless it is empty or the literal "No Highlight"; failing that, getKor_url
            // is tried under the same test. If neither qualifies, nothing happens: no browser, no
            // log, no count. Either branch reports with the category lower-cased and the game id.
            highlightItemBinding.llLayer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler_.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(body.getUrlHighlight()) && !body.getUrlHighlight().equals("No Highlight")) {
                                BrowserManager.callBrowser(context_, body.getUrlHighlight());
                                FBLog.w(context_, R.string.fblog_touch_view_main_highlight, body.getUrlHighlight());
                                requestCount(body.getCategoryHighlight().toLowerCase(), body.getGame_id());
                            } else if (!TextUtils.isEmpty(body.getKor_url()) && !body.getKor_url().equals("No Highlight")) {
                                BrowserManager.callBrowser(context_, body.getKor_url());
                                FBLog.w(context_, R.string.fblog_touch_view_main_highlight, body.getKor_url());
                                requestCount(body.getCategoryHighlight().toLowerCase(), body.getGame_id());
                            }
                        }
                    }, 300);
                }
            });


            // The row was inflated with attachToParent false, so it joins the container only here,
            // in body order.
            binding.llContainer.addView(highlightItemBinding.getRoot());
        }
    }

    /**
     * An empty or null URL sets default_profile_image as the background and starts no load.
     * Otherwise circle_logo becomes the background and the image loader draws into the same
     * ImageView using loaderOptions. The listener callbacks take no action.
     */
    private void loadImage(ImageView iv, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            iv.setBackgroundResource(R.drawable.default_profile_image);
        } else {
            iv.setBackgroundResource((R.drawable.circle_logo));
            imageLoader.displayImage(imageUrl, iv, loaderOptions, new ImageLoadingListener() {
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
    }

    /**
     * Builds a count request for the "highlight" service carrying the category, game id and
     * language. The locale "ko" is sent as "kr"; any other locale is passed unchanged.
     */
    private void requestCount(String category, String game_id) {
        JSCountRequest request = new JSCountRequest();
        request.setCategory(category);
        request.setGameid(game_id);
        String locale = getLocale();
        if (locale.equals("ko")) locale = "kr";
        request.setLanguage(locale);
        request.setService("highlight");

        ICount iCount = new ICount(context_);
        iCount.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR reason,
                                   HttpResponse response) {

                // Only a successful response is parsed as JSBased; any other status is ignored.
                // Parse exceptions are caught and printed, so they do not escape the listener.
                if (response.HTTP_OK()) {
                    try {
                        JSBased json = Gson_.json2Object(
                                response.getContents(),
                                JSBased.class);
                        Log.d(tag, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }
        }, request);
    }
}
