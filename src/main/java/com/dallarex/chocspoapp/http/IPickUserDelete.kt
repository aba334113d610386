/*
 * Declares one Retrofit POST call that sends a JSPickUserDeleteReq body to the pick user delete
 * endpoint and returns the raw response. key is the Base64 text of IPickUserDelete.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickUserDeleteReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserDelete {
    @POST("/board/v1/pick/user/delete")
    fun request(@Body req: JSPickUserDeleteReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserDelete".toByteArray())
    }
}
