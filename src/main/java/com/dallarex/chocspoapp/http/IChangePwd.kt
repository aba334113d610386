/*
 * Retrofit service declaration that posts a JSChangePwdReq to the password change endpoint and
 * returns the raw response body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSChangePwdReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IChangePwd {

    @POST("/user/v1/change/pwd")
    fun request(@Body body: JSChangePwdReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IChangePwd".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
