package signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import app.ui.Analytics

class GoogleSignIn(val activity: Analytics, clientId: String) {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    lateinit var apiClient: GoogleApiClient
    val tag = GoogleSignIn::class.java.simpleName
    var requestCode = 0
    var listener: SignInListener? = null
    var launcher: ActivityResultLauncher<Intent>? = null

    fun handleSignInResult(result: GoogleSignInResult) {
        // A failed result is dropped without notice: the listener is not called on failure.
        if (result.isSuccess) {
            // Success is taken to carry an account; a null account throws here.
            val account = result.signInAccount!!
            val email = account.email
            val displayName = account.displayName
            val id = account.id
            val idToken = account.idToken
            val photoUrl = account.photoUrl

            // These fields may be null; photoUrl is passed as a string.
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
