/*
 * Declares one Retrofit POST call that sends a JSPickUserRegReq body to the pick user write
 * endpoint and returns the raw response. key is the Base64 text of IPickUserReg.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPickUserRegReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserReg {
    @POST("/board/v1/pick/user/write")
    fun request(@Body req: JSPickUserRegReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserReg".toByteArray())
    }
}
