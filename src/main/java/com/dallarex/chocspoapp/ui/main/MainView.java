/*
 * Builds the home screen as a vertical stack of sections fetched from the server, plus a language
 * picker. The constructor starts a chain: doRecommendVideo fetches videos and keeps them in
 * videoRes only when the list is non-empty, then always calls doMain. doMain fetches the main
 * sections and posts updateLayout. updateLayout clears the container and re-adds every section in
 * a fixed order, mixing server sections with local cards from inflateInfo, inflateExpect and
 * inflateCalc. showLoader is shared between pull-to-refresh and doMain: it is false during a swipe
 * refresh so the swipe spinner is stopped instead of the overlay, and it is reset to true after
 * each rebuild.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallarex.chocspoapp.IntroActivity;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateCalcBinding;
import com.dallarex.chocspoapp.databinding.InflateExpectBinding;
import com.dallarex.chocspoapp.databinding.InflateInfoBinding;
import com.dallarex.chocspoapp.databinding.ViewMainBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IMain;
import com.dallarex.chocspoapp.http.IVideo;
import com.dallarex.chocspoapp.http.json.JSMainRes;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.dallarex.chocspoapp.http.json.JSVideoRes;
import com.dallarex.chocspoapp.ui.common.AiReportActivity;
import com.dallarex.chocspoapp.ui.common.CalcActivity;
import com.dallarex.chocspoapp.ui.common.InterestDataActivity;
import com.dallarex.chocspoapp.ui.common.LanguagePopup;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.DisplayUtil;

public class MainView extends View_ {
    private ViewMainBinding binding = null;

    private MainBannerView bannerView = null;
    private MainRecommendView recommendView = null;
    private MainLiveNewsView liveNewsView = null;
    private MainBestNewsView bestNewsView = null;
    private MainBestColumnView bestColumnView = null;
    private MainIssueTeamView issueTeamView = null;
    private MainVideoView videoView = null;
    private MainHighlightView highlightView = null;

    private JSVideoRes videoRes = null;

    /**
     * True for a normal load, where doMain shows and hides the loading overlay. It is false only
     * between a swipe refresh and the next updateLayout.
     */
    private boolean showLoader = true;

    public MainView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_main, this, true);

        // This locale is captured by both picker listeners, so a choice is always compared with
        // the language active when this view was built, not with a later pick.
        String language = getLocale();

        // ko, en and es each get their own flag; any other locale falls back to the usa drawable.
        if (language.equals("ko")) {
            binding.flLanguage.setBackgroundResource(R.drawable.korea);
        } else if(language.equals("en")) {
            binding.flLanguage.setBackgroundResource(R.drawable.usa);
        } else if (language.equals("es")) {
            binding.flLanguage.setBackgroundResource(R.drawable.spain);
        } else {
            binding.flLanguage.setBackgroundResource(R.drawable.usa);
        }

        // flLanguage is hidden right after its icon is set; its click handler runs the same popup
        // flow as flLanguage2's.
        binding.flLanguage.setVisibility(View.GONE);

        binding.flLanguage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                LanguagePopup language_popup = new LanguagePopup(context);
                language_popup.show(new LanguagePopup.IDialogClickListener() {
                    @Override
                    public void onOk(final String new_language) {
                        // Picking the current language again does nothing; only a different code
                        // goes on to changeLanguage for confirmation.
                        if (!language.equals(new_language)) {
                            changeLanguage(new_language);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        binding.flLanguage2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                LanguagePopup language_popup = new LanguagePopup(context);
                language_popup.show(new LanguagePopup.IDialogClickListener() {
                    @Override
                    public void onOk(final String new_language) {
                        if (!language.equals(new_language)) {
                            changeLanguage(new_language);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        // Videos are fetched first because doRecommendVideo calls doMain when it finishes, and
        // updateLayout adds the video strip only if videoRes is already set.
        doRecommendVideo();

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing showLoader makes doMain stop the swipe spinner rather than touch the
                // overlay, though doRecommendVideo still calls showLoading itself.
                showLoader = false;
                doRecommendVideo();
            }
        });

        binding.llTitle.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Asks for confirmation before restarting; only onOk acts, while cancel and close leave the
     * stored language unchanged.
     */
    private void changeLanguage(final String language) {
        Popup popup = new Popup(context_);
        popup.show("", getResources().getString(R.string.information_language_change_restart), getResources().getString(R.string.text_done), getResources().getString(R.string.text_cancel), new Popup.IDialogClickListener() {
            @Override
            public void onOk() {
                // commit() writes the "language" key synchronously, so it is saved before the
                // restart below begins.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context_);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("language", language);
                editor.commit();

                // Unlike the constructor there is no fallback branch here, so a code other than
                // ko, en or es keeps the current icon.
                if (language.equals("ko")) {
                    binding.flLanguage.setBackgroundResource(R.drawable.korea);
                } else if (language.equals("en")) {
                    binding.flLanguage.setBackgroundResource(R.drawable.usa);
                } else if (language.equals("es")) {
                    binding.flLanguage.setBackgroundResource(R.drawable.spain);
                }

                // Restarts by opening IntroActivity with a fade, then finishing this activity 300
                // ms later through handler_. context_ must be an Activity_ for these casts.
                Intent intent = new Intent(context_, IntroActivity.class);
                ((Activity_) context_).startActivity(intent);
                ((Activity_) context_).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity_) context_).finish();
                    }
                }, 300);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Left empty because this view loads its own content through doRecommendVideo and doMain
     * rather than from passed-in data.
     */
    @Override
    protected void onData(Object object) {

    }

    /**
     * Linear scan of response.getMain() that returns the first section whose name equals sec
     * exactly, case included. It returns null when none matches, and the callers pass that null on
     * unchanged to the init methods.
     */
    private JSMainSection getSection(JSMainRes response, String sec) {
        for(int i = 0; i < response.getMain().size(); i++) {
            JSMainSection section = response.getMain().get(i);

            if(section.getSection().equals(sec)) {
                return section;
            }
        }

        return null;
    }

    /**
     * Each init method makes a fresh child view, gives it its data and appends it, so the order of
     * calls in updateLayout sets the on-screen order.
     */
    private void initBanner(JSMainSection section) {
        bannerView = new MainBannerView(context_);
        bannerView.setData(section);
        binding.llLayoutContainer.addView(bannerView);
    }

    private void initRecommend(JSMainSection section) {
        recommendView = new MainRecommendView(context_);
        recommendView.setData(section);
        binding.llLayoutContainer.addView(recommendView);
    }

    /**
     * Passes the list body, not the whole response, which matches the list cast in
     * MainVideoView.onData.
     */
    private void initVideo(JSVideoRes data) {
        videoView = new MainVideoView(context_);
        videoView.setData(data.getBody());
        binding.llLayoutContainer.addView(videoView);
    }

    private void initHighlight(JSMainSection section) {
        highlightView = new MainHighlightView(context_);
        highlightView.setData(section);
        binding.llLayoutContainer.addView(highlightView);
    }

    private void initLiveNews(JSMainSection section) {
        liveNewsView = new MainLiveNewsView(context_);
        liveNewsView.setData(section);
        binding.llLayoutContainer.addView(liveNewsView);
    }

    private void initBestNews(JSMainSection section) {
        bestNewsView = new MainBestNewsView(context_);
        bestNewsView.setData(section);
        binding.llLayoutContainer.addView(bestNewsView);
    }

    private void initBestColumn(JSMainSection section) {
        bestColumnView = new MainBestColumnView(context_);
        bestColumnView.setData(section);
        binding.llLayoutContainer.addView(bestColumnView);
    }

    private void initIssueTeam(JSMainSection section) {
        issueTeamView = new MainIssueTeamView(context_);
        issueTeamView.setData(section);
        binding.llLayoutContainer.addView(issueTeamView);
    }

    private void updateLayout(JSMainRes response) {
        // Clearing first keeps a refresh from stacking a second copy of every section.
        binding.llLayoutContainer.removeAllViews();

        JSMainSection section = getSection(response, "Banner");
        initBanner(section);

        // The AI report card sits directly under the banner; its notice_move_report action gives
        // it the blue style and opens AiReportActivity in inflateInfo.
        inflateInfo(R.drawable.ic_ai_report, context_.getString(R.string.home_ai_report_title), context_.getString(R.string.home_ai_report_detail), "notice_move_report", "");

        final String language = getLocale();

        inflateExpect();

        // The calculator card, and the data notice card further down, are added only for the ko
        // locale.
        if(language.equals("ko")) {
            inflateCalc();
        }

        section = getSection(response, "RecoGame");
        initRecommend(section);

        section = getSection(response, "Highlight");
        initHighlight(section);

        // The video strip appears only when a video fetch has returned at least one item.
        if(videoRes != null) {
            initVideo(videoRes);
        }

        if(language.equals("ko")) {
            // notice_move_baedang is not one of inflateInfo's activity actions, so tapping this
            // card broadcasts it with an empty sub value after 300 ms.
            inflateInfo(R.drawable.ic_home_data, context_.getString(R.string.home_notify_title), context_.getString(R.string.home_notify_descr), "notice_move_baedang", "");
        }

        section = getSection(response, "LiveNews");
        initLiveNews(section);

        section = getSection(response, "PopulNews");
        initBestNews(section);

        section = getSection(response, "SuggestTeam");
        initIssueTeam(section);

        // Restores the normal loader for the next load after a swipe refresh.
        showLoader = true;

        // 100 ms after the rebuild, the scroll view is set 5dp from the top.
        handler_.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, DisplayUtil.DPToPixel(context_, 5.0));
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void inflateExpect() {
        // Inflated with attachToRoot false and then added explicitly, so the card lands at the
        // container's current end in updateLayout's order.
        InflateExpectBinding infalte_binding = DataBindingUtil.inflate(inflater, R.layout.inflate_expect, binding.llLayoutContainer, false);

        infalte_binding.ivLayer.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Tapping waits 300 ms, then logs through FBLog and broadcasts
                // notice_move_gamelist with "refresh".
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FBLog.w(context_, R.string.fblog_touch_view_home_game_list);
                        Activity_.sendBroadcastReceiver(context_, "notice_move_gamelist", "refresh");
                    }
                }, 300);
            }
        });

        binding.llLayoutContainer.addView(infalte_binding.getRoot());
    }

    private void inflateCalc() {
        InflateCalcBinding inflate_binding = DataBindingUtil.inflate(inflater, R.layout.inflate_calc, binding.llLayoutContainer, false);

        inflate_binding.ivImage.setBackgroundResource(R.drawable.ic_ai_calc);

        inflate_binding.tvTitle.setText(context_.getString(R.string.home_calc_title));

        // The three sport buttons differ only in their log string and category code. The code (sc,
        // bk or bs) is passed to CalcActivity as the "category" extra.
        inflate_binding.flSoccer.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                FBLog.w(context_, R.string.fblog_touch_view_home_soccer_calc);

                Intent intent = new Intent(context_, CalcActivity.class);
                intent.putExtra("category", "sc");
                context_.startActivity(intent);
                ((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        inflate_binding.flBasketball.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                FBLog.w(context_, R.string.fblog_touch_view_home_basketball_calc);

                Intent intent = new Intent(context_, CalcActivity.class);
                intent.putExtra("category", "bk");
                context_.startActivity(intent);
                ((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        inflate_binding.flBaseball.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                FBLog.w(context_, R.string.fblog_touch_view_home_baseball_calc);

                Intent intent = new Intent(context_, CalcActivity.class);
                intent.putExtra("category", "bs");
                context_.startActivity(intent);
                ((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        binding.llLayoutContainer.addView(inflate_binding.getRoot());
    }

    /**
     * res, title and descr fill the card, and action picks its behaviour. notice_move_report opens
     * AiReportActivity with a blue layer and a visible line, and notice_move_data opens
     * InterestDataActivity with a green layer. Any other action is broadcast with sub after 300
     * ms.
     */
    private void inflateInfo(int res, String title, String descr, final String action, final String sub) {
        InflateInfoBinding inflate_binding = DataBindingUtil.inflate(inflater, R.layout.inflate_info, binding.llLayoutContainer, false);

        inflate_binding.ivImage.setBackgroundResource(res);

        inflate_binding.tvTitle.setText(title);

        inflate_binding.tvDescr.setText(descr);

        if (action.equals("notice_move_report")) {
            inflate_binding.rlLayer.setBackgroundColor(Color.parseColor("#506EA5"));
            inflate_binding.ivLine.setVisibility(View.VISIBLE);
        } else if (action.equals("notice_move_data")) {
            inflate_binding.rlLayer.setBackgroundColor(Color.parseColor("#66CDAA"));
        }

        inflate_binding.ivLayer.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (action.equals("notice_move_report") || action.equals("notice_move_data")) {
                    Intent intent = null;

                    if (action.equals("notice_move_report")) {
                        FBLog.w(context_, R.string.fblog_touch_view_home_ai_report);
                        intent = new Intent(context_, AiReportActivity.class);
                    } else if (action.equals("notice_move_data")) {
                        FBLog.w(context_, R.string.fblog_touch_view_home_ajede);
                        intent = new Intent(context_, InterestDataActivity.class);
                    }

                    context_.startActivity(intent);
                    ((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                } else {
                    handler_.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Activity_.sendBroadcastReceiver(context_, action, sub);
                        }
                    }, 300);
                }
            }
        });

        binding.llLayoutContainer.addView(inflate_binding.getRoot());
    }

    private void doMain() {
        // During a swipe refresh showLoader is false, so no overlay is shown here.
        if (showLoader) {
            showLoading();
        }

        new IMain(context_).send(new INTERFACE.HttpListener() {
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                // On a non-OK response or a parse failure nothing is rebuilt, so the current
                // sections stay on screen. The loader is still cleared below.
                if (httpResponse.HTTP_OK()) {
                    try {
                        final JSMainRes response = Gson_.json2Object(httpResponse.getContents(), JSMainRes.class);

                        // The rebuild is posted to handler_ rather than run inside the listener,
                        // so all view changes happen on the handler's thread.
                        handler_.post(new Runnable() {
                            public void run() {
                                updateLayout(response);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A normal load hides the overlay; a swipe refresh instead has its spinner turned
                // off through handler_.
                if (showLoader) {
                    hideLoading();
                } else {
                    handler_.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.swipeLayout.setRefreshing(false);
                        }
                    });
                }
            }

            public void onProgress(int httpSequence, int sendDone, int sendTotal) {
            }
        });
    }

    private void doRecommendVideo() {
        showLoading();

        new IVideo(context_).send(new INTERFACE.HttpListener() {
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    try {
                        JSVideoRes video = Gson_.json2Object(httpResponse.getContents(), JSVideoRes.class);

                        // A null or empty body keeps the earlier videoRes, so a refresh that
                        // returns no videos still shows the previous list.
                        if (video.getBody() != null && video.getBody().size() > 0) {
                            videoRes = video;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // doMain runs whatever the video result was, so a failed video request does not
                // stop the main sections from loading.
                doMain();
                hideLoading();
            }

            public void onProgress(int httpSequence, int sendDone, int sendTotal) {
            }
        });
    }
}
