/*
 * Handles the user-status reply from ChocServer for the daily check and opens DailyCheckActivity
 * with that reply attached as the "object" extra. Only a 200 result leads anywhere, and other
 * codes are dropped without feedback. The launch is posted to the main looper, so the activity
 * starts on the UI thread whatever thread delivered the reply.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.utils.ChocServer

// 毎日チェック
class MoreDailyCheckStatusListener(moreMainView: MoreMainView): ChocServer.Companion.OnUserStatusListener {
    private val view = moreMainView

    override fun onResult(resultCode: Int, response: JSUserStatusRes) {
        if (resultCode == 200) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { onResultDailyCheckLaunch(view, response) }
        }
    }

    companion object {
        /**
         * This is public so other code can launch directly, but the response must be non-null
         * because launchDailyCheck applies !! to it.
         */
        fun onResultDailyCheckLaunch(view: MoreMainView, response: JSUserStatusRes?) {
            launchDailyCheck(view, response)
        }
        private fun launchDailyCheck(view: MoreMainView, response: JSUserStatusRes?) {
            val intent = Intent(view.context, DailyCheckActivity::class.java)
            intent.putExtra("object", response!!)
            view.startActivityRight(intent)
        }
    }
}
