/*
 * Declares a multipart Retrofit POST that uploads board images from prebuilt parts and returns the
 * raw response body.
 */
package com.dallarex.chocspoapp.http

import java.util.ArrayList
import java.util.Base64
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IImageUpload {
    companion object {
        val key =
            Base64.getEncoder().encode("IImageUpload".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * No part name is given here, so each MultipartBody.Part in the list is sent as built, and
     * callers must set each part's name and headers.
     */
    @Multipart
    @POST("/contents/v1/img/upload/board")
    fun request(@Part images: ArrayList<MultipartBody.Part>): Call<ResponseBody>
}
