/*
 * Sets up and shows ads from two SDKs: FairBid placements for interstitial and rewarded ads, and
 * Google Mobile Ads (AdMob) rewarded, interstitial and banner ads. init registers logging
 * listeners with FairBid, requests an ad for each FairBid placement that has none ready, and
 * starts the first AdMob rewarded load, so it should run before any show method. Loaded AdMob ads
 * are kept in the two fields of the single AdsHelper from getInstance. The companion methods fill
 * those fields from load callbacks and empty them when an ad is shown or fails to load. Every show
 * method casts its Context to Activity, so callers must pass an Activity.
 */
package com.dallarex.chocspoapp.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dallarex.chocspoapp.R
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.fyber.fairbid.ads.rewarded.RewardedListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdsHelper {

    /**
     * Holds the last AdMob interstitial that loaded; it is null while a load is pending or after
     * one failed.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * The AdMob rewarded ad that is ready to show, or null. loadRewardAd_AdMob sets it on success,
     * and showRewardAds_AdMob takes it and nulls it before showing.
     */
    var rewardedInterstitialAd: RewardedAd? = null

    companion object {
        private const val tag = "AdsHelper"

        fun init(context: Context) {

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(context)

            // The AdMob rewarded load starts right after SDK initialization so an ad can be ready
            // before the first call to showRewardAds_AdMob.
            loadRewardAd_AdMob(context)

            // These listeners only log FairBid events and keep no availability state, so the show
            // methods leave it to FairBid to know whether an ad is ready.
            Interstitial.setInterstitialListener(object : InterstitialListener {
                override fun onAvailable(placement: String) {
                    Log.d(tag, "DT_INTERSTITIAL : onAvailable $placement")
                }

                override fun onUnavailable(placement: String) {
                    Log.d(tag, "DT_INTERSTITIAL : onUnavailable $placement")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_INTERSTITIAL : onShow $placement")
                }

                override fun onShowFailure(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_INTERSTITIAL : onShowFailure $placement")
                }

                override fun onClick(placement: String) {
                    Log.d(tag, "DT_INTERSTITIAL : onClick $placement")
                }

                override fun onHide(placement: String) {
                    Log.d(tag, "DT_INTERSTITIAL : onHide $placement")
                }


                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_INTERSTITIAL : onRequestStart $placement - $requestId")
                }

            })

            // Requests a FairBid interstitial only when the placement has none ready; if one is
            // already available, only a log line is written and no request is made.
            if (!Interstitial.isAvailable(context.getString(R.string.dt_placement_interstitial))) {
                Interstitial.request(context.getString(R.string.dt_placement_interstitial))
                Log.d(tag, "DT_INTERSTITIAL_INIT")
            } else {
                Log.d(tag, "DT_INTERSTITIAL_FAIL")
            }

            Rewarded.setRewardedListener(object : RewardedListener {
                override fun onAvailable(placement: String) {
                    Log.d(tag, "DT_REWARD onAvailable $placement")
                }

                override fun onUnavailable(placement: String) {
                    Log.d(tag, "DT_REWARD onUnavailable $placement")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_REWARD onShow $placement")
                }

                override fun onShowFailure(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_REWARD onShowFailure $placement")
                }

                override fun onClick(placement: String) {
                    Log.d(tag, "DT_REWARD onClick $placement")
                }

                override fun onHide(placement: String) {
                    Log.d(tag, "DT_REWARD onHide $placement")
                }

                override fun onCompletion(placement: String, rewarded: Boolean) {
                    Log.d(tag, "DT_REWARD onCompletion rewarded status: $rewarded, $placement")
                }

                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_REWARD onRequestStart $placement - $requestId")
                }

            })
            // The same rule applies to the rewarded placement: a request is sent only when nothing
            // is available yet.
            if (!Rewarded.isAvailable(context.getString(R.string.dt_placement_reward))) {
                Rewarded.request(context.getString(R.string.dt_placement_reward))
                Log.d(tag, "DT_REWARD_INIT")
            } else {
                Log.d(tag, "DT_REWARD_FAIL")
            }

        }

        fun setupInterstitialAd_AdMob(context: Context) {
            // Clearing the field first means the previous interstitial is not seen while the new
            // load is pending.
            getInstance().interstitialAd = null
            InterstitialAd.load(context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                getRequest(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(tag, adError.message.toString())
                        getInstance().interstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(tag, "Ad was loaded.")
                        getInstance().interstitialAd = interstitialAd
                    }
                })
        }

        fun showAds(context: Context, from: String) {
            ChocLog.log("dev24_ad", from)
            // Throws ClassCastException if context is not an Activity; uses the same placement
            // string resource that init requested.
            Interstitial.show(context.getString(R.string.dt_placement_interstitial), context as Activity)
        }

        fun showAdsReward(context: Context, from: String) {
            ChocLog.log("dev24_ad", from)
            Rewarded.show(context.getString(R.string.dt_placement_reward), context as Activity)
        }

        /**
         * rewardListener is called only from the earned-reward callback, so closing the ad before
         * the reward brings no call, and null simply skips the notice. With no ad loaded, nothing
         * is shown and a new load starts.
         */
        fun showRewardAds_AdMob(context: Context, from: String, rewardListener: OnRewardListener?) {
            ChocLog.log("dev24_reward_ad", from)
            val rewardedAd = getInstance().rewardedInterstitialAd
            if (rewardedAd != null) {
                // The slot is cleared before show, so a second call while this ad is on screen
                // finds null and starts a load instead of reusing an ad that is already spent.
                getInstance().rewardedInterstitialAd = null
                rewardedAd.show(
                    context as Activity,
                    OnUserEarnedRewardListener { rewardItem ->
                        val rewardAmount = rewardItem.amount
                        val rewardType = rewardItem.type
                        Log.d(tag, "User earned the reward.")
                        rewardListener?.onResult()
                    }
                )
                // A shown AdMob rewarded ad cannot be shown again, so the next one is
                // loaded as soon as this one is shown, whether or not the reward is earned.
                loadRewardAd_AdMob(context)
            } else {
                Log.d(tag, "The rewarded ad wasn't ready yet.")
                loadRewardAd_AdMob(context)
            }
        }

        /**
         * Each call starts a fresh load. A failed load clears the slot and calls this method again
         * at once, so loading repeats until one succeeds. A success overwrites whatever ad was in
         * the slot.
         */
        fun loadRewardAd_AdMob(context: Context) {

            val adRequest = AdRequest.Builder().build()
            val adLoadCallback = object: RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    getInstance().rewardedInterstitialAd = null
                    loadRewardAd_AdMob(context)
                }
                override fun onAdLoaded(ad: RewardedAd) {
                    getInstance().rewardedInterstitialAd = ad
                }
            }
            RewardedAd.load(context,
                "YOUR_REWARDED_AD_UNIT_ID",
                adRequest,
                adLoadCallback)

        }

        interface OnRewardListener {
            fun onResult()
        }

        /**
         * Returns a banner that has already begun loading but is not attached anywhere. Its
         * RelativeLayout params center it at the parent's bottom, so that placement applies only
         * inside a RelativeLayout.
         */
        fun getBannerRewardAd_AdMob(context: Context): AdView {
            val adView = AdView(context)
            val rp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            adView.layoutParams = rp
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            return adView
        }

        /**
         * Builds a new default AdRequest with no extras on each call.
         */
        fun getRequest(): AdRequest {
            return AdRequest.Builder().build()
        }

        @Volatile
        private var instance: AdsHelper? = null

        @JvmStatic
        fun getInstance(): AdsHelper =
            instance ?: synchronized(this) {
                instance ?: AdsHelper().also { instance = it }
            }
    }
}
