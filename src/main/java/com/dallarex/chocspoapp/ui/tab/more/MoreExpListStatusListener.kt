/*
 * Handles the user-status reply for the experience list and opens ExpListActivity with the reply
 * as the "object" extra. Only a 200 result is acted on, and the launch is posted to the main
 * looper so it runs on the UI thread. Unlike the daily-check flow, the start goes through
 * startActivityRightDelayed, and a "more"/"EXP_LIST" log entry follows it.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.ExpListActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer

// ExpListActivity を開く
class MoreExpListStatusListener(block: MoreMainView): ChocServer.Companion.OnUserStatusListener {
    private val view = block

    override fun onResult(resultCode: Int, response: JSUserStatusRes) {
        if (resultCode == 200) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { onResultExpListLaunch(view, response) }
        }
    }

    companion object {
        fun onResultExpListLaunch(view: MoreMainView, response: JSUserStatusRes?) {
            launchExpList(view, response)
        }
        /**
         * The response must be non-null here because !! throws on null; the log entry is written
         * right after the delayed start is requested.
         */
        private fun launchExpList(view: MoreMainView, response: JSUserStatusRes?) {
            val intent = Intent(view.context, ExpListActivity::class.java)
            intent.putExtra("object", response!!)
            view.startActivityRightDelayed(intent)
            ChocLog.v3log("more", "EXP_LIST")
        }
    }
}
