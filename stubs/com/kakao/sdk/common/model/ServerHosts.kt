// Stand-in for the Kakao SDK's ServerHosts (com.kakao.sdk.common.model), which no registry here serves:
// the host names of the Kakao APIs.
package com.kakao.sdk.common.model

open class ServerHosts {
    open val kapi: String = "kapi.kakao.com"
    open val kauth: String = "kauth.kakao.com"
}
