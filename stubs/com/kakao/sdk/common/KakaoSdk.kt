// Stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk.common), which no registry here serves:
// the SDK settings the app sets before it signs in.
package com.kakao.sdk.common

import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts

object KakaoSdk {
    enum class Type { KOTLIN, RX_KOTLIN }

    lateinit var applicationContextInfo: ApplicationContextInfo
    var hosts: ServerHosts = ServerHosts()
    var loggingEnabled: Boolean = false
    var approvalType: ApprovalType = ApprovalType()
}
