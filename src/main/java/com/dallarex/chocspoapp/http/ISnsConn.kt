/*
 * Retrofit POST to the integrate_id route, sending the request object as the body and returning
 * the raw response.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSSnsConnReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ISnsConn {
    @POST("/user/v1/integrate_id")
    fun request(@Body req: JSSnsConnReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("ISnsConn".toByteArray()).toString(Charsets.UTF_8)
    }
}
