/*
 * Dispatches one of four static callbacks for the find-ID result, email and phone certification
 * and reset-password screens; the held ChocActivity is downcast to the class the selector
 * requires.
 */
package com.dallarex.chocspoapp.ui.account;

import com.dallarex.chocspoapp.common.ChocActivity;

public final class FindPwdResultRunnable implements Runnable {
    public final int selector;
    public final ChocActivity activity;

    public FindPwdResultRunnable(ChocActivity chocActivity, int i) {
        this.selector = i;
        this.activity = chocActivity;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 are exact; any other value reaches the ResetPwdActivity callback,
        // so the stored activity must then be a ResetPwdActivity.
        switch (this.selector) {
            case 0:
                FindIdResultActivity$onCreate$5.onCreate$lambda$2((FindIdResultActivity) this.activity);
                return;
            case 1:
                FindPwdEmailCertActivity.dehighlightAllCertInputFields((FindPwdEmailCertActivity) this.activity);
                return;
            case 2:
                FindPwdPhoneCertActivity.onCreate$lambda$1((FindPwdPhoneCertActivity) this.activity);
                return;
            default:
                ResetPwdActivity$doResetPwd$1.doResetPwd$lambda$4((ResetPwdActivity) this.activity);
                return;
        }
    }
}
