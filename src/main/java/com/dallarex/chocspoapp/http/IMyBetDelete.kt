/*
 * Declares a Retrofit POST to the bet board's delete endpoint with a JSMyBetDeleteReq body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMyBetDeleteReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMyBetDelete {
    companion object {
        val key = Base64.getEncoder().encode("IMyBetDelete".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * Calling request only builds a Call, and nothing is deleted until that Call is executed or
     * enqueued.
     */
    @POST("/board/v1/bet/delete")
    fun request(@Body req: JSMyBetDeleteReq): Call<ResponseBody>
}
