/*
 * Toggles a nation row open or shut on each click. Opening builds one league row per league and
 * wires each to a LeagueLayoutClickHandler that shares the same matchView. The nation row's
 * selected flag holds the open state between clicks.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.view.LayoutInflater
import android.view.View

import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueNationBinding
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.utils.ChocLog

import app.ui.setOnSingleClickListener

class LeagueNationClickHandler(            private val nationLayout: InflateLeagueNationBinding,
                                           private val nation: JSLeagueListRes.JSNation,
                                           private val matchView: MatchMainView
) : (View) -> Unit {

    override fun invoke(view: View) {
        ChocLog.v3log("league", "NATION")

        //국가 레이아웃 펼침/접힘
        val choose = !nationLayout.flNation.isSelected
        // Clearing first means closing leaves the list empty and reopening rebuilds it, so league
        // rows never pile up across clicks.
        nationLayout.llLeague.removeAllViews()
        if (choose && nation.leagues != null) {
            for (i in nation.leagues!!) {
                val leagueLayout = InflateLeagueLeagueBinding.inflate(LayoutInflater.from(matchView.context), nationLayout.llLeague, false)
                // For example, league_name "Cup" with total_count 12 shows "Cup (12)".
                leagueLayout.tvLeague.text = i.league_name + " (" + i.total_count + ")"
                nationLayout.llLeague.addView(leagueLayout.root)
                leagueLayout.flLeague.setOnSingleClickListener(LeagueLayoutClickHandler(
                        leagueLayout,
                        i,
                        matchView
                    )
                )
            }
        }
        // This is set last, so the next click reads the new state and flips it back.
        nationLayout.flNation.isSelected = choose
    }
}
