/*
 * Closes the given slide-up popup through dismissx when the bound view is tapped.
 */
package com.dallarex.chocspoapp.ui

import android.view.View
import com.dallarex.chocspoapp.ui.popup.SlideUpImagePopup

class DismissClickHandler(private val popup: SlideUpImagePopup) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismissx()
    }
}
