/*
 * Carries a deferred call with up to five arguments plus a target, used either to open the sign-in
 * certification screen or to invoke pj.a. The six Object fields are argument slots whose names fit
 * only selector 0; for other selectors they hold a pj, p_2, Function1, List and MediationRequest
 * instead of strings.
 */
package com.dallarex.chocspoapp.ui.sign;

import com.fyber.fairbid.i7;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.pj;

import java.util.List;

import zd.Function1;
import zd.p_2;

public final class SignUpSnsGuideRunnable implements Runnable {
    public final int selector;
    public final Object currentMemberSerialNo;
    public final Object currentMemberEmail;
    public final Object currentProvider;
    public final Object currentCstmKey;
    public final Object target;
    public final Object currentSnsToken;

    /**
     * obj to obj6 land in target, currentCstmKey, currentSnsToken, currentMemberSerialNo,
     * currentMemberEmail and currentProvider, the same order both cases read them back, so callers
     * pass arguments in the callee's parameter order.
     */
    public SignUpSnsGuideRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.selector = i;
        this.target = obj;
        this.currentCstmKey = obj2;
        this.currentSnsToken = obj3;
        this.currentMemberSerialNo = obj4;
        this.currentMemberEmail = obj5;
        this.currentProvider = obj6;
    }

    @Override
    public final void run() {
        // Only 0 opens the sign-in certification screen with the five strings; any other value
        // runs pj.a with the slots cast to its parameter types.
        switch (this.selector) {
            case 0:
                SignInActivity.openSignInCert((SignInActivity) this.target, (String) this.currentCstmKey, (String) this.currentSnsToken, (String) this.currentMemberSerialNo, (String) this.currentMemberEmail, (String) this.currentProvider);
                return;
            default:
                pj.a((i7) this.target, (pj) this.currentCstmKey, (p_2) this.currentSnsToken, (Function1) this.currentMemberSerialNo, (List) this.currentMemberEmail, (MediationRequest) this.currentProvider);
                return;
        }
    }
}
