/*
 * Retrofit callback for the round list request. An HTTP 200 body is parsed with Gson into
 * JSProtoRoundListRes. If the payload's own code is also 200, work is posted to the main handler:
 * updateLayout runs when refresh is false and updateData when it is true. A different payload code
 * shows a notice prefixed "[PRL-1-code]" with the server message. An unsuccessful HTTP response
 * that has an error body shows "[PRL-2-status]" with the HTTP message and then logs the body under
 * host.tag.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSProtoRoundListRes
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

class ProtoRoundListCallback(
    private val host: ProtoMainView,
    private val refresh: Boolean,
) : Callback<ResponseBody?> {

    /**
     * Transport failures produce no notice and no log.
     */
    override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {}
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        val errorBody = response.errorBody()
        val raw = response.raw()
        if (response.isSuccessful()) {
            // isSuccessful accepts any 2xx status, but only exactly 200 is parsed, so for example
            // a 204 does nothing.
            if (raw.code == 200) {
                // A missing body returns silently.
                val body = response.body() ?: return
                try {
                    val res = Gson().fromJson(body.string(), JSProtoRoundListRes::class.java)
                    if (res.code == 200) {
                        host.mainHandler.post {
                            if (!refresh) host.updateLayout(res) else host.updateData(res)
                        }
                    } else host.notice(
                        String.format("[PRL-1-%d] ", res.code) + res.message,
                        host.context!!.getString(R.string.ok)
                    )
                } catch (e: Exception) {
                    // Body read or JSON parse errors are only printed, and no notice is shown.
                    e.printStackTrace()
                }
            }
        } else {
            if (errorBody != null) {
                try {
                    host.notice(
                        String.format(
                            "[PRL-2-%d] ",
                            raw.code
                        ) + raw.message, host.context!!.getString(R.string.ok)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This runs after the notice, so the error body is read into the log only once.
            if (errorBody != null) {
                Log.e(host.tag, errorBody.string())
            }
        }
    }
}
