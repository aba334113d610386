// Stand-in for FairBid's BannerOptions (com.fyber.fairbid.ads.banner), ads stand-in: no ad network is reachable.
package com.fyber.fairbid.ads.banner;

import android.view.ViewGroup;

public class BannerOptions {
    private ViewGroup container;
    private BannerSize size = BannerSize.SMART;

    public BannerOptions placeInContainer(ViewGroup viewGroup) {
        container = viewGroup;
        return this;
    }

    public BannerOptions withSize(BannerSize bannerSize) {
        size = bannerSize;
        return this;
    }

    public ViewGroup getContainer() { return container; }
    public BannerSize getSize() { return size; }
}
