/*
 * Uploads a user's profile image as a multipart POST, with the user id in the path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface IProfileImageUpload {
    @Multipart
    @POST("/contents/v1/img/upload/profile/{user_id}")
    fun request(@Path("user_id") user_id: String, @Part file: MultipartBody.Part): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProfileImageUpload".toByteArray()).toString(Charsets.UTF_8)
    }
}
