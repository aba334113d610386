// Stand-in for FairBid's ImpressionData (com.fyber.fairbid.ads), ads stand-in: no ad network is reachable.
// What a shown ad reports: its placement and its kind.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final String placement;
    private final String placementType;

    public ImpressionData(String placement, String placementType) {
        this.placement = placement;
        this.placementType = placementType;
    }

    public String getPlacement() { return placement; }
    public String getPlacementType() { return placementType; }

    @Override
    public String toString() { return placementType + "@" + placement; }
}
