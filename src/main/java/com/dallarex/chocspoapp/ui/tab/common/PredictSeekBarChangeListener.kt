/*
 * Connects a prediction slider to its popup. Every progress change, whether it comes from the user
 * or from code, is written to the popup's value text. When a drag ends, Apply is enabled only if
 * the new progress differs from value, the item's starting number. The reset button in layout is
 * switched on by the first real change and never switched off here.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.widget.SeekBar
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionControllerBinding
import com.dallarex.chocspoapp.databinding.PopupPredictionBinding

/**
 * Mirrors slider progress into the popup and enables Apply only when the value differs from the
 * starting one.
 */
class PredictSeekBarChangeListener(
    private val popup: PopupPredictionBinding,
    private val value: String,
    private val layout: InflateMatchInfoPredictionControllerBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        popup.tvValue.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // value must parse as an Int or this throws. Returning to the starting value disables
        // Apply again, but reset stays enabled once any change was made.
        popup.flApply.isEnabled = value.toInt() != seekBar!!.progress
        if (popup.flApply.isEnabled) {
            layout.flReset.isEnabled = true
        }
    }
}
