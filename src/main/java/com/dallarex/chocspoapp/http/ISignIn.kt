/*
 * Retrofit POST for the login endpoint; the request object becomes the body, and the raw reply is
 * left for the caller to parse.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSSignInReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ISignIn {
    @POST("/user/v1/login")
    fun request(@Body req: JSSignInReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("ISignIn".toByteArray()).toString(Charsets.UTF_8)
    }
}
