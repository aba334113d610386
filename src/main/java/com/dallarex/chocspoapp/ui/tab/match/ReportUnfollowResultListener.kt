/*
 * Handles the reply to an unfollow request from the report list. Only code 200 sets follow to "N",
 * redraws the match row and broadcasts the AI report bookmark refresh value. Any other code leaves
 * the row showing its old state.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.utils.BookmarkHelper

import app.ui.BaseActivity

class ReportUnfollowResultListener(private val match: JSMatch,
                             private val matchView: MatchMainView,
                             private val layout: InflateMatchThinBinding
) : BookmarkHelper.OnBookmarkResultListener {

    override fun onResult(code: Int) {
        if (code == 200) {
            match.follow = "N"
            matchView.updateLayout(match, layout)

            BaseActivity.sendLocalBroadcast(matchView.context, "notification_view_refresh", "value_bookmark_match_ai_report")
        }
    }
}
