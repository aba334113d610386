/*
 * Routes the keyboard action of a phone field to the static handler of the activity that created
 * the listener, chosen by kind, and returns that handler's answer unchanged.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dallarex.chocspoapp.common.ChocActivity;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 키보드 액션을 해당 화면으로 넘기는 OnEditorActionListener.
//   · 0 — ChangePhoneActivity
//   · 그 외 — ChangePhoneCertActivity
// ─────────────────────────────────────────────────────────────────────────
public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final ChocActivity activity;

    public PhoneEditorActionListener(ChocActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The boolean goes back to the TextView, where true means the action was consumed; any
        // kind other than 0 assumes the activity is a ChangePhoneCertActivity.
        switch (kind) {
            case 0: return ChangePhoneActivity.onPhoneEditorAction((ChangePhoneActivity) activity, view, actionId, event);
            default: return ChangePhoneCertActivity.handleEditorAction((ChangePhoneCertActivity) activity, view, actionId, event);
        }
    }
}
