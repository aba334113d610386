// Stand-in for FairBid's BannerListener (com.fyber.fairbid.ads.banner), ads stand-in: no ad network is reachable.
package com.fyber.fairbid.ads.banner;

import com.fyber.fairbid.ads.ImpressionData;

public interface BannerListener {
    void onError(String placement, BannerError error);
    void onLoad(String placement);
    void onShow(String placement, ImpressionData impressionData);
    void onClick(String placement);
    void onRequestStart(String placement, String requestId);
}
