/*
 * Gson maps a server configuration response into these classes, with each @SerializedName naming
 * the JSON key that fills its field. The root holds the domain and port, version rules and stored
 * file paths, both split into ios and aos entries, and a list of AI report popup texts. Every
 * class is Serializable, so the whole tree can be passed as one object.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave even a non-null-typed
 * field null; equals compares ai_report_translation by array reference.
 */
data class JSServerRes(
    @SerializedName("domain")
    var domain: String,
    @SerializedName("port")
    var port: Int,

    @SerializedName("version")
    var version: JSVersion,     // 버전 정보

    @SerializedName("path")
    var path: JSPath,           // 경로 정보

    @SerializedName("ai_report_translation")
    var ai_report_translation: Array<JSAiReport>        // AI 리포트 팝업
) : Serializable {
    // 버전 정보
    data class JSVersion(
        @SerializedName("ios")
        var ios: JSData,
        @SerializedName("aos")
        var aos: JSData
    ) : Serializable {
        /**
         * Version strings are held as text, not parsed numbers; only alert, status and type are
         * nullable, so only these may be left out of the JSON.
         */
        data class JSData(
            @SerializedName("require")
            var require: String,
            @SerializedName("latest")
            var latest: String,     // version
            @SerializedName("alert")
            var alert: String?,
            @SerializedName("status")
            var status: String?,
            @SerializedName("type")
            var type: String?
        ) : Serializable
    }

    // 저장 경로
    data class JSPath(
        @SerializedName("ios")
        var ios: JSData,
        @SerializedName("aos")
        var aos: JSData
    ) : Serializable {
        /**
         * This JSData is a separate class from JSVersion.JSData despite the shared name, and holds
         * each stored path as a string.
         */
        data class JSData(
            @SerializedName("splash")
            var splash: String,     // 스플래시 이미지 경로
            @SerializedName("team_logo")
            var team_logo: String,  // 팀로고

            @SerializedName("ai_report")
            var ai_report: String,  // ai 리포트

            @SerializedName("service_terms")
            var service_terms: String,            // 서비스 이용약관
            @SerializedName("privacy_policy_terms")
            var privacy_policy_terms: String      // 개인정보 보호 정책
        ) : Serializable
    }

    /**
     * Each array entry carries one language's popup and alert texts, identified by language_code
     * and numbered by seq.
     */
    data class JSAiReport(
        @SerializedName("language_kr")
        var language_kr: String,
        @SerializedName("language_code")
        var language_code: String,    // 언어 코드
        @SerializedName("language")
        var language: String,    // 언어
        @SerializedName("popup_title")
        var popup_title: String,    // 팝업 타이틀
        @SerializedName("popup_description")
        var popup_description: String,    // 팝업 설명
        @SerializedName("alert_description")
        var alert_description: String,    // 얼럿 설명
        @SerializedName("alert_ok")
        var alert_ok: String,    // 얼럿 확인 버튼
        @SerializedName("alert_cancel")
        var alert_cancel: String, // 얼럿 취소 버튼
        @SerializedName("seq")
        var seq: Int,             // 번호
    ) : Serializable

}
