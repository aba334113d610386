package signin

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User

class KakaoUserInfoCallback(val owner: KakaoSignIn, val token: OAuthToken?) :
    (User?, Throwable?) -> Unit {
    /**
     * A failed fetch is dropped like the other sign-in failures: the listener is not called.
     */
    override fun invoke(user: User?, error: Throwable?) {
        if (error != null) return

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
