// Stand-in for FairBid's Rewarded (com.fyber.fairbid.ads), ads stand-in: no ad network is reachable.
// A request answers onAvailable only for a placement that a test's own call made available (setAvailable),
// else onUnavailable; show() plays an available ad through (onShow, onCompletion(rewarded), onHide) or
// reports onShowFailure.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static final Fill fill = new Fill();
    private static volatile RewardedListener listener;

    private Rewarded() { }

    public static void setAvailable(String placement, boolean available) { fill.set(placement, available); }

    public static void setRewardedListener(RewardedListener l) { listener = l; }

    public static boolean isAvailable(String placement) { return fill.has(placement); }

    public static void request(final String placement) {
        final String requestId = Fill.newRequestId();
        fill.post(() -> {
            RewardedListener l = listener;
            if (l == null) return;
            l.onRequestStart(placement, requestId);
            if (fill.has(placement)) l.onAvailable(placement); else l.onUnavailable(placement);
        });
    }

    public static void show(final String placement, Activity activity) {
        final boolean had = fill.take(placement);
        fill.post(() -> {
            RewardedListener l = listener;
            if (l == null) return;
            ImpressionData data = new ImpressionData(placement, "rewarded");
            if (had) {
                // Shown, completed with a reward and hidden at once: no ad screen opens and
                // onClick never fires.
                l.onShow(placement, data);
                l.onCompletion(placement, true);
                l.onHide(placement);
            } else {
                l.onShowFailure(placement, data);
            }
        });
    }
}
