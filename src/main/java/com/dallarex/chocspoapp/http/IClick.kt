/*
 * Retrofit service declaration that posts a JSClickReq to the click log endpoint under the
 * contents path and returns the raw response body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSClickReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IClick {

    @POST("/contents/v1/log/click")
    fun request(@Body body: JSClickReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IClick".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
