/*
 * Declares two Retrofit POST calls, v1 and v2, that send the same JSMyBetSaveReq as the request
 * body and return the raw response body. key holds the Base64 text of the literal IMyBetSave.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMyBetSaveReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMyBetSave {
    @POST("/board/v1/bet/write")
    fun request(@Body req: JSMyBetSaveReq): Call<ResponseBody>

    @POST("/board/v2/bet/write")
    fun request2(@Body req: JSMyBetSaveReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IMyBetSave".toByteArray())
    }
}
