/*
 * Wraps three sign-up and sign-in steps as a Runnable: a bottom dialog callback on a b_2,
 * finishing sign-up, and enabling the next button after phone certification.
 */
package com.dallarex.chocspoapp.ui.sign;

import com.google.android.material.bottomsheet.b_2;

public final class SignUpPhoneRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public SignUpPhoneRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Selector 0 casts the target to b_2 and 1 to SignUpProfileActivity; any other value, such
        // as 2, expects a SignUpPhoneCertActivity.
        switch (this.selector) {
            case 0:
                SignInPhoneActivity$onCreate$3$1.showInfoBottomDialog$lambda$2$lambda$0((b_2) this.target);
                return;
            case 1:
                SignUpProfileActivity$onCreate$4.finishSignUp((SignUpProfileActivity) this.target);
                return;
            default:
                SignUpPhoneCertActivity$doPhoneCert$1.enableSignUpNextButton((SignUpPhoneCertActivity) this.target);
                return;
        }
    }
}
