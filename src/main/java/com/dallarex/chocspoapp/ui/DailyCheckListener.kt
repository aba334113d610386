/*
 * Opens the daily attendance screen from a user-status result: onResult accepts only code 200 and
 * hands off to showDailyCheck, which starts DailyCheckActivity with a slide transition and logs
 * the visit.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer.Companion.OnUserStatusListener

class DailyCheckListener(private val activity: MainActivity) : OnUserStatusListener {
    companion object {
        /**
         * Lives in the companion so callers can open the screen without a listener instance; res
         * may be null and is passed on unchanged as the "object" extra.
         */
        fun showDailyCheck(activity: MainActivity, res: JSUserStatusRes?) {
            val intent = Intent(activity, DailyCheckActivity::class.java)
            intent.putExtra("object", res)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("main", "DAILY_ATTENDANCE")
        }
    }

    override fun onResult(code: Int, res: JSUserStatusRes) {
        if (code == 200) {
            // The result is posted to the main looper so the activity starts on the UI thread
            // whichever thread delivers it; any other code opens nothing.
            val handler = Handler(Looper.getMainLooper())
            handler.post { showDailyCheck(activity, res) }
        }
    }
}
