package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

// My Predict Data Class
data class JSMyPredictRes (
    @SerializedName("id")
    var id: String? = null

): JSMyPredictInfo()
