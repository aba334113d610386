package app.util2

import android.animation.ValueAnimator
import android.graphics.BlurMaskFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

object ViewMasker {

    /** Blurs the text of a reported or locked item so it cannot be read; false shows it again. */
    fun setMasked(tv: TextView, masked: Boolean) {
        if (masked) {
            // Mask filters draw only in a software layer.
            tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Blur radius tracks text size, e.g. 30 px text gets a 10 px blur.
            tv.paint.maskFilter = BlurMaskFilter(tv.textSize / 3, BlurMaskFilter.Blur.NORMAL)
        } else {
            tv.paint.maskFilter = null
        }
        // Changing the paint alone does not redraw the view.
        tv.invalidate()
    }

    /** Shows the bar as the given share (0..1) of its width, growing from the start edge. */
    fun setBarRatio(iv: ImageView, ratio: Float) {
        iv.pivotX = 0f
        // Restarts from empty so every call animates from zero.
        iv.scaleX = 0f
        // Ratios outside 0..1 are clamped, e.g. 1.4 fills the bar.
        iv.animate().scaleX(ratio.coerceIn(0f, 1f)).setDuration(1000L).start()
    }

    /** Counts the text up from 0 to value, with the suffix after the number. */
    fun animateCount(value: Int, suffix: String, tv: TextView, durationMs: Long) {
        val animator = ValueAnimator.ofInt(0, value)
        animator.duration = durationMs
        animator.addUpdateListener { tv.text = "${it.animatedValue}$suffix" }
        animator.start()
    }
}
