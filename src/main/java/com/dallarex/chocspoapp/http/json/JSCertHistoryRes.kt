/*
 * Response model adding a nullable email list to the inherited JSBase fields.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCertHistoryRes(
        @SerializedName("email") var email: ArrayList<String>?
) : JSBase()
