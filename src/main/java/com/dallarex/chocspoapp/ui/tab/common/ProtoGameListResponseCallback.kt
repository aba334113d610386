/*
 * Handles the game-list response for ProtoGameListActivity. A body whose JSON code is 200 is
 * posted to the main thread as updateLayout with the header flag. Other JSON codes show a notice
 * tagged PGL-1 with the server code, and an unsuccessful HTTP response with an error body shows
 * one tagged PGL-2 with the HTTP code. Both onResponse and onFailure end by hiding the loader that
 * doProtoGameList showed.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSProtoGameListRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ProtoGameListResponseCallback(private val activity: ProtoGameListActivity, private val header: Boolean) : Callback<ResponseBody>
{
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
    {
        val eb = response.errorBody()
        // Requires exactly 200; another 2xx code has no error body, so it only hides the loader.
        if (response.isSuccessful && response.raw().code == 200)
        {
            if (response.body() != null)
            {
                try
                {
                    val s = response.body()!!.string()
                    val res = Gson().fromJson(s, JSProtoGameListRes::class.java)
                    // Only the UI update is posted to the main thread; the notice is called from
                    // this callback's thread.
                    if (res.code == 200) { activity.mainHandler.post { handleResponse(activity, header, res) } }
                    else
                    {
                        activity.notice(String.format("[PGL-1-%d] ", res.code) + res.message, activity.getString(R.string.ok))
                    }
                }
                catch (e: Exception) { e.printStackTrace() }
            }
        }
        else if (eb != null)
        {
            try
            {
                activity.notice(String.format("[PGL-2-%d] ", response.raw().code) + response.raw().message, activity.getString(R.string.ok))
            }
            catch (e: Exception) { e.printStackTrace() }
        }

        // Logs the raw error body text, if there is one, after any notice.
        eb?.let { Log.e(activity.tag, it.string()) }

        activity.hideLoader()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) { activity.hideLoader() }


    companion object
    {
        internal fun handleResponse(activity: ProtoGameListActivity, header: Boolean, res: JSProtoGameListRes)
        {
            activity.updateLayout(header, res)
        }
    }
}
