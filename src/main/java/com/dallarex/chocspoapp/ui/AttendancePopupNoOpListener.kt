/*
 * Receives clicks from a SlideUpImagePopup and ignores every button index.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.ui.popup.SlideUpImagePopup

class AttendancePopupNoOpListener : SlideUpImagePopup.OnDialogListener {
    override fun onClick(which: Int) {
        // noop
    }
}
