/*
 * Gson fills this sign-in reply: "id" is nullable, and the class extends JSUserInfo.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSSignInRes(
    @SerializedName("id")
    var id: String?
): JSUserInfo()
