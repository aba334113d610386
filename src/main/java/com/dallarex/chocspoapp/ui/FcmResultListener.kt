/*
 * Reports the outcome of a notification consent request. On a 200 reply it builds a timestamp of
 * the current date and time. It picks the agree or reject description from the request's total
 * flag and shows it in a single-button CommPopup whose click is ignored. Other codes show nothing.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSFcmReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocServer
import app.util2.DateUtils2

class FcmResultListener(private val activity: MainActivity, private val request: JSFcmReq) : ChocServer.Companion.OnChocServerFcmResultListener {
    override fun onResult(code: Int) {
        if(code == 200) {
            // The date part comes from formatDate with the activity and the time part from the
            // HH:mm:ss pattern, joined by one space. now() is read separately for each part.
            val date = DateUtils2.DateFormatter.formatDate(
                activity,
                DateUtils2.DateFormatter.now()
            ) + " " + DateUtils2.DateFormatter.format(DateUtils2.DateFormatter.now(), "HH:mm:ss")
            val desc: String
            // Only the exact value "Y" selects the agree text; any other value, null included,
            // selects the reject text. In both cases the timestamp fills the template's format
            // slot.
            if (request.total == "Y") {
                val temp: String =
                    activity.getString(R.string.popup_alarm_agree_descr)
                desc = String.format(temp, date)
            } else {
                val temp: String =
                    activity.getString(R.string.popup_alarm_reject_descr)
                desc = String.format(temp, date)
            }
            // The result arrives on the network thread; the popup is built on the UI thread.
            activity.runOnUiThread {
                val popup = CommPopup(activity)
                // Only an OK button is given: the second button label is null, and
                // FcmAgreeNoOpListener ignores the click.
                popup.show(
                    activity.getString(R.string.popup_alarm_title),
                    desc,
                    activity.getString(R.string.ok),
                    FcmAgreeNoOpListener(), null,
                    cancelable = true,
                    center = false
                )
            }
        }
    }
}
