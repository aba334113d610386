// Stand-in for FairBid's BannerError (com.fyber.fairbid.ads.banner), ads stand-in: no ad network is reachable.
package com.fyber.fairbid.ads.banner;

public class BannerError {
    private final String errorMessage;

    public BannerError(String errorMessage) { this.errorMessage = errorMessage; }

    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() { return errorMessage; }
}
