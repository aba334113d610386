/*
 * Splits the width of flProgress into adapter.getSize() equal segments, and after a swipe settles
 * it slides ivProgress to the segment of the current page.
 */
package com.dallarex.chocspoapp.ui.tab.common

import androidx.viewpager.widget.ViewPager
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionBinding

/** Moves the progress indicator of [MatchGameView.updatePrediction] to the current page once scrolling stops. */
internal class PredictionPageChangeListener(
        private val layout: InflateMatchInfoPredictionBinding,
        private val adapter: MatchGameView.PredictionAdapter
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

    override fun onPageSelected(i: Int) {}

    override fun onPageScrollStateChanged(i: Int) {
        if (i == ViewPager.SCROLL_STATE_IDLE) {
            val progressWidth = layout.flProgress.getWidth()
            // Integer math with a nonzero size: width 300, size 3 and item 4 give 100 * (4 % 3) =
            // 100.
            val offset = (progressWidth / adapter.getSize()) * (layout.viewPager.currentItem % adapter.getSize())
            layout.ivProgress.animate().translationX(offset.toFloat()).setDuration(100)
        }
    }
}
