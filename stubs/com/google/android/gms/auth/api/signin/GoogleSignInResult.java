// Stand-in for Google Sign-In's GoogleSignInResult (com.google.android.gms.auth.api.signin), which no registry
// here serves: successful when it carries an account, else cancelled.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;

public class GoogleSignInResult implements Result {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) { this.account = account; }

    public boolean isSuccess() { return account != null; }

    public GoogleSignInAccount getSignInAccount() { return account; }
}
