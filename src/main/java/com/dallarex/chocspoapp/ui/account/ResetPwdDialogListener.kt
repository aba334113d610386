/*
 * Any button of the reset-complete popup, whatever its index, leads to the activity's main-screen
 * switch.
 */
package com.dallarex.chocspoapp.ui.account

import com.dallarex.chocspoapp.ui.popup.CommPopup

class ResetPwdDialogListener(private val activity: ResetPwdActivity): CommPopup.OnDialogListener {
    override fun onClick(index: Int) {
        activity.startMainActivity()
    }
}
