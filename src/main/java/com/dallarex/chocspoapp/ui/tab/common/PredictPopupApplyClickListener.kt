/*
 * Click handler for a prediction popup's apply button. It copies the value the popup currently
 * shows into the item binding, switches the item to its selected look, and dismisses the bottom
 * sheet. Each instance is tied to one item, one popup and one dialog.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflatePredictionItemBinding
import com.dallarex.chocspoapp.databinding.PopupPredictionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Apply handler that copies the popup's value into the item and marks it as chosen.
 */
class PredictPopupApplyClickListener(
    private val item: InflatePredictionItemBinding,
    private val popup: PopupPredictionBinding,
    private val dlg: BottomSheetDialog

) : (View) -> Unit {
    override fun invoke(it: View) {
        // The new background and selected state show that this item has a user-set value.
        item.flLayer.setBackgroundResource(R.drawable.round_corner_10_dallarex_line)
        item.flLayer.isSelected = true
        item.tvValue.text = popup.tvValue.text
        dlg.dismiss()
    }
}
