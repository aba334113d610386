/*
 * Handles the reply to an unfollow request. On code 200 it sets follow to "N", redraws the row
 * through updateLayout and broadcasts the league-game bookmark value on the
 * notification_view_refresh action. Other codes leave everything unchanged.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.utils.BookmarkHelper

import app.ui.BaseActivity

class UnfollowResultListener(private val match: JSMatch,
                             private val matchView: MatchMainView,
                             private val layout: InflateMatchThinBinding
) : BookmarkHelper.OnBookmarkResultListener {

    override fun onResult(code: Int) {
        if (code == 200) {
            match.follow = "N"
            matchView.updateLayout(match, layout)

            BaseActivity.sendLocalBroadcast(matchView.context, "notification_view_refresh", "value_bookmark_league_game")
        }
    }
}
