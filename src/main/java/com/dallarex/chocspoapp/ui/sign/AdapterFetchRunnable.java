/*
 * Packs a deferred call and its four arguments into one Runnable, serving both the phone sign-in
 * certification screen and several ad mediation adapter fetch steps. The four Object fields are
 * plain argument slots whose names do not describe their contents, and each selector casts them to
 * different types. The constructor caller must therefore place arguments in exactly the slot order
 * that the chosen case reads back in run.
 */
package com.dallarex.chocspoapp.ui.sign;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.lo;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;
import com.fyber.fairbid.sdk.mediation.adapter.mytarget.MyTargetAdapter;
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter;
import com.fyber.fairbid.v9_2;
import com.fyber.fairbid.y9_2;
import com.google.android.gms.ads.AdRequest;

public final class AdapterFetchRunnable implements Runnable {
    public final int selector;
    public final Object target;
    /**
     * Second argument slot: a String for selectors 0 and 1, a MyTargetAdapter for 2, a
     * VungleAdapter for 3 and FetchOptions otherwise.
     */
    public final Object currentException;
    public final Object currentMemberPhoneNo;
    public final Object any;

    /**
     * General constructor: obj to obj4 fill target, currentException, currentMemberPhoneNo and any
     * in that order, and i selects the case.
     */
    public AdapterFetchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.selector = i;
        this.target = obj;
        this.currentException = obj2;
        this.currentMemberPhoneNo = obj3;
        this.any = obj4;
    }

    /**
     * Mintegral shortcut that fixes selector 1; the string goes into the second slot and the
     * adapter into the first, matching the order case 1 casts them back.
     */
    public AdapterFetchRunnable(String str, com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter mintegralAdapter, FetchOptions fetchOptions, SettableFuture settableFuture) {
        this.selector = 1;
        this.currentException = str;
        this.target = mintegralAdapter;
        this.currentMemberPhoneNo = fetchOptions;
        this.any = settableFuture;
    }

    @Override
    public final void run() {
        // Cases 0 to 3 are exact; any other selector, such as 4, runs the v9_2 call, whose slots
        // must hold v9_2, FetchOptions, AdRequest and y9_2 in order.
        switch (this.selector) {
            case 0:
                SignInPhoneActivity.openSignInPhoneCert((SignInPhoneActivity) this.target, (String) this.currentException, (String) this.currentMemberPhoneNo, (String) this.any);
                return;
            case 1:
                MintegralAdapter.b((String) this.currentException, (MintegralAdapter) this.target, (FetchOptions) this.currentMemberPhoneNo, (SettableFuture) this.any);
                return;
            case 2:
                MyTargetAdapter.b((Integer) this.target, (MyTargetAdapter) this.currentException, (FetchOptions) this.currentMemberPhoneNo, (SettableFuture) this.any);
                return;
            case 3:
                VungleAdapter.a((FetchOptions) this.target, (VungleAdapter) this.currentException, (lo) this.currentMemberPhoneNo, (SettableFuture) this.any);
                return;
            default:
                v9_2.a((v9_2) this.target, (FetchOptions) this.currentException, (AdRequest) this.currentMemberPhoneNo, (y9_2) this.any);
                return;
        }
    }
}
