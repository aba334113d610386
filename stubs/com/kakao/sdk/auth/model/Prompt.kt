// Stand-in for the Kakao SDK's Prompt (com.kakao.sdk.auth.model), which no registry here serves:
// a login prompt option, labelled by its serialized name.
package com.kakao.sdk.auth.model

import com.google.gson.annotations.SerializedName

enum class Prompt {
    @SerializedName("login")
    LOGIN,
}
