/*
 * Acts as the click handler for the inquiry row, in the form of a function object taking the
 * clicked View. It opens InquireListActivity with a delayed right slide and logs "INQUIRE". A
 * second later, on the view's mainHandler, it hides the row's new badge and marks questions as
 * read in the stored more-info.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.view.View
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.utils.ChocLog

// お問い合わせ
class MoreInquireClick(moreMainView: MoreMainView): (View) -> Unit {
    private val view = moreMainView

    override fun invoke(p1: View) {
        view.startActivityRightDelayed(Intent(view.context, InquireListActivity::class.java))
        view.mainHandler.postDelayed({ invokeInquireBadgeClear(view) }, 1000L)
        ChocLog.v3log("more", "INQUIRE")
    }

    companion object {
        fun invokeInquireBadgeClear(moreMainView: MoreMainView) {
            clearInquireBadge(moreMainView)
        }
        /**
         * When Storage holds no moreInfo, the safe call skips the write, so only the badge is
         * hidden.
         */
        private fun clearInquireBadge(view: MoreMainView) {
            view.binding.layoutInquire.ivNew.visibility = View.GONE
            Storage.getInstance().moreInfo?.read_question = "Y"
        }
    }
}
