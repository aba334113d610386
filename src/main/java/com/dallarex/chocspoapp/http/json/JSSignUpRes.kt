/*
 * Sign-up reply with the same shape as JSSignInRes: a nullable "id" over the JSUserInfo base.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSSignUpRes(
        @SerializedName("id")
    var id: String?
): JSUserInfo()
