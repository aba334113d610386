/*
 * Wraps two SignInPhoneCertActivity static actions, showing the keyboard or continuing the phone
 * certification, as a Runnable picked by the stored selector.
 */
package com.dallarex.chocspoapp.ui.sign;

public final class SignInPhoneCertRunnable implements Runnable {
    public final int selector;
    public final SignInPhoneCertActivity activity;

    public SignInPhoneCertRunnable(SignInPhoneCertActivity signInPhoneCertActivity, int i) {
        this.selector = i;
        this.activity = signInPhoneCertActivity;
    }

    @Override
    public final void run() {
        // Only 0 shows the keyboard; any other value runs the phone certification callback.
        switch (this.selector) {
            case 0:
                SignInPhoneCertActivity.showKeyboard(this.activity);
                return;
            default:
                SignInPhoneCertActivity$doPhoneCert$1.doPhoneCert(this.activity);
                return;
        }
    }
}
