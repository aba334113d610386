/*
 * Shows one game's detail screen: league, status, team names, logos and scores come from a
 * serialized JSGame passed in the launching intent, with an optional AI report page in a WebView
 * and a share menu. onCreate reads the game, wires the back, menu and share buttons, and schedules
 * the report load when the game allows it. It then fills the header views from the game's category
 * and status, and last starts an asynchronous match-info request. The parsed response is kept in
 * summary and, with request and the game, is forwarded to GameChocCtrlActivity when the menu is
 * tapped. Links inside the report open in an external browser, and a broadcast carrying
 * notice_close_choc closes the screen.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityGameChocLiteBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IMatchInfo;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSExpectCommonRequest;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSMatchInfoResponse;
import com.dallarex.chocspoapp.ui.common.AiReportHelper;
import com.dallarex.chocspoapp.ui.common.Share;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.external.KakaotalkManager;
import com.jalnedor.external.ShareManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class GameChocLiteActivity extends Activity_ {
    private static final String  tag  = "GameChocLiteActivity";
    /**
     * Game shown on this screen, read from the intent's "object" extra in onCreate; every header
     * view and both logo loads read it.
     */
    private JSGame               object         = null;
    /**
     * Options shared by both loadImage overloads, built once in onCreate before any image is
     * requested.
     */
    private DisplayImageOptions  loaderOptions  = null;
    private ImageLoader          imageLoader    = ImageLoader.getInstance();
    /**
     * Handle of the most recent logo fade-in started by loadImage.
     */
    private YoYo.YoYoString      rope           = null;
    private Handler              handler        = null;
    private ActivityGameChocLiteBinding binding = null;
    /**
     * Created at the end of onCreate and forwarded unchanged to GameChocCtrlActivity.
     */
    private JSExpectCommonRequest request = null;
    /**
     * Filled from requestMatchInfo's callback; stays null until a response parses.
     */
    private JSMatchInfoResponse summary = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any binding access below, since every view reference goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_choc_lite);

        FBLog.w(this, R.string.fblog_open_activity_choc_lite);

        handler = new Handler();

        // Failed loads and empty URIs both fall back to default_picture; RGB_565 uses two bytes
        // per pixel instead of four, and results are cached in memory and on disk.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        Intent intent = getIntent();
        if (intent != null) {
            // Everything below dereferences object, so the screen depends on the caller supplying
            // the "object" extra.
            object = (JSGame)intent.getSerializableExtra("object");
        }

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.flMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // summary is set asynchronously by requestMatchInfo, so a tap before that response
                // arrives forwards null for it.
                Intent intent = new Intent(GameChocLiteActivity.this, GameChocCtrlActivity.class);
                intent.putExtra("object", object);
                intent.putExtra("request", request);
                intent.putExtra("summary", summary);
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        // The report is shown only when aireport is "T" or "U"; a null or empty value, or any
        // other letter, hides both the report title and the WebView.
        if (!TextUtils.isEmpty(object.getAireport())) {
            if (object.getAireport().equals("T") || object.getAireport().equals("U")) {
                // Runs on the main thread through the handler created above, 300 ms after onCreate
                // reaches this point.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The WebView is cleared before it is configured, so no earlier cache or
                        // history is reused when the report loads.
                        binding.webView.clearCache(true);
                        binding.webView.clearHistory();
                        binding.webView.clearView();
                        binding.webView.getSettings().setJavaScriptEnabled(true);
                        binding.webView.setWebChromeClient(new WebChromeClient());
                        // webViewClient is the field defined below; it drives the loading
                        // indicator and redirects in-page links.
                        binding.webView.setWebViewClient(webViewClient);

                        String locale = Activity_.getLocale(GameChocLiteActivity.this);
                        String url = "";
                        // Korean locale loads from a fixed host keyed by game id; any other locale
                        // builds on the server from DallarexHttpSender.getServer, adds the locale
                        // as a path segment and keys the page by match id. The category is
                        // lowercased in both.
                        if (locale.equals("ko")) {
                            url = "https://matchhub.example/aiwrite/" + object.getCategory().toLowerCase() + "/" + object.getGameid() + ".html";
                        } else {
                            url = DallarexHttpSender.getServer(GameChocLiteActivity.this, true);
                            url += "/aiwrite/preview/" + locale + "/" + object.getCategory().toLowerCase() + "/" + object.getMatchid() + ".html";
                        }
                        binding.webView.loadUrl(url);
                        // The listener removes itself on the first pre-draw pass in which the
                        // WebView has a non-zero measured height.
                        binding.webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            public boolean onPreDraw() {
                                if (binding.webView.getMeasuredHeight() != 0) {
                                    binding.webView.getViewTreeObserver().removeOnPreDrawListener(this);
                                }
                                return false;
                            }
                        });

                        // Passes the game id to AiReportHelper.requestClick each time the report
                        // page is loaded.
                        AiReportHelper.requestClick(GameChocLiteActivity.this, object.getGameid());
                    }
                }, 300);
            } else {
                binding.flReportTitle.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
            }
        } else {
            binding.flReportTitle.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
        }

        String leagueName = "";
        // Soccer maps the league code through leagueCodeToDisplayName; other categories start from
        // the raw league code and replace it only for "bs", "bk" and "vb", so an unknown category
        // shows the raw code and gets no league icon.
        if (object.getCategory().equals("sc")) {
            binding.ivLeague.setBackgroundResource(R.drawable.league_soccer);
            leagueName = DallarexComm.leagueCodeToDisplayName(this, object.getLeague());
        } else {
            leagueName = object.getLeague();
            if (object.getCategory().equals("bs")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_baseball);
                leagueName = DallarexComm.baseballCodeToDisplayName(this, object.getLeague());
            } else if (object.getCategory().equals("bk")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_basketball);
                leagueName = DallarexComm.basketballCodeToDisplayName(this, object.getLeague());
            } else if (object.getCategory().equals("vb")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_volleyball);
                leagueName = DallarexComm.vollyballCodeToDisplayName(this, object.getLeague());
            }
        }

        binding.tvLeague.setText(leagueName);

        // Scores and the issue icon start hidden; only the status branches below show them again.
        binding.tvTeamScore1.setVisibility(View.GONE);
        binding.tvTeamScore2.setVisibility(View.GONE);

        binding.ivIssue.setVisibility(View.GONE);

        // "S" shows the start time and keeps the menu; "I" and "E" show the scores and hide the
        // menu; any other status shows only the issue icon and leaves the scores hidden.
        if (object.getStatus().equals("S")) {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            binding.tvStatus.setTextColor(0xff1396e2);

            // Takes the characters from index 8 up to two before the end, then inserts a colon
            // after the first two; a 14-character "yyyyMMddhhmmss" value gives "hhmm" and then
            // "hh:mm". A shorter matchdate makes substring throw.
            String matchTime = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
            matchTime = matchTime.substring(0, 2) + ":" + matchTime.substring(2, 4);
            binding.tvStatus.setText(matchTime);
        } else if (object.getStatus().equals("I")) {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            binding.tvStatus.setTextColor(0xffffffff);
            binding.tvStatus.setText(getString(R.string.main_gamelist_status_ongoing));

            binding.tvTeamScore1.setVisibility(View.VISIBLE);
            binding.tvTeamScore2.setVisibility(View.VISIBLE);

            binding.flMenu.setVisibility(View.GONE);
        } else if (object.getStatus().equals("E")) {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            binding.tvStatus.setTextColor(0xffffffff);
            binding.tvStatus.setText(getString(R.string.main_gamelist_status_end));

            binding.tvTeamScore1.setVisibility(View.VISIBLE);
            binding.tvTeamScore2.setVisibility(View.VISIBLE);

            binding.flMenu.setVisibility(View.GONE);
        } else {
            binding.ivIssue.setVisibility(View.VISIBLE);
        }

        binding.tvTeamName1.setText(object.getHometeam());
        binding.tvTeamName2.setText(object.getAwayteam());

        loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(), object.getHometeam()), binding.ivTeamLogo1);
        loadImage(object, DallarexImage.getTeamImage(this, object.getCategory(), object.getAwayteam()), binding.ivTeamLogo2);

        // Concatenating with an empty string turns the score into text, so setText does not treat
        // a numeric argument as a string resource id.
        binding.tvTeamScore1.setText("" + object.getHomescore());
        binding.tvTeamScore2.setText("" + object.getAwayscore());

        // The higher score gets the first color and the other the second; on a tie both use the
        // second, so with 2 to 1 the home score takes the first color and the away score the
        // second.
        if (object.getHomescore() > object.getAwayscore()) {
            binding.tvTeamScore1.setTextColor(0xffff5656);
            binding.tvTeamScore2.setTextColor(0xff073855);
        } else if (object.getHomescore() == object.getAwayscore()) {
            binding.tvTeamScore1.setTextColor(0xff073855);
            binding.tvTeamScore2.setTextColor(0xff073855);
        } else {
            binding.tvTeamScore1.setTextColor(0xff073855);
            binding.tvTeamScore2.setTextColor(0xffff5656);
        }

        binding.flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Share dialog is built on each tap; its listener receives the id of the
                // button pressed inside it.
                Share share = new Share(GameChocLiteActivity.this);
                share.show(new Share.IShareOnClickListener() {
                    @Override
                    public void onClick(int id) {
                        switch(id) {
                            case R.id.btBand: {
                                FBLog.w(GameChocLiteActivity.this, R.string.fblog_touch_share_band);

                                // Every share option builds the same "Home VS Away" title from the
                                // game's team names.
                                String title = object.getHometeam() + " VS " + object.getAwayteam();
                                String txt = getString(R.string.share_dallarex_title) + "\n" + title + "\n";

                                // The text passed is the share title and match title on separate
                                // lines; the app URL string is passed separately rather than
                                // appended.
                                ShareManager shareManager = new ShareManager(GameChocLiteActivity.this, "", txt, getString(R.string.dallarex_ai_url), null);
                                // Each of the Band, Facebook and Instagram branches passes a
                                // target identifier and a store page URI to shareCommon; they
                                // differ only in those two values and the logged event.
                                shareManager.shareCommon("com.nhn.android.band", "market://details?id=com.nhn.android.band");
                            }
                            break;

                            case R.id.btFacebook: {
                                FBLog.w(GameChocLiteActivity.this, R.string.fblog_touch_share_facebook);

                                String title = object.getHometeam() + " VS " + object.getAwayteam();
                                String txt = getString(R.string.share_dallarex_title) + "\n" + title + "\n";

                                ShareManager shareManager = new ShareManager(GameChocLiteActivity.this, "", txt, getString(R.string.dallarex_ai_url), null);
                                shareManager.shareCommon("facebook", "market://details?id=com.facebook.katana");
                            }
                            break;

                            case R.id.btInstagram: {
                                FBLog.w(GameChocLiteActivity.this, R.string.fblog_touch_share_insta);

                                String title = object.getHometeam() + " VS " + object.getAwayteam();
                                String txt = getString(R.string.share_dallarex_title) + "\n" + title + "\n";

                                ShareManager shareManager = new ShareManager(GameChocLiteActivity.this, "", txt, getString(R.string.dallarex_ai_url), null);
                                shareManager.shareCommon("com.instagram.android", "market://details?id=com.instagram.android");
                            }
                            break;

                            case R.id.btKakaotalk: {
                                FBLog.w(GameChocLiteActivity.this, R.string.fblog_touch_share_kakao);

                                // KakaoTalk uses its own link sender with the match title, the
                                // store URL and a fixed banner image, not ShareManager.
                                KakaotalkManager km = new KakaotalkManager();
                                String title = object.getHometeam() + " VS " + object.getAwayteam();
                                km.sendLink(GameChocLiteActivity.this, getString(R.string.share_dallarex_title), title, getString(R.string.market_url), "http://matchhub.example/img/banner/img_ad_00.png", 360, 240);
                            }
                            break;

                            case R.id.btLink: {
                                FBLog.w(GameChocLiteActivity.this, R.string.fblog_touch_share_link);

                                String title = object.getHometeam() + " VS " + object.getAwayteam();
                                // Unlike the other options, the app URL is appended to the copied
                                // text so the pasted message is complete.
                                String txt = getString(R.string.share_dallarex_title) + "\n" + title + "\n" + getString(R.string.dallarex_ai_url);

                                // Devices below Honeycomb only have the older text-only
                                // ClipboardManager; newer ones set a plain-text ClipData as the
                                // primary clip.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    clipboard.setText(txt);
                                } else {
                                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                                    android.content.ClipData clip = android.content.ClipData.newPlainText("matchhub.share", txt);
                                    clipboard.setPrimaryClip(clip);
                                }

                                Toast_.show(R.string.share_copy_clipboard);
                            }
                            break;

                            case R.id.btMore: {
                                FBLog.w(GameChocLiteActivity.this, R.string.fblog_touch_share_more);

                                String title = object.getHometeam() + " VS " + object.getAwayteam();
                                // The share title goes into EXTRA_SUBJECT, so the body carries
                                // only the match title and app URL.
                                String txt = title + "\n" + getString(R.string.dallarex_ai_url);

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT,  getString(R.string.share_dallarex_title));
                                intent.putExtra(Intent.EXTRA_TEXT, txt);
                                // The system chooser lists every app that accepts plain-text
                                // ACTION_SEND, with the app URL string as its title.
                                Intent chooser = Intent.createChooser(intent, getString(R.string.dallarex_ai_url));
                                startActivity(chooser);
                            }
                            break;
                        }
                    }
                });
            }
        });

        // request is created before the fetch starts; requestMatchInfo itself sends only the game
        // id.
        request = new JSExpectCommonRequest();
        requestMatchInfo();
    }

    /**
     * A field initializer runs when the activity is constructed, so this client already exists
     * when the delayed runnable attaches it.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // showLoading and hideLoading are paired through page start, page finish and error
            // callbacks.
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Navigations started from inside the report page open in an external browser;
            // returning true stops the WebView from loading them itself. The first page from
            // loadUrl does not pass through here.
            BrowserManager.callBrowser(GameChocLiteActivity.this, String.valueOf(request.getUrl()));
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Hides the indicator on error as well, so it does not stay on screen when a page
            // fails.
            super.onReceivedError(view, request, error);
            hideLoading();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the broadcasts that reach onBroadcastReceiver once the activity is destroyed.
        unregisterBroadcastReceiver();

        try {
            if (binding.webView != null) {
                // invoke WebView.onPause through reflection
                Class.forName("android.webkit.WebView")
                        .getMethod("onPause", (Class[]) null)
                        .invoke(binding.webView, (Object[]) null);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a team logo and fades it in once it finishes; the game's display flag makes only the
     * first logo to complete for this game object animate, so the second logo appears without a
     * fade.
     */
    private void loadImage(final JSGame object, String url, final ImageView ivLogo) {
        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // do/while(false) serves as a block that break can leave early; the body runs at
                // most once.
                do {
                    if (object.isDisplay() == true) { break; }

                    // The flag is set before the animation starts, so a later completion for this
                    // game is skipped even while the first fade is still running.
                    object.setDisplay(true);

                    YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                    // Fades the logo in over 1000 ms and keeps the handle in rope.
                    rope = composer.duration(1000).playOn(ivLogo);
                }
                while(false);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
    }

    /**
     * Fetches match information for the current game id and stores the parsed result in summary
     * for the menu button to forward.
     */
    private void requestMatchInfo() {
        IMatchInfo http = new IMatchInfo(this);
        http.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR reason, HttpResponse res) {
                do {
                    // A non-OK response or null body leaves summary unchanged, null unless an
                    // earlier call succeeded.
                    if (res.HTTP_OK() == false) { break; }

                    String json = res.getContents();
                    if (json == null) { break; }

                    try {
                        // A parse failure is only printed, so summary keeps its previous value.
                        summary = Gson_.json2Object(json, JSMatchInfoResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                while(false);
            }

            @Override
            public void onProgress(int sequence, int bytesSent, int bytesTotal) {

            }
        }, object.getGameid());
    }

    /**
     * doWorker, onPostWorker and onPrevWorker are Activity_ hooks this screen leaves empty.
     */
    @Override
    protected void doWorker() {

    }

    @Override
    protected void onBroadcastReceiver(Intent intent) {
        // A broadcast with the notice_close_choc extra closes this screen; any other broadcast
        // goes to Activity_'s handling.
        if (intent.hasExtra("notice_close_choc")) {
            finish();
        } else {
            super.onBroadcastReceiver(intent);
        }
    }

    @Override
    protected void onPostWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    /**
     * Loads an image into iv with the shared options; on failure it also sets defaultImage as the
     * view's background when defaultImage is non-zero, and passing 0 skips that step.
     */
    private void loadImage(ImageView iv, String url, final int defaultImage) {
        final ImageView ivImage = iv;
        imageLoader.displayImage(url, ivImage, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {}

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                if (defaultImage != 0) {
                    ivImage.setBackgroundResource(defaultImage);
                }
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
            }

            @Override
            public void onLoadingCancelled(String s, View view) {}
        });
    }
}
