/*
 * Runs one of seven argument-free static tasks chosen by the selector, covering sign-up, store
 * coupon lists, purchase reload and several library calls. Cases 4 and 5 consult k6.a_2.b before
 * calling and report any Throwable through k6.a_2.a, so failures there never leave run.
 */
package com.dallarex.chocspoapp.ui.sign;

import com.dallarex.chocspoapp.ui.tab.more.store.StoreActivity$doCouponBrandList$1;
import com.dallarex.chocspoapp.ui.tab.more.store.StoreActivity$doCouponGoodsList$1;
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseView;

public final class StaticInitRunnable implements Runnable {
    /**
     * The only state; no target is held because every case calls a static method.
     */
    public final int selector;

    public StaticInitRunnable(int i) {
        this.selector = i;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                SignUpProfileActivity.runDeferredTask();
                return;
            case 1:
                StoreActivity$doCouponBrandList$1.invoke$lambda$0();
                return;
            case 2:
                StoreActivity$doCouponGoodsList$1.invoke$lambda$0();
                return;
            case 3:
                PurchaseView.reloadAfterPurchase();
                return;
            case 4:
                {
                    y5.d_2 instance = y5.d_2.a;
                    // Skipped while the crash guard has marked the class as failing
                    if (!k6.a_2.b(y5.d_2.class)) {
                        try {
                            y5.d_2.a.a();
                        } catch (Throwable throwable) {
                            k6.a_2.a(y5.d_2.class, throwable);
                        }
                    }
                    return;
                }
            case 5:
                {
                    b6.c_2 instance = b6.c_2.a;
                    // The check and the failure report both use b6.c_2, while the call made is
                    // e6.d_2.a(), so a failure is recorded against b6.c_2.
                    if (!k6.a_2.b(b6.c_2.class)) {
                        try {
                            e6.d_2.a();
                        } catch (Throwable throwable) {
                            k6.a_2.a(b6.c_2.class, throwable);
                        }
                    }
                    return;
                }
            // Selector 6 or any value outside 0 to 5 calls com.vungle.ads.internal.executor.e.c().
            default:
                com.vungle.ads.internal.executor.e.c();
                return;
        }
    }
}
