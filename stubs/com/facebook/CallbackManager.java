// Stand-in for the Facebook SDK's CallbackManager (com.facebook): sign-in stand-in, no Facebook service is
// reachable. LoginManager answers its callback itself, so no activity result is left to hand on.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Always returns false here, unlike the SDK, which returns true once a registered
            // callback handled the result.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
