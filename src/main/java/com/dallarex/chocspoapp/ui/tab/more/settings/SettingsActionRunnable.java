/*
 * Defers one of three settings-screen actions so it can be posted and run later; the untyped
 * target is cast in run to whatever the chosen branch needs.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings;

import com.google.android.material.bottomsheet.b_2;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 대상 객체의 동작을 실행하는 Runnable.
//   · 0 — ChangePhoneActivity 다이얼로그
//   · 1 — ChangePhoneCertActivity
//   · 그 외 — SettingsActivity
// ─────────────────────────────────────────────────────────────────────────
public final class SettingsActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SettingsActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind and target must agree, because a mismatch only shows up as a ClassCastException
        // when run executes; every other kind, negatives included, goes to the restartApp branch.
        switch (kind) {
            case 0: ChangePhoneActivity$onCreate$3$1.dismissDialog((b_2) target); break;
            case 1: ChangePhoneCertActivity$doPhoneChange$1.showSuccessPopup((ChangePhoneCertActivity) target); break;
            default: SettingsActivity$onCreate$7$1$1$1.restartApp((SettingsActivity) target); break;
        }
    }
}
