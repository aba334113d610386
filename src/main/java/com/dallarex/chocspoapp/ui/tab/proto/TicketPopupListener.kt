package com.dallarex.chocspoapp.ui.tab.proto

import android.content.Intent
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog

/**
 * Handles the ticket popup button by opening MyProtoHistoryActivity for every value of which. When
 * ads is "Y" and ChocComm.isAds() is false, it also shows a reward ad tagged "ticket" and logs the
 * event after one second.
 */
class TicketPopupListener(private val ads: String, private val host: ProtoMainView) : CommPopup.OnDialogListener {
    override fun onClick(which: Int) {
        // The comparison ignores case, so "y" also matches.
        if (ads.equals("Y", true)) {
            host.startActivityRight(Intent(host.context, MyProtoHistoryActivity::class.java))
            if (!ChocComm.isAds()) {
                // The one-second delay lets the history screen start before the reward ad is
                // shown.
                host.mainHandler.postDelayed({
                    AdsHelper.showAdsReward(host.context, "ticket")
                    ChocLog.v3log("ads_interstitial_ticket")
                }, 1000)
            }
        } else {
            host.startActivityRight(Intent(host.context, MyProtoHistoryActivity::class.java))
        }
    }
}
