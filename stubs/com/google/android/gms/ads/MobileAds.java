// Stand-in for Google Mobile Ads (com.google.android.gms.ads), ads stand-in: no ad network is reachable.
// An ad unit has an ad only after a test's own call to setAdAvailable; loads of any other unit get no ad.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class MobileAds {
    private static final Set<String> available = new HashSet<>();

    private MobileAds() { }

    public static void initialize(Context context) { }

    public static synchronized void setAdAvailable(String adUnitId, boolean has) {
        if (has) available.add(adUnitId); else available.remove(adUnitId);
    }

    public static synchronized boolean isAdAvailable(String adUnitId) { return available.contains(adUnitId); }
}
