/*
 * Receives LoadingPopup clicks and ignores every button index.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.ui.popup.LoadingPopup

class LoadingDialogNoOpListener : LoadingPopup.OnDialogListener {
    override fun onClick(which: Int) {
        // noop
    }
}
