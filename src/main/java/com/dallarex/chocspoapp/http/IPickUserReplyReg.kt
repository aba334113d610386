/*
 * Declares one Retrofit POST call that sends a JSPickUserReplyRegReq body to the write comment
 * endpoint and returns the raw response. key is the Base64 text of IPickUserReplyReg.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickUserReplyRegReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserReplyReg {
    @POST("/board/v1/pick/user/write/comment")
    fun request(@Body req: JSPickUserReplyRegReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserReplyReg".toByteArray())
    }
}
