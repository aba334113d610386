/*
 * A three-second countdown ticking each second. It shows the seconds left in the refresh counter
 * and, when it ends, restores the refresh button's background, hides the counter and enables the
 * button again.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.os.CountDownTimer
import android.view.View
import com.dallarex.chocspoapp.R

/**
 * RefreshCountDownTimer re-enables refresh button on countdown finish.
 *
 * @param matchView {@link MatchMainView} instance
 */
internal class RefreshCountDownTimer(private val matchView: MatchMainView) :
    CountDownTimer((3 * 1000).toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        try {
            // Integer division rounds down, so 2999 ms left shows 2 + 1 = 3 and 999 ms shows 1.
            matchView.binding.tvCount.text = (1 + millisUntilFinished / 1000).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFinish() {
        try {
            matchView.binding.flRefresh.setBackgroundResource(R.drawable.circle_dallarex_bg)
            matchView.binding.tvCount.visibility = View.GONE
            matchView.binding.flRefresh.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
