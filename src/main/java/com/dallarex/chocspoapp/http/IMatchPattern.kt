/*
 * Declares a Retrofit POST for match goal detail that sends a JSMatchPatternReq body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMatchPatternReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchPattern {
    companion object {
        val key = Base64.getEncoder().encode("IMatchPattern".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * The Retrofit instance's converter serializes the body, and the response stays unparsed.
     */
    @POST("/game/v1/match/detail/goal")
    fun request(@Body req: JSMatchPatternReq): Call<ResponseBody>
}
