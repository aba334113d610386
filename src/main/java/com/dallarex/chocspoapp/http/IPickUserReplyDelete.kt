/*
 * Declares one Retrofit POST call that sends a JSPickUserReplyDeleteReq body to the delete comment
 * endpoint and returns the raw response. Its key string is equal to the one in IPickUserReplyEdit,
 * so code that looks services up by key sees the same value for both.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickUserReplyDeleteReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserReplyDelete {
    @POST("/board/v1/pick/user/delete/comment")
    fun request(@Body req: JSPickUserReplyDeleteReq): Call<ResponseBody>

    companion object {
        // Shares the key of IPickUserReplyEdit
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserReplyEdit".toByteArray())
    }
}
