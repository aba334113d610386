/*
 * Serves as the listener for the alarm result popup and ignores every click.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.ui.popup.CommPopup

class FcmAgreeNoOpListener : CommPopup.OnDialogListener {
    override fun onClick(which: Int) {
        // noop
    }
}
