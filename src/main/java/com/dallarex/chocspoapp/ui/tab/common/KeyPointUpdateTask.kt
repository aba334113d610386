/*
 * Wraps one of two view-update calls in a Runnable: kind selects either the match key-point fill
 * or the away/home history bar, and run() casts the stored Any fields to the chosen call's
 * parameter types.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryH2hBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoKeyPointBinding
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import kotlin.jvm.internal.w_2

class KeyPointUpdateTask(
    val binding: Any,
    val first: Any,
    val second: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // Only 0 picks the key-point fill; any other kind, not just 1, runs the bar update.
        when (this.kind) {
            0 -> MatchGameUpdateKeyPoint.populateKeyPoints(
                this.binding as InflateMatchInfoKeyPointBinding,
                this.first as JSMatchGameRes.JSList,
                this.second as MatchGameView
            )
            else -> MatchHistoryViewEx.updateAwayHomeBar(
                this.binding as InflateMatchInfoHistoryH2hBinding,
                this.first as w_2,
                this.second as w_2
            )
        }
    }
}
