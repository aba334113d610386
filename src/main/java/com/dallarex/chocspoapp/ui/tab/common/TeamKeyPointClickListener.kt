/*
 * Fills the team screen's key-point panel from a JSTeamInfoRes. The click handler first requests
 * the reward ad unless ChocComm.isAds() is true, then rebuilds the list after a delay, while
 * fillKeyPoints rebuilds it at once. Both paths call activity.updateKeyPointLayer once per
 * key_point entry into layout.llContainer and then hide flTouchMore.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.databinding.InflateTeamInfoKeypointBinding
import com.dallarex.chocspoapp.http.json.JSTeamInfoRes
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog

internal class TeamKeyPointClickListener(
    private val activity: TeamInfoActivity,
    private val layout: InflateTeamInfoKeypointBinding,
    private val objx: JSTeamInfoRes
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The reward ad is shown only when ChocComm.isAds() is false.
        if (!ChocComm.isAds()) {
            // "team_key_points" and the logged event name tag this ad placement; both calls are
            // skipped together.
            AdsHelper.showAdsReward(activity, "team_key_points")
            ChocLog.v3log("ads_interstitial_team_key_point")
        }
        // The key points are filled 300 ms later on mainHandler, and this runs whether or not an
        // ad was shown.
        activity.mainHandler.postDelayed({
            // Views are cleared first so repeated taps do not duplicate key points.
            layout.llContainer.removeAllViews()
            // Example: three entries in key_point give three updateKeyPointLayer calls, in list
            // order.
            for (i in 0 until objx.key_point.size) {
                activity.updateKeyPointLayer(layout.llContainer, objx.key_point[i])
            }
            layout.flTouchMore.visibility = View.GONE
        }, 300)
    }

    companion object {
        @JvmStatic
        fun fillKeyPoints(
            layout: InflateTeamInfoKeypointBinding,
            objx: JSTeamInfoRes,
            activity: TeamInfoActivity
        ) {
            // Same steps as the click handler, but immediate and with no ad.
            layout.llContainer.removeAllViews()
            for (i in 0 until objx.key_point.size) {
                activity.updateKeyPointLayer(layout.llContainer, objx.key_point[i])
            }
            // Once every key point is shown, the "touch more" overlay is hidden.
            layout.flTouchMore.visibility = View.GONE
        }
    }
}
