package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.io.Serializable

/**
 * Every nested type also implements Serializable, because Java serialization of this object fails
 * if any reachable field type does not. The generated equals and hashCode compare
 * ai_report_translation by array reference, not by its contents.
 */
data class JSServerRes(
    @c_2("domain")
    var domain: String,
    @c_2("port")
    var port: Int,

    @c_2("version")
    var version: JSVersion,     // 버전 정보

    @c_2("path")
    var path: JSPath,           // 경로 정보

    @c_2("ai_report_translation")
    var ai_report_translation: Array<JSAiReport>        // AI 리포트 팝업
) : Serializable {
    // 버전 정보
    data class JSVersion(
        @c_2("ios")
        var ios: JSData,
        @c_2("aos")
        var aos: JSData
    ) : Serializable {
        /**
         * Only require and latest are non-null; alert, status and type are nullable and must be
         * null-checked before use.
         */
        data class JSData(
            @c_2("require")
            var require: String,
            @c_2("latest")
            var latest: String,     // version
            @c_2("alert")
            var alert: String?,
            @c_2("status")
            var status: String?,
            @c_2("type")
            var type: String?
        ) : Serializable
    }

    // 저장 경로
    data class JSPath(
        @c_2("ios")
        var ios: JSData,
        @c_2("aos")
        var aos: JSData
    ) : Serializable {
        /**
         * This JSData has the same simple name as JSVersion.JSData, so code that uses both must
         * write the outer class name.
         */
        data class JSData(
            @c_2("splash")
            var splash: String,     // 스플래시 이미지 경로
            @c_2("team_logo")
            var team_logo: String,  // 팀로고

            @c_2("ai_report")
            var ai_report: String,  // ai 리포트

            @c_2("service_terms")
            var service_terms: String,            // 서비스 이용약관
            @c_2("privacy_policy_terms")
            var privacy_policy_terms: String      // 개인정보 보호 정책
        ) : Serializable
    }

    /**
     * One entry per language, told apart by language_code and seq.
     */
    data class JSAiReport(
        @c_2("language_kr")
        var language_kr: String,
        @c_2("language_code")
        var language_code: String,    // 언어 코드
        @c_2("language")
        var language: String,    // 언어
        @c_2("popup_title")
        var popup_title: String,    // 팝업 타이틀
        @c_2("popup_description")
        var popup_description: String,    // 팝업 설명
        @c_2("alert_description")
        var alert_description: String,    // 얼럿 설명
        @c_2("alert_ok")
        var alert_ok: String,    // 얼럿 확인 버튼
        @c_2("alert_cancel")
        var alert_cancel: String, // 얼럿 취소 버튼
        @c_2("seq")
        var seq: Int,             // 번호
    ) : Serializable

}
