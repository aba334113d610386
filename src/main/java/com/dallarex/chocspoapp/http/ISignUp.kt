/*
 * Retrofit POST for sign-up, sending the request object as the body and returning the response
 * body unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSSignUpReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ISignUp {
    @POST("/user/v1/signup")
    fun request(@Body req: JSSignUpReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("ISignUp".toByteArray()).toString(Charsets.UTF_8)
    }
}
