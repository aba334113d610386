/*
 * Retrofit service declaration that posts a JSFcmReq to the user fcm endpoint and returns the
 * response body unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSFcmReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IFcm {

    @POST("/user/v1/fcm")
    fun request(@Body body: JSFcmReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IFcm".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
