/*
 * Retrofit contract that POSTs a user status request as JSON to the level endpoint and returns the
 * raw response.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSUserStatusReq

import java.util.Base64

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.ResponseBody

/**
 * 사용자 상태 정보
 *
 * */
interface IUserStatus {

    @POST("/user/v1/level")
    fun request (@Body param: JSUserStatusReq ): Call<ResponseBody>

    companion object {
        // Derived from the simple class name through Base64 and evaluated once.
        val key = Base64.getEncoder().encodeToString(
            IUserStatus::class.java.simpleName.toByteArray()
        )
    }
}
