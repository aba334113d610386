/*
 * Adapts a list of ObjxProto entries into RecyclerView rows of two kinds: header rows with match
 * details (sport icon, league, date, teams, logos, score) and game rows with bet type, odds and,
 * once a result exists, the outcome with odds-movement arrows. getItemViewType reports each item's
 * type ordinal, onCreateViewHolder inflates the header binding for the HEADER ordinal and the game
 * binding for every other ordinal, and onBindViewHolder fills the row by checking which holder
 * class it received. setItems only stores the list reference, so rows change only after the caller
 * notifies the adapter. Each bound row's flLayer gets a single-click listener that forwards the
 * item to the listener registered through setOnProtoListener.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeProtoHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateProtoBinding
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2.DateFormatter
import java.util.ArrayList
import app.ui.setOnSingleClickListener

/**
 * Both holder kinds share BaseViewHolder, so one adapter type parameter covers header and game
 * rows.
 */
class ProtoGameListActivityAdapter(private val context: Context) : RecyclerView.Adapter<ProtoGameListActivityAdapter.Companion.BaseViewHolder<*>>() {
    private val tag = "ProtoGameListActivityAdapter"

    /**
     * A null list means the adapter reports zero rows. The caller's list is stored by reference,
     * so later changes the caller makes to it are read on the next bind.
     */
    private var items: ArrayList<ObjxProto>? = null
    /**
     * Stays null until setOnProtoListener is called; the safe call in onBindViewHolder then makes
     * clicks do nothing.
     */
    private var listener: OnProtoListener? = null

    /**
     * Recolors the first occurrence of target inside the text the view already shows. Callers set
     * text ending in the arrow immediately before calling, so the search finds it.
     */
    private fun setTextColor(view: TextView, target: String, color: String) {
        with(view) {
            val text = this.text.toString()
            val spannable = SpannableString(text)
            // Example: for "1.85 ▲" and target "▲", start is 5 and end is 6, so only the arrow
            // character is colored.
            val start = text.indexOf(target)
            val end = start + target.length

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking
            // the color.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setText(spannable)
        }
    }

    companion object {
        /**
         * The type parameter T only records which binding a holder wraps; the class body does not
         * use it.
         */
        abstract class BaseViewHolder <T>(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * Receives row clicks; index is always passed as 0 by onBindViewHolder.
     */
    interface OnProtoListener {
        fun onClick(index: Int, item: ObjxProto)
    }

    inner class HeaderViewHolder(val binding: IncludeProtoHeaderBinding) : BaseViewHolder<IncludeProtoHeaderBinding>(binding.root)

    inner class ViewHolder(val binding: InflateProtoBinding) : BaseViewHolder<InflateProtoBinding>(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * The returned ordinal is what onCreateViewHolder compares against HEADER.ordinal.
     * RecyclerView asks only for positions below getItemCount, so items is non-null whenever this
     * runs.
     */
    override fun getItemViewType(position: Int): Int {
        return items!![position].type.ordinal
    }

    /**
     * The when expression evaluates to the flLayer view of whichever branch ran, and the chained
     * setOnSingleClickListener attaches the click to it. The else branch returns early, so no
     * listener is attached there.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items!![position]

        when (holder) {
            is HeaderViewHolder -> {
                // Lowercasing lets "SC" and "sc" pick the same drawable.
                when (item.objx.category.lowercase()) {
                    "sc" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_soccerball)
                    "bs" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_baseball)
                    "vb" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_volleyball)
                    "bk" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_basketball)
                }

                holder.binding.tvLeague.text = item.objx.league_name

                // match_date must be a 14-digit string in the pattern yyyyMMddHHmmss.
                val date = DateFormatter.parseDate(item.objx.match_date!!, "yyyyMMddHHmmss")
                // Concatenates the helper's formatted date with the pattern " (E) HH:mm", which
                // appends the abbreviated weekday in parentheses and a 24-hour time.
                holder.binding.tvDate.text = "${DateFormatter.formatDate(context, date)}${DateFormatter.format(date, " (E) HH:mm")}"

                holder.binding.tvHomeTeam.text = item.objx.home_team_name
                // The logo URL is built from the category together with the team id, so the same
                // id under two categories gives two URLs.
                Glide.with(context)
                    .load(ChocComm.logoUrl(item.objx.category, item.objx.home_team_id))
                    .into(holder.binding.ivHomeLogo)

                holder.binding.tvAwayTeam.text = item.objx.away_team_name
                Glide.with(context)
                    .load(ChocComm.logoUrl(item.objx.category, item.objx.away_team_id))
                    .into(holder.binding.ivAwayLogo)

                // Only the first character of each localized string is shown; substring(0, 1)
                // needs the string resource to be non-empty.
                holder.binding.tvHome.text = context.getString(R.string.home).substring(0, 1)
                holder.binding.tvAway.text = context.getString(R.string.away).substring(0, 1)

                // Shows "VS" until result and both scores are present. Example: home_score "2" and
                // away_score "1" give "2 - 1".
                val score =
                    if (item.objx.result.isNullOrEmpty() || item.objx.home_score.isNullOrEmpty() || item.objx.away_score.isNullOrEmpty()) "VS"
                    else "${item.objx.home_score} - ${item.objx.away_score}"

                holder.binding.tvScore.text = score

                // A disabled flLayer still receives the listener below, but rows without a game_id
                // are disabled.
                holder.binding.flLayer.isEnabled = !item.objx.game_id.isNullOrEmpty()
                // Last expression of the branch: this view becomes the when's value and receives
                // the click listener.
                holder.binding.flLayer
            }
            is ViewHolder -> {
                // ivIssue is visible only when notice_no is non-empty and not "0"; null, "" and
                // "0" all hide it.
                if (item.objx.notice_no.isNullOrEmpty()) {
                    holder.binding.ivIssue.visibility = View.GONE
                } else {
                    holder.binding.ivIssue.visibility = if (item.objx.notice_no == "0") View.GONE else View.VISIBLE
                }

                holder.binding.tvNo.text = item.objx.game_no

                holder.binding.tvType.text = item.objx.type_name

                // Codes "2", "12" and "9" show tvTypeValue as a prefix plus standard, for example
                // standard "-1.5" under code "2" gives "H -1.5". All other codes hide tvTypeValue.
                // Every branch sets both the background and the text color, so a recycled row
                // never keeps the previous row's style.
                when(item.objx.type_code) {
                    "2", "12" -> { //핸디캡
                        holder.binding.tvTypeValue.text = "H ${item.objx.standard}"
                        holder.binding.tvTypeValue.visibility = View.VISIBLE
                        holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_handicap)
                        holder.binding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_handicap_fill)
                        holder.binding.tvType.setTextColor(Color.parseColor("#FF6417"))
                        holder.binding.tvTypeValue.setTextColor(Color.parseColor("#004CAB"))
                    }
                    "9" -> {
                        holder.binding.tvTypeValue.text = "U/O ${item.objx.standard}"
                        holder.binding.tvTypeValue.visibility = View.VISIBLE
                        holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_unover)
                        holder.binding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_unover_fill)
                        holder.binding.tvType.setTextColor(Color.parseColor("#00BC23"))
                        holder.binding.tvTypeValue.setTextColor(Color.parseColor("#015711"))
                    }
                    "13" -> { //W1L
                        holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w1l)
                        holder.binding.tvType.setTextColor(Color.parseColor("#D789FF"))
                        holder.binding.tvTypeValue.visibility = View.GONE
                    }
                    "14" -> { //W5L
                        holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                        holder.binding.tvType.setTextColor(Color.parseColor("#D789FF"))
                        holder.binding.tvTypeValue.visibility = View.GONE
                    }
                    else -> {
                        holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_general)
                        holder.binding.tvType.setTextColor(Color.WHITE)
                        holder.binding.tvTypeValue.visibility = View.GONE
                    }
                }

                // The finished-game layout needs the same three fields the header uses to decide
                // between a score and "VS".
                if (!item.objx.result.isNullOrEmpty() && !item.objx.home_score.isNullOrEmpty() && !item.objx.away_score.isNullOrEmpty()) {
                    holder.binding.llBefore.visibility = View.GONE
                    holder.binding.llAfter.visibility = View.VISIBLE
                    // All three odds start white because views are recycled; only the column
                    // matching result is then recolored.
                    holder.binding.tvWinOddsResult.apply {
                        setTextColor(Color.WHITE)
                    }
                    holder.binding.tvLoseOddsResult.apply {
                        setTextColor(Color.WHITE)
                    }
                    holder.binding.tvDrawOddsResult.apply {
                        setTextColor(Color.WHITE)
                    }
                    when (item.objx.result) {
                        "W" -> holder.binding.tvWinOddsResult.setTextColor(Color.parseColor("#B40000"))
                        "L" -> holder.binding.tvLoseOddsResult.setTextColor(Color.parseColor("#198FFE"))
                        "D" -> holder.binding.tvDrawOddsResult.setTextColor(Color.parseColor("#E39B27"))
                    }

                    // Compares the starting odds with the current odds. Example: start 1.70 and
                    // current 1.85 give "1.85 ▲" with a blue arrow; a drop gives a red ▼; equal
                    // values show the bare odds. If either value is missing, the current odds are
                    // shown without an arrow.
                    if (!item.objx.start_home_odds.isNullOrEmpty() && !item.objx.home_odds.isNullOrEmpty()) {
                        if (item.objx.start_home_odds!!.toFloat() < item.objx.home_odds!!.toFloat()) {
                            val str = "${item.objx.home_odds} ▲"

                            holder.binding.tvWinOddsResult.text = str

                            setTextColor(holder.binding.tvWinOddsResult, "▲", "#198FFE")
                        } else if (item.objx.start_home_odds!!.toFloat() > item.objx.home_odds!!.toFloat()) {
                            val str = "${item.objx.home_odds} ▼"

                            holder.binding.tvWinOddsResult.text = str

                            setTextColor(holder.binding.tvWinOddsResult, "▼", "#E40000")
                        } else {
                            holder.binding.tvWinOddsResult.text = item.objx.home_odds
                        }
                    } else {
                        holder.binding.tvWinOddsResult.text = item.objx.home_odds
                    }

                    // Same rule as the home odds, applied to the away odds and tvLoseOddsResult.
                    if (!item.objx.start_away_odds.isNullOrEmpty() && !item.objx.away_odds.isNullOrEmpty()) {
                        if (item.objx.start_away_odds!!.toFloat() < item.objx.away_odds!!.toFloat()) {
                            val str = "${item.objx.away_odds} ▲"

                            holder.binding.tvLoseOddsResult.text = str

                            setTextColor(holder.binding.tvLoseOddsResult, "▲", "#198FFE")
                        } else if (item.objx.start_away_odds!!.toFloat() > item.objx.away_odds!!.toFloat()) {
                            val str = "${item.objx.away_odds} ▼"

                            holder.binding.tvLoseOddsResult.text = str

                            setTextColor(holder.binding.tvLoseOddsResult, "▼", "#E40000")
                        } else {
                            holder.binding.tvLoseOddsResult.text = item.objx.away_odds
                        }
                    } else {
                        holder.binding.tvLoseOddsResult.text = item.objx.away_odds
                    }

                    // Same comparison for draw odds, except that missing values or odds parsing to
                    // zero show "-" instead of a number.
                    if (!item.objx.start_draw_odds.isNullOrEmpty() && !item.objx.draw_odds.isNullOrEmpty()) {
                        if (item.objx.draw_odds!!.toFloat() != 0f) {
                            if (item.objx.start_draw_odds!!.toFloat() < item.objx.draw_odds!!.toFloat()) {
                                val str = "${item.objx.draw_odds} ▲"

                                holder.binding.tvDrawOddsResult.text = str

                                setTextColor(holder.binding.tvDrawOddsResult, "▲", "#198FFE")
                            } else if (item.objx.start_draw_odds!!.toFloat() > item.objx.draw_odds!!.toFloat()) {
                                val str = "${item.objx.draw_odds} ▼"

                                holder.binding.tvDrawOddsResult.text = str

                                setTextColor(holder.binding.tvDrawOddsResult, "▼", "#E40000")
                            } else {
                                holder.binding.tvDrawOddsResult.text = item.objx.draw_odds
                            }
                        } else {
                            holder.binding.tvDrawOddsResult.text = "-"
                        }
                    } else {
                        holder.binding.tvDrawOddsResult.text = "-"
                    }

                    // Score colors are reset before the winner's side is highlighted below, for
                    // the same recycling reason as the odds.
                    holder.binding.tvHomeScore.setTextColor(Color.WHITE)
                    holder.binding.tvAwayScore.setTextColor(Color.WHITE)

                    holder.binding.tvHomeScore.text = item.objx.home_score
                    holder.binding.tvAwayScore.text = item.objx.away_score

                    // For type code "9", "W" shows "U" and blanks the away score. "L" shows "O",
                    // moves home_score into the away slot and blanks the home slot. Any other type
                    // code shows the localized won or lose text with both scores.
                    when (item.objx.result) {
                        "W" -> {
                            if (item.objx.type_code == "9") {
                                holder.binding.tvResult.text = "U"
                                holder.binding.tvAwayScore.text = ""
                            } else
                                holder.binding.tvResult.text = context.getString(R.string.won)

                            holder.binding.tvResult.setBackgroundColor(Color.parseColor("#B40000"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#B40000"))
                        }
                        "L" -> {
                            if (item.objx.type_code == "9") {
                                holder.binding.tvResult.text = "O"
                                holder.binding.tvAwayScore.text = item.objx.home_score
                                holder.binding.tvHomeScore.text = ""
                            } else
                                holder.binding.tvResult.text = context.getString(R.string.lose)

                            holder.binding.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#B40000"))
                        }
                        "D" -> {
                            // A draw shows "1" for "bs", "5" for "bk" and the localized draw text
                            // for every other category.
                            when (item.objx.category.lowercase()) {
                                "bs" -> holder.binding.tvResult.text = "1"
                                "bk" -> holder.binding.tvResult.text = "5"
                                else ->  holder.binding.tvResult.text = context.getString(R.string.draw)
                            }
                            holder.binding.tvResult.setBackgroundColor(Color.parseColor("#E39B27"))
                        }
                    }
                } else {
                    // Before a result exists, only the plain odds layout is shown, with no arrows
                    // or colors.
                    holder.binding.llBefore.visibility = View.VISIBLE
                    holder.binding.llAfter.visibility = View.GONE
                    holder.binding.tvWinOdds.text = item.objx.home_odds
                    holder.binding.tvLoseOdds.text = item.objx.away_odds
                    // "0" or "0.00" parse to 0f, so the draw column shows "-" in either case.
                    // Non-numeric text would make toFloat throw.
                    if (item.objx.draw_odds.isNullOrEmpty() || item.objx.draw_odds!!.toFloat() == 0f) {
                        holder.binding.tvDrawOdds.text = "-"
                    } else {
                        holder.binding.tvDrawOdds.text = item.objx.draw_odds
                    }
                }

                // The separator line is hidden for items flagged last.
                holder.binding.ivLine.visibility =
                    if (item.last) View.GONE
                    else View.VISIBLE

                holder.binding.flLayer.isEnabled = !item.objx.game_id.isNullOrEmpty()
                holder.binding.flLayer
            }
            else -> return
        }.setOnSingleClickListener {
            listener?.onClick(0, item)
        }
    }

    /**
     * Any view type other than HEADER's ordinal gets the game-row layout. Inflating with
     * attachToRoot false lets RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == ObjxProto.Companion.Type.HEADER.ordinal) {
            val binding: IncludeProtoHeaderBinding = IncludeProtoHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            HeaderViewHolder(binding)
        } else {
            val binding: InflateProtoBinding = InflateProtoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ViewHolder(binding)
        }
    }

    /**
     * Replaces the list reference without notifying observers; the caller must trigger a refresh.
     */
    fun setItems(items: ArrayList<ObjxProto>?) {
        this.items = items
    }

    /**
     * Replaces any earlier listener; only one listener is held at a time.
     */
    fun setOnProtoListener(listener: OnProtoListener) {
        this.listener = listener
    }
}
