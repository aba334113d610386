/*
 * Click handler that restores the prediction items of the controller to the initial values carried
 * in the response, choosing the set of items by the match category. It first disables the reset
 * control. It then looks up each item binding in the shared map by the localized label it is
 * stored under, and passes the matching response field to resetPredict. The map sits in a
 * Ref.ObjectRef, so the handler reads whatever map the holder contains at click time, not the one
 * present at construction.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionControllerBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionItemBinding
import com.dallarex.chocspoapp.http.json.JSPredictInitialInfoRes
import kotlin.jvm.internal.Ref

/**
 * Because it is a (View) -> Unit, an instance can be passed directly wherever a click lambda is
 * expected, and the same three inputs are reused on every click.
 */
class UpdatePredictHandler(
    private val layout: InflateMatchInfoPredictionControllerBinding,
    private val predictView: MatchPredictView,
    private val res: JSPredictInitialInfoRes,
    private val map: Ref.ObjectRef<Map<String, InflatePredictionItemBinding>>
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Disabled before any reset runs, and this method never re-enables it.
        layout.flReset.isEnabled = false
        // Prediction items are keyed by their localized label
        when(predictView.matchinfo.category.lowercase()) {
            "bk" -> {
                // すべてリセット
                predictView.resetPredict(res.score!!, map.element!![predictView.context.getString(R.string.score)]!!)
                // A null here, or in any later field, throws and stops the remaining resets,
                // leaving the items before it already restored.
                predictView.resetPredict(res.ranking!!, map.element!![predictView.context.getString(R.string.ranking)]!!)
                predictView.resetPredict(res.three_points!!, map.element!![predictView.context.getString(R.string.threepoint)]!!)
                predictView.resetPredict(res.shooting!!, map.element!![predictView.context.getString(R.string.shoot)]!!)
                predictView.resetPredict(res.assist!!, map.element!![predictView.context.getString(R.string.assist)]!!)
                predictView.resetPredict(res.recent_game!!, map.element!![predictView.context.getString(R.string.recent_match)]!!)
                predictView.resetPredict(res.recent_game_score!!, map.element!![predictView.context.getString(R.string.recent_gf)]!!)
                predictView.resetPredict(res.recent_game_lose_score!!, map.element!![predictView.context.getString(R.string.recent_ga)]!!)
                predictView.resetPredict(res.lose_score!!, map.element!![predictView.context.getString(R.string.opposing_ga)]!!)
                // head_to_head is filed under the team_opposing_score label here, while the sc
                // branch uses opposing_score for the same field.
                predictView.resetPredict(res.head_to_head!!, map.element!![predictView.context.getString(R.string.team_opposing_score)]!!)
                predictView.resetPredict(res.key_player!!, map.element!![predictView.context.getString(R.string.keyplayer)]!!)
            }
            "sc" -> {
                // Only this score falls back to "0.0" when null instead of throwing, and it goes
                // to the gf_full label rather than score.
                predictView.resetPredict(res.score ?: "0.0", map.element!![predictView.context.getString(R.string.gf_full)]!!)
                predictView.resetPredict(res.ranking!!, map.element!![predictView.context.getString(R.string.ranking)]!!)
                predictView.resetPredict(res.home_advantage!!, map.element!![predictView.context.getString(R.string.home_advantage)]!!)
                predictView.resetPredict(res.recent_game!!, map.element!![predictView.context.getString(R.string.recent_match)]!!)
                predictView.resetPredict(res.recent_game_score!!, map.element!![predictView.context.getString(R.string.recent_gf)]!!)
                predictView.resetPredict(res.recent_game_lose_score!!, map.element!![predictView.context.getString(R.string.recent_ga)]!!)
                predictView.resetPredict(res.lose_score!!, map.element!![predictView.context.getString(R.string.opposing_ga)]!!)
                // The same head_to_head field maps to a different label than in the bk, bs and vb
                // branches.
                predictView.resetPredict(res.head_to_head!!, map.element!![predictView.context.getString(R.string.opposing_score)]!!)
                predictView.resetPredict(res.key_player!!, map.element!![predictView.context.getString(R.string.keyplayer)]!!)
            }
            "bs" -> {
                // This branch has no score item and starts from ranking.
                predictView.resetPredict(res.ranking!!, map.element!![predictView.context.getString(R.string.ranking)]!!)
                // 先発投手の防御率
                predictView.resetPredict(res.starting_pitcher_era!!, map.element!![predictView.context.getString(R.string.pitcher_era)]!!)
                // Each field here has its own label.
                predictView.resetPredict(res.hitter_hra!!, map.element!![predictView.context.getString(R.string.hitter_hra)]!!)
                // 対戦チームに対する相手先発投手の勝敗数
                predictView.resetPredict(res.starting_pitcher_opponent_team_wls!!, map.element!![predictView.context.getString(R.string.s_pitcher_wls)]!!)
                // 対戦チームに対する相手先発投手の防御率
                predictView.resetPredict(res.starting_pitcher_opponent_team_era!!, map.element!![predictView.context.getString(R.string.s_pitcher_lose_score)]!!)
                // 最近の対戦成績
                predictView.resetPredict(res.recent_game!!, map.element!![predictView.context.getString(R.string.recent_match)]!!)
                // As in bk and vb, head_to_head goes to team_opposing_score.
                predictView.resetPredict(res.head_to_head!!, map.element!![predictView.context.getString(R.string.team_opposing_score)]!!)
                predictView.resetPredict(res.key_player!!, map.element!![predictView.context.getString(R.string.keyplayer)]!!)
            }
            "vb" -> {
                // すべてリセット
                predictView.resetPredict(res.ranking!!, map.element!![predictView.context.getString(R.string.ranking)]!!)
                // set and lose_set go to the gfset and gaset labels; a label missing from the map
                // throws just like a null field.
                predictView.resetPredict(res.set!!, map.element!![predictView.context.getString(R.string.gfset)]!!)
                predictView.resetPredict(res.lose_set!!, map.element!![predictView.context.getString(R.string.gaset)]!!)
                predictView.resetPredict(res.attack!!, map.element!![predictView.context.getString(R.string.attack)]!!)
                predictView.resetPredict(res.receive!!, map.element!![predictView.context.getString(R.string.receive)]!!)
                predictView.resetPredict(res.recent_game!!, map.element!![predictView.context.getString(R.string.recent_match)]!!)
                // The recent-game set totals use separate labels from the season set totals above.
                predictView.resetPredict(res.recent_game_set!!, map.element!![predictView.context.getString(R.string.gfrset)]!!)
                predictView.resetPredict(res.recent_game_lose_set!!, map.element!![predictView.context.getString(R.string.garset)]!!)
                predictView.resetPredict(res.head_to_head!!, map.element!![predictView.context.getString(R.string.team_opposing_score)]!!)
                // key_player ends every branch, so all four categories reset a keyplayer item.
                predictView.resetPredict(res.key_player!!, map.element!![predictView.context.getString(R.string.keyplayer)]!!)
            }
        }

    }
}
