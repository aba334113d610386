/*
 * Routes editor-action events from the sign-up certification screens to one of two activity
 * handlers by selector, passing each handler's consumed flag back as the listener result.
 */
package com.dallarex.chocspoapp.ui.sign;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class SignUpEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final int selector;
    public final ChocActivity activity;

    public SignUpEditorActionListener(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Selector 0 expects a SignUpAccountCertActivity; every other value expects a
        // SignUpPhoneCertActivity, cast without checking.
        switch (this.selector) {
            case 0:
                return SignUpAccountCertActivity.onCreate$lambda$10$lambda$9((SignUpAccountCertActivity) this.activity, textView, i, keyEvent);
            default:
                return SignUpPhoneCertActivity.onCreate$lambda$3$lambda$2((SignUpPhoneCertActivity) this.activity, textView, i, keyEvent);
        }
    }
}
