/*
 * Routes editor-action events to one of two password-recovery screen handlers by selector and
 * returns that handler's boolean, which tells the TextView whether the action was consumed.
 */
package com.dallarex.chocspoapp.ui.account;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class FindPwdEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final int selector;
    public final ChocActivity activity;

    public FindPwdEditorActionListener(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Selector 0 expects a FindPwdEmailCertActivity; any other value expects a
        // FindPwdPhoneActivity, and the unchecked downcast throws ClassCastException on a
        // mismatch.
        switch (this.selector) {
            case 0:
                return FindPwdEmailCertActivity.onCreate$lambda$9$lambda$8((FindPwdEmailCertActivity) this.activity, textView, i, keyEvent);
            default:
                return FindPwdPhoneActivity.handleEditorAction$lambda$8((FindPwdPhoneActivity) this.activity, textView, i, keyEvent);
        }
    }
}
