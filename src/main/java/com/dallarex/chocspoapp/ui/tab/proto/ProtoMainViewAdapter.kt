/*
 * Binds a list of ObjxProto rows into a RecyclerView and draws each position as either a match
 * header or a single bet row, chosen by the row type's ordinal. The caller passes the list to
 * setItems and a click handler to setOnProtoListener. getItemViewType maps each row to a layout,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in. Rows whose
 * objx status is "S" show tappable odds boxes that report picks through OnProtoListener.onClick.
 * All other rows show settled odds with change arrows, scores and a result badge, and vote counts
 * animate from zero only on the bind that opens a row's bet panel.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.widget.Toast
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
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
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.util2.AppContextHolder
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

import java.text.DecimalFormat
import java.util.ArrayList

/**
 * The context passed here is used for string lookups, date formatting and Glide loads. Layout
 * inflation uses parent.context instead.
 */
class ProtoMainViewAdapter(private val context: Context) :
    androidx.recyclerview.widget.RecyclerView.Adapter<ProtoMainViewAdapter.Companion.BaseViewHolder<*>>() {

    private val tag = "ProtoMainViewAdapter"

    /**
     * The caller's list is held by reference. getItemCount treats null as empty, but
     * getItemViewType and onBindViewHolder dereference it with !!, so they rely on RecyclerView
     * only asking for positions below the reported count.
     */
    private var items: ArrayList<ObjxProto>? = null
    /**
     * Every click goes through ?., so while this is null, taps on the header layer and the odds
     * boxes send nothing.
     */
    private var listener: OnProtoListener? = null

    /**
     * When true, each bet row is forced into the open "S" state, home odds are rewritten for game
     * numbers 001, 004 and 007, and the odds boxes skip the match-time expiry check.
     */
    private var _DEBUG = false

    /**
     * The header and bet holders differ only in their binding type, and onBindViewHolder tells
     * them apart with is checks.
     */
    inner class HeaderViewHolder(val binding: IncludeProtoHeaderBinding) :
        Companion.BaseViewHolder<IncludeProtoHeaderBinding>(binding.root)

    inner class ViewHolder(val binding: InflateProtoBinding) :
        Companion.BaseViewHolder<InflateProtoBinding>(binding.root)


    /**
     * Only the reference is swapped and RecyclerView is not told. The caller must call a notify
     * method afterwards, or the view keeps its old count. The same list object is read on every
     * bind, so later changes to it show up on the next bind.
     */
    fun setItems(items: ArrayList<ObjxProto>?) {
        this.items = items
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnProtoListener(listener: OnProtoListener) {
        this.listener = listener
    }

    // True when the text can be parsed as a number
    private fun String?.isDouble(): Boolean {
        // Any exception means "not a number". Null fails at !! and lands in the catch, so null and
        // "abc" both give false, while "12" and "1.5" give true.
        return try {
            this!!.toDouble()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so the adapter can be attached before setItems is called.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        // The enum ordinal is the view type. onCreateViewHolder compares it only with HEADER, so
        // every other type gets the bet-row layout.
        return item.type.ordinal
    }

    override fun onBindViewHolder(holder: Companion.BaseViewHolder<*>, position: Int) {
        val item = items!![position]
        if (holder is HeaderViewHolder) {
            // Only these four category codes set an icon. Any other code leaves ivType with
            // whatever background the recycled holder had from its last bind.
            when (item.objx.category.lowercase()) {
                "sc" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_soccerball)
                "vb" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_volleyball)
                "bs" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_baseball)
                "bk" -> holder.binding.ivType.setBackgroundResource(R.drawable.icon_basketball)
            }

            holder.binding.tvLeague.text = item.objx.league_name

            // match_date must be non-null and follow the fourteen-digit yyyyMMddHHmmss pattern.
            // The label is the context-formatted date followed by a weekday and a 24-hour time
            // suffix such as " (Mon) 19:30".
            val matchDate = DateUtils2.parseDate(item.objx.match_date!!, "yyyyMMddHHmmss")
            val date = DateUtils2.formatDate(context, matchDate)
            val time = DateUtils2.format(matchDate, " (E) HH:mm")
            holder.binding.tvDate.text = date + time

            holder.binding.tvHomeTeam.text = item.objx.home_team_name
            // Each team logo comes from ChocComm.logoUrl, built from the category and that team's
            // id. Loading into the same ImageView replaces the request a recycled holder made
            // before.
            Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.home_team_id))
                .into(holder.binding.ivHomeLogo)
            holder.binding.tvAwayTeam.text = item.objx.away_team_name
            Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.away_team_id))
                .into(holder.binding.ivAwayLogo)

            // Only the first character of the home and away strings is shown, so both resources
            // must be non-empty for substring(0, 1).
            holder.binding.tvHome.text = context.getString(R.string.home).substring(0, 1)
            holder.binding.tvAway.text = context.getString(R.string.away).substring(0, 1)

            // A score appears only when result is set and both scores parse as numbers. For
            // example, result "W" with scores "2" and "1" shows "2 - 1", while a missing result or
            // a score of "-" shows "VS".
            if (item.objx.result.isNullOrEmpty() ||
                item.objx.home_score.isNullOrEmpty() || item.objx.away_score.isNullOrEmpty() ||
                !item.objx.home_score.isDouble() || !item.objx.away_score.isDouble()
            ) {
                holder.binding.tvScore.text = "VS"
            } else {
                holder.binding.tvScore.text = "${item.objx.home_score} - ${item.objx.away_score}"
            }

            // The header layer is enabled only when game_id is present, and the ivDallarex marker
            // follows the same flag.
            holder.binding.flLayer.isEnabled = !item.objx.game_id.isNullOrEmpty()
            holder.binding.ivDallarex.visibility =
                if (holder.binding.flLayer.isEnabled) View.VISIBLE else View.GONE

            // The handler is attached again on every bind so it captures this position's item
            // rather than the one a recycled holder last showed. It always sends type 0 with true.
            holder.binding.flLayer.setOnSingleClickListener {
                listener?.onClick(0, item, true)
            }
        } else if (holder is ViewHolder) {
            // The locale decides further down whether the vote panel is filled in: only "ko" fills
            // it.
            val lang = ChocComm.getLocale(context)

            // The issue icon shows for any notice_no except null, empty or "0".
            holder.binding.ivIssue.visibility =
                if (!item.objx.notice_no.isNullOrEmpty() && item.objx.notice_no != "0") View.VISIBLE else View.GONE
            // BETMAN rows (matched ignoring case) show game_no. Other sites show only the
            // formatted match date, which again needs a non-null match_date.
            holder.binding.tvNo.text = if (item.objx.site.equals("BETMAN", true)) {
                item.objx.game_no
            } else {
                val matchDate = DateUtils2.parseDate(item.objx.match_date!!, "yyyyMMddHHmmss")
                DateUtils2.formatDate(context, matchDate)
            }

            holder.binding.tvType.text = item.objx.type_name

            // type_code picks the tag style. Codes "2", "12" and "9" also show tvTypeValue with
            // the standard value, and every other code hides it.
            when (item.objx.type_code) {
                "13" -> {
                    holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w1l)
                    holder.binding.tvType.setTextColor(Color.parseColor("#D789FF"))
                    holder.binding.tvTypeValue.visibility = View.GONE
                }

                "14" -> {
                    holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                    holder.binding.tvType.setTextColor(Color.parseColor("#D789FF"))
                    holder.binding.tvTypeValue.visibility = View.GONE
                }

                "2", "12" -> {
                    holder.binding.tvTypeValue.text = "H ${item.objx.standard}"
                    holder.binding.tvTypeValue.visibility = View.VISIBLE
                    holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_handicap)
                    holder.binding.tvType.setTextColor(Color.parseColor("#FF6417"))
                    // standard is used here as non-null text. "-1.5" gets the _fill drawable and
                    // text colour, while "1.5" gets the _orange pair.
                    if (item.objx.standard.contains("-")) {
                        holder.binding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_handicap_fill)
                        holder.binding.tvTypeValue.setTextColor(Color.parseColor("#004CAB"))
                    } else {
                        holder.binding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_handicap_orange)
                        holder.binding.tvTypeValue.setTextColor(Color.parseColor("#E16C00"))
                    }
                }

                "5" -> {
                    holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_odd_even)
                    holder.binding.tvType.setTextColor(Color.parseColor("#198FFE"))
                    holder.binding.tvTypeValue.visibility = View.GONE
                }

                "9" -> {
                    // Only the prefix order depends on the site. With standard "2.5", BETMAN shows
                    // "U/O 2.5" and every other site shows "O/U 2.5".
                    if (item.objx.site.equals("BETMAN", true))
                        holder.binding.tvTypeValue.text = "U/O ${item.objx.standard}"
                    else
                        holder.binding.tvTypeValue.text = "O/U ${item.objx.standard}"
                    holder.binding.tvTypeValue.visibility = View.VISIBLE
                    holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_unover)
                    holder.binding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_unover_fill)
                    holder.binding.tvType.setTextColor(Color.parseColor("#00BC23"))
                    holder.binding.tvTypeValue.setTextColor(Color.parseColor("#015711"))
                }

                else -> {
                    holder.binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_general)
                    holder.binding.tvType.setTextColor(Color.WHITE)
                    holder.binding.tvTypeValue.visibility = View.GONE
                }
            }

            // These assignments change the shared item itself, so the forced values stay in the
            // list after this bind.
            if (_DEBUG) {
                item.objx.status = "S"
                if (item.objx.game_no == "001") {
                    item.objx.start_home_odds = "1.6"
                    item.objx.home_odds = "1.6"
                } else if (item.objx.game_no == "004") {
                    item.objx.home_odds = "2.5"
                } else if (item.objx.game_no == "007") {
                    item.objx.home_odds = "8.3"
                }
            }

            // Any status other than "S" (ignoring case), including null, takes the settled layout
            // in llAfter. Only "S" shows the pick boxes in llBefore.
            if (item.objx.status.isNullOrEmpty() || !item.objx.status.equals("S", true)) {
                holder.binding.llBefore.visibility = View.GONE
                holder.binding.llAfter.visibility = View.VISIBLE

                // All three cells are reset to white first, because a recycled holder may still
                // carry another row's highlight. After that, only the cell matching result W, L or
                // D is recoloured.
                holder.binding.tvWinOddsResult.setTextColor(Color.WHITE)
                holder.binding.tvLoseOddsResult.setTextColor(Color.WHITE)
                holder.binding.tvDrawOddsResult.setTextColor(Color.WHITE)

                when (item.objx.result) {
                    "W" -> holder.binding.tvWinOddsResult.setTextColor(Color.parseColor("#ed2424"))
                    "L" -> holder.binding.tvLoseOddsResult.setTextColor(Color.parseColor("#198FFE"))
                    "D" -> holder.binding.tvDrawOddsResult.setTextColor(Color.parseColor("#E39B27"))
                }

                // 배당값 변동 상태 표시
                if (
                    !item.objx.start_home_odds.isNullOrEmpty() && !item.objx.home_odds.isNullOrEmpty() &&
                    item.objx.start_home_odds != "-" && item.objx.home_odds != "-"
                ) {
                    // Opening and current odds are compared as floats. Start 1.8 and current 2.1
                    // gives "2.1 ▲" with only the arrow tinted by setTextColor; start 2.1 and
                    // current 1.8 gives "1.8 ▼"; equal values give the plain number. Values that
                    // are neither empty nor "-" must parse as floats.
                    if (item.objx.start_home_odds.toFloat() < item.objx.home_odds.toFloat()) {
                        holder.binding.tvWinOddsResult.text = "${item.objx.home_odds} ▲"
                        setTextColor(holder.binding.tvWinOddsResult, "▲", "#198FFE")
                    } else if (item.objx.start_home_odds.toFloat() > item.objx.home_odds.toFloat()) {
                        holder.binding.tvWinOddsResult.text = "${item.objx.home_odds} ▼"
                        setTextColor(holder.binding.tvWinOddsResult, "▼", "#E40000")
                    } else
                        holder.binding.tvWinOddsResult.text = "${item.objx.home_odds}"
                } else {
                    holder.binding.tvWinOddsResult.text = "-"
                }

                if (
                    !item.objx.start_away_odds.isNullOrEmpty() && !item.objx.away_odds.isNullOrEmpty() &&
                    item.objx.start_away_odds != "-" && item.objx.away_odds != "-"
                ) {
                    // Same comparison for the away side, written into the lose cell.
                    if (item.objx.start_away_odds.toFloat() < item.objx.away_odds.toFloat()) {
                        holder.binding.tvLoseOddsResult.text = "${item.objx.away_odds} ▲"
                        setTextColor(holder.binding.tvLoseOddsResult, "▲", "#198FFE")
                    } else if (item.objx.start_away_odds.toFloat() > item.objx.away_odds.toFloat()) {
                        holder.binding.tvLoseOddsResult.text = "${item.objx.away_odds} ▼"
                        setTextColor(holder.binding.tvLoseOddsResult, "▼", "#E40000")
                    } else
                        holder.binding.tvLoseOddsResult.text = "${item.objx.away_odds}"
                } else {
                    holder.binding.tvLoseOddsResult.text = "-"
                }

                if (
                    !item.objx.start_draw_odds.isNullOrEmpty() && !item.objx.draw_odds.isNullOrEmpty() &&
                    item.objx.start_draw_odds != "-" && item.objx.draw_odds != "-"
                ) {
                    val startDrawOdds = item.objx.start_draw_odds.toFloat()
                    val drawOdds = item.objx.draw_odds.toFloat()
                    // A current draw value of 0 is treated like a missing value and shown as "-".
                    // For example, start "3.2" with current "0" gives "-" and no arrow.
                    if (drawOdds != 0F) {
                        if (startDrawOdds < drawOdds) {
                            holder.binding.tvDrawOddsResult.text = "${item.objx.draw_odds} ▲"
                            setTextColor(holder.binding.tvDrawOddsResult, "▲", "#198FFE")
                        } else if (startDrawOdds > drawOdds) {
                            holder.binding.tvDrawOddsResult.text = "${item.objx.draw_odds} ▼"
                            setTextColor(holder.binding.tvDrawOddsResult, "▼", "#E40000")
                        } else
                            holder.binding.tvDrawOddsResult.text = "${item.objx.draw_odds}"
                    } else
                        holder.binding.tvDrawOddsResult.text = "-"
                } else {
                    holder.binding.tvDrawOddsResult.text = "-"
                }

                // Both scores are reset to white and refilled before the result branch, because
                // that branch may blank one score cell or move the home score across.
                holder.binding.tvHomeScore.setTextColor(Color.WHITE)
                holder.binding.tvAwayScore.setTextColor(Color.WHITE)
                holder.binding.tvHomeScore.text = item.objx.home_score
                holder.binding.tvAwayScore.text = item.objx.away_score
                holder.binding.tvResult.visibility = View.VISIBLE
                when (item.objx.result) {
                    "W" -> {
                        // For type_code "9" and "5", a win shows a single marker and keeps only
                        // the home score, clearing the away cell. Every W result paints the badge
                        // and the home score red.
                        if (item.objx.type_code == "9") {
                            holder.binding.tvResult.text = "U"
                            holder.binding.tvAwayScore.text = ""
                        } else if (item.objx.type_code == "5") {
                            holder.binding.tvResult.text =
                                context.getString(R.string.proto_type_odd)
                            holder.binding.tvAwayScore.text = ""
                        } else
                            holder.binding.tvResult.text = context.getString(R.string.won)
                        holder.binding.tvResult.setBackgroundColor(Color.parseColor("#ed2424"))
                        holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ed2424"))
                    }

                    "L" -> {
                        if (item.objx.type_code == "9") {
                            holder.binding.tvResult.text = "O"
                            // For type_code "9" and "5", a loss moves home_score into the away
                            // cell and clears the home cell, so the single number sits in the away
                            // cell, which is the one painted red on L.
                            holder.binding.tvAwayScore.text = item.objx.home_score
                            holder.binding.tvHomeScore.text = ""
                        } else if (item.objx.type_code == "5") {
                            holder.binding.tvResult.text =
                                context.getString(R.string.proto_type_even)
                            holder.binding.tvAwayScore.text = item.objx.home_score
                            holder.binding.tvHomeScore.text = ""
                        } else
                            holder.binding.tvResult.text = context.getString(R.string.lose)
                        holder.binding.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                        holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ed2424"))
                    }

                    "D" -> {
                        // For a draw, the badge shows "1" for baseball and "5" for basketball, and
                        // the draw string for any other category.
                        when (item.objx.category.lowercase()) {
                            "bs" -> holder.binding.tvResult.text = "1"
                            "bk" -> holder.binding.tvResult.text = "5"
                            else -> holder.binding.tvResult.text = context.getString(R.string.draw)
                        }
                        holder.binding.tvResult.setBackgroundColor(Color.parseColor("#E39B27"))
                    }

                    else -> {
                        // Any result other than W, L or D hides the badge entirely.
                        holder.binding.tvResult.visibility = View.GONE
                    }
                }
            } else {
                holder.binding.llBefore.visibility = View.VISIBLE
                holder.binding.llAfter.visibility = View.GONE

                // Before the match, the win and lose boxes show the raw odds only when they parse
                // as numbers, and "-" otherwise.
                if (item.objx.home_odds.isDouble())
                    holder.binding.tvWinOdds.text = item.objx.home_odds
                else
                    holder.binding.tvWinOdds.text = "-"
                if (item.objx.away_odds.isDouble())
                    holder.binding.tvLoseOdds.text = item.objx.away_odds
                else
                    holder.binding.tvLoseOdds.text = "-"
                if (item.objx.draw_odds.isNullOrEmpty() || !item.objx.draw_odds.isDouble()) {
                    holder.binding.tvDrawOdds.text = "-"
                } else {
                    // The enabled state and background set here are overwritten just below, by
                    // item.enable and by the background block, so those lines decide the final
                    // look.
                    if (item.objx.draw_odds.toFloat() != 0F) {
                        holder.binding.tvDrawOdds.text = item.objx.draw_odds
                        holder.binding.flDrawOdds.isEnabled = true
                        holder.binding.flDrawOdds.setBackgroundResource(R.drawable.round_corner_5_black)
                    } else
                        holder.binding.tvDrawOdds.text = "-"
                }

                // item.enable governs all three boxes. The background block below reads
                // flWinOdds.isEnabled to decide the look of all of them.
                holder.binding.flWinOdds.isEnabled = item.enable
                holder.binding.flDrawOdds.isEnabled = item.enable
                holder.binding.flLoseOdds.isEnabled = item.enable

                // The match time is parsed once here and captured by all three click handlers, so
                // each tap compares the current clock with this bind's match time.
                val matchDate = DateUtils2.parseDate(item.objx.match_date!!, "yyyyMMddHHmmss")

                // After the match time, a tap only shows the expiry toast, when AppContextHolder
                // has a current context, and sends nothing. Otherwise it sends 100, with false
                // when item.result is already "W" and true otherwise.
                holder.binding.flWinOdds.setOnSingleClickListener {
                    if (!_DEBUG) {
                        if (System.currentTimeMillis() > matchDate.time) {
                            val msg = context.getString(R.string.toast_proto_expire_date)
                            if (AppContextHolder.instance.current().context != null)
                                Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
                            return@setOnSingleClickListener
                        }
                    }
                    listener?.onClick(100, item, !item.result.equals("W"))
                }
                // Taps on the draw box are ignored while its text is "-", and this check runs
                // before the expiry check. Otherwise it follows the win box's rules with 101 and
                // result "D".
                holder.binding.flDrawOdds.setOnSingleClickListener {
                    if (!holder.binding.tvDrawOdds.text.equals("-")) {
                        if (!_DEBUG) {
                            if (System.currentTimeMillis() > matchDate.time) {
                                val msg = context.getString(R.string.toast_proto_expire_date)
                                if (AppContextHolder.instance.current().context != null)
                                    Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
                                return@setOnSingleClickListener
                            }
                        }
                        listener?.onClick(101, item, !item.result.equals("D"))
                    }
                }
                // Same rules as the win box, with 102 and result "L".
                holder.binding.flLoseOdds.setOnSingleClickListener {
                    if (!_DEBUG) {
                        if (System.currentTimeMillis() > matchDate.time) {
                            val msg = context.getString(R.string.toast_proto_expire_date)
                            if (AppContextHolder.instance.current().context != null)
                                Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
                            return@setOnSingleClickListener
                        }
                    }
                    listener?.onClick(102, item, !item.result.equals("L"))
                }

                // Enabled rows get black boxes, and the one matching item.result W, L or D
                // switches to the dallarex drawable. Disabled rows get all three boxes in dark
                // gray.
                if (holder.binding.flWinOdds.isEnabled) {
                    holder.binding.flWinOdds.setBackgroundResource(R.drawable.round_corner_5_black)
                    holder.binding.flDrawOdds.setBackgroundResource(R.drawable.round_corner_5_black)
                    holder.binding.flLoseOdds.setBackgroundResource(R.drawable.round_corner_5_black)
                    when (item.result) {
                        "W" -> holder.binding.flWinOdds.setBackgroundResource(R.drawable.round_corner_5_dallarex)
                        "L" -> holder.binding.flLoseOdds.setBackgroundResource(R.drawable.round_corner_5_dallarex)
                        "D" -> holder.binding.flDrawOdds.setBackgroundResource(R.drawable.round_corner_5_dallarex)
                    }

                    // 무승부 배당값 없으면 무승부 항목 Disabled
                    if (holder.binding.tvDrawOdds.text.equals("-")) {
                        // This runs after the selection highlight, so a draw box with no odds
                        // stays disabled and dark gray even when item.result is "D".
                        holder.binding.flDrawOdds.isEnabled = false
                        holder.binding.flDrawOdds.setBackgroundResource(R.drawable.round_corner_5_dark_gray)
                    }
                } else {
                    holder.binding.flWinOdds.setBackgroundResource(R.drawable.round_corner_5_dark_gray)
                    holder.binding.flDrawOdds.setBackgroundResource(R.drawable.round_corner_5_dark_gray)
                    holder.binding.flLoseOdds.setBackgroundResource(R.drawable.round_corner_5_dark_gray)
                }
            }

            // The divider is hidden on the row flagged as last.
            holder.binding.ivLine.visibility = if (item.last) View.GONE else View.VISIBLE

            // Unlike the header, a bet row's layer is enabled only for a main game: game_id set
            // and sub_game_id empty. No click handler is attached to it in this method.
            holder.binding.flLayer.isEnabled =
                !item.objx.game_id.isNullOrEmpty() && item.objx.sub_game_id.isNullOrEmpty()

            // Counts, rates, totals and the flBet fade run only for "ko". In other locales these
            // views keep whatever they held before. Counts animate only when the row is expanded
            // while flBet is still GONE, which is the bind that first opens the panel.
            if (lang.equals("ko", true)) {
                // 총 베팅포인트 금액 애니메이션
                setVoteCount(
                    holder.binding.tvWinCount, item.objx.home_vote_count,
                    item.expand && holder.binding.flBet.visibility == View.GONE
                )
                holder.binding.tvWinRate.text = "${item.objx.home_vote_rate}%"
                // The draw count and rate are hidden only when the draw count is exactly "0". Null
                // or any other value shows them, and setVoteCount prints "-" for null.
                if (item.objx.draw_vote_count != "0") {
                    setVoteCount(
                        holder.binding.tvDrawCount, item.objx.draw_vote_count,
                        item.expand && holder.binding.flBet.visibility == View.GONE
                    )
                    holder.binding.tvDrawRate.text = "${item.objx.draw_vote_rate}%"
                    holder.binding.tvDrawCount.visibility = View.VISIBLE
                    holder.binding.tvDrawRate.visibility = View.VISIBLE
                } else {
                    holder.binding.tvDrawCount.visibility = View.GONE
                    holder.binding.tvDrawRate.visibility = View.GONE
                }
                setVoteCount(
                    holder.binding.tvLoseCount, item.objx.away_vote_count,
                    item.expand && holder.binding.flBet.visibility == View.GONE
                )
                holder.binding.tvLoseRate.text = "${item.objx.away_vote_rate}%"
                // The total adds only counts that parse as numbers. For example, "1200", "0" and
                // "800" give 2,000, and a non-numeric count is skipped rather than stopping the
                // sum.
                var totalPoints = 0
                if (item.objx.home_vote_count.isDouble())
                    totalPoints += item.objx.home_vote_count.toInt()
                if (item.objx.draw_vote_count.isDouble())
                    totalPoints += item.objx.draw_vote_count.toInt()
                if (item.objx.away_vote_count.isDouble())
                    totalPoints += item.objx.away_vote_count.toInt()
                // This uses the same condition as the per-count animations, so the total counts up
                // from 0 over 1000 ms alongside them. Otherwise it is set at once with thousands
                // separators.
                if (item.expand && holder.binding.flBet.visibility == View.GONE) {
                    val valueAnimator = ValueAnimator.ofInt(0, totalPoints)
                    valueAnimator.duration = 1000
                    valueAnimator.addUpdateListener { animation ->
                        holder.binding.tvTotalCount.text =
                            DecimalFormat("#,###").format(animation.animatedValue.toString().toInt())
                    }
                    valueAnimator.start()
                } else
                    holder.binding.tvTotalCount.text =
                        DecimalFormat("#,###").format(totalPoints)
                // The fade-in plays only when flBet goes from GONE to shown. Visibility is set at
                // once, so the next bind sees the panel as open and fills the counts without
                // animating.
                if (item.expand) {
                    if (holder.binding.flBet.visibility == View.GONE)
                        YoYo.with(Techniques.FadeIn).duration(500).playOn(holder.binding.flBet)
                    holder.binding.flBet.visibility = View.VISIBLE
                } else {
                    // Collapsing fades flBet out over 500 ms and hides it only in onAnimationEnd,
                    // so the panel keeps its space until the fade finishes. The fade plays on
                    // every bind of a collapsed row, including one that is already hidden.
                    YoYo.with(Techniques.FadeOut).withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            holder.binding.flBet.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    }).duration(500).playOn(holder.binding.flBet)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.BaseViewHolder<*> {
        // Only HEADER's ordinal gets the header layout. Inflating with parent and false takes the
        // layout params from the RecyclerView without attaching the view.
        return if (viewType == ObjxProto.Companion.Type.HEADER.ordinal) {
            val binding =
                IncludeProtoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding =
                InflateProtoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    companion object {
        /**
         * This shared base lets the adapter declare a single holder type for both layouts, while T
         * records each holder's binding class.
         */
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    interface OnProtoListener {
        /**
         * type is 0 for the header layer, and 100, 101 or 102 for the win, draw and lose boxes.
         * value is always true from the header; from a box, it is false only when that box already
         * matches item.result.
         */
        fun onClick(type: Int, objx: ObjxProto, value: Boolean)
    }

    /**
     * Colours the first occurrence of tag in the view's current text, so it must run after the
     * text containing the arrow has been set, and the tag must be present. For example, "2.1 ▲"
     * with tag "▲" spans from index 4 to 5.
     */
    private fun setTextColor(textView: TextView, tag: String, color: String) {
        val text = textView.text.toString()
        val spannableString = SpannableString(text)

        val index = text.indexOf(tag)
        val length = tag.length
        val endIndex = index + length

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)), index, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    /**
     * Null or empty text shows "-". Numeric text is shown with thousands separators, animated from
     * 0 over 1000 ms when asked, so "12345" ends at "12,345". Any other text is shown as it is.
     */
    private fun setVoteCount(textView: TextView, targetCount: String?, animate: Boolean) {
        if (targetCount.isNullOrEmpty()) {
            textView.text = "-"
        } else {
            if (targetCount.isDouble()) {
                if (animate) {
                    val valueAnimator = ValueAnimator.ofInt(0, targetCount.toInt())
                    valueAnimator.duration = 1000
                    // The animator produces ints, and each frame formats the current value, so the
                    // view reads 0 at the start and the exact target at the end.
                    valueAnimator.addUpdateListener { animation ->
                        textView.text =
                            DecimalFormat("#,###").format(animation.animatedValue.toString().toInt())
                    }
                    valueAnimator.start()
                } else
                    textView.text = DecimalFormat("#,###").format(targetCount.toInt())
            } else {
                textView.text = targetCount
            }
        }
    }
}
