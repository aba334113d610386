/*
 * Routes editor-action events from the sign-in screens' text fields to one of three activity
 * handlers by selector, returning the handler's boolean so the TextView knows whether the action
 * was consumed.
 */
package com.dallarex.chocspoapp.ui.sign;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class EditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final int selector;
    public final ChocActivity activity;

    public EditorActionListener(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Selector 0 needs a SignInActivity and 1 a SignInPhoneActivity; 2 or any other value
        // needs a SignInPhoneCertActivity. The held ChocActivity is downcast unchecked, so a
        // mismatched pairing throws ClassCastException.
        switch (this.selector) {
            case 0:
                return SignInActivity.onCreate$lambda$7$lambda$4$lambda$3$lambda$2((SignInActivity) this.activity, textView, i, keyEvent);
            case 1:
                return SignInPhoneActivity.onCreate$lambda$5$lambda$2$lambda$1((SignInPhoneActivity) this.activity, textView, i, keyEvent);
            default:
                return SignInPhoneCertActivity.onCreate$lambda$3$lambda$2((SignInPhoneCertActivity) this.activity, textView, i, keyEvent);
        }
    }
}
