/*
 * Handles the prediction response in two checks: the HTTP status, then the code field of the JSON
 * body parsed with Gson. Only when both are 200 is the result posted through owner.mainHandler,
 * together with the original request, to open the result activity. A JSON code other than 200
 * becomes a notice tagged P-1, and an unsuccessful HTTP response becomes a notice tagged P-2.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSPredictReq
import com.dallarex.chocspoapp.http.json.JSPredictRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the predict call; a result with code 200 goes to the view on the main thread, any
 * other code is shown as a notice.
 */
class DoPredictCallback(
    private val owner: MatchPredictView,
    private val request: JSPredictReq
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
                // A successful status other than 200, such as 204, or a null body falls through
                // with no notice and no dispatch.
                if (httpResponse.code == 200) {
                    response.body()?.let { body ->
                        try {
                            // string() consumes the body, so it is read once into json before
                            // parsing.
                            val json = body.string()
                            val gson = Gson()
                            val res: JSPredictRes = gson.fromJson(json, JSPredictRes::class.java)
                            when (res.code) {
                                200 -> {
                                    // hand the result to the view on the main thread
                                    owner.mainHandler.post { dispatchPredictResult(owner, request, res) }
                                }
                                else -> {
                                    // A JSON code 403 with message "denied" gives "[P-1-403]
                                    // denied".
                                    val msg = String.format("[P-1-%d] ", res.code) + res.message
                                    owner.notice(
                                        msg,
                                        owner.context.getString(R.string.ok)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // A read or parse failure only prints the trace, and the user sees no
                            // notice.
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                // The notice comes from the HTTP status line, not the error body, so 500 "Internal
                // Server Error" gives "[P-2-500] Internal Server Error". With no error body, no
                // notice is shown.
                errorBody?.let {
                    try {
                        val msg =
                            String.format("[P-2-%d] ", httpResponse.code) + httpResponse.message
                        owner.notice(msg, owner.context.getString(R.string.ok))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                errorBody?.let { Log.e("MatchPredictView", it.string()) }
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
    }

    companion object {
        fun dispatchPredictResult(
            owner: MatchPredictView,
            request: JSPredictReq,
            res: JSPredictRes
        ) {
            // The request is passed along with the result so the activity gets both.
            owner.startPredictResultActivity(request, res)
        }
    }
}
