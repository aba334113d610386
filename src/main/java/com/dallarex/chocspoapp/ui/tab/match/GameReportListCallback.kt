/*
 * Handles the response of the game report list request for a MatchMainView, parsing a successful
 * HTTP 200 body with Gson into JSGameListRes. When the JSON code is 200 as well, the result is
 * posted to matchView.mainHandler and dispatchResponse sends it to updateReportLayout when refresh
 * is set, else to updateReportData. Other JSON codes, HTTP errors and network failures become a
 * notice with a GRL-prefixed code.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSGameListRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * GameReportListCallback is a {@link Callback} for the game report list request of a {@link MatchMainView}.
 * @param matchView the {@link MatchMainView} instance
 * @param refresh flag if refresh required or not
 */
internal class GameReportListCallback(private val matchView: MatchMainView, private val refresh: Boolean) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val error = response.errorBody()
        val rawResponse = response.raw()
        if (response.isSuccessful) {
            if (rawResponse.code == 200) {
                response.body()?.let {
                    try {
                        // Reading string() consumes the body; any parse exception is only printed,
                        // leaving the report list unchanged.
                        val res = Gson().fromJson(it.string(), JSGameListRes::class.java)
                        if (res.code == 200) {
                            matchView.mainHandler.post { dispatchResponse(refresh, matchView, res) }
                        } else {
                            matchView.notice(String.format("[GRL-1-%d] ", res.code) + res.message,
                                matchView.context.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This sits outside the body block, so the loader is hidden for every HTTP 200
                // reply, even one without a body.
                matchView.hideLoader(300L)
            }
        } else {
            try {
                error?.let {
                    matchView.notice(String.format("[GRL-2-%d] ", rawResponse.code) + rawResponse.message,
                        matchView.context.getString(R.string.ok))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            error?.let {
                // The error body is logged after the notice, which only needs the HTTP status and
                // reason.
                Log.e(matchView.tag, it.string())
            }
            matchView.hideLoader(300L)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        // Prefixes "[GRL-3] " and falls back to the exception's simple class name, e.g. "[GRL-3]
        // SocketTimeoutException".
        matchView.notice("[GRL-3] " + (t.message ?: t.javaClass.simpleName),
            matchView.context.getString(R.string.ok))
        matchView.hideLoader(300L)
    }

    companion object {
        fun dispatchResponse(
            refresh: Boolean, matchView: MatchMainView, res: JSGameListRes
        ) {
            if (refresh) {
                matchView.updateReportLayout(res)
            } else {
                matchView.updateReportData(res)
            }
        }
    }
}
