/*
 * Handles a user-status reply and opens FreePointActivity with the reply as the "object" extra,
 * but only on a 200 result. The launch is posted to the main looper and uses the immediate
 * startActivityRight, with no log entry. This differs from MoreFreePointStatusListener, which
 * opens the same activity with a delay and logs it.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.utils.ChocServer

// 無料ポイント
class MoreFreePointRouteStatusListener(moreMainView: MoreMainView): ChocServer.Companion.OnUserStatusListener {
    private val view = moreMainView

    override fun onResult(resultCode: Int, response: JSUserStatusRes) {
        if (resultCode == 200) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { onResultFreePointRouteLaunch(view, response) }
        }
    }

    companion object {
        fun onResultFreePointRouteLaunch(view: MoreMainView, response: JSUserStatusRes?) {
            launchFreePointRoute(view, response)
        }
        /**
         * A null response throws at the !! assertion, so callers of onResultFreePointRouteLaunch
         * must pass a real reply.
         */
        private fun launchFreePointRoute(view: MoreMainView, response: JSUserStatusRes?) {
            val intent = Intent(view.context, FreePointActivity::class.java)
            intent.putExtra("object", response!!)
            view.startActivityRight(intent)
        }
    }
}
