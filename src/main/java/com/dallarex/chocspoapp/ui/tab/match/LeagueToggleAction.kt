package com.dallarex.chocspoapp.ui.tab.match

import android.view.View
import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * LeagueToggleAction is a {@link Function1} that handles league selection/de-selection and
 * adjusts corresponding league match.
 * @param leagueLayout is a {@link InflateLeagueLeagueBinding} instance.
 * @param league is a {@link JSLeagueGame} instance.
 * @param matchView is a {@link MatchMainView} instance.
 */
internal class LeagueToggleAction(
    private val leagueLayout: InflateLeagueLeagueBinding,
    private val league: JSLeagueGame,
    private val matchView: MatchMainView
) : Function1<View, Unit> {
    /**
     * Each tap flips the league's selected state: selecting rebuilds its match rows, and
     * deselecting leaves the list empty.
     */
    override fun invoke(view: View) {
        ChocLog.v3log("league", "LEAGUE")
        val selected = !leagueLayout.flLeague.isSelected
        // The rows are cleared on every tap, so repeated selecting never duplicates them.
        leagueLayout.llMatch.removeAllViews()
        if (selected && league.matches != null) {
            for (match in league.matches!!) {
                val matchBinding = matchView.updateMatch(match)
                leagueLayout.llMatch.addView(matchBinding.root)
                YoYo.with(Techniques.BounceInDown).duration(500).playOn(matchBinding.root)
                // The tag stores the JSMatch so later redraws, such as the AI report language
                // change, can recover the match from the view.
                matchBinding.root.tag = match
                // Bindings are added to matchView.matches on each selection and are never removed
                // here, so the list keeps growing across toggles.
                matchView.matches.add(matchBinding)
            }
        }

        // The state is set after the rows are built, so the negation above always reads the state
        // from before the tap.
        leagueLayout.flLeague.isSelected = selected

        leagueLayout.paddingView.visibility = View.GONE
    }
}
