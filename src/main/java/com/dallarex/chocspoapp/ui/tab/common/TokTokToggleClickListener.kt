/*
 * Expands or collapses one TokTok section of the team screen on tap, with flLayer's selected flag
 * as the only record of which state it is in.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.databinding.InflateTeamInfoToktokItemBinding
import com.dallarex.chocspoapp.http.json.JSTokTok

internal class TokTokToggleClickListener(
    private val toktokLayout: InflateTeamInfoToktokItemBinding,
    private val activity: TeamInfoActivity,
    private val title: String,
    private val matches: ArrayList<String>,
    private val objx: JSTokTok.JSData
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The selected state of flLayer tracks expansion; a tap flips it.
        val isShow = !toktokLayout.flLayer.isSelected
        if (isShow) {
            // matches is copied into a new array on every expand, so changes made to the list
            // between taps show on the next expand.
            activity.updateTokTok(title, matches.toTypedArray(), objx.list, toktokLayout.llContainer)
        } else {
            // Collapsing only clears the views, and updateTokTok rebuilds them on the next expand.
            toktokLayout.llContainer.removeAllViews()
        }
        // The flag is set after the content changes, so the next tap takes the other branch.
        toktokLayout.flLayer.isSelected =
            isShow
    }
}
