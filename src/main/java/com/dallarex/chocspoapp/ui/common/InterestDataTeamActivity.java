/*
 * Shows one team's recent match results. onCreate reads a team detail from the "data" intent
 * extra, titles the screen with the team name, and inflates one result row per match into the
 * recent-result container, marking the winning side in bold blue. The worker hooks from the base
 * class are empty, so all the work happens in onCreate.
 */
package com.dallarex.chocspoapp.ui.common;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataTeamBinding;
import com.dallarex.chocspoapp.databinding.InflateInterestDataTeamBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSGoalStatusMatch;
import com.dallarex.chocspoapp.http.json.JSGoalStatusTeamDetail;
import com.jalnedor.control.Activity_;

public class InterestDataTeamActivity extends Activity_ {

    private static final String tag = InterestDataTeamActivity.class.getSimpleName();

    private ActivityInterestDataTeamBinding binding = null;
    private JSGoalStatusTeamDetail teamDetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_data_team);

        FBLog.w(this, R.string.fblog_open_activity_ajede_goalstatus_detail);

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The value is not checked for null, so the caller must put a JSGoalStatusTeamDetail under
        // "data".
        teamDetail = (JSGoalStatusTeamDetail)getIntent().getSerializableExtra("data");

        binding.tvTitle.setText(teamDetail.getTeam_name());

        LayoutInflater inflater = getLayoutInflater();

        for(int i = 0; i < teamDetail.getDetails().size(); i++) {
            // Inflated against the container only to get its layout params; the row is attached
            // explicitly at the end of the loop.
            InflateInterestDataTeamBinding detailBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_interest_data_team, binding.llRecentResult, false);
            JSGoalStatusMatch data = teamDetail.getDetails().get(i);
            detailBinding.tvHomeTeam.setText(data.getHome_team_name());
            detailBinding.tvHomeScore.setText(data.getHome_score() + "");
            detailBinding.tvDate.setText(data.getMatch_date());
            detailBinding.tvAwayTeam.setText(data.getAway_team_name());
            detailBinding.tvAwayScore.setText(data.getAway_score() + "");

			// The scores start at 0, so an empty volleyball score counts as zero.
			float home_score = 0;
			float away_score = 0;

			// For "vb", only the first character of each score is parsed; for example, a score
			// string beginning "3" counts as 3. Every other category parses the whole string,
			// which must be a non-empty number or parseFloat throws.
			if(teamDetail.getCategory().toLowerCase().equals("vb")) {
				if(!TextUtils.isEmpty(data.getHome_score())) home_score = Float.parseFloat(data.getHome_score().substring(0,1));
				if(!TextUtils.isEmpty(data.getAway_score())) away_score = Float.parseFloat(data.getAway_score().substring(0,1));
			} else {
				home_score = Float.parseFloat(data.getHome_score());
				away_score = Float.parseFloat(data.getAway_score());
			}

			// A tie goes to the else branch, so equal scores highlight the away side.
			if(home_score > away_score) {
				detailBinding.tvHomeTeam.setTextColor(getResources().getColor(R.color.colorBlue));
				detailBinding.tvHomeTeam.setTypeface(detailBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);
				detailBinding.tvHomeScore.setTextColor(getResources().getColor(R.color.colorBlue));
				detailBinding.tvHomeScore.setTypeface(detailBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);
			} else {
				detailBinding.tvAwayTeam.setTextColor(getResources().getColor(R.color.colorBlue));
				detailBinding.tvAwayTeam.setTypeface(detailBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);
				detailBinding.tvAwayScore.setTextColor(getResources().getColor(R.color.colorBlue));
				detailBinding.tvAwayScore.setTypeface(detailBinding.tvHomeTeam.getTypeface(), Typeface.BOLD);
			}

            binding.llRecentResult.addView(detailBinding.getRoot());
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
