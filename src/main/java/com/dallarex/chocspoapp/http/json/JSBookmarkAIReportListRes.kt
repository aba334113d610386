/*
 * Gson response that extends JSBase and carries a list of JSMatch entries under the key "list".
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBookmarkAIReportListRes(
    @SerializedName("list")
    val list: ArrayList<JSMatch>,
) : JSBase()
