/*
 * Bundles four account-recovery callbacks behind one Runnable type; run switches on the selector
 * and casts the stored target to the class that callback expects, so the caller must pair selector
 * and target correctly.
 */
package com.dallarex.chocspoapp.ui.account;

public final class FindAccountRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public FindAccountRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 match exactly; 3 or any other value reaches the
        // FindPwdPhoneActivity callback, and a target of the wrong class fails with
        // ClassCastException.
        switch (this.selector) {
            case 0:
                FindIdActivity$onCreate$3$1.showInfoBottomDialog$lambda$7$lambda$3((com.google.android.material.bottomsheet.b_2) this.target);
                return;
            case 1:
                FindIdCertActivity.showCertKeyboard((FindIdCertActivity) this.target);
                return;
            case 2:
                FindPwdEmailCertActivity.refreshExpireButtons((FindPwdEmailCertActivity) this.target);
                return;
            default:
                FindPwdPhoneActivity$doEmailPhoneAuth$1.doEmailPhoneAuth$lambda$4((FindPwdPhoneActivity) this.target);
                return;
        }
    }
}
