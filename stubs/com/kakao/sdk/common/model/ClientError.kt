// Stand-in for the Kakao SDK's ClientError (com.kakao.sdk.common.model), which no registry here serves.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, NotSupported }

class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : Throwable(msg)
