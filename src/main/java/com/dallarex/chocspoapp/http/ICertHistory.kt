/*
 * Retrofit service declaration: one POST that sends a JSCertHistoryReq as the body to the
 * auth-code check endpoint and returns the raw response for the caller to parse.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCertHistoryReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICertHistory {

    @POST("/user/v1/check_auth_code/id")
    fun request(@Body body: JSCertHistoryReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("ICertHistory".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
