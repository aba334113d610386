/*
 * Handles a skip-for-today tap: stores today's date as yyyyMMdd under
 * "ignore_attendance_check_today", then closes the slide-up popup through dismissx.
 */
package com.dallarex.chocspoapp.ui

import android.view.View
import com.dallarex.chocspoapp.ui.popup.SlideUpImagePopup
import app.util2.AppPrefs
import app.util2.DateUtils2

class IgnoreTodayClickHandler(private val popup: SlideUpImagePopup) : (View) -> Unit {
    override fun invoke(view: View) {
        AppPrefs.accessor.putString("ignore_attendance_check_today", DateUtils2.DateFormatter.format(
            DateUtils2.DateFormatter.now(), "yyyyMMdd"))
        popup.dismissx()
    }
}
