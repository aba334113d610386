/*
 * Holds a parsed response pairing JSBet entries under "infos" with a separate "date_list" of
 * strings.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSProtoGameListRes(@SerializedName("infos") var infos : ArrayList<JSBet>,
                              @SerializedName("date_list") var date_list : ArrayList<String>) : JSBase()
