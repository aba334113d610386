/*
 * One Runnable type covering five follow-up steps of the ID and password recovery screens; run
 * picks the step by selector and casts the untyped target to the class that step expects.
 */
package com.dallarex.chocspoapp.ui.account;

public final class FindPwdFlowRunnable implements Runnable {
    public final int selector;
    /**
     * Typed as Object because selector 0 expects a b_2 instance rather than an activity; every
     * other selector expects a specific activity class.
     */
    public final Object target;

    public FindPwdFlowRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Values 0 to 3 are matched exactly; 4 and any other value fall through to the
        // FindPwdPhoneCertActivity callback.
        switch (this.selector) {
            case 0:
                FindPwdPhoneActivity$onCreate$3$1.showInfoBottomDialog$lambda$2$lambda$0((com.google.android.material.bottomsheet.b_2) this.target);
                return;
            case 1:
                FindIdCertActivity.findIdFinished((FindIdCertActivity) this.target);
                return;
            case 2:
                FindPwdEmailActivity$doEmailAuth$1.doEmailAuth$lambda$3((FindPwdEmailActivity) this.target);
                return;
            case 3:
                FindPwdEmailCertActivity.finishWithMemberSerialNo((FindPwdEmailCertActivity) this.target);
                return;
            default:
                FindPwdPhoneCertActivity.onCreate$lambda$2((FindPwdPhoneCertActivity) this.target);
                return;
        }
    }
}
