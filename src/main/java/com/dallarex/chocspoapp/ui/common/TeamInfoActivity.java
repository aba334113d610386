/*
 * Shows one team's played results and upcoming fixtures. onCreate reads "teamname" and "category"
 * from the launching Intent, sets the title and calls requestTeamInfo. That method fetches the
 * data through ITeamInfo and passes the parsed JSTeamInfoResponse to updateTeamInfo on the UI
 * thread. updateTeamInfo adds one row per result to llMatchContainer, colouring the shown team's
 * side by outcome, and one row per ready game to llScheduleContainer. teamName is assigned before
 * the request is sent, so it is set by the time updateTeamInfo compares it with each row's team
 * names.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityTeaminfoBinding;
import com.dallarex.chocspoapp.databinding.InflateTeaminfoMatchBinding;
import com.dallarex.chocspoapp.databinding.InflateTeaminfoScheduleBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ITeamInfo;
import com.dallarex.chocspoapp.http.json.JSResult;
import com.dallarex.chocspoapp.http.json.JSTeamInfoResponse;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.List;

public class TeamInfoActivity extends Activity_
{
    private static final String tag = "TeamInfoActivity";


    /**
     * Created by DataBindingUtil.setContentView in onCreate; it provides the title view and both
     * row containers.
     */
    private ActivityTeaminfoBinding binding = null;

    /**
     * Compared with each game's home and away names to decide which side to highlight or which
     * opponent to list.
     */
    private String teamName = null;
    private String category = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_teaminfo);
        FBLog.w(this, R.string.fblog_open_activity_teaminfo);
        Intent it = getIntent();
        // With no Intent, no request is made and the title keeps its layout value.
        if(it != null) {
            teamName = it.getStringExtra("teamname");
            category = it.getStringExtra("category");
            requestTeamInfo(category, teamName);
            binding.tvTitle.setText(teamName);
        }

        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Rows are appended to the containers, which are never cleared here, so a second call would
     * add the rows again.
     */
    private void updateTeamInfo(JSTeamInfoResponse response)
    {
        LayoutInflater inflater = getLayoutInflater();
        List<JSResult> results = response.getResultGames();
        if(results != null)
        {
            for(int i=0; i<results.size(); i++)
            {
                // Inflated with attachToRoot false and added later with addView, so the
                // container's layout parameters apply to each row.
                InflateTeaminfoMatchBinding viewBinding =
                        DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_match, binding.llMatchContainer, false);

                JSResult jsr = results.get(i);
                viewBinding.tvHomeTeam.setText(jsr.getHomeTeamName());
                // Joining with an empty string yields a CharSequence; passing the number alone
                // would pick setText(int), which expects a string resource id.
                viewBinding.tvHomeScore.setText("" + jsr.getHomeTeamScore());
                // Shows the first ten characters of the game time; a shorter string makes
                // substring throw.
                viewBinding.tvDate.setText(jsr.getGameTime().substring(0, 10));
                viewBinding.tvAwayTeam.setText(jsr.getAwayTeamName());
                viewBinding.tvAwayScore.setText("" + jsr.getAwayTeamScore());


                // Decisive game: if the team is home, its side is coloured colorBlue when the home
                // score is higher, otherwise the fixed hex colour. Any other row colours the away
                // side the same way. Example: team at home, 2 to 1, so home name and score are
                // blue and bold; 1 to 3 gives the other colour.
                if(jsr.getHomeTeamScore() != jsr.getAwayTeamScore())
                {
                    if(teamName.equals(jsr.getHomeTeamName())) {
                        if(jsr.getHomeTeamScore() > jsr.getAwayTeamScore()) {
                            viewBinding.tvHomeTeam.setTextColor(getResources().getColor(R.color.colorBlue));
                            viewBinding.tvHomeTeam.setTypeface(viewBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);

                            viewBinding.tvHomeScore.setTextColor(getResources().getColor(R.color.colorBlue));
                            viewBinding.tvHomeScore.setTypeface(viewBinding.tvHomeScore.getTypeface(), Typeface.BOLD);
                        }
                        else {
                            viewBinding.tvHomeTeam.setTextColor(Color.parseColor("#ff0015"));
                            viewBinding.tvHomeTeam.setTypeface(viewBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);

                            viewBinding.tvHomeScore.setTextColor(Color.parseColor("#ff0015"));
                            viewBinding.tvHomeScore.setTypeface(viewBinding.tvHomeScore.getTypeface(), Typeface.BOLD);
                        }
                    }
                    else {
                        if(jsr.getHomeTeamScore() < jsr.getAwayTeamScore()) {
                            viewBinding.tvAwayTeam.setTextColor(getResources().getColor(R.color.colorBlue));
                            viewBinding.tvAwayTeam.setTypeface(viewBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);

                            viewBinding.tvAwayScore.setTextColor(getResources().getColor(R.color.colorBlue));
                            viewBinding.tvAwayScore.setTypeface(viewBinding.tvAwayScore.getTypeface(), Typeface.BOLD);
                        }
                        else {
                            viewBinding.tvAwayTeam.setTextColor(Color.parseColor("#ff0015"));
                            viewBinding.tvAwayTeam.setTypeface(viewBinding.tvAwayTeam.getTypeface(), Typeface.BOLD);

                            viewBinding.tvAwayScore.setTextColor(Color.parseColor("#ff0015"));
                            viewBinding.tvAwayScore.setTypeface(viewBinding.tvAwayScore.getTypeface(), Typeface.BOLD);
                        }
                    }
                }
                else {
                    // Draw: the matching side, home or away, gets a third colour; if neither name
                    // matches, nothing is highlighted.
                    if(teamName.equals(jsr.getHomeTeamName())) {
                        viewBinding.tvHomeTeam.setTextColor(Color.parseColor("#00771d"));
                        viewBinding.tvHomeTeam.setTypeface(viewBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);

                        viewBinding.tvHomeScore.setTextColor(Color.parseColor("#00771d"));
                        viewBinding.tvHomeScore.setTypeface(viewBinding.tvHomeScore.getTypeface(), Typeface.BOLD);
                    }
                    else if(teamName.equals(jsr.getAwayTeamName())) {
                        viewBinding.tvAwayTeam.setTextColor(Color.parseColor("#00771d"));
                        viewBinding.tvAwayTeam.setTypeface(viewBinding.tvAwayTeam.getTypeface(), Typeface.BOLD);

                        viewBinding.tvAwayScore.setTextColor(Color.parseColor("#00771d"));
                        viewBinding.tvAwayScore.setTypeface(viewBinding.tvAwayScore.getTypeface(), Typeface.BOLD);
                    }
                }

                binding.llMatchContainer.addView(viewBinding.getRoot());
            }
        }
        List<JSResult> readyGames = response.getReadyGames();
        if(readyGames != null)
        {
            for(int i=0; i<readyGames.size(); i++)
            {
                InflateTeaminfoScheduleBinding viewBinding =
                        DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_schedule, binding.llScheduleContainer, false);

                JSResult jsr = readyGames.get(i);
                viewBinding.tvDate.setText(jsr.getGameTime().substring(0,10));
                // The row lists the opponent: when the team is home, it shows the away team with
                // the home icon; otherwise it shows the home team with the away icon.
                if(teamName.equals(jsr.getHomeTeamName())) {
                    viewBinding.tvTeam.setText(jsr.getAwayTeamName());
                    viewBinding.ivIcon.setBackgroundResource(R.drawable.ic_home);
                }
                else {
                    viewBinding.tvTeam.setText(jsr.getHomeTeamName());
                    viewBinding.ivIcon.setBackgroundResource(R.drawable.ic_away);
                }

                viewBinding.tvStadium.setText(jsr.getStadium());
                binding.llScheduleContainer.addView(viewBinding.getRoot());
            }
        }

    }

    /**
     * Shows loading, sends category and team name through ITeamInfo, and hides loading when
     * onResponse finishes.
     */
    private void requestTeamInfo(String category, String teamname)
    {
        showLoading();
        ITeamInfo it = new ITeamInfo(this);
        it.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int i, TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse response)
            {
                // A response that is not OK adds no rows; parse exceptions are printed and also
                // add none.
                if(response.HTTP_OK() == true) {
                    try {
                        JSTeamInfoResponse jsr = Gson_.json2Object(response.getContents(), JSTeamInfoResponse.class);
                        // updateTeamInfo inflates views, so it is posted to the UI thread; jsr is
                        // effectively final, which lets the Runnable capture it.
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                updateTeamInfo(jsr);
                            }
                        });

                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                hideLoading();
            }
            @Override
            public void onProgress(int i, int i1, int i2)
            {

            }
        }, category, teamname);
    }

    /**
     * Activity_ worker hooks are unused here; loading is driven by requestTeamInfo.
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
}
