/*
 * Turns a calculator response into a vertical list of match cards and lets the user toggle win,
 * draw and lose picks on matches that have no result yet. onUpdate casts its argument and hands it
 * to updateLayout, which clears the container and builds one card per info. Each card shows the
 * date, current vote shares with counts, and the change from opening to current share. Pick state
 * lives in each info's values list and ais map: click handlers change these fields, then notify
 * the listener, and a rebuild restores highlights from them. onCreate must run before onUpdate,
 * because the binding is lateinit.
 */
package com.dallarex.chocspoapp.ui.tab.more.calculator

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateCalculatorMatchItemBinding
import com.dallarex.chocspoapp.databinding.ViewCalculatorContentBinding
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity

import app.util2.DateUtils2

import java.text.DecimalFormat
import java.util.Locale

import app.ui.setOnSingleClickListener

class AICalculatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ChocView(context, attrs, defStyleAttr) {

    private val TAG = "AICalculatorView"
    private lateinit var b: ViewCalculatorContentBinding

    override fun onCreate() {
        super.onCreate()
        // The inflated layout is attached to this view, and every later lookup goes through b.
        b = ViewCalculatorContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUpdate(arg: Any?) {
        super.onUpdate(arg)
        // arg must be a JSCalculatorInfoRes; any other type, or null, makes this cast throw.
        val res = arg as JSCalculatorInfoRes
        updateLayout(res)
    }

    /**
     * onClick gets the pick code ("W", "D" or "L") and the info, after its values and ais have
     * been updated for that click.
     */
    interface OnAICalculatorViewListener {
        fun onClick(result: String, info: JSCalculatorInfoRes.JSInfo)
    }

    private var listener: OnAICalculatorViewListener? = null

    @SuppressLint("SetTextI18n")
    private fun updateLayout(res: JSCalculatorInfoRes) {
        // Clearing first means each update replaces the cards instead of appending. A null infos
        // leaves the container empty.
        b.llContainer.removeAllViews()
        res.infos?.forEachIndexed { _, info ->
            val inflater = LayoutInflater.from(context)
            // The card is not attached here; it is added to the container only at the end, after
            // all its fields and handlers are set.
            val binding = InflateCalculatorMatchItemBinding.inflate(inflater, b.llContainer, false)

            val date = DateUtils2.DateFormatter.convertFormat(info.match_date, "yyyyMMddHHmmss", "MM.dd (E) a hh:mm")
            binding.tvDate.text = "${info.game_num} ${info.league_name} $date"

            // the last entry of each vote history is the current count
            val totalWin = info.win_vote_count[info.win_vote_count.size -1]
            // Like the win list, the draw and lose lists need at least one entry, or indexing at
            // size - 1 throws.
            val totalDraw = info.draw_vote_count[info.draw_vote_count.size -1]
            val totalLose = info.lose_vote_count[info.lose_vote_count.size -1]
            // If all three current counts are zero, total is kept at 1 so the percentages print
            // as "0.00%". Example: 30 win, 10 draw,
            // 60 lose gives total 100 and "30.00%".
            val total = (totalWin + totalDraw + totalLose).coerceAtLeast(1)
            // The opening shares are of the opening total (index 0 of each list), kept at 1 the same way.
            val openTotal = (info.win_vote_count[0] + info.draw_vote_count[0] + info.lose_vote_count[0]).coerceAtLeast(1)

            var homeTeamName = info.home_team_name
            // The score is shown only once a result exists, for example "Home (2)".
            if (!info.result.isNullOrEmpty()) {
                homeTeamName += " (${info.home_score})"
            }
            // String.format uses the default locale, so the decimal separator follows the device.
            // Example: 30 of 100 gives "30.00".
            var totalWinInfo = homeTeamName + "\n" + String.format("%.2f", totalWin/total.toFloat()*100f) + "%"
            // The "#,###" pattern groups thousands, so 12345 is printed with a grouping separator
            // between "12" and "345".
            val totalWinVotes = DecimalFormat("#,###").format(totalWin)
            totalWinInfo = "${totalWinInfo} (${totalWinVotes})"
            // "a>b" is the opening percentage, then the current one. Example: opening win 20 of an
            // opening total 60 and current win 30 of a current total 100 gives "33.33%>30.00%".
            val homeTeamChange = info.win_vote_count[0] / openTotal.toFloat() * 100f;
            var totalWinChange = "${String.format("%.2f", homeTeamChange)}%"
            totalWinChange = "${totalWinChange}>${String.format("%.2f", totalWin/total.toFloat()*100f)}%"

            var awayTeamName = info.away_team_name
            if (!info.result.isNullOrEmpty()) {
                awayTeamName += " (${info.away_score})"
            }
            var totalLoseInfo = awayTeamName + "\n" + String.format("%.2f", totalLose/total.toFloat()*100f) + "%"
            val totalLoseVotes = DecimalFormat("#,###").format(totalLose)
            totalLoseInfo = "${totalLoseInfo} (${totalLoseVotes})"
            var totalLoseChange = "${String.format("%.2f", info.lose_vote_count[0] / openTotal.toFloat() * 100f)}%"
            totalLoseChange = "${totalLoseChange}>${String.format("%.2f", totalLose/total.toFloat()*100f)}%"

            // The draw strings are built in a different order. The current share is first put in
            // totalDrawChange and reused as the start of totalDrawInfo. Then totalDrawChange is
            // overwritten with the opening>current form.
            var totalDrawChange = "${String.format("%.2f", totalDraw/total.toFloat()*100f)}%"
            var totalDrawInfo = totalDrawChange
            val totalDrawVotes = DecimalFormat("#,###").format(totalDraw)
            totalDrawInfo = "${totalDrawInfo} (${totalDrawVotes})"
            totalDrawChange = "${String.format("%.2f", info.draw_vote_count[0] / openTotal.toFloat() * 100f)}%"
            totalDrawChange = "${totalDrawChange}>${String.format("%.2f", totalDraw/total.toFloat()*100f)}%"

            binding.tvDrawChange.text = totalDrawChange
            binding.tvWinInfo.text = totalWinInfo
            binding.tvWinChange.text = totalWinChange
            binding.tvLoseInfo.text = totalLoseInfo
            binding.tvLoseChange.text = totalLoseChange
            // The category is lowercased with Locale.ROOT, so "SC" also matches. Any category
            // other than these three leaves tvDrawInfo as the layout sets it.
            when (res.category.lowercase(Locale.ROOT)) {
                "sc" -> {
                    binding.tvDrawInfo.text = "${context.getString(R.string.draw)}\n${totalDrawInfo}"
                }
                "bs" -> {
                    binding.tvDrawInfo.text = "1\n${totalDrawInfo}"
                }
                "bk" -> {
                    binding.tvDrawInfo.text = "5\n${totalDrawInfo}"
                }
            }

            // A finished match gets a grey background and red text in the column that matches its
            // result. Any result other than "W" or "L" marks the draw column. This branch attaches
            // no pick handlers.
            if (!info.result.isNullOrEmpty()) {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_light_gray)
                when (info.result) {
                    "W" -> {
                        binding.tvWinInfo.setTextColor(Color.parseColor("#AF0000"))
                        binding.tvWinChange.setTextColor(Color.parseColor("#AF0000"))
                    }
                    "L" -> {
                        binding.tvLoseInfo.setTextColor(Color.parseColor("#AF0000"))
                        binding.tvLoseChange.setTextColor(Color.parseColor("#AF0000"))
                    }
                    else -> {
                        binding.tvDrawInfo.setTextColor(Color.parseColor("#AF0000"))
                        binding.tvDrawChange.setTextColor(Color.parseColor("#AF0000"))
                    }
                }
            } else {
                // Each handler flips the frame's selection and adds or removes its code in values.
                // Deselecting also sets the ais flag to false and hides the marker icon. The
                // listener is told in both directions. Because the handlers capture info, they
                // change the object held in res.
                binding.flWin.setOnSingleClickListener {
                    setSelection(binding.flWin, !binding.flWin.isSelected)
                    if (binding.flWin.isSelected) {
                        info.values.add("W")
                    } else {
                        info.values.remove("W")
                        info.ais["W"] = false
                        binding.ivWin.visibility = GONE
                    }
                    listener?.onClick("W", info)
                }

                binding.flDraw.setOnSingleClickListener {
                    setSelection(binding.flDraw, !binding.flDraw.isSelected)
                    if (binding.flDraw.isSelected) {
                        info.values.add("D")
                    } else {
                        info.values.remove("D")
                        info.ais["D"] = false
                        binding.ivDraw.visibility = GONE
                    }
                    listener?.onClick("D", info)
                }

                binding.flLose.setOnSingleClickListener {
                    setSelection(binding.flLose, !binding.flLose.isSelected)
                    if (binding.flLose.isSelected) {
                        info.values.add("L")
                    } else {
                        info.values.remove("L")
                        info.ais["L"] = false
                        binding.ivLose.visibility = GONE
                    }
                    listener?.onClick("L", info)
                }


                // Highlights are restored from values on every rebuild. The marker icon is shown
                // only when the ais entry for that code is true; a missing entry leaves the icon
                // as the layout sets it.
                info.values.forEachIndexed { _, value ->
                    val ai = info.ais[value]

                    when (value) {
                        "W" -> {
                            setSelection(binding.flWin, true)
                            if (ai == true) {
                                binding.ivWin.visibility = VISIBLE
                            }
                        }
                        "D" -> {
                            setSelection(binding.flDraw, true)
                            if (ai == true) {
                                binding.ivDraw.visibility = VISIBLE
                            }
                        }
                        "L" -> {
                            setSelection(binding.flLose, true)
                            if (ai == true) {
                                binding.ivLose.visibility = VISIBLE
                            }
                        }
                    }
                }
            }

            // The detail link is hidden when game_id is null or empty. Otherwise it opens
            // MatchInfoActivity with the id passed as the "game_id" extra.
            if (info.game_id.isNullOrEmpty()) {
                binding.tvDetail.visibility = GONE
            } else {
                binding.tvDetail.visibility = VISIBLE
                binding.tvDetail.setOnSingleClickListener {
                    val intent = Intent(context, MatchInfoActivity::class.java)
                    intent.putExtra("game_id", info.game_id)
                    startActivityRight(intent)
                }
            }

            b.llContainer.addView(binding.root)
        }
    }

    /**
     * A selected frame gets a semi-transparent blue (alpha 0x99) and an unselected one a fully
     * transparent colour. isSelected is what the click handlers read to decide whether to add or
     * remove a pick.
     */
    private fun setSelection(view: FrameLayout, isSelected: Boolean) {
        view.isSelected = isSelected
        var color = "#00ffffff"
        if (view.isSelected) {
            color = "#99198FFE"
        }
        view.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Only one listener is held, and a later call replaces it. Before any call, clicks still
     * change the picks but notify no one.
     */
    fun setOnAICalculatorViewListener(listener: OnAICalculatorViewListener) {
        this.listener = listener
    }
}
