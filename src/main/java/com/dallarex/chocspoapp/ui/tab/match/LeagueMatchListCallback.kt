/*
 * Handles the response of the league match list request for a MatchMainView. An HTTP 200 body is
 * parsed with Gson into JSLeagueListRes; if its own code is 200, the result is posted to
 * matchView.mainHandler, where dispatchResponse calls updateLeagueLayout on refresh and
 * updateLeagueData otherwise. Failures are shown through notice with an LML-prefixed code or the
 * throwable's message.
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
 * LeagueMatchListCallback is a {@link Callback} for the league match list request of a {@link MatchMainView}.
 * @param matchView {@link MatchMainView} instance
 * @param refresh flag if refresh required or not
 */
internal class LeagueMatchListCallback(private val matchView: MatchMainView, private val refresh: Boolean) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val error = response.errorBody()
        val rawResponse = response.raw()
        if (response.isSuccessful) {
            if (rawResponse.code == 200) {
                response.body()?.let {
                    try {
                        // string() consumes the body once; a parse error is printed and nothing is
                        // dispatched.
                        val res = Gson().fromJson(it.string(), JSLeagueListRes::class.java)
                        if (res.code == 200) {
                            matchView.mainHandler.post { dispatchResponse(refresh, matchView, res) }
                        } else {
                            matchView.notice(String.format("[LML-1-%d] ", res.code) + res.message,
                                matchView.context.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs for any HTTP 200 reply, after the parse and whether or not a body came
                // back.
                matchView.hideLoader(300L)
            }
        } else {
            // Hiding the loader first means it is already gone if reading the error body below
            // throws.
            matchView.hideLoader(300L)
            try {
                error?.let {
                    // For example, a 503 reply shows "[LML-2-503] " plus the HTTP reason text.
                    matchView.notice(String.format("[LML-2-%d] ", rawResponse.code) + rawResponse.message,
                        matchView.context.getString(R.string.ok))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            error?.let {
                Log.e(matchView.tag, it.string())
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        // The loader is hidden before the message, which falls back to t.toString() when there is
        // none.
        matchView.hideLoader(300L)
        matchView.notice(t.message ?: t.toString(), matchView.context.getString(R.string.ok))
    }

    companion object {
        internal fun dispatchResponse(
            refresh: Boolean, matchView: MatchMainView, res: JSLeagueListRes
        ) {
            if (refresh) {
                matchView.updateLeagueLayout(res)
            } else {
                matchView.updateLeagueData(res)
            }
        }
    }
}
