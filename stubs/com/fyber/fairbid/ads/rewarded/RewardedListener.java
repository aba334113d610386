// Stand-in for FairBid's RewardedListener (com.fyber.fairbid.ads.rewarded), ads stand-in: no ad network is reachable.
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

public interface RewardedListener {
    void onShow(String placement, ImpressionData impressionData);
    void onClick(String placement);
    void onHide(String placement);
    void onShowFailure(String placement, ImpressionData impressionData);
    void onAvailable(String placement);
    void onUnavailable(String placement);
    void onCompletion(String placement, boolean userRewarded);
    void onRequestStart(String placement, String requestId);
}
