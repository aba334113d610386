/*
 * Declares one Retrofit GET call that fills four path segments, with last_id going into insert_dt,
 * and returns the raw body. key is the Base64 text of IPickUserList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPickUserList {
    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than from the host root.
     */
    @GET("board/v1/pick/user/list/{insert_dt}/{order}/{value}/{user_id}")
    fun request(@Path("insert_dt") last_id: String,
                @Path("order") order: String,
                @Path("value") value: String,
                @Path("user_id") user_id: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserList".toByteArray())
    }
}
