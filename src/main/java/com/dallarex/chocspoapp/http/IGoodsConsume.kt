/*
 * Retrofit service declaration that posts a JSGoodsConsumeReq to the item consume endpoint under
 * the user path and returns the raw response body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSGoodsConsumeReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IGoodsConsume {

    @POST("/user/v1/consume/item")
    fun request(@Body body: JSGoodsConsumeReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IGoodsConsume".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
