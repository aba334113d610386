package signin

import android.os.Bundle
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import app.ui.BaseActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookSignIn(activity: SignInActivity) {
    val tag = FacebookSignIn::class.java.simpleName
    /**
     * Kept only as BaseActivity; listener stays null until a caller assigns it.
     */
    val activity: BaseActivity = activity
    var listener: SignInListener? = null
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Logs in with Facebook, then reads the profile; FacebookProfileCallback hands it to the
     * listener. A cancel or an error reaches no listener.
     */
    fun start(listener: SignInListener) {
        this.listener = listener
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val request = GraphRequest.newMeRequest(result.accessToken, FacebookProfileCallback(this@FacebookSignIn, result.accessToken))
                val parameters = Bundle()
                parameters.putString("fields", "id,name,email,picture")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(activity, callbackManager, listOf("public_profile", "email"))
    }
}
