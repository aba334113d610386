/*
 * On a tap on a player marker, replaces anything in zlayer with one popup placed near that marker,
 * showing the name, "position - number" and one bold 9sp row per event of that player. The close
 * button clears zlayer, and the empty click listener on flLayer makes that view consume taps
 * instead of passing them to views below.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.PlayerBinding
import com.dallarex.chocspoapp.databinding.PlayerPopupBinding
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import app.ui.setOnSingleClickListener

/** Click handler from [MatchGameView.addPlayers] that shows a popup with a player's details and match events. */
internal class PlayerPopupOpener(
        private val zlayer: FrameLayout,
        private val matchGameView: MatchGameView,
        private val layer: PlayerBinding,                // capture
        private val home: Boolean,              // capture
        private val layout: LinearLayout,      // capture
        private val container: LinearLayout,   // capture
        private val player: JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer, // capture
        private val playerEvents: ArrayList<JSMatchGameRes.JSList.JSBody>     // capture
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Clearing first keeps at most one popup on screen.
        zlayer.removeAllViews()
        // Inflated unattached, then added at the end once it is filled.
        val inflate = PlayerPopupBinding.inflate(LayoutInflater.from(matchGameView.context), zlayer, false)
        // Shifts the popup left by half the marker width: left 200 and width 80 give x = 160.
        inflate.root.x = (layer.root.left - layer.root.width / 2).toFloat()
        if (home) {
            inflate.root.y = layout.y
        } else {
            // Away players are offset by the container's y as well as the layout's.
            inflate.root.y = layout.y + container.y
        }
        inflate.tvName.text = player.player.name
        inflate.tvDescr.text = player.player.pos + " - " + player.player.number
        // One text row per event of this player
        if (playerEvents.size > 0) {
            for (body in playerEvents) {
                // For example, time 67 gives "67' " before the event label.
                var desc = body.time.toString() + "\' "
                val type = body.type
                // Types not listed keep only the time, and "var" adds the goal label only when its
                // detail contains "confirm".
                when (type) {
                    "var" -> if (body.detail.contains("confirm")) {
                        desc += matchGameView.context.getString(R.string.match_info_players_goal)
                    }

                    "card" -> desc += matchGameView.context.getString(if (body.detail.contains("yellow")) R.string.match_info_players_yellow_card else R.string.match_info_players_red_card)

                    "goal" -> desc += matchGameView.context.getString(R.string.match_info_players_goal)

                    "subst" -> desc += matchGameView.context.getString(R.string.match_info_players_substitution)
                }
                val lp = TextView(matchGameView.context)
                lp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                lp.text = desc
                lp.setTypeface(lp.typeface, Typeface.BOLD)
                lp.setTextColor(Color.parseColor("#000000"))
                // Row height of 16dp
                lp.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ((matchGameView.context?.getResources() ?: Resources.getSystem()).getDisplayMetrics().densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 16f).toInt())
                inflate.llContainer.addView(lp)
            }
        }
        zlayer.addView(inflate.root)
        inflate.flClose.setOnSingleClickListener { zlayer.removeAllViews() }
        inflate.flLayer.setOnClickListener { }
    }
}
