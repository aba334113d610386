/*
 * Tags a ranking team entry as HEADER or CONTENTS and carries its category, league id and league
 * name beside it.
 */
package com.dallarex.chocspoapp.ui.tab.more.objects

import com.dallarex.chocspoapp.http.json.JSRankingListRes

class ObjxRanking (val type: Type, val category: String, val league_id: String, val league_name: String, val objx: JSRankingListRes.JSTeam)
{
    companion object {
        enum class Type {
            HEADER,
            CONTENTS
        }
    }
}
