// Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry here serves:
// the app only takes the instance; no sign-in service is reachable.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }
}
