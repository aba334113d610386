package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * 詳細情報のリクエスト
 */
data class JSMoreInfoReq(
    @SerializedName("user_id") var user_id: String,
    @SerializedName("device_id") var device_id: String
)
