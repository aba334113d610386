// Part of the FairBid stand-in (com.fyber.fairbid.ads), ads stand-in: no ad network is reachable, so a
// placement has an ad only after a test's own call to setAvailable; showing an ad uses it up.
package com.fyber.fairbid.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

final class Fill {
    private final Set<String> available = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    synchronized void set(String placement, boolean has) {
        if (has) available.add(placement); else available.remove(placement);
    }

    synchronized boolean has(String placement) { return available.contains(placement); }

    /** Takes the placement's ad, if it has one. */
    synchronized boolean take(String placement) { return available.remove(placement); }

    void post(Runnable r) { main.post(r); }

    static String newRequestId() { return UUID.randomUUID().toString(); }
}
