/*
 * Retrofit POST that sends a JSBookmarkUserPickListReq to the follow pick user route; unlike the
 * other follow lists, its parameters travel in the JSON body rather than the path.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBookmarkUserPickListReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBookmarkUserPickList {
    @POST("/board/v1/follow/pick/user")
    fun request(
        @Body body: JSBookmarkUserPickListReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBookmarkUserPickList".toByteArray())
    }
}
