/*
 * Dialog listener whose onClick ignores every button index it receives.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialLeagueV2Popup

class NoOpDialogListener : TutorialLeagueV2Popup.OnDialogListener {
    override fun onClick(which: Int) {
    }
}
