/*
 * Turns a user status reply into opening DailyCheckActivity. onResult acts only on code 200 and
 * posts the work to the main looper. There, forwardDailyCheck puts the reply under the "object"
 * extra, starts the activity and sets the transition animations. Any other code leaves the screen
 * unchanged.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.utils.ChocServer

class DailyCheckStatusListener(
    private val activity: MainActivity
) : ChocServer.Companion.OnUserStatusListener {
    override fun onResult(code: Int, data: JSUserStatusRes) {
        if (code == 200) {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                forwardDailyCheck(activity, data)
            }
        }
    }

    companion object {
        /**
         * data is typed nullable but unwrapped with !!, so a caller must pass a non-null reply or
         * the call throws NullPointerException.
         */
        fun forwardDailyCheck(activity: MainActivity, data: JSUserStatusRes?) {
            val intent = Intent(activity, DailyCheckActivity::class.java)
            intent.putExtra("object", data!!)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
