// Stand-in for Google Mobile Ads (com.google.android.gms.ads), ads stand-in: no ad network is reachable.
// load() hands over an ad (onAdLoaded) only for a unit a test made available (MobileAds.setAdAvailable),
// using it up; for any other unit no ad comes and the load stays unanswered, as with no network.
// show() plays the ad through and grants its reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private boolean shown;

    private RewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if (!MobileAds.isAdAvailable(adUnitId)) return;
        MobileAds.setAdAvailable(adUnitId, false);
        final RewardedAd ad = new RewardedAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) return;
        shown = true;
        // The reward is always 1 of type "reward"; the real one comes from the ad unit's settings.
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
