/*
 * Gson response model holding a list of JSBoard posts under the key list.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBoardListRes(
    @SerializedName("list")       var list : ArrayList<JSBoard>) : JSBase()
