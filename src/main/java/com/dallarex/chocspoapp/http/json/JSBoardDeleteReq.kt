/*
 * Request body that names the post to delete by message_id.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBoardDeleteReq (
        @SerializedName("message_id") var message_id: String
)
