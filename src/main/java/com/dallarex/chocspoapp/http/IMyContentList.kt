/*
 * Declares one Retrofit POST call that sends a JSMyContentListReq as the body to the mine list
 * endpoint and returns the raw response. key is the Base64 text of IMyContentList.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMyContentListReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMyContentList {
    @POST("/board/v1/mine/list")
    fun request(@Body req: JSMyContentListReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IMyContentList".toByteArray())
    }
}
