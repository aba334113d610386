/*
 * Declares a Retrofit POST to the etc alarm board endpoint that carries a JSMoreInfoReq body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMoreInfoReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMoreInfo {
    companion object {
        val key =
            Base64.getEncoder().encode("IMoreInfo".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * The body is returned unparsed, so the caller decodes it and then closes it.
     */
    @POST("/board/v1/etc/alarm")
    fun request(@Body req: JSMoreInfoReq): Call<ResponseBody>
}
