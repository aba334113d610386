// Stand-in for Google Mobile Ads (com.google.android.gms.ads), ads stand-in: no ad network is reachable.
// A banner: loadAd shows a plain "AD" box of the ad size and reports onAdLoaded when a test made its
// unit available (MobileAds.setAdAvailable), else reports onAdFailedToLoad (no fill); a tap on a shown
// ad reports onAdClicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) { this(context, null); }
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdSize(AdSize size) { adSize = size; }
    public AdSize getAdSize() { return adSize; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest request) {
        // A missing unit ID gives no fill, and a missing size falls back to BANNER; the real
        // AdView throws IllegalStateException for either.
        final boolean fill = adUnitId != null && MobileAds.isAdAvailable(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            if (!fill) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
                return;
            }
            float dp = getResources().getDisplayMetrics().density;
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            TextView ad = new TextView(getContext());
            ad.setText("AD");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.DKGRAY);
            ad.setOnClickListener(v -> { if (adListener != null) { adListener.onAdClicked(); adListener.onAdOpened(); } });
            addView(ad, new LayoutParams(Math.round(size.getWidth() * dp), Math.round(size.getHeight() * dp), Gravity.CENTER));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
