/*
 * Handles the reply to a bookmark request for one match: only code 200 sets follow to "Y", redraws
 * that match's row through matchView and broadcasts the league-game bookmark refresh value. Any
 * other code changes nothing.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.utils.BookmarkHelper

import app.ui.BaseActivity

class FollowResultListener(
    private val match: JSMatch,
    private val matchView: MatchMainView,
    private val layout: InflateMatchThinBinding
) :
    BookmarkHelper.OnBookmarkResultListener {

    override fun onResult(code: Int) {
        if (code == 200) {
            match.follow = "Y"
            matchView.updateLayout(match, layout)

            BaseActivity.sendLocalBroadcast(matchView.context, "notification_view_refresh", "value_bookmark_league_game")
        }
    }
}
