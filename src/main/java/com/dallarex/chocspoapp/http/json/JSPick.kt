/*
 * Holds one named pick with three string values, which Gson fills from the JSON keys "H", "D" and
 * "A".
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSPick(
    @SerializedName("name")
    var name: String,

    // pick H
    @SerializedName("H")
    var H: String,

    // pick D
    @SerializedName("D")
    var D: String,

    // pick A
    @SerializedName("A")
    var A: String
) : Serializable
