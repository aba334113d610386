/*
 * Handles the response of the game match list request for a MatchMainView. A successful HTTP 200
 * body is parsed with Gson into JSGameListRes, and a JSON code of 200 posts it to
 * matchView.mainHandler, where dispatchResponse calls updateMatchLayout on refresh or
 * updateMatchData otherwise. Other JSON codes, HTTP errors and network failures are shown through
 * notice, the first two with a GML-prefixed code.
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
 * GameMatchListCallback is a {@link Callback} for the game match list request of a {@link MatchMainView}.
 * @param matchView the {@link MatchMainView} instance
 * @param refresh flag if refresh required or not
 */
internal class GameMatchListCallback(private val matchView: MatchMainView, private val refresh: Boolean) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val error = response.errorBody()
        val rawResponse = response.raw()
        if (response.isSuccessful) {
            if (rawResponse.code == 200) {
                response.body()?.let {
                    try {
                        // string() consumes the body, so it is read only once; a parse exception
                        // is only printed and nothing is dispatched.
                        val res = Gson().fromJson(it.string(), JSGameListRes::class.java)
                        if (res.code == 200) {
                            matchView.mainHandler.post { dispatchResponse(refresh, matchView, res) }
                        } else {
                            // For example, JSON code 500 with message "m" shows "[GML-1-500] m".
                            matchView.notice(String.format("[GML-1-%d] ", res.code) + res.message,
                                matchView.context.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This sits inside the body block, so it runs after any parse outcome but not
                    // when the body is null.
                    matchView.hideLoader(300L)
                }
            }
        } else {
            try {
                // The notice is only shown when an error body exists, and it uses the HTTP status
                // and reason, e.g. "[GML-2-404] ".
                error?.let {
                    matchView.notice(String.format("[GML-2-%d] ", rawResponse.code) + rawResponse.message,
                        matchView.context.getString(R.string.ok))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            error?.let {
                Log.e(matchView.tag, it.string())
            }
            matchView.hideLoader(300L)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e(matchView.tag, t.toString())
        try {
            // Falls back to t.toString() when the throwable has no message.
            matchView.notice(t.message ?: t.toString(), matchView.context.getString(R.string.ok))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        matchView.hideLoader(300L)
    }

    companion object {
        internal fun dispatchResponse(
            refresh: Boolean, matchView: MatchMainView, res: JSGameListRes
        ) {
            if (refresh) {
                matchView.updateMatchLayout(res)
            } else {
                matchView.updateMatchData(res)
            }
        }
    }
}
