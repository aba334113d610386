/*
 * Gson reply shaped like JSSignInRes: a nullable "id" over the JSUserInfo base.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSSnsConnRes(
        @SerializedName("id")
    var id: String?
): JSUserInfo()
