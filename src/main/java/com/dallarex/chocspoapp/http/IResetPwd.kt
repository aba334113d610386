/*
 * Retrofit POST that resets a user's password, serializing the request object into the body and
 * returning the raw reply.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSResetPwdReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IResetPwd {
    @POST("/user/v1/init_pwd")
    fun request(@Body req: JSResetPwdReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IResetPwd".toByteArray()).toString(Charsets.UTF_8)
    }
}
