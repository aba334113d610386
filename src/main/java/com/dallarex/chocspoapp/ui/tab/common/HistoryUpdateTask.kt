/*
 * Wraps one of three view-update calls in a Runnable, picked by kind, and casts the untyped
 * binding, first and second fields back to that call's parameter types only when run() executes.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryH2hBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoKeypointBinding
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSTeamInfoRes
import kotlin.jvm.internal.w_2

class HistoryUpdateTask(
    val binding: Any,
    val first: Any,
    val second: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // kind 0 fills team key points and 1 updates the home total bar; every other value,
        // negative ones included, goes to the home/away bar. A kind that does not match the stored
        // argument types fails with ClassCastException here, not at construction.
        when (this.kind) {
            0 -> TeamInfoKeyPointsUpdate.fillKeyPoints(
                this.binding as InflateTeamInfoKeypointBinding,
                this.first as JSTeamInfoRes,
                this.second as TeamInfoActivity
            )
            1 -> MatchHistoryViewEx.updateHomeTotalBar(
                this.binding as InflateMatchInfoHistoryH2hBinding,
                this.first as w_2,
                this.second as JSMatchHistoryRes
            )
            else -> MatchHistoryViewEx.updateHomeAwayBar(
                this.binding as InflateMatchInfoHistoryH2hBinding,
                this.first as w_2,
                this.second as w_2
            )
        }
    }
}
