/*
 * Declares one Retrofit POST call that sends a JSPickUserReplyEditReq body to the edit comment
 * endpoint and returns the raw response. key is the Base64 text of IPickUserReplyEdit.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickUserReplyEditReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserReplyEdit {
    @POST("/board/v1/pick/user/edit/comment")
    fun request(@Body req: JSPickUserReplyEditReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserReplyEdit".toByteArray())
    }
}
