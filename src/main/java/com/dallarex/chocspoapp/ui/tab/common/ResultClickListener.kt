/*
 * When "more" is tapped, logs MORE_RESULT, plays a 1000 ms bounce-in-down on the detail container
 * and, 100 ms later, redraws the timeline in its expanded form with the given events, which may be
 * null.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.databinding.InflateMatchInfoTimelineBinding
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/** Click handler from [MatchGameView.updateResult] that expands the full result timeline. */
internal class ResultClickListener(
        private val layout: InflateMatchInfoTimelineBinding,
        private val matchGameView: MatchGameView,
        private val result: JSMatchGameRes.JSList,
        private val events: JSMatchGameRes.JSList?
) : (View) -> Unit {

    override fun invoke(it: View) {
        ChocLog.v3log("match_detail", "MORE_RESULT")
        YoYo.with(Techniques.BounceInDown)
                .duration(1000)
                .playOn(layout.llDetailContainer)
        // The redraw starts while the bounce animation is still running, so the container fills
        // during the animation.
        matchGameView.mainHandler.postDelayed({
            matchGameView.updateTimeline(layout, result, events, true) // updating result timeline
        }, 100)
    }
}
