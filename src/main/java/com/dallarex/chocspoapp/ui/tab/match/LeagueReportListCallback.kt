/*
 * Handles the response of the league report list request for a MatchMainView. An HTTP 200 body is
 * parsed with Gson into JSLeagueListRes. A JSON code of 200 posts it to matchView.mainHandler,
 * where dispatchResponse passes it to the JSLeagueListRes overloads of updateReportLayout on
 * refresh, or of updateReportData otherwise. Other outcomes reach the user through notice, using
 * an LRL-prefixed code for JSON and HTTP errors.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * LeagueReportListCallback is a {@link Callback} for the league report list request of a {@link MatchMainView}.
 * @param matchView {@link MatchMainView} instance
 * @param refresh flag if refresh required or not
 */
internal class LeagueReportListCallback(private val matchView: MatchMainView, private val refresh: Boolean) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val error = response.errorBody()
        val rawResponse = response.raw()
        if (response.isSuccessful) {
            if (rawResponse.code == 200) {
                response.body()?.let {
                    try {
                        // Reading string() consumes the body; a parse exception is printed and the
                        // reports stay as they were.
                        val res = Gson().fromJson(it.string(), JSLeagueListRes::class.java)
                        if (res.code == 200) {
                            matchView.mainHandler.post { dispatchResponse(refresh, matchView, res) }
                        } else {
                            // For example, JSON code 401 with message "m" shows "[LRL-1-401] m".
                            matchView.notice(String.format("[LRL-1-%d] ", res.code) + res.message,
                                matchView.context.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This is outside the body block, so every HTTP 200 reply hides the loader.
                matchView.hideLoader(300L)
            }
        } else {
            try {
                error?.let {
                    matchView.notice(String.format("[LRL-2-%d] ", rawResponse.code) + rawResponse.message,
                        matchView.context.getString(R.string.ok))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            error?.let {
                // The error body is read only after the notice, which needs just the HTTP status
                // and reason.
                Log.e(matchView.tag, it.string())
            }
            matchView.hideLoader(300L)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e(matchView.tag, t.toString())
        // Uses the throwable's message, or t.toString() when it has none, before hiding the
        // loader.
        matchView.notice(t.message ?: t.toString(), matchView.context.getString(R.string.ok))
        matchView.hideLoader(300L)
    }

    companion object {
        fun dispatchResponse(
            refresh: Boolean, matchView: MatchMainView, res: JSLeagueListRes
        ) {
            if (refresh) {
                matchView.updateReportLayout(res)
            } else {
                matchView.updateReportData(res)
            }
        }
    }
}
