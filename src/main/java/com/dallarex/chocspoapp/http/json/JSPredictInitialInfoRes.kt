/*
 * Adds the user's own prediction to the inherited prediction fields.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality compares only user_game, not inherited fields.
 */
data class JSPredictInitialInfoRes(
        // ユーザー予想情報
        @SerializedName("user_game") var user_game: JSMyPredictInfo? = null

        ) : JSPredictInfo()
