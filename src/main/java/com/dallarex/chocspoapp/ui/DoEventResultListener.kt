/*
 * Reacts to the event reply from ChocServer. It may first show the attendance check popup, based
 * on a stored run count. Then, for a 200 reply with events, it shows them through MainActivity
 * after a short delay.
 */
package com.dallarex.chocspoapp.ui

import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.utils.ChocServer
import app.util2.AppPrefs

class DoEventResultListener(private val activity: MainActivity) : ChocServer.Companion.OnChocServerEventListener {
    override fun onResult(code: Int, res: JSEventRes) {
        // The run count is stored as text with default "0". For example, "2" parses to 2, which is
        // above 1 and shows the popup, while "0" or "1" does not. This check runs whatever the
        // reply code.
        val exec:Int = AppPrefs.accessor.getString("execute_count", "0")!!.toInt()
        if(exec > 1) {
            activity.showAttendanceCheckPopup()
        }
        if(code == 200) {
            if(res?.body?.isNotEmpty() == true) {
                val h = Handler(Looper.getMainLooper())
                // Events appear 300 ms later on the main thread. timestamp and body are unwrapped
                // with !!, and the check above has already ensured that body is non-empty.
                h.postDelayed({
                    activity.showEvents(res.timestamp!!, res.body!!)
                }, 300)
            }
        }
    }
}
