// Stand-in for the Kakao SDK's User model (com.kakao.sdk.user.model), which no registry here serves.
package com.kakao.sdk.user.model

data class Profile(val nickname: String? = null, val profileImageUrl: String? = null)

data class Account(val email: String? = null, val profile: Profile? = null)

data class User(val id: Long? = null, val kakaoAccount: Account? = null)
