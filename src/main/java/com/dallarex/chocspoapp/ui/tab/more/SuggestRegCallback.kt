/*
 * Turns the server's reply to a suggestion submission into UI feedback on the SuggestActivity
 * passed in. A 200 HTTP reply has its body parsed as JSCommonRes. An inner code of 200 shows a
 * success popup that closes the screen, and any other code shows a notice tagged SR-1. A
 * non-successful HTTP reply shows a notice tagged SR-2 with the HTTP code and message, then logs
 * the error body.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuggestRegCallback : Callback<ResponseBody> {

    private var activity: SuggestActivity? = null

    constructor(activity: SuggestActivity) {
        this.activity = activity
    }

    override fun onResponse(call: Call<ResponseBody>, r: Response<ResponseBody>) {
        // The raw response supplies the HTTP code and message for the SR-2 notice.
        val errorBody: ResponseBody? = r.errorBody()
        val response: okhttp3.Response = r.raw()

        if (r.isSuccessful) {
            if (response.code == 200) {
                val json: String
                if (r.body() != null) {
                    try {
                        // Reading the body string inside try means a read or parse error is only
                        // printed, and the user sees nothing.
                        json = r.body()!!.string()
                        val jsCommonRes = Gson().fromJson(json, JSCommonRes::class.java)
                        if (jsCommonRes.code == 200) {
                            // Posted to the activity's main handler so the popup is created there.
                            activity?.mainHandler?.post { showSuccessPopup(activity!!) }
                        } else {
                            // Example: an inner code of 400 with message "bad" gives "[SR-1-400]
                            // bad".
                            var msg = String.format("[SR-1-%d] ", jsCommonRes.code)
                            msg += jsCommonRes.message
                            activity?.notice(msg, activity!!.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            if (errorBody != null) {
                try {
                    var msg = String.format("[SR-2-%d] ", response.code)
                    msg += response.message
                    activity?.notice(msg, activity!!.getString(R.string.ok))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            errorBody?.let {
                // The error body is logged after the notice is shown.
                Log.e(activity!!.tag, it.string())
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Network failures are ignored
    }

    companion object {

        /**
         * The popup closes the suggestion screen when its button is clicked.
         */
        fun showSuccessPopup(activity: SuggestActivity) {
            CommPopup(activity).show(activity.getString(R.string.popup_suggest_reg_ok),
                    activity.getString(R.string.ok),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(result: Int) {
                            activity.finishx()
                        }
                    },
                    null,
                    true)
        }
    }
}
