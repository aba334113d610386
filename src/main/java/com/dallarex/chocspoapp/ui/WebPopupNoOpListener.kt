/*
 * Receives WebPopup clicks and ignores every button index.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.ui.popup.WebPopup

class WebPopupNoOpListener : WebPopup.OnDialogListener {
    override fun onClick(which: Int) {
        // noop
    }
}
