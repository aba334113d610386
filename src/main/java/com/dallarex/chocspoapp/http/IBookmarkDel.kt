/*
 * Retrofit POST that sends a JSBookmarkDelReq to the follow remove route; IBookmarkAdd is its
 * counterpart on the add route, and both return raw bodies.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBookmarkDelReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBookmarkDel {
    @POST("/follow/v1/remove")
    fun request(
        @Body body: JSBookmarkDelReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBookmarkDel".toByteArray())
    }
}
