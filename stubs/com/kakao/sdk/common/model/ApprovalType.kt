// Stand-in for the Kakao SDK's ApprovalType (com.kakao.sdk.common.model), which no registry here serves.
package com.kakao.sdk.common.model

open class ApprovalType {
    open val value: String = "individual"
}
