/*
 * Carries either a daily-check status update or an ad impression callback as a Runnable. Each
 * constructor fixes kind, and run passes the stored int, owner and data to the matching static
 * handler.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSUserStatusRes;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.t3_2;

public final class DailyCheckImpressionRunnable implements Runnable {
    public final int kind;
    /**
     * Holds the constructor's int in both cases: the caller's value for kind 0, and the impression
     * type for kind 1.
     */
    public final int value;
    public final Object owner;
    public final Object data;

    public DailyCheckImpressionRunnable(int value, DailyCheckActivity activity, JSUserStatusRes status) {
        /* Daily check user status update */
        this.kind = 0;
        this.value = value; this.owner = activity; this.data = status;
    }
    public DailyCheckImpressionRunnable(t3_2 listener, int impressionType, ImpressionData impression) {
        /* FairBid impression callback */
        this.kind = 1;
        this.owner = listener; this.value = impressionType; this.data = impression;
    }
    @Override
    public final void run() {
        // Kind can only be 0 or 1, because both constructors fix it and the field is final.
        switch (this.kind) {
            case 0: DailyCheckActivity$onCreate$4$2.applyUserStatus(this.value, (DailyCheckActivity) this.owner, (JSUserStatusRes) this.data); break;
            default: t3_2.a((t3_2) this.owner, this.value, (ImpressionData) this.data); break;
        }
    }
}
