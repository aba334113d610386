/*
 * Handles the response that loads a match's initial prediction info. It checks the HTTP status
 * first and then the code field inside the Gson-parsed JSON. When both are 200, the parsed
 * response is posted through owner.mainHandler to updatePredict on the view. A JSON code other
 * than 200 becomes a notice tagged PII-1, and a failed HTTP status becomes a notice tagged PII-2,
 * after which the error body is logged.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSPredictInitialInfoRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the initial predict info; a result with code 200 is handed to the view on the
 * main thread.
 */
class DoPredictInitialInfoCallback(
    private val owner: MatchPredictView
) :
    Callback<ResponseBody?> {

    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        val errorBody = response.errorBody()
        val httpResponse = response.raw()
        when {
            response.isSuccessful -> {
                // Any other successful status, or a null body, ends silently with no notice and no
                // update.
                if (httpResponse.code == 200) {
                    response.body()?.let { body ->
                        try {
                            // The body can be consumed only once, so its text is kept in json for
                            // both parsing and the print below.
                            val json = body.string()
                            val res: JSPredictInitialInfoRes =
                                Gson().fromJson(
                                    json,
                                    JSPredictInitialInfoRes::class.java
                                )
                            when (res.code) {
                                200 -> {
                                    // hand the result to the view on the main thread
                                    owner.mainHandler.post { dispatchPredictInitialInfo(owner, res) }
                                }
                                else -> {
                                    // A JSON code 404 with message "none" gives "[PII-1-404]
                                    // none".
                                    val msg =
                                        String.format("[PII-1-%d] ", res.code) + res.message
                                    owner.notice(
                                        msg,
                                        owner.context.getString(R.string.ok)
                                    )
                                }
                            }
                            // This runs after either JSON branch, so the raw JSON is written to
                            // standard output whatever the code.
                            print(json)
                            Log.d("MatchPredictView", "")
                        } catch (e: Exception) {
                            // A parse failure skips the print and shows no notice, and only the
                            // stack trace is printed.
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                errorBody?.let {
                    try {
                        // The notice uses the HTTP status code and reason, not the error body, so
                        // 503 "Service Unavailable" gives "[PII-2-503] Service Unavailable".
                        val msg =
                            String.format("[PII-2-%d] ", httpResponse.code) + httpResponse.message
                        owner.notice(msg, owner.context.getString(R.string.ok))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This is read after the notice is built, so the server's error text is logged
                // separately.
                errorBody?.let { Log.e("MatchPredictView", it.string()) }
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
    }

    companion object {
        fun dispatchPredictInitialInfo(
            owner: MatchPredictView,
            res: JSPredictInitialInfoRes
        ) {
            // The view gets the whole parsed response, whose code was already checked to be 200.
            owner.updatePredict(res)
        }
    }
}
