// Stand-in for FairBid's Interstitial (com.fyber.fairbid.ads), ads stand-in: no ad network is reachable.
// A request answers onAvailable only for a placement that a test's own call made available (setAvailable),
// else onUnavailable; show() plays an available ad through (onShow, onHide) or reports onShowFailure.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static final Fill fill = new Fill();
    private static volatile InterstitialListener listener;

    private Interstitial() { }

    public static void setAvailable(String placement, boolean available) { fill.set(placement, available); }

    public static void setInterstitialListener(InterstitialListener l) { listener = l; }

    public static boolean isAvailable(String placement) { return fill.has(placement); }

    public static void request(final String placement) {
        final String requestId = Fill.newRequestId();
        fill.post(() -> {
            InterstitialListener l = listener;
            if (l == null) return;
            l.onRequestStart(placement, requestId);
            if (fill.has(placement)) l.onAvailable(placement); else l.onUnavailable(placement);
        });
    }

    public static void show(final String placement, Activity activity) {
        final boolean had = fill.take(placement);
        fill.post(() -> {
            InterstitialListener l = listener;
            if (l == null) return;
            ImpressionData data = new ImpressionData(placement, "interstitial");
            if (had) {
                // Shown and hidden at once: no ad screen opens and onClick never fires.
                l.onShow(placement, data);
                l.onHide(placement);
            } else {
                l.onShowFailure(placement, data);
            }
        });
    }
}
