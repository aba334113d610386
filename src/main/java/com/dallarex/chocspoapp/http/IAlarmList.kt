/*
 * Retrofit POST that sends a JSAlarmListReq to the user alarm route and returns the raw
 * ResponseBody, leaving parsing and status checks to whoever executes the Call.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSAlarmListReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IAlarmList {
    @POST("/user/v1/alarm")
    fun request(
        @Body body: JSAlarmListReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBookmarkDel".toByteArray())
    }
}
