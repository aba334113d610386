/*
 * Collects seven sign-in and sign-up follow-up actions behind one Runnable; run chooses the action
 * by selector and casts the untyped target to what that action expects, a b_2 for selector 1 and a
 * specific activity for the rest.
 */
package com.dallarex.chocspoapp.ui.sign;

import com.google.android.material.bottomsheet.b_2;

public final class SignUpFlowRunnable implements Runnable {
    public final int selector;
    /**
     * Object-typed so the same class holds either a b_2 or one of several activities; the selector
     * decides which cast run applies.
     */
    public final Object target;

    public SignUpFlowRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Values 0 to 5 map one to one onto their cases; 6 or any other value opens the sign-up
        // complete screen, so the target must then be a SignUpProfileActivity.
        switch (this.selector) {
            case 0:
                SignUpCompleteActivity$onCreate$4.showCompletePopup$lambda$3((SignUpCompleteActivity) this.target);
                return;
            case 1:
                SignUpPhoneActivity$onCreate$3$1.showInfoBottomDialog$lambda$2$lambda$0((b_2) this.target);
                return;
            case 2:
                SignInPhoneActivity$doPhoneAuth$1.doPhoneAuth$lambda$4((SignInPhoneActivity) this.target);
                return;
            case 3:
                SignInPhoneCertActivity.openMemberSerialNo((SignInPhoneCertActivity) this.target);
                return;
            case 4:
                SignUpAccountCertActivity.updateCertButtonStates((SignUpAccountCertActivity) this.target);
                return;
            case 5:
                SignUpPhoneCertActivity.onCreate$lambda$2((SignUpPhoneCertActivity) this.target);
                return;
            default:
                SignUpProfileActivity.openSignUpComplete((SignUpProfileActivity) this.target);
                return;
        }
    }
}
