/*
 * Submit handler for the match prediction controller. It logs the click and requires a signed-in
 * user. It then reads the displayed text of each prediction item from the map in predictionsRef,
 * choosing the items by the match category, and packs them into a JSPredictInfo. That info, the
 * match and team ids from view.matchinfo, the user id and the unchanged res are combined into one
 * JSPredictReq and passed to view.doPredict. The map is read through the Ref when the button is
 * clicked, so items built after the listener was created are still found.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionControllerBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionItemBinding
import com.dallarex.chocspoapp.http.json.JSPredictInfo
import com.dallarex.chocspoapp.http.json.JSPredictInitialInfoRes
import com.dallarex.chocspoapp.http.json.JSPredictReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Click handler that collects the user's prediction values from the item bindings and submits them
 * as one request for the current match.
 */
internal class PredictSubmitClickListener(
    private val view: MatchPredictView,
    private val predictionsRef: Ref.ObjectRef<Map<String, InflatePredictionItemBinding>>,
    private val res: JSPredictInitialInfoRes,
    private val layout: InflateMatchInfoPredictionControllerBinding
) : (View) -> Unit {
    /**
     * The clicked view is not used; all input comes from the bindings in predictionsRef.
     */
    override fun invoke(use: View) {
        // Logged on every click before the sign-in check, so taps by signed-out users are logged
        // as well.
        ChocLog.v3log("match_detail", "PREDICTION")

        // Signed-out users get a sign-in prompt and nothing is sent, since the request needs
        // ChocComm.getUserInfo().
        if (!ChocComm.isSignIn()) {
            // The prompt is shown on the view's context, and UpdatePredictDialogListener handles
            // its buttons.
            CommPopup(view.context).show(view.context.getString(R.string.popup_signin_confirm), view.context.getString(R.string.signin), UpdatePredictDialogListener(view),view.context.getString(R.string.cancel),true)
            return
        }

        // A null map means the prediction items were never built, so there is nothing to read.
        if (predictionsRef.element == null){
            return
        }

        // Fields that a category does not set keep whatever value JSPredictInfo's constructor
        // gives them.
        val info = JSPredictInfo()
        // Each category reads its own set of items, keyed by localized label strings. A missing
        // key throws on the !! dereference, so every label read here must match a label used when
        // the items were built. A category not listed sends an empty JSPredictInfo.
        when (view.matchinfo.category.lowercase(Locale.ROOT)) {
            "bk" -> {
                // Each value is the item's tvValue text as displayed, so an untouched item sends
                // its starting value. The category was lowercased with Locale.ROOT, so "BK" also
                // lands in "bk" whatever the device language. This branch reads eleven items.
                info.score = predictionsRef.element!![view.context.getString(R.string.score)]!!.tvValue.text.toString()
                info.ranking = predictionsRef.element!![view.context.getString(R.string.ranking)]!!.tvValue.text.toString()

                info.three_points = predictionsRef.element!![view.context.getString(R.string.threepoint)]!!.tvValue.text.toString()
                info.shooting = predictionsRef.element!![view.context.getString(R.string.shoot)]!!.tvValue.text.toString()
                info.assist = predictionsRef.element!![view.context.getString(R.string.assist)]!!.tvValue.text.toString()

                info.recent_game = predictionsRef.element!![view.context.getString(R.string.recent_match)]!!.tvValue.text.toString()
                info.recent_game_score = predictionsRef.element!![view.context.getString(R.string.recent_gf)]!!.tvValue.text.toString()
                info.recent_game_lose_score = predictionsRef.element!![view.context.getString(R.string.recent_ga)]!!.tvValue.text.toString()

                info.lose_score = predictionsRef.element!![view.context.getString(R.string.opposing_ga)]!!.tvValue.text.toString()

                // Basketball fills head_to_head from the team_opposing_score item, while soccer
                // uses opposing_score.
                predictionsRef.element!![view.context.getString(R.string.team_opposing_score)]!!.let {
                    info.head_to_head = it.tvValue.text.toString()
                }

                info.key_player =  predictionsRef.element!![view.context.getString(R.string.keyplayer)]!!.tvValue.text.toString()
            }
            "sc" -> {
                // "sc" reads score from the gf_full item instead of score, adds home_advantage,
                // and reads nine items in all.
                info.score = predictionsRef.element!![view.context.getString(R.string.gf_full)]!!.tvValue.text.toString()
                info.ranking = predictionsRef.element!![view.context.getString(R.string.ranking)]!!.tvValue.text.toString()

                info.home_advantage = predictionsRef.element!![view.context.getString(R.string.home_advantage)]!!.tvValue.text.toString()

                info.recent_game = predictionsRef.element!![view.context.getString(R.string.recent_match)]!!.tvValue.text.toString()
                info.recent_game_score = predictionsRef.element!![view.context.getString(R.string.recent_gf)]!!.tvValue.text.toString()
                info.recent_game_lose_score = predictionsRef.element!![view.context.getString(R.string.recent_ga)]!!.tvValue.text.toString()

                info.lose_score = predictionsRef.element!![view.context.getString(R.string.opposing_ga)]!!.tvValue.text.toString()

                predictionsRef.element!![view.context.getString(R.string.opposing_score)]!!.let {
                    info.head_to_head = it.tvValue.text.toString()
                }

                info.key_player =  predictionsRef.element!![view.context.getString(R.string.keyplayer)]!!.tvValue.text.toString()
            }
            "bs" -> {
                // Baseball sends no score, lose_score or recent game scores, only pitcher and
                // hitter figures.
                info.ranking = predictionsRef.element!![view.context.getString(R.string.ranking)]!!.tvValue.text.toString()
                info.starting_pitcher_era = predictionsRef.element!![view.context.getString(R.string.pitcher_era)]!!.tvValue.text.toString()
                info.hitter_hra = predictionsRef.element!![view.context.getString(R.string.hitter_hra)]!!.tvValue.text.toString()
                info.starting_pitcher_opponent_team_wls = predictionsRef.element!![view.context.getString(R.string.s_pitcher_wls)]!!.tvValue.text.toString()
                // The opponent-team era field is read from the s_pitcher_lose_score item, so that
                // label has to exist for "bs" matches.
                info.starting_pitcher_opponent_team_era = predictionsRef.element!![view.context.getString(R.string.s_pitcher_lose_score)]!!.tvValue.text.toString()

                info.recent_game = predictionsRef.element!![view.context.getString(R.string.recent_match)]!!.tvValue.text.toString()

                predictionsRef.element!![view.context.getString(R.string.team_opposing_score)]!!.let {
                    info.head_to_head = it.tvValue.text.toString()
                }

                info.key_player =  predictionsRef.element!![view.context.getString(R.string.keyplayer)]!!.tvValue.text.toString()
            }
            "vb" -> {
                info.ranking = predictionsRef.element!![view.context.getString(R.string.ranking)]!!.tvValue.text.toString()

                // Volleyball counts sets rather than points, so it fills set fields in place of
                // the score fields.
                info.set = predictionsRef.element!![view.context.getString(R.string.gfset)]!!.tvValue.text.toString()
                info.lose_set = predictionsRef.element!![view.context.getString(R.string.gaset)]!!.tvValue.text.toString()

                info.attack = predictionsRef.element!![view.context.getString(R.string.attack)]!!.tvValue.text.toString()
                info.receive = predictionsRef.element!![view.context.getString(R.string.receive)]!!.tvValue.text.toString()

                info.recent_game = predictionsRef.element!![view.context.getString(R.string.recent_match)]!!.tvValue.text.toString()
                // The recent-game set counts come from the gfrset and garset items, which are
                // separate from gfset and gaset above, so all four must exist for "vb".
                info.recent_game_set = predictionsRef.element!![view.context.getString(R.string.gfrset)]!!.tvValue.text.toString()
                info.recent_game_lose_set = predictionsRef.element!![view.context.getString(R.string.garset)]!!.tvValue.text.toString()

                predictionsRef.element!![view.context.getString(R.string.team_opposing_score)]!!.let {
                    info.head_to_head = it.tvValue.text.toString()
                }

                info.key_player =  predictionsRef.element!![view.context.getString(R.string.keyplayer)]!!.tvValue.text.toString()
            }
        }



        // userInfo is dereferenced with !!, which relies on the sign-in check above.
        val req = JSPredictReq(
            view.matchinfo.game_id,
            ChocComm.getUserInfo()!!.user_id,
            view.matchinfo.league,
            view.matchinfo.home_team_id,
            view.matchinfo.away_team_id,
            res,
            info
        )

        view.doPredict(req)

        // The reset click runs one second after the request is handed to doPredict, not after a
        // reply arrives.
        view.mainHandler.postDelayed({ performResetClick(layout) },1000)

    }

    companion object {
        /**
         * Resets by simulating a click, so whatever listener is attached to flReset does the work.
         */
        fun performResetClick(layout: InflateMatchInfoPredictionControllerBinding) {
            layout.flReset.performClick()
        }
    }

}
