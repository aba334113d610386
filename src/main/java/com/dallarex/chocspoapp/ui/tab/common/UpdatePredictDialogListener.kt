/*
 * Handles the popup's button callback: only choice 1 starts SignInActivity through the prediction
 * view, and every other index is ignored.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

class UpdatePredictDialogListener(private val predictView: MatchPredictView
) : CommPopup.OnDialogListener {
    override fun onClick(which: Int) {
        if (which == 1) {
            predictView.startActivityBottom(Intent(predictView.context, SignInActivity::class.java))
        }
    }

}
