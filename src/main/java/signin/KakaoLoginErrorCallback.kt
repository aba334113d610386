package signin

import android.util.Log
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient

class KakaoLoginErrorCallback(
    val owner: KakaoSignIn,
    val fallbackCallback: (OAuthToken?, Throwable?) -> Unit
) : (OAuthToken?, Throwable?) -> Unit {

    override fun invoke(token: OAuthToken?, err: Throwable?) {
        if (err != null) { // 로그인 실패시
            Log.e(owner.tag, err.toString())

            // A user cancel stops after the log line; any other error falls back to the Kakao account login with
            // fallbackCallback.
            if (err is ClientError && err.reason === ClientErrorCause.Cancelled) {
                // 사용자가 로그인을 취소한 경우
            } else {
                UserApiClient.instance.loginWithKakaoAccount(owner.activity, callback = fallbackCallback)
            }
        } else if (token != null) { // 로그인 성공시
            KakaoSignIn.fetchUserInfo(owner, token)
        }
    }
}
