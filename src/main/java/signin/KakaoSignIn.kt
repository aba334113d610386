package signin

import com.dallarex.chocspoapp.DallarexApp
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.user.UserApiClient
import app.ui.BaseActivity

class KakaoSignIn(activity: SignInActivity) {

    val tag = KakaoSignIn::class.java.simpleName
    val activity: BaseActivity = activity
    var listener: SignInListener? = null

    /**
     * This must run before KakaoApi.AppKey is first read, because its interceptors and base url
     * come from KakaoSdk.
     */
    init {
        val context = DallarexApp.context()
        val appKey = context.getString(R.string.kakao_app_key)
        // The app key with the prefix kakao, e.g. key abc gives kakaoabc.
        val customScheme = "kakao$appKey"
        val serverHosts = ServerHosts()
        val approvalType = ApprovalType()
        val sdkLanguage = KakaoSdk.Type.KOTLIN
        // Kakao SDK 초기화
        KakaoSdk.hosts = serverHosts
        KakaoSdk.loggingEnabled = false
        KakaoSdk.approvalType = approvalType
        KakaoSdk.applicationContextInfo = ApplicationContextInfo(
            activity,
            appKey,
            customScheme,
            sdkLanguage,
        )
    }

    /**
     * KakaoTalk login when the app is there, else the Kakao account login; KakaoLoginErrorCallback
     * falls back to the account login when KakaoTalk fails for any reason but a cancel.
     */
    fun start() {
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
            UserApiClient.instance.loginWithKakaoTalk(activity, callback = KakaoLoginErrorCallback(this, KakaoLoginLogCallback(this)))
        } else {
            UserApiClient.instance.loginWithKakaoAccount(activity, callback = KakaoLoginCallback(this))
        }
    }

    companion object {
        /**
         * token may be null and is passed through to the callback.
         */
        fun fetchUserInfo(owner: KakaoSignIn, token: OAuthToken?) {
            UserApiClient.instance.me(callback = KakaoUserInfoCallback(owner, token))
        }
    }
}
