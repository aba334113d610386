/*
 * Handles the reply to the match info request. A body that parses as JSMatchInfoRes with code 200
 * goes to the activity's updateLayout on the UI thread. Any other JSON code, or an HTTP error,
 * becomes a notice with an MI-prefixed code. The HTTP status is checked first and the code inside
 * the JSON second, and the number after MI shows which of the two failed.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the match info request. Every outcome is reported back through the given
 * activity.
 */
internal class PredictResultMatchInfoCallback(
    private val activity: PredictResultActivity
) : Callback<ResponseBody> {
    companion object {
        /**
         * Static helper that expects to be called on the UI thread, as the onResponse path does.
         */
        fun updateLayoutOnUi(activity: PredictResultActivity, res: JSMatchInfoRes) {
            activity.updateLayout(res)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Read before the branch. Retrofit sets an error body only for unsuccessful responses.
        val errorBody = response.errorBody()
        if (response.isSuccessful) {
            // Only HTTP 200 is handled here. Any other successful code does nothing.
            when (response.raw().code) {
                200 -> {
                    response.body()?.let {
                        try {
                            val json = Gson()
                            val res = json.fromJson(
                                it.string(),
                                JSMatchInfoRes::class.java
                            )
                            // The JSON carries its own status. If HTTP is 200 but res.code is not,
                            // a notice is shown instead, e.g. "[MI-1-404] " followed by
                            // res.message.
                            if (res.code == 200) {
                                // updateLayout changes views, so it is run on the UI thread.
                                activity.runOnUiThread {
                                    updateLayoutOnUi(activity, res)
                                }
                            } else {
                                val msg = String.format("[MI-1-%d] ", res.code) + res.message
                                activity.notice(msg, activity.getString(R.string.ok))
                            }
                            print(it.string())
                            Log.d(activity.tag, "")
                        } catch (e: Exception) {
                            // A read or parse failure only prints a stack trace and shows no
                            // notice to the user.
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // For HTTP errors the notice uses the status line, e.g. "[MI-2-500] " plus its reason
            // text. It appears only when an error body is present.
            errorBody?.let {
                try {
                    val errorCode = response.raw().code
                    val msg = String.format("[MI-2-%d] ", errorCode) + response.raw().message
                    activity.notice(msg, activity.getString(R.string.ok))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if(errorBody != null) {
                // Read after the notice is shown, so the notice text does not depend on the error
                // body's contents.
                Log.e(activity.tag, errorBody.string())
            }
        }
    }
}
