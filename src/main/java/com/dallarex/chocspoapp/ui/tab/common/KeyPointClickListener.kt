package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.databinding.InflateMatchInfoKeyPointBinding
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog

/** Click handler from [MatchGameView.updateKeyPoint] that shows all key points, after a reward ad when ads are on. */
internal class KeyPointClickListener(
        private val matchGameView: MatchGameView,
        private val layout: InflateMatchInfoKeyPointBinding,
        private val keyPoints: JSMatchGameRes.JSList
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The reward ad plays only when isAds() returns false.
        if (!ChocComm.isAds()) {
            AdsHelper.showAdsReward(matchGameView.context, "match_key_points")
            ChocLog.v3log("ads_interstitial_match_key_point")
        }
        // Filling is delayed 300 ms whether or not an ad was shown.
        matchGameView.mainHandler.postDelayed({ populateKeyPoints(layout, keyPoints, matchGameView) }, 300)
    }

    companion object {
        /** Fills the container with every key point and hides the "more" button. */
        fun populateKeyPoints(
                binding: InflateMatchInfoKeyPointBinding,
                keyPoints: JSMatchGameRes.JSList,
                matchGameView: MatchGameView
        ) {
            // Existing rows are cleared first, so repeated clicks don't duplicate key points.
            binding.llContainer.removeAllViews()
            for (i in 0 until keyPoints.body.size) {
                matchGameView.updateKeyPointLayer(binding.llContainer, keyPoints.body[i])
            }
            // The more button is hidden after filling, since the full list is now shown.
            binding.flMore.visibility = View.GONE
        }
    }
}
