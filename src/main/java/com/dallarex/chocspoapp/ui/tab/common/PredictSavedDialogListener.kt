/*
 * Dialog listener that closes the prediction result screen through the activity's finishx once the
 * save confirmation popup is answered.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.dallarex.chocspoapp.ui.popup.CommPopup

internal class PredictSavedDialogListener(
    private val activity: PredictResultActivity
) :
    CommPopup.OnDialogListener {
    /**
     * Any button index closes the activity.
     */
    override fun onClick(i: Int) {
        activity.finishx()
    }
}
