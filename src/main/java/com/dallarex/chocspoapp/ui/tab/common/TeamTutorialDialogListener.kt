/*
 * Supplies a TutorialTeamPopup.OnDialogListener for callers that need no response to a tap.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialTeamPopup

/**
 * Listener for TutorialTeamPopup; the tapped type is ignored.
 */
class TeamTutorialDialogListener : TutorialTeamPopup.OnDialogListener {
    override fun onClick(type: Int) {

    }
}
