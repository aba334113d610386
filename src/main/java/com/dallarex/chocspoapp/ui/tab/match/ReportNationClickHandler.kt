/*
 * Toggles a nation row in the report list. Opening builds one league row per league, labelled with
 * its name and count, and wires each to a ReportLeagueClickHandler. Closing leaves the list empty.
 * The nation row's selected flag is the open state.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.view.LayoutInflater
import android.view.View

import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueNationBinding
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.utils.ChocLog

import app.ui.setOnSingleClickListener

class ReportNationClickHandler(
    private val nationLayout: InflateLeagueNationBinding,
    private val nation: JSLeagueListRes.JSNation,
    private val matchView: MatchMainView
) : (View) -> Unit {

  override fun invoke(view: View) {
        ChocLog.v3log("league", "NATION")

        //국가 레이아웃 펼침/접힘
        val choose = !nationLayout.flNation.isSelected
        // Removing all league rows before rebuilding keeps repeated opens from doubling the list.
        nationLayout.llLeague.removeAllViews()
        if (choose && nation.leagues != null) {
            for (i in nation.leagues!!) {
                val leagueLayout = InflateLeagueLeagueBinding.inflate(LayoutInflater.from(matchView.context), nationLayout.llLeague, false)
                leagueLayout.tvLeague.text = i.league_name + " (" + i.total_count + ")"
                nationLayout.llLeague.addView(leagueLayout.root)
                leagueLayout.flLeague.setOnSingleClickListener(ReportLeagueClickHandler(
                        leagueLayout,
                        i,
                        matchView
                    )
                )
            }
        }
        // This is set after the rows are built, so the next click reads the new state and flips it
        // back.
        nationLayout.flNation.isSelected = choose
    }
}
