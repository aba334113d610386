/*
 * Declares one Retrofit POST call that sends a JSReportReq body, the same type IPickUserReport
 * sends, to the report comment endpoint and returns the raw response. key is the Base64 text of
 * IPickUserReplyReport.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSReportReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPickUserReplyReport {
    @POST("/board/v1/pick/user/report/comment")
    fun request(@Body req: JSReportReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUserReplyReport".toByteArray())
    }
}
