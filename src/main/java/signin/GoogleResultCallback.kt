/*
 * Casts any delivered result to GoogleSignInResult and hands it to the owner's handleSignInResult;
 * a result of any other type throws ClassCastException.
 */
package signin

import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback

class GoogleResultCallback<R : Result>(val signIn: GoogleSignIn) :
    ResultCallback<R> {
    override fun onResult(result: R) {
        signIn.handleSignInResult(result as GoogleSignInResult)
    }
}
