/*
 * Retrofit POST that sends a JSCertReq to the user auth code check route; the Call returns the raw
 * ResponseBody, so the caller reads the result itself.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCertReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface ICert {
    @POST("/user/v1/check_auth_code")
    fun request(
        @Body body: JSCertReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("ICert".toByteArray())
    }
}
