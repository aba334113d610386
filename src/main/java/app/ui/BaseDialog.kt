/*
 * A dialog base that ignores taps outside it, stretches its window to full screen, and by default
 * gives the window a transparent background.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager

open class BaseDialog(context: Context, val clear: Boolean = true) : Dialog(context) {

    private val tag = BaseDialog::class.java.simpleName

    init {
        setCanceledOnTouchOutside(false)
        // With clear set to false, the window keeps its existing background.
        if (clear)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onCreate(savedInstanceState)
    }

    /**
     * This removes only the dimming behind the dialog and leaves the window background unchanged.
     */
    fun setBackgroundTransparent() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

}
