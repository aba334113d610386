/*
 * Declares one Retrofit GET call that puts uid into the point list path and returns the raw
 * response body. key is the Base64 text of IPointList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPointList {
    @GET("/user/v1/point/list/{user_id}")
    fun request(@Path("user_id") uid: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPointList".toByteArray())
    }
}
