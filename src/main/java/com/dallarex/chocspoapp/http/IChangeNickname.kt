/*
 * Retrofit service declaration that posts a JSChangeNicknameReq to the nickname change endpoint
 * and returns the response body unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSChangeNicknameReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IChangeNickname {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root of the base URL.
     */
    @POST("/user/v1/change/nickname")
    fun request(@Body body: JSChangeNicknameReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IChangeNickname".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
