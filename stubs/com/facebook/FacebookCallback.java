// Stand-in for the Facebook SDK's FacebookCallback (com.facebook): sign-in stand-in, no Facebook service is reachable.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
