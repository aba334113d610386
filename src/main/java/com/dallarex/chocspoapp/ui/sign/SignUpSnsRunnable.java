/*
 * Dispatches six static callbacks from the sign-up and sign-in screens, including the Facebook
 * login result, email auth and certification keyboard, as a Runnable. The held ChocActivity is
 * downcast to the class each selector implies.
 */
package com.dallarex.chocspoapp.ui.sign;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class SignUpSnsRunnable implements Runnable {
    public final int selector;
    public final ChocActivity activity;

    public SignUpSnsRunnable(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final void run() {
        // Selectors 0 to 4 are exact; 5 or any other value shows the sign-up complete popup and
        // requires a SignUpProfileActivity. Pairing a selector with the wrong activity class
        // throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                SignUpSnsGuideActivity$onCreate$3.onCreate$lambda$3((SignUpSnsGuideActivity) this.activity);
                return;
            case 1:
                SignInActivity.handleFacebookLoginResult$lambda$15((SignInActivity) this.activity);
                return;
            case 2:
                SignUpAccountActivity$doEmailAuth$1.doEmailAuth$lambda$3((SignUpAccountActivity) this.activity);
                return;
            case 3:
                SignUpAccountCertActivity.showCertKeyboard((SignUpAccountCertActivity) this.activity);
                return;
            case 4:
                SignUpPhoneCertActivity.refreshExpireButton((SignUpPhoneCertActivity) this.activity);
                return;
            default:
                SignUpProfileActivity.showSignUpCompletePopup((SignUpProfileActivity) this.activity);
                return;
        }
    }
}
