/*
 * Shows a match summary screen built from a JSMatchInfoResponse passed under the Intent extra
 * "data", plus the home and away team names under "home" and "away". onCreate fills the two team
 * header blocks (logo, rank, games played, W-D-L) straight away. It then posts a 100 ms delayed
 * task that sizes the win-rate bars through updateChart, and fills the match lists through
 * initRecentMatch. Every helper reads the shared fields matchInfo, hometeam and awayteam, so it
 * can only run after onCreate has assigned them.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivitySummaryBinding;
import com.dallarex.chocspoapp.databinding.InflateSummaryMatchBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSMatch;
import com.dallarex.chocspoapp.http.json.JSMatchInfoResponse;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Display_;
import com.jalnedor.control.Activity_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * <pre>
 * 경기 요약 Acivity
 * </pre>
 */
public class GameSummaryActivity extends Activity_ {
    /**
     * Log tag for this screen.
     */
    private final static String tag = "GameSummaryActivity";

    /**
     * Set once in onCreate from the Intent and then read by every helper and by the delayed chart
     * task.
     */
    private JSMatchInfoResponse matchInfo = null;
    private ActivitySummaryBinding binding = null;
    /**
     * Built in onCreate before the first loadImage call, so every logo request uses the same
     * scaling and caching options.
     */
    private DisplayImageOptions loaderOptions = null;
    /**
     * The ImageLoader singleton used by loadImage.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;
    private String hometeam = null;
    private String awayteam = null;
    /**
     * Created in onCreate; it only schedules the delayed bar-sizing task.
     */
    private Handler handler = null;

    /**
     * An Activity_ hook with no work on this screen.
     */
    @Override
    protected void doWorker() {

    }

    /**
     * An Activity_ hook with no work on this screen.
     */
    @Override
    protected void onPostWorker() {

    }

    /**
     * An Activity_ hook with no work on this screen.
     */
    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding; every view below is reached through this
        // binding object.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary);
        // Hands this activity to the layout's binding variable so the layout XML can refer to it.
        binding.setActivity(this);
        // Logs the screen opening through FBLog, using a string resource as the event.
        FBLog.w(this, R.string.fblog_open_activity_summary);

        // 이미지 로더 옵션 생성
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

        // The back area just closes this screen and returns to the previous one.
        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 인텐트로 받은 경기 정보 설정
        Intent intent = getIntent();
        // The helpers called below assume matchInfo is set, so all the filling is inside this
        // branch.
        if (intent != null) {
            // The launching code must put the response under "data" and the team names under
            // "home" and "away". The category taken from the game ID picks the team logo paths
            // here and the league label formatter in initRecentMatch.
            matchInfo = (JSMatchInfoResponse) intent.getSerializableExtra("data");
            String category = DallarexComm.extractCategoryByGameId(matchInfo.getID());

            hometeam = intent.getStringExtra("home");
            awayteam = intent.getStringExtra("away");

            // Logos load asynchronously. A missing URL or a failed download shows the delete
            // drawable set in loaderOptions.
            loadImage(DallarexImage.getTeamImage(this, category, hometeam), binding.layoutRankHometeam.ivTeamLogo);
            loadImage(DallarexImage.getTeamImage(this, category, awayteam), binding.layoutRankAwayteam.ivTeamLogo);

            binding.layoutRankHometeam.tvTeamName.setText(hometeam);
            binding.layoutRankAwayteam.tvTeamName.setText(awayteam);

            // The rank number is concatenated with a suffix string resource.
            binding.layoutRankHometeam.tvTeamRank.setText(matchInfo.getRanking().getHome().getRank() + getString(R.string.rank));
            binding.layoutRankAwayteam.tvTeamRank.setText(matchInfo.getRanking().getAway().getRank() + getString(R.string.rank));

            // Games played, shown with the game_count suffix.
            binding.layoutRankHometeam.tvTeamGame.setText(matchInfo.getRanking().getHome().getGameCount() + getString(R.string.game_count));
            binding.layoutRankAwayteam.tvTeamGame.setText(matchInfo.getRanking().getAway().getGameCount() + getString(R.string.game_count));

            // Html.fromHtml renders wins, draws and losses as bold text, each in its own font
            // color. The away team's line is built the same way after the task is posted.
            binding.layoutRankHometeam.tvTeamScore.setText(Html.fromHtml(
                    "<font color='#1396e2'><b>" + matchInfo.getRanking().getHome().getWin() + getString(R.string.wins) + "</b></font> - " +
                    "<font color='#22c4d7'><b>" + matchInfo.getRanking().getHome().getDraw() + getString(R.string.draws) + "</b></font> - " +
                    "<font color='#ffb34d'><b>" + matchInfo.getRanking().getHome().getLose() + getString(R.string.loses) + "</b></font>"));

            // Bar widths come from getWidth(), which returns 0 until the views have been laid out.
            // Posting the work 100 ms later gives the layout pass time to run first.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // win1 is the home team's recent win count. width is its recent W+D+L total,
                    // used as the denominator for all three home-side bars.
                    int win1 = matchInfo.getRecentMatch().getHome().getWin();
                    float width = matchInfo.getRecentMatch().getHome().getWin() + matchInfo.getRecentMatch().getHome().getDraw() + matchInfo.getRecentMatch().getHome().getLose();
                    // Converts the home team's home and away rates (percentages) back into win
                    // counts over the same total, rounding by adding 0.5 and truncating. For
                    // example, a total of 10 at a 65% rate gives 6.5 + 0.5 = 7.0, so 7.
                    // updateChart then shows 7/10 = 70.0%.
                    int win2 = (int)((width * matchInfo.getRecentMatch().getHomeRate().getHome() / 100.0) + 0.5);
                    int win3 = (int)((width * matchInfo.getRecentMatch().getHomeRate().getAway() / 100.0) + 0.5);

                    // All six recent-form bars take their total from the team's recent W+D+L count
                    // and their width from flChart1 in the "all" block.
                    updateChart(
                            (int) width,
                            binding.layoutMatchAll.flChart1.getWidth(),
                            win1,
                            binding.layoutMatchAll.tvRate1,
                            binding.layoutMatchAll.ivChart1);

                    updateChart(
                            (int) width,
                            binding.layoutMatchAll.flChart1.getWidth(),
                            win2,
                            binding.layoutMatchHome.tvRate1,
                            binding.layoutMatchHome.ivChart1);

                    updateChart(
                            (int) width,
                            binding.layoutMatchAll.flChart1.getWidth(),
                            win3,
                            binding.layoutMatchAway.tvRate1,
                            binding.layoutMatchAway.ivChart1);

                    // The same three bars for the away team, reusing the variables and writing
                    // into the second row (tvRate2 and ivChart2) of each block.
                    win1 = matchInfo.getRecentMatch().getAway().getWin();
                    width = matchInfo.getRecentMatch().getAway().getWin() + matchInfo.getRecentMatch().getAway().getDraw() + matchInfo.getRecentMatch().getAway().getLose();
                    // Same rounding as for the home team; for example, a total of 8 at 40% gives
                    // 3.2 + 0.5 = 3.7, truncated to 3.
                    win2 = (int)((width * matchInfo.getRecentMatch().getAwayRate().getHome() / 100.0) + 0.5);
                    win3 = (int)((width * matchInfo.getRecentMatch().getAwayRate().getAway() / 100.0) + 0.5);

                    updateChart(
                            (int) width,
                            binding.layoutMatchAll.flChart1.getWidth(),
                            win1,
                            binding.layoutMatchAll.tvRate2,
                            binding.layoutMatchAll.ivChart2);

                    updateChart(
                            (int) width,
                            binding.layoutMatchAll.flChart1.getWidth(),
                            win2,
                            binding.layoutMatchHome.tvRate2,
                            binding.layoutMatchHome.ivChart2);

                    updateChart(
                            (int) width,
                            binding.layoutMatchAll.flChart1.getWidth(),
                            win3,
                            binding.layoutMatchAway.tvRate2,
                            binding.layoutMatchAway.ivChart2);

                    // Counts the home team's wins in its home matches. For example, 6 wins in a
                    // list of 10 matches gives a 60.0% bar.
                    win1 = getResultCount(matchInfo.getHomeInHome(), hometeam, null, true);
                    updateChart(
                            matchInfo.getHomeInHome().size(),
                            binding.flHomeRate.getWidth(),
                            win1,
                            binding.tvHomeRate,
                            binding.ivHomeRate);

                    // Same calculation for the away team's away matches, using the away rate views
                    // and their own container width.
                    win1 = getResultCount(matchInfo.getAwayInAway(), awayteam, null, true);
                    updateChart(
                            matchInfo.getAwayInAway().size(),
                            binding.flAwayRate.getWidth(),
                            win1,
                            binding.tvAwayRate,
                            binding.ivAwayRate);
                }
            }, 100);

            // Away team W-D-L, formatted the same way as the home line. Its place after the posted
            // task doesn't matter, because the task runs later.
            binding.layoutRankAwayteam.tvTeamScore.setText(Html.fromHtml(
                    "<font color='#1396e2'><b>" + matchInfo.getRanking().getAway().getWin() + getString(R.string.wins) + "</b></font> - " +
                    "<font color='#22c4d7'><b>" + matchInfo.getRanking().getAway().getDraw() + getString(R.string.draws) + "</b></font> - " +
                    "<font color='#ffb34d'><b>" + matchInfo.getRanking().getAway().getLose() + getString(R.string.loses) + "</b></font>"));

            // The first list passes an empty team name, so initRecentMatch only highlights the
            // winning side of each match.
            initRecentMatch("", matchInfo.getDetailRecent(), binding.llRecentResult);
            // The two team-specific list sections pass a real team name, so each match is colored
            // by that team's result.
            initRecentResult();
            initHomeAwayResult();
        }

    }

    /**
     * Bar width = fullWidth * win / total; at total 10, win 4 and fullWidth 600 this gives 40% and
     * a 240-pixel bar. If total is 0, rate is NaN (0/0) or Infinity, so
     * "NaN%" or "Infinity%" is shown, and the width cast falls to 0 or Integer.MAX_VALUE.
     */
    private void updateChart(int total, int fullWidth, int win, final TextView textView, final ImageView imageView) {
        // The cast to double keeps the division from being integer division, which would drop
        // every rate below 100% to 0.
        double rate = ((double) win / total) * 100;

        // 승률 표시
        textView.setText(String.format("%.1f", rate) + "%");

        // The result is assigned straight to LayoutParams.width, which is measured in pixels, as
        // is fullWidth.
        int width = (int) (fullWidth * (double) (rate / 100));

        // Changes the existing LayoutParams in place; without requestLayout the new width would
        // not be applied on screen.
        imageView.getLayoutParams().width = width;
        imageView.requestLayout();
    }

    /**
     * Counts the matches in list whose winner, from getWinnerTeam, equals the hometeam parameter.
     * Drawn matches return null and are skipped. When win is true, the || short-circuits, so
     * teamname is never compared and can be null, as both callers pass it.
     */
    private int getResultCount(List<JSMatch> list, String hometeam, String teamname, boolean win) {
        int count = 0;

        for (int i = 0; i < list.size(); i++) {
            JSMatch match = list.get(i);
            String name = getWinnerTeam(match);

            // isEmpty is checked first so a drawn match (null winner) never reaches equals.
            if (!TextUtils.isEmpty(name) && hometeam.equals(name) && (win || match.getHometeamName().equals(teamname))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the winning side's name, or null when the scores are equal. For example, 3–1 returns
     * the home team's name, and 2–2 returns null.
     */
    private String getWinnerTeam(JSMatch match) {
        return match.getHomeScore() > match.getAwayScore() ? match.getHometeamName() :
                match.getHomeScore() < match.getAwayScore() ? match.getAwayteamName() : null;
    }

    // 최근 경기 승 - 무 - 패
    private String getMatchResult(boolean name) {
        // Reads the precomputed recent W-D-L counts from matchInfo: true selects the home team,
        // false the away team. The result uses the plural string resources, for example "5" + wins
        // + " - 2" + draws + " - 3" + loses.
        int win = 0;
        int draw = 0;
        int lose = 0;
        if (name) {
            win = matchInfo.getRecentMatch().getHome().getWin();
            draw = matchInfo.getRecentMatch().getHome().getDraw();
            lose = matchInfo.getRecentMatch().getHome().getLose();
        } else {
            win = matchInfo.getRecentMatch().getAway().getWin();
            draw = matchInfo.getRecentMatch().getAway().getDraw();
            lose = matchInfo.getRecentMatch().getAway().getLose();
        }
        return win + getString(R.string.wins) + " - "
                + draw + getString(R.string.draws) + " - "
                + lose + getString(R.string.loses);

    }

    /**
     * Tallies W-D-L over matchInfo's detailRecent matches from teamname's side. A null winner
     * counts as a draw, a winner equal to teamname as a win, and any other winner as a loss.
     */
    private String getMatchResult(String teamname) {
        List<JSMatch> list = matchInfo.getDetailRecent();

        int win = 0;
        int draw = 0;
        int lose = 0;

        for (int i = 0; i < list.size(); i++) {
            String name = getWinnerTeam(list.get(i));

            // A drawn match gives a null winner, which isEmpty treats as empty, so it is counted
            // as a draw before the equals check.
            if (TextUtils.isEmpty(name)) {
                draw++;
            } else if (name.equals(teamname)) {
                win++;
            } else {
                lose++;
            }
        }
        return win + getString(R.string.win) + " - "
                + draw + getString(R.string.draw) + " - "
                + lose + getString(R.string.lose);
    }

    // 최근 경기 결과
    private void initRecentResult() {
        // The team name is bolded and colored in front of the shared title text; the matching list
        // is then filled with that team's results highlighted.
        binding.tvHomeRecentResultTitle.setText(Html.fromHtml("<font color='#1396e2'><b>" + hometeam + "</b></font> " + getString(R.string.home_issue_team_recent_match)));
        initRecentMatch(hometeam, matchInfo.getHomeRecent(), binding.llHomeRecentResult);

        binding.tvAwayRecentResultTitle.setText(Html.fromHtml("<font color='#1396e2'><b>" + awayteam + "</b></font> " + getString(R.string.home_issue_team_recent_match)));
        initRecentMatch(awayteam, matchInfo.getAwayRecent(), binding.llAwayRecentResult);
    }

    /**
     * The home team's home matches and the away team's away matches. Each gets a title, a W-D-L
     * line taken from the precomputed stats object, and a list colored by that team's result.
     */
    private void initHomeAwayResult() {
        binding.tvHomeInHomeResultTitle.setText(Html.fromHtml("<font color='#1396e2'><b>" + hometeam + "</b></font> " + getString(R.string.main_game_detail_summary_result_recent_home)));
        // These counts come from getHomeInHomeStat(), not from counting the list entries below.
        binding.tvHomeMatches.setText(matchInfo.getHomeInHomeStat().getWin() + getString(R.string.win) + " - "
                + matchInfo.getHomeInHomeStat().getDraw() + getString(R.string.draw) + " - "
                + matchInfo.getHomeInHomeStat().getLose() + getString(R.string.lose));
        initRecentMatch(hometeam, matchInfo.getHomeInHome(), binding.llHomeInHomeResult);

        binding.tvAwayInAwayResultTitle.setText(Html.fromHtml("<font color='#1396e2'><b>" + awayteam + "</b></font> " + getString(R.string.main_game_detail_summary_result_recent_away)));
        binding.tvAwayMatches.setText(matchInfo.getAwayInAwayStat().getWin() + getString(R.string.win) + " - "
                + matchInfo.getAwayInAwayStat().getDraw() + getString(R.string.draw) + " - "
                + matchInfo.getAwayInAwayStat().getLose() + getString(R.string.lose));
        initRecentMatch(awayteam, matchInfo.getAwayInAway(), binding.llAwayInAwayResult);
    }

    /**
     * Appends one inflated row per match to linearLayout and leaves any existing children in
     * place. An empty list adds nothing.
     */
    private void initRecentMatch(String teamname, List<JSMatch> list, LinearLayout linearLayout) {
        // These headers depend only on matchInfo, so each of the five calls from onCreate and its
        // helpers writes the same text.
        binding.tvRecentMatchResult1.setText(getMatchResult(true));
        binding.tvRecentMatchResult2.setText(getMatchResult(false));

        binding.layoutMatchAll.tvTitle.setText(getString(R.string.all));
        binding.layoutMatchHome.tvTitle.setText(getString(R.string.home));
        binding.layoutMatchAway.tvTitle.setText(getString(R.string.away));

        String category = DallarexComm.extractCategoryByGameId(matchInfo.getID());
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with attachToRoot false and attached explicitly by addView at the end of
            // the loop.
            InflateSummaryMatchBinding sub = DataBindingUtil.inflate(inflater, R.layout.inflate_summary_match, linearLayout, false);
            JSMatch match = list.get(i);

            // A "KBO" league code always uses the baseball formatter, whatever the category.
            // Otherwise the lower-cased category picks the formatter, and any other category
            // leaves the label as inflated.
            if(match.getLeague().equals("KBO")) {
                sub.tvLeague.setText(DallarexComm.baseballCodeToDisplayName(this, match.getLeague()));
            }
            else if(category.toLowerCase().equals("sc")) {
                sub.tvLeague.setText(DallarexComm.leagueCodeToDisplayName(this, match.getLeague()));
            } else if(category.toLowerCase().equals("bs")) {
                sub.tvLeague.setText(DallarexComm.baseballCodeToDisplayName(this, match.getLeague()));
            } else if(category.toLowerCase().equals("bk")) {
                sub.tvLeague.setText(DallarexComm.basketballCodeToDisplayName(this, match.getLeague()));
            } else if(category.toLowerCase().equals("vb")) {
                sub.tvLeague.setText(DallarexComm.vollyballCodeToDisplayName(this, match.getLeague()));

            }

            sub.tvHomeTeam.setText(match.getHometeamName());
            sub.tvHomeScore.setText(""+match.getHomeScore());
            // Shows the first ten characters of the date string; a shorter string makes substring
            // throw StringIndexOutOfBoundsException.
            sub.tvDate.setText(match.getDate().substring(0, 10));
            sub.tvAwayTeam.setText(match.getAwayteamName());
            sub.tvAwayScore.setText(""+match.getAwayScore());

            // With no team name, only the winner's side is bolded in colorBlue, and a tie is left
            // unstyled.
            if(TextUtils.isEmpty(teamname)) {
                if(match.getHomeScore() != match.getAwayScore()) {
                    if (match.getHomeScore() > match.getAwayScore()) {
                        sub.tvHomeTeam.setTextColor(getResources().getColor(R.color.colorBlue));
                        sub.tvHomeTeam.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                        sub.tvHomeScore.setTextColor(getResources().getColor(R.color.colorBlue));
                        sub.tvHomeScore.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);

                    } else {
                        sub.tvAwayTeam.setTextColor(getResources().getColor(R.color.colorBlue));
                        sub.tvAwayTeam.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                        sub.tvAwayScore.setTextColor(getResources().getColor(R.color.colorBlue));
                        sub.tvAwayScore.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                    }
                }
            } else {
                // With a team name, a decided match colors one side. If teamname is the home team,
                // the home side gets colorBlue on a win or the loss color otherwise. In any other
                // case the away side is styled.
                if(match.getHomeScore() != match.getAwayScore()) {
                    if(teamname.equals(match.getHometeamName())) {
                        if(match.getHomeScore() > match.getAwayScore()) {
                            sub.tvHomeTeam.setTextColor(getResources().getColor(R.color.colorBlue));
                            sub.tvHomeTeam.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                            sub.tvHomeScore.setTextColor(getResources().getColor(R.color.colorBlue));
                            sub.tvHomeScore.setTypeface(sub.tvHomeScore.getTypeface(), Typeface.BOLD);

                        } else {
                            sub.tvHomeTeam.setTextColor(Color.parseColor("#ff0015"));
                            sub.tvHomeTeam.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                            sub.tvHomeScore.setTextColor(Color.parseColor("#ff0015"));
                            sub.tvHomeScore.setTypeface(sub.tvHomeScore.getTypeface(), Typeface.BOLD);
                        }
                    } else {
                        if(match.getHomeScore() < match.getAwayScore()) {
                            sub.tvAwayTeam.setTextColor(getResources().getColor(R.color.colorBlue));
                            sub.tvAwayTeam.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                            sub.tvAwayScore.setTextColor(getResources().getColor(R.color.colorBlue));
                            sub.tvAwayScore.setTypeface(sub.tvAwayScore.getTypeface(), Typeface.BOLD);

                        } else {
                            sub.tvAwayTeam.setTextColor(Color.parseColor("#ff0015"));
                            sub.tvAwayTeam.setTypeface(sub.tvAwayTeam.getTypeface(), Typeface.BOLD);
                            sub.tvAwayScore.setTextColor(Color.parseColor("#ff0015"));
                            sub.tvAwayScore.setTypeface(sub.tvAwayScore.getTypeface(), Typeface.BOLD);
                        }
                    }
                } else {
                    // On a tie, only the side whose name equals teamname gets the draw color. If
                    // neither name matches, the row stays plain.
                    if(teamname.equals(match.getHometeamName())) {
                        sub.tvHomeTeam.setTextColor(Color.parseColor("#00771d"));
                        sub.tvHomeTeam.setTypeface(sub.tvHomeTeam.getTypeface(), Typeface.BOLD);
                        sub.tvHomeScore.setTextColor(Color.parseColor("#00771d"));
                        sub.tvHomeScore.setTypeface(sub.tvHomeScore.getTypeface(), Typeface.BOLD);
                    } else if(teamname.equals(match.getAwayteamName())) {
                        sub.tvAwayTeam.setTextColor(Color.parseColor("#00771d"));
                        sub.tvAwayTeam.setTypeface(sub.tvAwayTeam.getTypeface(), Typeface.BOLD);
                        sub.tvAwayScore.setTextColor(Color.parseColor("#00771d"));
                        sub.tvAwayScore.setTypeface(sub.tvAwayScore.getTypeface(), Typeface.BOLD);
                    }

                }
            }

            // The row is added only after its text and styling are set.
            linearLayout.addView(sub.getRoot());
        }
    }

    // 이미지 로드
    private void loadImage(String url, final ImageView imageView) {
        // Loads the image into imageView with loaderOptions; every listener callback is left
        // empty, so loading results are not handled here.
        imageLoader.displayImage(url, imageView, loaderOptions, new ImageLoadingListener() {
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
