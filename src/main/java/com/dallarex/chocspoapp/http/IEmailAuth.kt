/*
 * Retrofit service declaration with two POSTs that send the same JSEmailAuthReq body to the email
 * auth-code send endpoint, one under v1 and one under v2.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSEmailAuthReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IEmailAuth {

    @POST("/user/v1/send_auth_code/email")
    fun request(@Body body: JSEmailAuthReq): Call<ResponseBody>

    @POST("/user/v2/send_auth_code/email")
    fun requestx(@Body body: JSEmailAuthReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IEmailAuth".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
