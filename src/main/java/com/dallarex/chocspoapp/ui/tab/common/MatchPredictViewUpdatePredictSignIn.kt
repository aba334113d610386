package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

/**
 * Sign-in prompt of the prediction button for a signed-out user; only action 1 opens sign-in.
 */
internal class MatchPredictViewUpdatePredictSignIn(private val view: MatchPredictView) : CommPopup.OnDialogListener {
    override fun onClick(action: Int) {
        if (action == 1) {
            view.startActivityBottom(Intent(view.context, SignInActivity::class.java), true)
        }
    }
}
