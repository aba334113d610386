// Stand-in for the Facebook SDK's LoginResult (com.facebook.login): sign-in stand-in, no Facebook service is reachable.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) { this.accessToken = accessToken; }

    public AccessToken getAccessToken() { return accessToken; }
}
