/*
 * Dispatches a Runnable to one of four static callbacks spread over the find-ID, find-password and
 * reset-password screens; the stored ChocActivity is downcast to the screen class the selector
 * implies.
 */
package com.dallarex.chocspoapp.ui.account;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class FindIdResultRunnable implements Runnable {
    public final int selector;
    public final ChocActivity activity;

    public FindIdResultRunnable(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 match exactly; every other value runs the ResetPwdActivity
        // callback, so selector 7 with a FindIdCertActivity target throws ClassCastException.
        switch (this.selector) {
            case 0:
                FindIdResultActivity$onCreate$4.onCreate$lambda$1((FindIdResultActivity) this.activity);
                return;
            case 1:
                FindIdCertActivity.refreshExpireButton((FindIdCertActivity) this.activity);
                return;
            case 2:
                FindPwdPhoneCertActivity.onCreate$lambda$0((FindPwdPhoneCertActivity) this.activity);
                return;
            default:
                ResetPwdActivity.onCreate$lambda$1((ResetPwdActivity) this.activity);
                return;
        }
    }
}
