package signin

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User

class KakaoUserInfoCallback(val owner: KakaoSignIn, val token: OAuthToken?) :
    (User?, Throwable?) -> Unit {
    /**
     * error is never checked, so a failed fetch still reaches the listener with null user fields.
     */
    override fun invoke(user: User?, error: Throwable?) {

        val nickname = user?.kakaoAccount?.profile?.nickname
        val profileImageUrl = user?.kakaoAccount?.profile?.profileImageUrl
        val email = user?.kakaoAccount?.email
        val id = user?.id
        owner.listener?.onResult(
            1,
            id?.toString(),
            token?.accessToken,
            email,
            nickname,
            profileImageUrl
        )
    }
}
