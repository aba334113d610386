/*
 * Routes editor-action events from a text field to one of two activity handlers chosen by the
 * selector, returning the handler's boolean as the listener's own result.
 */
package com.dallarex.chocspoapp.ui.account;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class FindIdEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final int selector;
    public final ChocActivity activity;

    public FindIdEditorActionListener(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Selector 0 requires a FindIdActivity and any other value a FindIdCertActivity; the
        // activity field is downcast without a check.
        switch (this.selector) {
            case 0:
                return FindIdActivity.handleEditorAction$lambda$6((FindIdActivity) this.activity, textView, i, keyEvent);
            default:
                return FindIdCertActivity.onCreate$lambda$1$lambda$0((FindIdCertActivity) this.activity, textView, i, keyEvent);
        }
    }
}
