// Stand-in for Google Sign-In's GoogleSignInApi (com.google.android.gms.auth.api.signin), which no registry here
// serves. No Google account service is reachable: the sign-in screen's result answers with the account that a
// test's own call handed to setSignedInAccount, else it is cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private volatile GoogleSignInAccount account;

    /** The account the next sign-in answers with; null makes it cancelled. */
    public void setSignedInAccount(GoogleSignInAccount signedIn) { account = signedIn; }

    public Intent getSignInIntent(GoogleApiClient client) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        GoogleSignInOptions options = client.getOptions(Auth.GOOGLE_SIGN_IN_API);
        if (options != null && options.getServerClientId() != null) intent.putExtra("serverClientId", options.getServerClientId());
        return intent;
    }

    /** Answers at once: the account set for this machine, else a cancelled result. */
    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(new GoogleSignInResult(account));
    }

    /**
     * Ignores data and returns the account set now; the real one reads it from the intent.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(account);
    }
}
