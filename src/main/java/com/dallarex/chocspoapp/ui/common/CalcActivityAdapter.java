/*
 * Binds a list of match rows for the latest round of a JSCalcInfoResponse, showing teams, score or
 * pairing, league, time and win/draw/lose vote shares. setItems must run first: it keeps the
 * response and takes the last round's JSRoundInfo entries as rows, and the row holder reads that
 * same last round for totals and check times. Rows are reused through a ViewHolder kept in the
 * view tag, and setItem rebinds every field and click handler each time. Pick and expand flags
 * live on the JSRoundInfo objects, so they survive recycling; each pick reaches an
 * IOnSelectListener with type 1, 2 or 3.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding;
import com.dallarex.chocspoapp.databinding.ListviewCalcBinding;
import com.dallarex.chocspoapp.http.json.JSCalcInfoResponse;
import com.dallarex.chocspoapp.http.json.JSRound;
import com.dallarex.chocspoapp.http.json.JSRoundInfo;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Date_;
import com.jalnedor.Log;
import com.jalnedor.Number_;
import android.animation.Animator;

import im.dacer.androidcharts.LineView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalcActivityAdapter extends BaseAdapter {
    private static final String tag = CalcActivityAdapter.class.getSimpleName();

    /**
     * Callback for a pick toggle: type is 1 for win, 2 for draw and 3 for lose, isTrue is the flag
     * after the toggle, and roundInfo is the row's own object.
     */
    public interface IOnSelectListener {
        void onEvent(int type, boolean isTrue, JSRoundInfo roundInfo);
    }

    private final Context context;
    /**
     * Handle of the most recently started YoYo animation on an expand panel; every bind or click
     * overwrites it, so it refers only to the last one.
     */
    private YoYo.YoYoString rope = null;
    private LayoutInflater inflater = null;
    private Handler handler = null;
    /**
     * Match entries of the last round in the response; null until setItems runs, which getCount
     * reports as zero rows.
     */
    private List<JSRoundInfo> rounds = null;
    /**
     * Whole response, kept so the row holder can read the last round's total vote counts and check
     * times and the first round's category.
     */
    private JSCalcInfoResponse response = null;
    private IOnSelectListener listener = null;

    public CalcActivityAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        handler = new Handler();
    }

    /**
     * Must be set before any pick button is clicked, since the click handlers call it directly.
     */
    public void setListener(IOnSelectListener listener) {
        this.listener = listener;
    }

    public List<JSRoundInfo> getItems() {
        return rounds;
    }

    /**
     * Requires a response with at least one round; only the last round's infos become rows.
     * BaseAdapter does not redraw by itself, so callers still need notifyDataSetChanged.
     */
    public void setItems(JSCalcInfoResponse response) {
        this.response = response;
        this.rounds = response.getRounds().get(response.getRounds().size() - 1).getInfos();
    }

    /**
     * Unlike getItem(int), returns the whole response rather than a single row.
     */
    public JSCalcInfoResponse getItem() {
        return response;
    }

    @Override
    public int getCount() {
        return rounds == null ? 0 : rounds.size();
    }

    @Override
    public Object getItem(int position) {
        return rounds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are not used to tell rows apart; every position reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; the holder is stored in the
        // tag so later calls reuse its bindings.
        if (convertView == null) {
            ListviewCalcBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.listview_calc, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Rebinding runs for new and recycled rows alike, replacing state left from the previous
        // position.
        holder.setItem(position);
        return convertView;
    }

    private class ViewHolder {
        private ListviewCalcBinding binding = null;

        private ViewHolder(ListviewCalcBinding binding) {
            this.binding = binding;
        }

        /**
         * Fills a LineView with the first and last check point shares. type is placed as the
         * single entry of the colour array, so it is used directly as the line's colour value.
         * total and count are read at the same index, so total must be at least as long as count.
         * Example: count [30, 45, 60] over total [100, 150, 200] gives points 30.0 and 30.0; the
         * first is not greater, so the arrow is the up mark.
         */
        private void updateChart(LineView chart, TextView tv_arrow, ArrayList<String> days, List<Long> total, List<Long> count, int type) {
            chart.setDrawDotLine(false);
            chart.setShowPopup(2);
            chart.setBottomTextList(days);
            int[] colorArray = {type};

            chart.setColorArray(colorArray);

            ArrayList<ArrayList<Float>> dataLists = new ArrayList<>();
            ArrayList<Float> percents = new ArrayList<>();

            // only the first and last check points, as percentages rounded to two decimals
            for(int i = 0; i < count.size(); i ++) {
                if ( i == 0 ||  i == count.size() - 1) {
                    long sum = total.get(i);
                    // The double cast keeps the division fractional, and multiplying by 10000
                    // before rounding keeps two decimals. Example: 37 of 120 gives 3083.33,
                    // rounded to 3083, then divided by 100 gives 30.83.
                    double value = (double)(count.get(i)) / sum * 100 * 100;
                    value = (double)Math.round(value) / 100;
                    // Going through the decimal string turns the rounded double into the float
                    // nearest that text.
                    percents.add(Float.parseFloat(""+value));
                }

            }
            // With a single check point only one share exists, and the arrow is left as it was.
            if (percents.size() > 1) {
                // A drop from the first to the last share shows the down mark; a rise or equal
                // shares show the up mark, each in its own colour.
                if (percents.get(0) > percents.get(1)) {
                    tv_arrow.setText("▼");
                    tv_arrow.setTextColor(Color.parseColor("#0085ea"));
                }
                else {
                    tv_arrow.setText("▲");
                    tv_arrow.setTextColor(Color.parseColor("#ff1f23"));
                }
            }

            dataLists.add(percents);
            chart.setFloatDataList(dataLists);
        }

        /**
         * Fills one outcome's summary panel: two date labels, two percentage boxes, two dots and a
         * connecting line, coloured by type (1 colorBlue, 2 colorDarkGray, 3 colorRed). Any other
         * type leaves the colours as they were.
         */
        private void updateChart(IncludeCalcChartBinding binding, int type, ArrayList<String> days, List<Long> total, List<Long> count) {

            ArrayList<Float> percents = new ArrayList<>();
            // only the first and last check points, as percentages rounded to two decimals
            for(int i = 0; i < count.size(); i ++) {
                if ( i == 0 ||  i == count.size() - 1) {
                    long sum = total.get(i);
                    double value = (double)(count.get(i)) / sum * 100 * 100;
                    value = (double)Math.round(value) / 100;
                    percents.add(Float.parseFloat(""+value));
                }
            }
            if (percents.size() > 1) {
                if (percents.get(0) > percents.get(1)) {
                    binding.tvArrow.setText("▼");
                    binding.tvArrow.setTextColor(Color.parseColor("#0085ea"));
                }
                else {
                    binding.tvArrow.setText("▲");
                    binding.tvArrow.setTextColor(Color.parseColor("#ff1f23"));
                }
            }
            else {
                // With one check point there is nothing to connect, so the line and the second dot
                // are hidden.
                binding.ivLine.setVisibility(View.GONE);
                binding.ivDot2.setVisibility(View.GONE);
            }

            TextView[] tvs_day = {binding.tvDate1, binding.tvDate2};
            // days comes from the same first/last selection as percents, so it holds at most two
            // entries, matching the two date views.
            for (int i = 0; i < days.size(); i++) {
                tvs_day[i].setText(days.get(i));
            }

            TextView[] tvs_count = {binding.tvValue1, binding.tvValue2};
            // percents holds one or two entries, so only that many value boxes get text and
            // colour.
            for (int i = 0; i < percents.size(); i++) {
                tvs_count[i].setText(""+percents.get(i));

                if (type == 1) {
                    tvs_count[i].setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
                }
                else if (type == 2) {
                    tvs_count[i].setBackgroundColor(context.getResources().getColor(R.color.colorDarkGray));
                }
                else if (type == 3) {
                    tvs_count[i].setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                }
            }
            if (type == 1) {
                binding.ivDot1.setBackgroundResource(R.drawable.circle_calc_blue);
                binding.ivDot2.setBackgroundResource(R.drawable.circle_calc_blue);
                binding.ivLine.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));

            }
            else if (type == 2) {
                binding.ivDot1.setBackgroundResource(R.drawable.circle_calc_gray);
                binding.ivDot2.setBackgroundResource(R.drawable.circle_calc_gray);
                binding.ivLine.setBackgroundColor(context.getResources().getColor(R.color.colorDarkGray));
            }
            else if (type == 3) {
                binding.ivDot1.setBackgroundResource(R.drawable.circle_calc_red);
                binding.ivDot2.setBackgroundResource(R.drawable.circle_calc_red);
                binding.ivLine.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
            }
        }

        /**
         * Builds the date labels from the last round's check times, then fills the win, draw and
         * lose panels in turn, each comparing its own vote series against the round's shared total
         * series.
         */
        private void updateChart(JSRoundInfo object) {
            ArrayList<String> days = new ArrayList<>();
            for(int i = 0; i < response.getRounds().get(response.getRounds().size() - 1).getCheckTime().size(); i ++) {
                // Only the first and last check times become labels, the same indexes used for the
                // shares, so labels and values line up; with one check time a single label is
                // produced.
                if (i == 0 || i == response.getRounds().get(response.getRounds().size() - 1).getCheckTime().size() - 1) {
                    Date date = Date_.string2Date(response.getRounds().get(response.getRounds().size() - 1).getCheckTime().get(i), "yyyy-MM-dd hh:mm:ss");
                    String strDate = Date_.date2String(date, "MM.dd");
                    days.add(strDate);
                }
            }
            updateChart(binding.layoutWin, 1, days, response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount(), object.getWinVoteCount());
            updateChart(binding.layoutDraw, 2, days, response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount(), object.getDrawVoteCount());
            updateChart(binding.layoutLose, 3, days, response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount(), object.getLoseVoteCount());
        }

        /**
         * Binds one position: header texts, result styling, vote shares, pick toggles and the
         * expand panel. A null entry returns at once, leaving whatever the recycled view showed.
         */
        private void setItem(final int position) {
            final JSRoundInfo object = rounds.get(position);
            if(object == null) return;
            binding.tvNumber.setText(""+object.getGameNum());
            // A non-empty result marks a finished match: all pick buttons are disabled and reset
            // to white, then the one matching the result is highlighted and the winning side's
            // score coloured. "W" highlights win, "L" lose, and any other text draw.
            if(object.getResult().length() > 0) {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_line_gray_background_gray);
                binding.flWin.setEnabled(false);
                binding.flLose.setEnabled(false);
                binding.flDraw.setEnabled(false);
                binding.flWin.setBackgroundResource(R.drawable.round_corner_line_blue_background_white);
                binding.flLose.setBackgroundResource(R.drawable.round_corner_line_red_background_white);
                binding.flDraw.setBackgroundResource(R.drawable.round_corner_line_gray_background_white);
                if(object.getResult().equals("W")) {
                    binding.tvTeamScore.setText(Html.fromHtml(object.getHomeTeamName()+" <font color='#ff5656'><b>"+object.getHomeScore()+"</b></font><b> : </b><font color='#000000'><b>"+object.getAwayScore()+"</b></font> "+object.getAwayTeamName()));
                    binding.flWin.setBackgroundResource(R.drawable.round_corner_line_blue_background_yellow);
                } else if(object.getResult().equals("L")) {
                    binding.tvTeamScore.setText(Html.fromHtml(object.getHomeTeamName()+" <font color='#000000'><b>"+object.getHomeScore()+"</b></font><b> : </b><font color='#ff5656'><b>"+object.getAwayScore()+"</b></font> "+object.getAwayTeamName()));
                    binding.flLose.setBackgroundResource(R.drawable.round_corner_line_red_background_yellow);
                } else {
                    binding.tvTeamScore.setText(Html.fromHtml(object.getHomeTeamName()+" <font color='#000000'><b>"+object.getHomeScore()+"</b></font><b> : </b><font color='#000000'><b>"+object.getAwayScore()+"</b></font> "+object.getAwayTeamName()));
                    binding.flDraw.setBackgroundResource(R.drawable.round_corner_line_gray_background_yellow);
                }
            } else {
                // An unfinished match re-enables the buttons, restores their white backgrounds and
                // shows the pairing instead of a score, undoing styling a recycled row may carry.
                binding.flWin.setEnabled(true);
                binding.flLose.setEnabled(true);
                binding.flDraw.setEnabled(true);
                binding.flWin.setBackgroundResource(R.drawable.round_corner_line_blue_background_white);
                binding.flLose.setBackgroundResource(R.drawable.round_corner_line_red_background_white);
                binding.flDraw.setBackgroundResource(R.drawable.round_corner_line_gray_background_white);
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_line_blue);
                binding.tvTeamScore.setText(Html.fromHtml(object.getHomeTeamName()+ " <b> vs </b>"+object.getAwayTeamName()+" "));
            }

            // Only the "KBO" code is mapped through DallarexComm; other league codes are shown as
            // received.
            if (object.getLeague().equals("KBO")) {
                binding.tvLeague.setText(DallarexComm.baseballCodeToDisplayName(context, object.getLeague()));
            }
            else {
                binding.tvLeague.setText(object.getLeague());
            }
            Date date = Date_.string2Date(object.getGameTime(), "yyyy-MM-dd HH:mm:ss");
            String strDate = Date_.date2String(date, "MM.dd(EEE) HH:mm");
            binding.tvDate.setText(strDate);


            // percentages from the latest check point of the last round
            int size = response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount().size();
            // Each outcome's vote series is indexed at the same latest position as the totals, so
            // every series must be as long as the total list. The total is held as a double so the
            // shares divide as floating values.
            double total = response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount().get(size - 1);
            // Example: 37 win votes of 120 total gives 30.83, times 10 is 308.3, rounded to 308,
            // divided by 10 shows 30.8%.
            binding.tvWinPer.setText((double)Math.round(object.getWinVoteCount().get(size - 1) / total * 100 * 10) / 10+"%");
            // The raw count is shown beside the share, narrowed to int and formatted by
            // Number_.getCurrency.
            binding.tvWinCount.setText("("+Number_.getCurrency(object.getWinVoteCount().get(size-1).intValue())+")");
            binding.tvDrawPer.setText((double)Math.round(object.getDrawVoteCount().get(size-1) / total * 100 * 10) / 10+"%");
            binding.tvDrawCount.setText("("+Number_.getCurrency(object.getDrawVoteCount().get(size-1).intValue())+")");
            binding.tvLosePer.setText((double)Math.round(object.getLoseVoteCount().get(size-1) / total * 100 * 10) / 10+"%");
            binding.tvLoseCount.setText("("+Number_.getCurrency(object.getLoseVoteCount().get(size-1).intValue())+")");



            // The draw tag text depends on the first round's category, compared
            // case-insensitively: "bk" shows 5 and "bs" shows 1; any other category keeps the
            // current text.
            if (response.getRounds().get(0).getCategory().toLowerCase().equals("bk")) {
                binding.tvDrawTag.setText("5");
            }
            else if (response.getRounds().get(0).getCategory().toLowerCase().equals("bs")) {
                binding.tvDrawTag.setText("1");
            }


            // Each toggle flips the flag on the JSRoundInfo before updating the view, so a later
            // rebind restores the same selection. The three flags are independent; selecting one
            // does not clear the others.
            binding.flWin.setSelected(object.isWin());
            binding.flWin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    object.setWin(!object.isWin());
                    binding.flWin.setSelected(object.isWin());
                    listener.onEvent(1, object.isWin(), object);
                }
            });
            binding.flDraw.setSelected(object.isDraw());
            binding.flDraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    object.setDraw(!object.isDraw());
                    binding.flDraw.setSelected(object.isDraw());
                    listener.onEvent(2, object.isDraw(), object);
                }
            });
            binding.flLose.setSelected(object.isLose());
            binding.flLose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    object.setLose(!object.isLose());
                    binding.flLose.setSelected(object.isLose());
                    listener.onEvent(3, object.isLose(), object);
                }
            });

            // Visibility comes from the stored expand flag, and the zero-duration slide snaps the
            // panel to its end position without visible motion when a row is rebound.
            binding.flMore.setVisibility(object.isExpand() ? View.VISIBLE : View.GONE);
            com.jalnedor.Log.e(tag, object.getHomeTeamName()+" "+object.isExpand());
            if(object.isExpand()) {
                YoYo.AnimationComposer composer = YoYo.with(Techniques.SlideInDown);
                rope = composer.duration(0).playOn(binding.flMore);
                // The chart is filled only while the panel is shown.
                updateChart(object);
            } else {
                YoYo.AnimationComposer composer = YoYo.with(Techniques.SlideOutUp);
                rope = composer.duration(0).playOn(binding.flMore);
            }
            binding.flLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding needs at least two check times to compare, so with zero or one the
                    // click does nothing.
                    if(response.getRounds().get(response.getRounds().size() - 1).getCheckTime().size() <= 1) {
                        return;
                    }
                    object.setExpand(!object.isExpand());
                    // The panel becomes visible and fades in first; the slide-in and chart fill
                    // are posted to run after the current UI message, once the panel is showing.
                    if(object.isExpand()) {
                        binding.flMore.setVisibility(View.VISIBLE);
                        YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                        rope = composer.duration(300).playOn(binding.flMore);
                        binding.flMore.post(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.AnimationComposer composer = YoYo.with(Techniques.SlideInDown);
                                rope = composer.duration(300).playOn(binding.flMore);
                                updateChart(object);
                            }
                        });
                    } else {
                        // On collapse the panel stays visible during the slide-out and is set to
                        // GONE only when the animation ends, so it does not vanish before the
                        // motion plays.
                        YoYo.AnimationComposer composer = YoYo.with(Techniques.SlideOutUp).withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                binding.flMore.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        rope = composer.duration(300).playOn(binding.flMore);
                    }
                }
            });
        }
    }
}
