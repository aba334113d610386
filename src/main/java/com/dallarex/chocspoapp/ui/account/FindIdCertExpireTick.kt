/*
 * Performs one countdown step: takes 1000 ms off the activity's remainTime, shows it in tvExpire,
 * enables resend at exactly 180000 ms and, at 0, cancels the timer and disables Next.
 */
package com.dallarex.chocspoapp.ui.account

import app.util2.DateUtils2

class FindIdCertExpireTick(private val activity: FindIdCertActivity) : Runnable {
    override fun run() {
        // Never drops below zero.
        if (activity.remainTime > 0) {
            activity.remainTime -= 1000
        }

        val remainingTime = DateUtils2.DateFormatter.formatTime(activity.remainTime)

        val binding = activity.binding

        // 3분 - resend 가능
        if (activity.remainTime == 3 * 60 * 1000L) {
            binding.tvRetry.isEnabled = true
        } else if (activity.remainTime == 0L) {
            // 0분 -> 타이머 종료
            activity.timer!!.cancel()
            binding.flNext.isEnabled = false
        }
        binding.tvExpire.text = remainingTime
    }
}
