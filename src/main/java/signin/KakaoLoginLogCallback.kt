/*
 * Like KakaoLoginCallback, but it logs the error with the throwable attached and logs success
 * after fetchUserInfo returns; if both are null it does nothing.
 */
package signin

import android.util.Log
import com.kakao.sdk.auth.model.OAuthToken

class KakaoLoginLogCallback(val owner: KakaoSignIn) : (OAuthToken?, Throwable?) -> Unit {

    override fun invoke(token: OAuthToken?, err: Throwable?) {
        if (err != null) {
            Log.e(owner.tag, "로그인 실패", err)
        } else if (token != null) {
            KakaoSignIn.fetchUserInfo(owner, token)
            Log.i(owner.tag, "로그인 성공")
        }
    }
}
