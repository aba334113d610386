/*
 * Declares a Retrofit POST endpoint for buying an item, sending the request object as the body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IGoodsPurchase {
    companion object {
        val key = Base64.getEncoder().encode("IGoodsPurchase".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * The Retrofit instance's converter serializes req, and the caller parses the raw body and
     * closes it.
     */
    @POST("/user/v1/buy/item")
    fun request(@Body req: JSGoodsPurchaseReq): Call<ResponseBody>
}
