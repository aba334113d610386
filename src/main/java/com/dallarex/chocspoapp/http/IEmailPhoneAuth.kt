/*
 * Retrofit service declaration that posts a JSEmailPhoneAuthReq to the multi auth-code send
 * endpoint and returns the raw response body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSEmailPhoneAuthReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IEmailPhoneAuth {

    @POST("/user/v1/send_auth_code/multi")
    fun request(@Body body: JSEmailPhoneAuthReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IEmailPhoneAuth".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
