// Stand-in for the Facebook SDK's LoginManager (com.facebook.login): sign-in stand-in, no Facebook service is
// reachable. A login answers the registered callback on the main thread: onSuccess with the account that a
// test's own call handed to setSignedInAccount, else onCancel.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private volatile AccessToken account;
    private volatile JSONObject profile;

    public static LoginManager getInstance() { return INSTANCE; }

    /** The account the next login answers with (its token and its profile: id, name, email ...); null cancels. */
    public void setSignedInAccount(AccessToken token, JSONObject accountProfile) {
        account = token;
        profile = accountProfile;
    }

    /** The profile of the signed-in account when the token is its token, else null. */
    public JSONObject profileFor(AccessToken token) {
        AccessToken a = account;
        return a != null && token != null && a.getToken().equals(token.getToken()) ? profile : null;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> loginCallback) {
        // The callbackManager is ignored: the SDK delivers the login result through its
        // onActivityResult, while this stub answers the callback directly.
        callback = loginCallback;
    }

    public void logInWithReadPermissions(Activity activity, CallbackManager callbackManager, Collection<String> permissions) {
        logInWithReadPermissions(activity, permissions);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> c = callback;
            if (c == null) return;
            AccessToken a = account;
            if (a != null) c.onSuccess(new LoginResult(a)); else c.onCancel();
        });
    }
}
