/*
 * Handles the match-game HTTP reply by parsing an HTTP 200 body with Gson into JSMatchGameRes,
 * then either showing a coded notice or posting the result to the view. The refresh flag is passed
 * unchanged to updateLayout. Server-level errors show as "[MG-1-code]" notices; HTTP errors show
 * as "[MG-2-code]" notices and log the error body under the view's tag.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Handles the match game response requested by [MatchGameView.doMatchGame]. */
internal class DoMatchGameCallback(
        private val matchGameView: MatchGameView,
        private val refresh: Boolean
) : Callback<ResponseBody> {

    override fun onFailure(tCall: Call<ResponseBody>, tThrowable: Throwable) {
        // Failures are ignored.
    }

    override fun onResponse(tCall: Call<ResponseBody>, tResponse: Response<ResponseBody>) {
        // The error body is only read in the non-success branch below.
        val response = tResponse.errorBody()
        val isSuccessful = tResponse.isSuccessful
        val raw = tResponse.raw()
        if (isSuccessful) {
            // Only exactly 200 is parsed; other 2xx codes such as 204 do nothing.
            if (raw.code != 200) {
                // Other success codes are ignored.
            } else {
                val body = tResponse.body()
                if (body == null) return
                try {
                            // string() consumes the body stream, and malformed JSON is caught
                            // below and only printed.
                            val res = Gson().fromJson(body.string(), JSMatchGameRes::class.java)
                    // The JSON carries its own code, so HTTP 200 with res.code 404 shows
                    // "[MG-1-404] " plus res.message.
                    if (res.code != 200) {
                        matchGameView.notice(String.format("[MG-1-%d] ", res.code) + res.message,
                                matchGameView.context.getString(R.string.ok))
                    } else {
                        // The layout update is posted through the view's main handler rather than
                        // run inline.
                        matchGameView.mainHandler.post { handleResponse(matchGameView, res, refresh) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (response != null) {
                try {
                    matchGameView.notice(String.format("[MG-2-%d] ", raw.code)
                        + raw.message, matchGameView.context.getString(R.string.ok))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (response != null) {
                // Reading string() consumes the error body, so it comes after the notice, which
                // uses only raw fields.
                Log.e(matchGameView.tag, response.string())
            }
        }
    }

    companion object {
        /** Applies a successful response to the view. */
        fun handleResponse(view: MatchGameView, res: JSMatchGameRes, refresh: Boolean) {
            view.updateLayout(res, refresh)
        }
    }
}
