/*
 * Retrofit POST that sends a JSSignUpReq to the user update route and returns the raw ResponseBody
 * unparsed; the companion key is the Base64 form of the interface name.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSSignUpReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IAccountUpdate {
    @POST("/user/v1/update")
    fun request(
        @Body body: JSSignUpReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IAccountUpdate".toByteArray())
    }
}
