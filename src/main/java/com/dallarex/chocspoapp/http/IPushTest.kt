/*
 * Retrofit POST that asks the server to send an FCM message, with the request object serialized as
 * the body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPushTestReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPushTest {
    @POST("/user/v1/send/fcm")
    fun request(@Body req: JSPushTestReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IPushTest".toByteArray()).toString(Charsets.UTF_8)
    }
}
