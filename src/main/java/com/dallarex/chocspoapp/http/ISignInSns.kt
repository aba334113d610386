/*
 * Retrofit POST for SNS login; it mirrors the plain login call but posts its own request type to a
 * separate route.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSSignInSnsReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ISignInSns {
    @POST("/user/v1/login/sns")
    fun request(@Body req: JSSignInSnsReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("ISignInSns".toByteArray()).toString(Charsets.UTF_8)
    }
}
