/*
 * Opens the sign-in screen from the match tab's prompt when the popup reports action 1, passing
 * true to startActivityBottom. Every other action is ignored.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.content.Intent

import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

class SignInDialogListener(private val matchView: MatchMainView) : CommPopup.OnDialogListener {

    override fun onClick(action: Int) {
        if (action == 1) {
            matchView.startActivityBottom(
                Intent(matchView.context, SignInActivity::class.java),
                true
            )
        }
    }
}
