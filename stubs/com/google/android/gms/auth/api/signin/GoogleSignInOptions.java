// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin), which no registry here serves.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    private final String serverClientId;
    private final boolean emailRequested;

    private GoogleSignInOptions(String serverClientId, boolean emailRequested) {
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public String getServerClientId() { return serverClientId; }
    public boolean isEmailRequested() { return emailRequested; }

    public static final class Builder {
        private String serverClientId;
        private boolean email;

        public Builder(GoogleSignInOptions from) {
            serverClientId = from.serverClientId;
            email = from.emailRequested;
        }

        /**
         * Stores any value here, null included; Play services rejects an empty client ID or a
         * second, different one.
         */
        public Builder requestIdToken(String clientId) { serverClientId = clientId; return this; }

        public Builder requestEmail() { email = true; return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(serverClientId, email); }
    }
}
