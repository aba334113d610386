/*
 * Declares one Retrofit POST call that sends a JSPhoneAuthReq body to the send_auth_code phone
 * endpoint and returns the raw response. key is the Base64 text of IPhoneAuth.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPhoneAuth {
    @POST("/user/v1/send_auth_code/phone")
    fun request(@Body req: JSPhoneAuthReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPhoneAuth".toByteArray())
    }
}
