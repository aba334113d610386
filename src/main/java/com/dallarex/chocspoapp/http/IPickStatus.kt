/*
 * Declares one Retrofit POST call that sends a JSPickStatusReq body to the pick user like endpoint
 * and returns the raw response. key is the Base64 text of IPickStatus.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickStatusReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickStatus {
    @POST("/board/v1/pick/user/like")
    fun request(@Body req: JSPickStatusReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickStatus".toByteArray())
    }
}
