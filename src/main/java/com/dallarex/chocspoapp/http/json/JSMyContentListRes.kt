/*
 * Gson-parsed reply wrapping a JSPickInfo list, also marked Serializable for Java object
 * serialization.
 */
package com.dallarex.chocspoapp.http.json

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class JSMyContentListRes(
    @SerializedName("list")
    var list: ArrayList<JSPickInfo>
) : JSBase(), Serializable
