package com.dallarex.chocspoapp.ui.tab.proto

import android.os.CountDownTimer
import android.view.View
import com.dallarex.chocspoapp.R

/**
 * Runs a three-second countdown with one-second ticks that shows the remaining seconds in tvCount.
 * When it finishes, it restores flRefresh's background, hides the count and re-enables the refresh
 * button.
 */
class RefreshCountDownTimer(private val host: ProtoMainView) : CountDownTimer(3000, 1000) {
    override fun onFinish() {
        try {
            host.binding.flRefresh.setBackgroundResource(R.drawable.circle_dallarex_bg)
            host.binding.tvCount.visibility = View.GONE
            host.binding.flRefresh.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // Integer division floors, so one is added. For example, 2998 ms gives 2 + 1 = 3, and
            // 1998 ms gives 2.
            host.binding.tvCount.text = "${(millisUntilFinished / 1000) + 1}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
