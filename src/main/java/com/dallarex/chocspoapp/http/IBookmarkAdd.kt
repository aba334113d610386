/*
 * Retrofit POST that sends a JSBookmarkAddReq to the follow add route; IBookmarkDel is its
 * counterpart, and both return the raw ResponseBody.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBookmarkAddReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBookmarkAdd {
    @POST("/follow/v1/add")
    fun request(
        @Body body: JSBookmarkAddReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBookmarkAdd".toByteArray())
    }
}
