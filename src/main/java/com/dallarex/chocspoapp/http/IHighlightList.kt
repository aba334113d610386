/*
 * Declares a Retrofit POST to the highlight contents endpoint that sends a JSHighlightListReq body
 * and returns the unparsed response.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSHighlightListReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IHighlightList {
    companion object {
        val key = Base64.getEncoder().encode("IHighlightList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * The leading slash makes this path absolute against the base URL's host, so any path in the
     * base URL is dropped.
     */
    @POST("/contents/v1/highlight")
    fun request(@Body req: JSHighlightListReq): Call<ResponseBody>
}
