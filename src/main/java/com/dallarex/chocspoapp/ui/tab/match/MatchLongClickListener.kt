/*
 * Maps the choice made in a popup to a match info screen. Action 0 opens it with "3", action 1
 * opens it with "4", and any other action does nothing.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.popup.ChoosePopup

class MatchLongClickListener(
    private val matchView: MatchMainView,
    private val match: JSMatch) : ChoosePopup.OnDialogListener {

    override fun onClick(action: Int) {
        when (action) {
            0 -> {
                matchView.startMatchInfoActivity(match, "3")
            }
            1 -> {
                matchView.startMatchInfoActivity(match, "4")
            }
        }
    }
}
