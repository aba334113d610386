package app.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's corners; used with clipToOutline = true.
 */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Covers the view's current bounds; radius is in pixels, not dp.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
