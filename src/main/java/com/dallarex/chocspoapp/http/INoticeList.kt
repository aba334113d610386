/*
 * Declares one Retrofit GET call that puts user_id into the notice list path and returns the raw
 * response body. key is the Base64 text of INoticeList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface INoticeList {
    @GET("/board/v1/etc/notice/list/{user_id}")
    fun request(@Path("user_id") user_id: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("INoticeList".toByteArray())
    }
}
