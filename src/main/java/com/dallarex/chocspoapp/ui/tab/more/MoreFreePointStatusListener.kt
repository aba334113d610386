/*
 * Handles a user-status reply and, on a 200 result, opens FreePointActivity with the reply as the
 * "object" extra. The launch is posted to the main looper so it runs on the UI thread. It uses
 * startActivityRightDelayed and then writes a "more"/"FREE_POINT" log entry, unlike the route
 * variant, which starts at once without logging.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer

// 無料ポイント
class MoreFreePointStatusListener(moreMainView: MoreMainView): ChocServer.Companion.OnUserStatusListener {
    private val view = moreMainView

    override fun onResult(resultCode: Int, response: JSUserStatusRes) {
        if (resultCode == 200) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { onResultFreePointLaunch(view, response) }
        }
    }

    companion object {
        fun onResultFreePointLaunch(view: MoreMainView, response: JSUserStatusRes?) {
            launchFreePoint(view, response)
        }
        /**
         * The response must be non-null because !! throws otherwise.
         */
        private fun launchFreePoint(view: MoreMainView, response: JSUserStatusRes?) {
            val intent = Intent(view.context, FreePointActivity::class.java)
            intent.putExtra("object", response!!)
            view.startActivityRightDelayed(intent)
            ChocLog.v3log("more", "FREE_POINT")
        }
    }
}
