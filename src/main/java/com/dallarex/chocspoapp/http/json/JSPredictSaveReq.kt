package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

// 予想の保存　request
data class JSPredictSaveReq (
    @SerializedName("game_id") var game_id: String,                //  ゲームID
    @SerializedName("user_id") var user_id: String,                //  ユーザID
    @SerializedName("league_id") var league_id :String,            //  リーグID
    @SerializedName("home_team_id") var home_team_id: String,      //  ホームチームD
    @SerializedName("away_team_id") var away_team_id: String,      //  アーウェイチームD
    @SerializedName("home") var home: JSPredictInfo,               //　ホームの予想
    @SerializedName("away") var away: JSPredictInfo                //　アウェイの予想
)
