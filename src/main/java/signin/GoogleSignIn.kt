/*
 * Runs Google sign-in in three steps: init builds options with the client id and email, the API
 * client and a result launcher; signIn launches the sign-in intent; the activity result is parsed
 * and passed to handleSignInResult. handleSignInResult sends the account's id, ID token, email,
 * name and photo url to the listener. Results that are not a success reach no listener.
 */
package signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import app.ui.BaseActivity

class GoogleSignIn(val activity: BaseActivity, val clientId: String) {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    lateinit var apiClient: GoogleApiClient
    val tag = GoogleSignIn::class.java.simpleName
    var requestCode = 0
    var listener: SignInListener? = null
    var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Must run before the activity starts (onCreate): the result launcher is registered here.
     */
    fun init() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()
        apiClient = GoogleApiClient.Builder(activity)
            .addApi(Auth.GOOGLE_SIGN_IN_API, options)
            .build()
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If getSignInResultFromIntent returns null, the result is dropped and the listener is
            // not called.
            Auth.GoogleSignInApi.getSignInResultFromIntent(it.data)?.let { result -> handleSignInResult(result) }
        }
    }

    fun signIn() {
        // Before init this does nothing: with launcher null, the safe call skips its argument too,
        // so the lateinit apiClient is never read.
        launcher?.launch(Auth.GoogleSignInApi.getSignInIntent(apiClient))
    }

    fun handleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val account = result.signInAccount!!
            val email = account.email
            val displayName = account.displayName
            val id = account.id
            val idToken = account.idToken
            val photoUrl = account.photoUrl

            listener?.onResult(
                1,
                id,
                idToken,
                email,
                displayName,
                photoUrl?.toString()
            )
        }
    }
}
