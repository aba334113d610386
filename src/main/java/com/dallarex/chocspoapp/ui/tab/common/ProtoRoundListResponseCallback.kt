/*
 * Handles the round-list response and passes a JSON code of 200 to updateLayout(rounds) on the
 * main thread. Other JSON codes show a notice tagged PRL-1, and HTTP errors that have an error
 * body show a notice tagged PRL-2. No loader is involved, and a network failure is logged and
 * shown as a notice tagged PRL.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSProtoRoundListRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ProtoRoundListResponseCallback(private val activity: ProtoGameListActivity) : Callback<ResponseBody>
{
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
    {
        val eb = response.errorBody()
        if (response.isSuccessful && response.raw().code == 200) {
            if (response.body() != null) {
                try {
                    val s = response.body()!!.string()
                    val res = Gson().fromJson(s, JSProtoRoundListRes::class.java)
                    if (res.code == 200) {
                        // updateLayout stores the rounds and then starts loading the first round's
                        // games.
                        activity.mainHandler.post { handleResponse(activity, res) }
                    }
                    else
                    {
                        activity.notice(String.format("[PRL-1-%d] ", res.code) + res.message, activity.getString(R.string.ok))
                    }
                }
                catch (e: Exception) { e.printStackTrace() }
            }
        }
        else if (eb != null)
        {
            try
            {
                activity.notice(String.format("[PRL-2-%d] ", response.raw().code) + response.raw().message, activity.getString(R.string.ok))
            }
            catch (e: Exception) { e.printStackTrace() }
        }

        // Logs the error body text; when a JSON error is handled, eb is null and nothing is logged
        // here.
        eb?.let { Log.e(activity.tag, it.string()) }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable)
    {
        Log.e(activity.tag, t.toString())
        activity.mainHandler.post {
            // Throwable.message may be null, so the throwable's string form is used in its place.
            activity.notice("[PRL] " + (t.message ?: t.toString()), activity.getString(R.string.ok))
        }
    }


    companion object
    {
        internal fun handleResponse(activity: ProtoGameListActivity, res: JSProtoRoundListRes)
        {
            activity.updateLayout(res)
        }
    }
}
