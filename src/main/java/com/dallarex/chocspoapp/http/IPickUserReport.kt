/*
 * Declares one Retrofit POST call that sends a JSReportReq body to the pick user report endpoint
 * and returns the raw response. key is the Base64 text of IPickUserReport.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSReportReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserReport {
    @POST("/board/v1/pick/user/report")
    fun request(@Body req: JSReportReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserReport".toByteArray())
    }
}
