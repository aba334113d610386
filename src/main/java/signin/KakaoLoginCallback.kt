/*
 * Logs an error under the owner's tag, or, given a token, fetches the user info through
 * KakaoSignIn.fetchUserInfo; if both are null it does nothing.
 */
package signin

import android.util.Log
import com.kakao.sdk.auth.model.OAuthToken

class KakaoLoginCallback(val owner: KakaoSignIn) : (OAuthToken?, Throwable?) -> Unit {

    override fun invoke(token: OAuthToken?, err: Throwable?) {
        if (err != null) { // 로그인 실패시
            Log.e(owner.tag, err.toString())
        } else if (token != null) { // 로그인 성공시
            KakaoSignIn.fetchUserInfo(owner, token)
        }
    }
}
