/*
 * Declares one Retrofit POST call that sends a JSPickUserEditReq body to the pick user edit
 * endpoint and returns the raw response. key is the Base64 text of IPickUserEdit.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickUserEditReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserEdit {
    @POST("/board/v1/pick/user/edit")
    fun request(@Body req: JSPickUserEditReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserEdit".toByteArray())
    }
}
