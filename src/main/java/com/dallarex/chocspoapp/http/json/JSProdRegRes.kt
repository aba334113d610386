/*
 * Registration response adding a nullable id to inherited JSUserInfo fields.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSProdRegRes(
    @SerializedName("id") var id: String?
): JSUserInfo()
