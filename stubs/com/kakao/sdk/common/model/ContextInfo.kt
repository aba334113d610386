// Stand-in for the Kakao SDK's ContextInfo (com.kakao.sdk.common.model), which no registry here serves:
// what the SDK sends about the app with each request.
package com.kakao.sdk.common.model

interface ContextInfo {
    val kaHeader: String
}
