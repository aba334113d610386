/*
 * Handles the reply to the team-info request. A body is read as text and parsed with Gson into
 * JSTeamInfoRes; a payload code of 200 hands it to TeamInfoLoadRunnable on the UI thread, and
 * every other outcome becomes a coded notice through activity.notice. The prefix shows where the
 * notice arose: TI-1 for a payload error, TI-1.1 for a parse or load failure, and TI-2 for an HTTP
 * error with a JSON body. The companion's updateLayoutFromResponse only forwards a parsed response
 * to activity.updateLayout.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSTeamInfoRes
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject
import okhttp3.ResponseBody

/**
 * Retrofit-style callback for the team-info request. Results reach the screen only through
 * activity.runOnUiThread or activity.notice.
 */
class TeamInfoCallback(
    private val activity: TeamInfoActivity
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The error body is taken before the branch so both error-body steps below share it;
        // Retrofit leaves it null for a successful response.
        val err = response.errorBody()
        if (response.isSuccessful) {
            // A successful response other than 200, or one with a null body, shows nothing to the
            // user.
            if (response.raw().code == 200) {
                if (response.body() != null) {
                    try {
                        // The body can be read only once, so it is kept as a string before
                        // parsing.
                        val bodyStr = response.body()!!.string()
                        val objx = Gson().fromJson(bodyStr, JSTeamInfoRes::class.java)
                        // The payload carries its own code; a 200 HTTP reply with another code is
                        // reported as "[TI-1-code] message".
                        if (objx.code == 200) {
                            activity.runOnUiThread(TeamInfoLoadRunnable(activity, objx, 2))
                        } else {
                            // Example: payload code 401 with message "Expired" gives the notice
                            // "[TI-1-401] Expired".
                            val msg = String.format("[TI-1-%d] ", objx.code) + objx.message
                            activity.notice(msg, activity.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        // Any parse or load failure is reported with code 0, e.g. "[TI-1.1-0]
                        // PARSE".
                        val msg = String.format("[TI-1.1-%d] ", 0) + "PARSE"
                        activity.notice(msg, activity.getString(R.string.ok))
                        e.printStackTrace()
                    }
                }
            }
        } else {
            if (err != null) {
                try {
                    // parsing only validates that the error body is JSON
                    JSONObject(err.string())
                    // The notice uses only the HTTP status and reason phrase, never the body's
                    // fields. Example: a 404 with reason "Not Found" and a JSON error body reads
                    // "[TI-2-404] Not Found".
                    val msg = String.format("[TI-2-%d] ", response.raw().code) + response.raw().message
                    activity.notice(msg, activity.getString(R.string.ok))
                } catch (e: Exception) {
                    // An error body that is not JSON shows no notice; only the stack trace is
                    // printed.
                    e.printStackTrace()
                }
            }
            if (err != null) {
                // The body was already consumed at JSONObject, so this second read may yield
                // nothing.
                Log.e(activity.tag, err.string())
            }
        }
    }

    /**
     * Network failures are ignored, with no notice or log.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

    }

    companion object {
        /**
         * Static entry that passes an already parsed response straight to activity.updateLayout,
         * without looking at its code.
         */
        @JvmStatic
        fun updateLayoutFromResponse(
            res: JSTeamInfoRes,
            activity: TeamInfoActivity
        ) {
            activity.updateLayout(res)
        }
    }
}
