/*
 * Retrofit contract that submits a token withdrawal request as a JSON POST body, and the caller
 * executes or enqueues the returned Call.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSWithdrawReq

import java.util.Base64

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.ResponseBody

/**
 * 토큰 출금 신청
 *
 * */
interface IWithdraw {

    @POST("/user/v1/withdrawal")
    fun request (@Body param: JSWithdrawReq) : Call<ResponseBody>

    companion object {
        // Base64 of the simple class name.
        val key = Base64.getEncoder().encodeToString(
            IWithdraw::class.java.simpleName.toByteArray()
        )
    }
}
