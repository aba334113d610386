/*
 * Receives CommPopup button clicks and ignores them, whatever the index.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.ui.popup.CommPopup

class CommPopupNoOpListener : CommPopup.OnDialogListener {
    override fun onClick(which: Int) {
        // noop
    }
}
