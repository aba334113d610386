/*
 * Retrofit POST that sends a JSBetFilterListReq to the v2 bet list turn route, serialized by the
 * Retrofit instance's converter; the reply comes back as the raw body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBetFilterListReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBetFilterList {
    @POST("/board/v2/bet/list/turn")
    fun request(
        @Body body: JSBetFilterListReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBetFilterList".toByteArray())
    }
}
