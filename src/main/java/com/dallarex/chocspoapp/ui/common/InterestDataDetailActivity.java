/*
 * Shows a statistic-by-statistic view of one team's match records, or two teams side by side,
 * taken from the list passed in the intent under "data". onCreate sets the title from that list
 * and then posts updateLayout. For the soccer category, updateLayout builds one titled section per
 * statistic through the seven-argument addLayout. That method adds one row per team through the
 * six-argument addLayout, and each row shows a logo, an average and a line chart that collapses or
 * expands on tap. The fields datas, handler, loaderOptions and rope are shared by all of these
 * steps.
 */
package com.dallarex.chocspoapp.ui.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataDetailBinding;
import com.dallarex.chocspoapp.databinding.InflateInterestDataDetailBinding;
import com.dallarex.chocspoapp.databinding.InflateInterestDataItemBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSInterestData;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Date_;
import com.jalnedor.control.Activity_;
import android.animation.Animator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class InterestDataDetailActivity extends Activity_{

    private static final String tag = "InterestDataDetailActivity";

    /**
     * Set first in onCreate; every other method reaches the views through it, so none may run
     * before setContentView.
     */
    private ActivityInterestDataDetailBinding binding = null;

    /**
     * One or two entries are expected; for any other size the title and sections stay empty. The
     * first entry's category also picks the logo of every row.
     */
    private List<JSInterestData> datas = null;

    /**
     * Created in onCreate on the main thread, so the runnables posted through it run on the UI
     * thread.
     */
    private Handler handler = null;

    /**
     * Built in onCreate before updateLayout is posted; loadImage passes it to every displayImage
     * call.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Reassigned each time an animation starts, so it holds only the handle of the latest one.
     */
    private YoYo.YoYoString rope = null;

    /**
     * The Activity_ worker hooks are left empty; this screen does its work in onCreate and in
     * posted runnables.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_data_detail);

        FBLog.w(this, R.string.fblog_open_activity_ajede_detail);

        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. The default picture shows
        // both when the URI is empty and when loading fails, and resetViewBeforeLoading clears the
        // view before each load.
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

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        handler = new Handler();

        // The caller must put a serializable List of JSInterestData under "data". The cast is
        // unchecked, and the size checks below need a non-null list.
        datas = (List<JSInterestData>)getIntent().getSerializableExtra("data");
        // With one team the title is its name, and with two non-null teams it is "first vs
        // second"; any other case leaves the title unchanged.
        if(datas.size() == 1) {
            binding.tvTitle.setText(datas.get(0).getTeamname());
        }else if(datas.size() == 2 && datas.get(0) != null && datas.get(1) != null) {
           binding.tvTitle.setText(datas.get(0).getTeamname() + " vs " + datas.get(1).getTeamname());
        }

        // Deferring the build by 100 ms on the main looper makes it run after onCreate returns
        // instead of inside it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                updateLayout();
            }
        }, 100);
    }

    private void updateLayout() {

        showLoading();

        // For a single team the second-team arguments are null, so each section gets one row whose
        // chart starts expanded.
        if(datas.size() == 1) {
            JSInterestData data = datas.get(0);

            // The category is compared in lower case, so "SC" also matches. The "bs" branch and
            // any other category add no sections, and a null category would throw here.
            if(data.getCategory().toLowerCase().equals("sc")) {

                //슈팅
                addLayout(getString(R.string.ai_data_soccer_shot), data.getMatch_datetime(), data.getTeamname(), data.getShot(), null, null, null);
                //골
                addLayout(getString(R.string.ai_data_soccer_goal), data.getMatch_datetime(), data.getTeamname(), data.getGoal(), null, null, null);
                //유효슈팅
                addLayout(getString(R.string.ai_data_soccer_shot_on_target), data.getMatch_datetime(), data.getTeamname(), data.getShot_on_target(), null, null, null);
                //레드카드
                addLayout(getString(R.string.ai_data_soccer_red_card), data.getMatch_datetime(), data.getTeamname(), data.getRed_card(), null, null, null);
                //파울
                addLayout(getString(R.string.ai_data_soccer_foul), data.getMatch_datetime(), data.getTeamname(), data.getFoul(), null, null, null);
                //프리킥
                addLayout(getString(R.string.ai_data_soccer_free_kick), data.getMatch_datetime(), data.getTeamname(), data.getFree_kick(), null, null, null);
                //실점
                addLayout(getString(R.string.ai_data_soccer_lose_goal), data.getMatch_datetime(), data.getTeamname(), data.getLose_goal(), null, null, null);
                //교체
                addLayout(getString(R.string.ai_data_soccer_substitution), data.getMatch_datetime(), data.getTeamname(), data.getSubstitution(), null, null, null);
                //코너킥
                addLayout(getString(R.string.ai_data_soccer_corner), data.getMatch_datetime(), data.getTeamname(), data.getCorner(), null, null, null);
                //오프사이드
                addLayout(getString(R.string.ai_data_soccer_offside), data.getMatch_datetime(), data.getTeamname(), data.getOffside(), null, null, null);
                //옐로카드
                addLayout(getString(R.string.ai_data_soccer_yellow_card), data.getMatch_datetime(), data.getTeamname(), data.getYellow_card(), null, null, null);
            }else if(data.getCategory().toLowerCase().equals("bs")) {

            }

        }else if(datas.size() == 2 && datas.get(0) != null && datas.get(1) != null) {

            // Only the first entry's category is checked; the second team's statistics are read
            // with the same getters without checking its category.
            if(datas.get(0).getCategory().toLowerCase().equals("sc")) {

                //슈팅
                addLayout(getString(R.string.ai_data_soccer_shot), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getShot(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getShot());
                //골
                addLayout(getString(R.string.ai_data_soccer_goal), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getGoal(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getGoal());
                //유효슈팅
                addLayout(getString(R.string.ai_data_soccer_shot_on_target), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getShot_on_target(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getShot_on_target());
                //레드카드
                addLayout(getString(R.string.ai_data_soccer_red_card), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getRed_card(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getRed_card());
                //파울
                addLayout(getString(R.string.ai_data_soccer_foul), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getFoul(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getFoul());
                //프리킥
                addLayout(getString(R.string.ai_data_soccer_free_kick), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getFree_kick(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getFree_kick());
                //실점
                addLayout(getString(R.string.ai_data_soccer_lose_goal), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getLose_goal(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getLose_goal());
                //교체
                addLayout(getString(R.string.ai_data_soccer_substitution), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getSubstitution(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getSubstitution());
                //코너킥
                addLayout(getString(R.string.ai_data_soccer_corner), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getCorner(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getCorner());
                //오프사이드
                addLayout(getString(R.string.ai_data_soccer_offside), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getOffside(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getOffside());
                //옐로카드
                addLayout(getString(R.string.ai_data_soccer_yellow_card), datas.get(0).getMatch_datetime(), datas.get(0).getTeamname(), datas.get(0).getYellow_card(), datas.get(1).getMatch_datetime(), datas.get(1).getTeamname(), datas.get(1).getYellow_card());

            }else if(datas.get(0).getCategory().toLowerCase().equals("bs")) {

            }
        }

        // The loading indicator stays for a fixed second. The sections above are already added by
        // then, because addLayout runs synchronously; only logo loads may still be in progress.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                hideLoading();
            }
        }, 1000);

    }

    /**
     * Zero entries are dropped from both the sum and the count. For example [2, 0, 4] keeps [2,
     * 4], sums to 6 and returns 6 / 2 = 3.0. When the kept sum is not positive, the sum itself is
     * returned instead of an average, which is 0 for an empty or all-zero list. The caller shows
     * that 0 as "-".
     */
    private double calculateAverage(List<Integer> marks) {

        Integer sum = 0;
        if(!marks.isEmpty()) {

            List<Integer> new_marks = new ArrayList<>();
            for(int i=0;i<marks.size();i++) {
                if(marks.get(i) != 0) {
                    new_marks.add(marks.get(i));
                }
            }

            for(Integer mark : new_marks) {
                sum += mark;
            }

            if(sum > 0) {
                return sum.doubleValue() / new_marks.size();
            }
        }

        return sum.intValue();
    }

    /**
     * Adds one team row to ll_container, where category is the text shown as the team name and
     * used for the logo. With bPlay false the chart is filled and shown at once, with the arrow
     * selected. With bPlay true the chart starts hidden and is filled on the first tap.
     */
    private void addLayout(String category, List<String> match_datetime, List<Integer> data, LinearLayout ll_container, int color, boolean bPlay) {

        // Inflated without attaching, so the row joins ll_container only at the end, after its
        // views are set up.
        final InflateInterestDataItemBinding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_interest_data_item, ll_container, false);

        // The logo is looked up from the first entry's category and this row's name, so both rows
        // of a comparison use the first team's category.
        loadImage(DallarexImage.getTeamImage(InterestDataDetailActivity.this, datas.get(0).getCategory(), category), layout.ivLogo);

        layout.flChart.setVisibility(View.GONE);
        layout.tvTeamname.setText(category);

        if(bPlay == false) {

            layout.ivLine.setVisibility(View.GONE);
            layout.flChart.setVisibility(View.VISIBLE);
            layout.tvArrow.setSelected(true);
            layout.tvArrow.setText("▲");

            layout.chart.setDrawDotLine(false);
            layout.chart.setShowPopup(1);

            ArrayList<String> mLabels = new ArrayList<>();
            for(int i=0;i<match_datetime.size();i++) {
                // Each match time is parsed with the pattern "yyyy-MM-dd hh:mm:ss" and relabelled
                // as "MM.dd", giving one bottom label per match.
                mLabels.add(Date_.date2String(Date_.string2Date(match_datetime.get(i), "yyyy-MM-dd hh:mm:ss"), "MM.dd"));
            }
            layout.chart.setBottomTextList(mLabels);
            // A single color paired with the single series below, so the chart draws one line.
            layout.chart.setColorArray(new int[]{color});

            // The chart takes a list of series; here it gets one series, copied value by value
            // from data.
            ArrayList<ArrayList<Integer>> mDataList = new ArrayList<>();
            ArrayList<Integer> dataList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                dataList.add(data.get(i));
            }
            mDataList.add(dataList);
            layout.chart.setDataList(mDataList);
        }

        layout.flLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The arrow's selected state records whether the chart is expanded, so negating it
                // gives the state this tap should switch to.
                boolean selected = !layout.tvArrow.isSelected();

                // On expanding, the chart is made visible and fades in. On the view's next post it
                // then slides down, and its labels, color and series are set again from the same
                // inputs.
                if (selected) {
                    layout.tvArrow.setText("▲");

                    layout.flChart.setVisibility(View.VISIBLE);

                    rope = YoYo.with(Techniques.FadeIn)
                            .duration(300)
                            .playOn(layout.flChart);

                    layout.flChart.post(new Runnable() {
                        @Override
                        public void run() {

                            rope = YoYo.with(Techniques.SlideInDown)
                                    .duration(300)
                                    .playOn(layout.flChart);

                            layout.chart.setDrawDotLine(false);
                            layout.chart.setShowPopup(1);


                            ArrayList<String> mLabels = new ArrayList<>();
                            for (int i = 0; i < match_datetime.size(); i++) {
                                mLabels.add(Date_.date2String(Date_.string2Date(match_datetime.get(i), "yyyy-MM-dd hh:mm:ss"), "MM.dd"));
                            }
                            layout.chart.setBottomTextList(mLabels);
                            layout.chart.setColorArray(new int[]{color});

                            ArrayList<ArrayList<Integer>> mDataList = new ArrayList<>();
                            ArrayList<Integer> dataList = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                dataList.add(data.get(i));
                            }
                            mDataList.add(dataList);
                            layout.chart.setDataList(mDataList);
                        }
                    });

                } else {
                    // On collapsing, the chart slides out upward and is set to GONE only in
                    // onAnimationEnd, so it stays visible for the whole 300 ms animation.
                    layout.tvArrow.setText("▼");

                    rope = YoYo.with(Techniques.SlideOutUp)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    layout.flChart.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .duration(300)
                            .playOn(layout.flChart);
                }

                // Stored only after the animations start, so the next tap reads the state this tap
                // produced.
                layout.tvArrow.setSelected(selected);

            }
        });

        double average = calculateAverage(data);
        // Two decimals in the default locale; for example [1, 2] averages to 1.5 and shows as
        // "1.50", while 0 shows as "-".
        layout.tvAverage.setText(getString(R.string.average) + " : " + (average == 0 ? "-" : String.format("%.2f", average)));


        ll_container.addView(layout.getRoot());

    }

    /**
     * Adds one titled section for a single statistic, holding one row for each team.
     */
    private void addLayout(String title, List<String> match_datetime1, String category1, List<Integer> data1, List<String> match_datetime2, String category2, List<Integer> data2) {

        final InflateInterestDataDetailBinding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_interest_data_detail, binding.llContainer, false);

        layout.tvTitle.setText(title);

        // A second row is added only when both the second team's name and its data are non-null.
        // Its bPlay also goes to the first row, so comparison rows start collapsed and a lone
        // team's row starts expanded.
        boolean bPlay = (category2 != null && data2 != null) ? true : false;

        // The first team always uses the first of the two fixed colors; the second team's row
        // below uses the other.
        addLayout(category1, match_datetime1, data1, layout.llContainer,Color.parseColor("#FA8183"), bPlay);

        if(bPlay) {
            addLayout(category2, match_datetime2, data2, layout.llContainer, Color.parseColor("#6DD4CD"), true);
        }

        binding.llContainer.addView(layout.getRoot());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Loads the logo into iv_logo with loaderOptions and fades it in over one second once loading
     * completes. On failure or empty URI the options' default picture is shown, without a fade.
     */
    private void loadImage(String name, final ImageView iv_logo) {

        imageLoader.displayImage(name, iv_logo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                rope = YoYo.with(Techniques.FadeIn)
                        .duration(1000)
                        .playOn(iv_logo);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

}
