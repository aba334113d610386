// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk.user), which no registry here serves: sign-in
// stand-in, no Kakao service is reachable. KakaoTalk login is available when the KakaoTalk app is installed;
// a login answers with the account that a test's own call handed to setSignedInAccount, else
// ClientError(Cancelled); me() answers with that account's user while signed in.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User

class UserApiClient {
    private var token: OAuthToken? = null
    private var user: User? = null
    private var signedIn: OAuthToken? = null
    private val main = Handler(Looper.getMainLooper())

    /** The account the next login answers with; null makes logins cancelled. */
    fun setSignedInAccount(token: OAuthToken?, user: User?) {
        this.token = token
        this.user = user
    }

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(KAKAO_TALK) != null

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        if (!isKakaoTalkLoginAvailable(context)) {
            main.post { callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk is not installed")) }
        } else {
            loginWithKakaoAccount(context, callback)
        }
    }

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        val t = token
        main.post {
            signedIn = t
            if (t != null) callback(t, null) else callback(null, ClientError(ClientErrorCause.Cancelled))
        }
    }

    fun me(callback: (User?, Throwable?) -> Unit) {
        val u = if (signedIn != null) user else null
        main.post {
            if (u != null) callback(u, null) else callback(null, ClientError(ClientErrorCause.Cancelled, "not signed in"))
        }
    }

    companion object {
        private const val KAKAO_TALK = "com.kakao.talk"

        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
