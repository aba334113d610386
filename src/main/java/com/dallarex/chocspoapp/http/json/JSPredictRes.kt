/*
 * Holds a prediction result: a description plus home and away JSPredictInfo.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Extends JSBase and is also Serializable.
 */
data class JSPredictRes (
    @SerializedName("description") var description: String,
    @SerializedName("home")        var home: JSPredictInfo,
    @SerializedName("away")        var away: JSPredictInfo
) : JSBase(), java.io.Serializable {

}
