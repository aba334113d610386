package signin

import com.dallarex.chocspoapp.DallarexApp
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts
import app.ui.Analytics

class KakaoSignIn(activity: SignInActivity) {

    val tag = KakaoSignIn::class.java.simpleName
    val activity: Analytics = activity
    var listener: SignInListener? = null

    /**
     * This must run before KakaoApi.AppKey is first read, because its interceptors and base url
     * come from kc.a_2.
     */
    init {
        val context = DallarexApp.context()
        val appKey = context.getString(R.string.kakao_app_key)
        // The app key with the prefix kakao, e.g. key abc gives kakaoabc.
        val customScheme = "kakao$appKey"
        val serverHosts = ServerHosts()
        val approvalType = ApprovalType()
        val sdkLanguage = kc.a_2.a_3.KOTLIN
        // Kakao SDK 초기화
        kc.a_2.b = serverHosts
        kc.a_2.c = false
        kc.a_2.d = approvalType
        kc.a_2.a = ApplicationContextInfo(
            activity,
            appKey,
            customScheme,
            sdkLanguage,
        )
    }

    companion object {
        /**
         * token may be null and is passed through to the callback.
         */
        fun fetchUserInfo(owner: KakaoSignIn, token: OAuthToken?) {
            pc.b_2.b_3.a().a_5.a(true, null).a(pc.g_2(KakaoUserInfoCallback(owner, token)))
        }
    }
}
