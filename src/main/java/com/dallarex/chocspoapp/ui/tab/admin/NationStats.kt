/*
 * Returns a nation's league count, throwing NullPointerException when leagues is null.
 */
package com.dallarex.chocspoapp.ui.tab.admin

import com.dallarex.chocspoapp.http.json.JSLeagueListRes.JSNation

object NationStats {
    @JvmStatic
    fun countLeagues(nation: JSNation): Int {
        return nation.leagues!!.size
    }
}
