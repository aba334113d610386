// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk.auth.model), which no registry here serves.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String, val refreshToken: String? = null)
