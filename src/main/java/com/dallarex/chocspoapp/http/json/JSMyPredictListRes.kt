package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

// for server responce data
// my predict list
data class JSMyPredictListRes (
    @SerializedName("list")
    var list : ArrayList<JSMyPredictInfo>

) : JSBase()
