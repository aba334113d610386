/*
 * Acts as the click handler for the notice row. It opens NoticeActivity with a delayed right slide
 * and logs "NOTICE". After 1000 ms on mainHandler it hides the row's new badge and sets
 * read_notice to "Y" in the stored more-info.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.view.View
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.utils.ChocLog

// お知らせ
class MoreNoticeClick(moreMainView: MoreMainView): (View) -> Unit {
    private val view = moreMainView

    override fun invoke(p1: View) {
        view.startActivityRightDelayed(Intent(view.context, NoticeActivity::class.java))
        view.mainHandler.postDelayed({ invokeNoticeBadgeClear(view) }, 1000L)
        ChocLog.v3log("more", "NOTICE")
    }

    companion object {
        fun invokeNoticeBadgeClear(moreMainView: MoreMainView) {
            clearNoticeBadge(moreMainView)
        }
        /**
         * If moreInfo is null, only the badge is hidden and nothing is stored.
         */
        private fun clearNoticeBadge(view: MoreMainView) {
            view.binding.layoutNotice.ivNew.visibility = View.GONE
            Storage.getInstance().moreInfo?.read_notice = "Y"
        }
    }
}
