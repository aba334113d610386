/*
 * Shows one team card built from a JSMainBody: league, rank, description, logo, team name, coach,
 * stadium, a player list and a win/draw/lose pie chart with a coloured text summary. onData hands
 * the body to initLayout, which fills every widget and wires three touch handlers. The team info
 * row passes the body's detail value to BrowserManager.callBrowser, the detail text opens
 * MainTeamActivity with the body, and the chart swallows all touches. updateMember joins player
 * names, and loadImage fetches the logo through the shared Universal Image Loader instance.
 */
package com.dallarex.chocspoapp.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewMainTeamBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSPlayerinfo;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import im.dacer.androidcharts.PieHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTeamView extends View_ {
    private final static String tag = "MainTeamView";

    private ViewMainTeamBinding binding = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private YoYo.YoYoString rope = null;

    /**
     * Only this constructor inflates the layout and builds loaderOptions; the attribute
     * constructors leave both null, and initLayout and loadImage read them.
     */
    public MainTeamView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(inflater,R.layout.view_main_team, this,true);

        // Logos scale exactly to the view and show the delete drawable for an empty URL or a
        // failed load. They decode as RGB_565, are cached in memory and on disk, and clear the
        // previous image before loading.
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
    }

    public MainTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTeamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        initLayout((JSMainBody)object);
    }

    private void initLayout(JSMainBody body) {
        String leagueName = DallarexComm.leagueCodeToDisplayName(context_, body.getLeague());
        // TextUtils.isEmpty treats null and an empty name alike, so the raw league code from the
        // body is shown whenever no display name comes back.
        String league = TextUtils.isEmpty(leagueName) ? body.getLeague() : leagueName;

        binding.tvLeague.setText(league);
        binding.tvRank.setText(body.getRank() + context_.getString(R.string.home_issue_rank));
        binding.tvIssue.setText(body.getDesc());

        loadImage(binding.ivTeamLogo, body.getLogo());

        binding.tvTeamName.setText(body.getTeamName());
        binding.llTeamInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserManager.callBrowser(context_, body.getDetail());
            }
        });

        binding.tvCoach.setText(body.getCoach());
        binding.tvStadium.setText(body.getStadium());

        // The category is lower-cased first, so "SC" and "sc" both match. sc, bk and vb show
        // getPlayerinfo and bs shows getBatter_playerinfo; any other category leaves tvPlayer with
        // its layout text.
        if(body.getCategory().toLowerCase().equals("sc")) {
            updateMember(binding.tvPlayer, body.getPlayerinfo());
        } else if (body.getCategory().toLowerCase().equals("bk")) {
            updateMember(binding.tvPlayer, body.getPlayerinfo());
        } else if (body.getCategory().toLowerCase().equals("vb")) {
            updateMember(binding.tvPlayer, body.getPlayerinfo());
        } else if (body.getCategory().toLowerCase().equals("bs")) {
            updateMember(binding.tvPlayer, body.getBatter_playerinfo());
        }

        ArrayList<PieHelper> list = new ArrayList<>();
        // Each slice is that count's share of total as a percentage. For 6 wins, 2 draws and 2
        // losses, total is 10 and the slices are 60, 20 and 20.
        int total = body.getWin() + body.getDraw() + body.getLose();
        list.add(new PieHelper((float)((body.getWin() / (double)total) * 100.0), getResources().getColor(R.color.colorChartBlue)));

        // A draw slice is added only when there are draws, so with 0 draws the chart has two
        // slices, while the text summary below still lists a draw count.
        if(body.getDraw() > 0) {
            list.add(new PieHelper((float)((body.getDraw() / (double)total) * 100.0), getResources().getColor(R.color.colorChartSkyBlue)));
        }

        list.add(new PieHelper((float)((body.getLose() / (double)total) * 100.0), getResources().getColor(R.color.colorChartYellow)));

        binding.chart.showPercentLabel(false);
        binding.chart.setDate(list);
        // Returning true consumes every touch, so the chart never reacts to taps or drags.
        binding.chart.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        String text = "<font color='#008fe2'>" + context_.getString(R.string.win) + " " + body.getWin() + "</font>";
        text += " - ";
        text += "<font color='#22c4d7'>" + context_.getString(R.string.draw) + " " + body.getDraw() + "</font>";
        text += " - ";
        text += "<font color='#ffb34d'>" + context_.getString(R.string.lose) + " " + body.getLose() + "</font>";

        binding.tvChart.setText(Html.fromHtml(text));

        binding.tvDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // body travels as the "team" extra, so JSMainBody has to be Serializable or
                // Parcelable for putExtra to accept it. context_ must be an Activity for the
                // transition cast below.
                Intent intent = new Intent(context_, MainTeamActivity.class);
                intent.putExtra("team", body);
                context_.startActivity(intent);
                ((Activity)context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });
    }

    /**
     * Joins names with ", ", so A, B and C give "A, B, C". An empty list sets an empty string, and
     * a null list leaves the TextView untouched.
     */
    private void updateMember(TextView tv, List<JSPlayerinfo> player) {
        if(player != null) {
            String member = "";

            for(int i = 0; i < player.size(); i++) {
                if(member.length() > 0) {
                    member += ", ";
                }

                member += player.get(i).getName();
            }
            tv.setText(member);
        }
    }

    private void loadImage(ImageView iv, String url) {
        imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }
}
