// Stand-in for Google Mobile Ads (com.google.android.gms.ads), ads stand-in: no ad network is reachable.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdFailedToLoad(LoadAdError error) { }
    public void onAdClicked() { }
    public void onAdOpened() { }
    public void onAdClosed() { }
}
