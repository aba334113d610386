/*
 * Retrofit service declaration that posts a JSChangePhoneReq to the phone change endpoint and
 * leaves response parsing to the caller.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSChangePhoneReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IChangePhone {

    @POST("/user/v1/change/phone")
    fun request(@Body body: JSChangePhoneReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IChangePhone".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
