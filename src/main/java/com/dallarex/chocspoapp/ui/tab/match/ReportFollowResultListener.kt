/*
 * Handles a bookmark reply for a match shown in the report list. Only code 200 sets follow to "Y",
 * redraws the row and broadcasts the AI report bookmark refresh value. Other codes change nothing.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.utils.BookmarkHelper

import app.ui.BaseActivity

class ReportFollowResultListener(
    private val match: JSMatch,
    private val matchView: MatchMainView,
    private val layout: InflateMatchThinBinding
) : BookmarkHelper.OnBookmarkResultListener {

    override fun onResult(code: Int) {
        if (code == 200) {
            match.follow = "Y"
            matchView.updateLayout(match, layout)

            BaseActivity.sendLocalBroadcast(matchView.context, "notification_view_refresh", "value_bookmark_match_ai_report")
        }
    }
}
