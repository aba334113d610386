/*
 * Retrofit contract that sends a suggestion as a JSON POST body and hands back the response body
 * unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSSuggestReq

import java.util.Base64

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.ResponseBody

/**
 * 건의사항 등록
 *
 * */
interface ISuggestReg {

    @POST("/board/v1/etc/suggestion/write")
    fun request (@Body param: JSSuggestReq): Call<ResponseBody>

    companion object {
        // Base64 of the interface's simple class name, computed once when the companion is first
        // accessed.
        val key = Base64.getEncoder().encodeToString(
            ISuggestReg::class.java.simpleName.toByteArray()
        )
    }
}
