// Stand-in for FairBid's Banner (com.fyber.fairbid.ads), ads stand-in: no ad network is reachable.
// show() places a plain "AD" banner of the chosen size in the container (onLoad, onShow; a tap is onClick)
// only for a placement that a test's own call made available (setAvailable), else it reports onError (no fill).
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;

public final class Banner {
    private static final Fill fill = new Fill();
    private static volatile BannerListener listener;

    private Banner() { }

    public static void setAvailable(String placement, boolean available) { fill.set(placement, available); }

    public static void setBannerListener(BannerListener l) { listener = l; }

    public static void show(final String placement, final BannerOptions options, final Activity activity) {
        final String requestId = Fill.newRequestId();
        fill.post(() -> {
            BannerListener l = listener;
            if (l != null) l.onRequestStart(placement, requestId);
            ViewGroup container = options.getContainer();
            if (!fill.has(placement) || container == null) {
                if (l != null) l.onError(placement, new BannerError("No fill"));
                return;
            }
            BannerSize size = options.getSize();
            float dp = activity.getResources().getDisplayMetrics().density;
            TextView ad = new TextView(activity);
            // A fixed grey "AD" label takes the place of the ad network's creative.
            ad.setText("AD");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.DKGRAY);
            ad.setOnClickListener(v -> { BannerListener c = listener; if (c != null) c.onClick(placement); });
            container.removeAllViews();
            container.addView(ad, new ViewGroup.LayoutParams(
                    size.widthDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.widthDp * dp),
                    Math.round(size.heightDp * dp)));
            if (l != null) {
                l.onLoad(placement);
                l.onShow(placement, new ImpressionData(placement, "banner"));
            }
        });
    }
}
