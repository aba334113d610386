/*
 * Reacts to the sign-in prompt shown from the report list. Only action 1 opens the sign-in screen
 * through startActivityBottom with true, and every other action does nothing here.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.content.Intent

import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

class ReportSignInDialogListener(private val matchView: MatchMainView) : CommPopup.OnDialogListener {

    override fun onClick(action: Int) {
        if (action == 1) {
            matchView.startActivityBottom(
                Intent(matchView.context, SignInActivity::class.java),
                true
            )
        }
    }
}
