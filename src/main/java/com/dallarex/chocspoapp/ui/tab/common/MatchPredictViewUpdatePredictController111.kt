package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.google.android.material.bottomsheet.b_2

/**
 * Closes the prediction bottom sheet without changing the item.
 */
class MatchPredictViewUpdatePredictController111(
    private val dlg: b_2
) :(View) -> Unit {
    override fun invoke(it: View) {
        dlg.dismiss()
    }
}
