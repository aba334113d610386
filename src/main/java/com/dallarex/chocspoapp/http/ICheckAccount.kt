/*
 * Retrofit service declaration that posts a JSCheckAccountReq to the user-info check endpoint and
 * returns the response unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCheckAccountReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICheckAccount {

    @POST("/user/v1/check_user_info")
    fun request(@Body body: JSCheckAccountReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("ICheckAccount".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
