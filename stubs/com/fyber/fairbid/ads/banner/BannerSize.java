// Stand-in for FairBid's BannerSize (com.fyber.fairbid.ads.banner), ads stand-in: no ad network is reachable.
package com.fyber.fairbid.ads.banner;

public enum BannerSize {
    /** full width, 50dp high */
    SMART(-1, 50),
    /** medium rectangle, 300 x 250dp */
    MREC(300, 250);

    public final int widthDp;
    public final int heightDp;

    BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
