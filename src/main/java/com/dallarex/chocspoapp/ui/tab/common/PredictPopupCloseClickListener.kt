/*
 * Click handler for a prediction bottom sheet's close button. Dismissing it leaves the item and
 * the popup value unchanged.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Closes the prediction bottom sheet without changing the item.
 */
class PredictPopupCloseClickListener(
    private val dlg: BottomSheetDialog
) :(View) -> Unit {
    override fun invoke(it: View) {
        dlg.dismiss()
    }
}
