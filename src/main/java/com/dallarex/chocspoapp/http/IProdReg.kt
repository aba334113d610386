/*
 * Retrofit POST that buys a product, sending the serialized request object as the body and
 * returning the raw reply.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSProdRegReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IProdReg {
    @POST("/user/v1/buy/product")
    fun request(@Body req: JSProdRegReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProdReg".toByteArray()).toString(Charsets.UTF_8)
    }
}
