/*
 * Toggles a league row in the report list. Opening adds one row per match built by
 * matchView.updateReport, animates each row in and records it in matchView.matches. Closing only
 * clears the rows.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.view.View

import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class ReportLeagueClickHandler(
    private val leagueLayout: InflateLeagueLeagueBinding,
    private val league: JSLeagueGame,
    private val matchView: MatchMainView
) : (View) -> Unit {

    override fun invoke(view: View) {
        ChocLog.v3log("league", "LEAGUE")

        val choose = !leagueLayout.flLeague.isSelected
        leagueLayout.llMatch.removeAllViews()
        if (choose && league.matches != null) {
            for (i in league.matches!!) {
                val matchLayout = matchView.updateReport(i)
                leagueLayout.llMatch.addView(matchLayout.root)
                YoYo.with(Techniques.BounceInDown).duration(500).playOn(matchLayout.root)
                // Each row carries its own match object as its view tag.
                matchLayout.root.tag = i
                // Every opening appends its rows to the shared matchView.matches list, and this
                // handler never removes them.
                matchView.matches.add(matchLayout)
            }
        }

        leagueLayout.flLeague.isSelected = choose
        // paddingView is hidden after every click, whether the row opens or closes.
        leagueLayout.paddingView.visibility = View.GONE
    }
}
