// Stand-in for FairBid's InterstitialListener (com.fyber.fairbid.ads.interstitial), ads stand-in: no ad network is reachable.
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

public interface InterstitialListener {
    void onShow(String placement, ImpressionData impressionData);
    void onClick(String placement);
    void onHide(String placement);
    void onShowFailure(String placement, ImpressionData impressionData);
    void onAvailable(String placement);
    void onUnavailable(String placement);
    void onRequestStart(String placement, String requestId);
}
