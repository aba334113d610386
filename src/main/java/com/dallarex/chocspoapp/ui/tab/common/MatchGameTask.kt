/*
 * Holds the arguments of one of two deferred calls and makes that call on run(). Each constructor
 * fixes kind to match the argument types it stores, so the casts in run() line up with what was
 * saved.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.fyber.fairbid.gl
import com.fyber.fairbid.k1_2
import java.io.Serializable
import kotlin.jvm.internal.u_2

class MatchGameTask : Runnable {
    val kind: Int
    val index: Int
    val first: Any
    val second: Any
    /**
     * Serializable is the common type of a u_2 and a String, so both constructors can keep their
     * last argument in this one field.
     */
    val third: Serializable

    constructor(first: JSMatchGameRes, index: Int, second: MatchGameView, third: u_2) {
        this.kind = 0
        this.first = first
        this.index = index
        this.second = second
        this.third = third
    }

    constructor(first: k1_2, second: gl, index: Int, third: String) {
        this.kind = 1
        this.first = first
        this.second = second
        this.index = index
        this.third = third
    }

    override fun run() {
        // kind is only ever 0 or 1, set by the constructors, and index is passed through unchanged
        // to either call.
        when (this.kind) {
            0 -> MatchGameView.updateSectionAt(
                this.first as JSMatchGameRes,
                this.index,
                this.second as MatchGameView,
                this.third as u_2
            )
            else -> gl.a(
                this.first as k1_2,
                this.second as gl,
                this.index,
                this.third as String
            )
        }
    }
}
