/*
 * Renders a calculator response as one row per match, plus an optional list of prize expectation
 * rows. onCreate inflates the layout and must run before onUpdate, because binding is lateinit.
 * onUpdate casts the payload and calls updateLayout, which clears and rebuilds both containers
 * each time. Each row shows the first and last vote percentages for home win, middle outcome and
 * away win. For unfinished matches, the outcome cells toggle, record picks in the shared info
 * objects and notify the registered listener. Because the picks live in those objects, a later
 * rebuild with the same response shows the same selections.
 */
package com.dallarex.chocspoapp.ui.tab.more.calculator

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateCalculatorMatchItemExBinding
import com.dallarex.chocspoapp.databinding.InflateCalculatorPredictionItemBinding
import com.dallarex.chocspoapp.databinding.ViewCalculatorContentExBinding
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog

import app.util2.DateUtils2

import java.text.DecimalFormat

import app.ui.setOnSingleClickListener

class AICalculatorViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ChocView(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewCalculatorContentExBinding

    private val tag = "AICalculatorViewEx"

    override fun onCreate() {
        super.onCreate()

        // Attaching to this view (attachToRoot true) makes the whole layout a child of this
        // FrameLayout-like ChocView.
        binding = ViewCalculatorContentExBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUpdate(obj: Any?) {
        super.onUpdate(obj)
        // The payload must be a JSCalculatorInfoRes; a null or any other type makes the cast throw
        // before any layout work.
        val res = obj as JSCalculatorInfoRes
        updateLayout(res)
    }

    /**
     * Stores the selection on the view itself, so the click handlers can read it back to toggle.
     * Selected cells get a translucent color and unselected ones get a fully transparent ARGB
     * color.
     */
    private fun setSelection(layout: FrameLayout, isSelected: Boolean) {
        layout.isSelected = isSelected
        layout.setBackgroundColor(Color.parseColor(if (layout.isSelected) "#99198FFE" else "#00ffffff"))
    }

    /**
     * Rebuilds the text from its plain string, so any earlier spans are dropped. Only the first
     * occurrence of targetStr is made white and bold. It must run after the text is set, since it
     * reads the current text.
     */
    private fun setSpan(target: TextView, targetStr: String) {
        val txtStr = target.text.toString()
        val spanTxt = SpannableString(txtStr)
        val start = txtStr.indexOf(targetStr)
        val end = start + targetStr.length
        spanTxt.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        target.text = spanTxt
    }

    /**
     * Returns count as a percentage of total, or 0 when total is zero.
     */
    private fun percentOf(count: Int, total: Int): Float {
        // Example: count 30 and total 120 give 30 / 120.0 × 100 = 25.0.
        return if (total == 0) 0f else count / total.toFloat() * 100
    }

    private fun updateLayout(res: JSCalculatorInfoRes){
        // Clearing first keeps repeated onUpdate calls from appending duplicate rows.
        binding.llContainer.removeAllViews()
        // A null infos list adds no rows and no bottom spacing.
        res.infos?.let { infos ->
            infos.forEach { info ->
                val itemBinding = InflateCalculatorMatchItemExBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
                val date = DateUtils2.convertFormat(info.match_date, "yyyyMMddHHmmss", "MM.dd (E) a hh:mm")
                itemBinding.tvDate.text = "${info.game_num} ${info.league_name} $date"
                // Only the first and last elements of each vote series are used; an empty series
                // yields 0 for both.
                val firstWin = info.win_vote_count.firstOrNull()?.toInt() ?: 0
                val endWin = info.win_vote_count.lastOrNull()?.toInt() ?: 0
                val firstTie = info.draw_vote_count.firstOrNull()?.toInt() ?: 0
                val endTie = info.draw_vote_count.lastOrNull()?.toInt() ?: 0
                val firstLose = info.lose_vote_count.firstOrNull()?.toInt() ?: 0
                val endLose = info.lose_vote_count.lastOrNull()?.toInt() ?: 0
                // Both ends of the total series divide the matching ends of every outcome; a
                // first or last total of zero gives a percentage of 0.
                val totalFirst = res.total_vote_count[0].toInt()
                // The totals come from the response, not from the match, so every row divides by
                // the same pair.
                val totalLast = res.total_vote_count[res.total_vote_count.size-1].toInt()

                var leftTeam = info.home_team_name
                // A non-empty result marks a finished match, and only then is the score appended
                // to the name.
                if(!info.result.isNullOrEmpty()){
                    leftTeam += " (${info.home_score})"
                }
                val lWin = "$leftTeam\n"
                val pFirstWin = percentOf(firstWin, totalFirst)
                val pLastWin = percentOf(endWin, totalLast)
                // Example: a last share of 25.0 and endWin 1234 give "name\n25.00% (1,234)".
                var winStr = "$lWin${"%.2f".format(pLastWin)}"
                winStr = "$winStr% (${DecimalFormat("#,###").format(endWin)})"
                // The up arrow appears only on a strict increase; an unchanged share shows the
                // down arrow. Example: 20.0 then 25.0 gives "⬆ 20.00%→25.00%".
                var rWinStr = if (pFirstWin < pLastWin) "⬆ " else "⬇ "
                rWinStr = "${rWinStr}${"%.2f".format(pFirstWin)}%"
                rWinStr = "${rWinStr}→${"%.2f".format(pLastWin)}%"
                // With no win votes at all, only the first share (0.00%) is shown, with no arrow
                // or change.
                if(info.win_vote_count.size == 0){
                    rWinStr = "${"%.2f".format(pFirstWin)}%"
                }

                var rightTeam = info.away_team_name
                if(!info.result.isNullOrEmpty()){
                    rightTeam += " (${info.away_score})"
                }
                val rLose = "$rightTeam\n"
                val pFirstLose = percentOf(firstLose, totalFirst)
                val pLastLose = percentOf(endLose, totalLast)
                var lostStr = "$rLose${"%.2f".format(pLastLose)}"
                lostStr = "$lostStr% (${DecimalFormat("#,###").format(endLose)})"
                var rLostStr = if (pFirstLose < pLastLose) "⬆ " else "⬇ "
                rLostStr = "${rLostStr}${"%.2f".format(pFirstLose)}%"
                rLostStr = "${rLostStr}→${"%.2f".format(pLastLose)}%"
                if(info.lose_vote_count.size == 0){
                    rLostStr = "${"%.2f".format(pFirstLose)}%"
                }

                val pFirstTie = percentOf(firstTie, totalFirst)
                val pLastTie = percentOf(endTie, totalLast)
                var tieStr = "${"%.2f".format(pLastTie)}%"
                tieStr = "$tieStr (${DecimalFormat("#,###").format(endTie)})"
                var rTieStr = if (pFirstTie < pLastTie) "⬆ " else "⬇ "
                rTieStr = "${rTieStr}${"%.2f".format(pFirstTie)}%"
                rTieStr = "${rTieStr}→${"%.2f".format(pLastTie)}%"
                if(info.draw_vote_count.size == 0){
                    rTieStr = "${"%.2f".format(pFirstTie)}%"
                }

                itemBinding.tvWinInfo.text = "$winStr\n$rWinStr"
                itemBinding.tvLoseInfo.text = "$lostStr\n$rLostStr"
                // The category picks the middle cell's label: "sc" uses the draw string, "bs" and
                // "bk" use the literal labels "1" and "5". Any other category leaves tvDrawInfo as
                // the layout had it.
                when(res.category.lowercase()){
                    "sc" -> {
                        itemBinding.tvDrawInfo.text = "${context.getString(R.string.draw)}\n$tieStr\n$rTieStr"
                    }
                    "bs" -> {
                        itemBinding.tvDrawInfo.text = "1\n$tieStr\n$rTieStr"
                    }
                    "bk" -> {
                        itemBinding.tvDrawInfo.text = "5\n$tieStr\n$rTieStr"
                    }
                }
                // Finished matches get grey cells, and the result's cell text is colored. "W"
                // picks the win cell, "L" the lose cell, and any other value the middle cell. No
                // click handlers are attached, so these cells cannot be selected.
                if(!info.result.isNullOrEmpty()){
                    itemBinding.tvWinInfo.setBackgroundColor(Color.parseColor("#aaaaaa"))
                    itemBinding.tvLoseInfo.setBackgroundColor(Color.parseColor("#aaaaaa"))
                    itemBinding.tvDrawInfo.setBackgroundColor(Color.parseColor("#aaaaaa"))
                    val textView = when(info.result) {
                        "W" -> {
                            itemBinding.tvWinInfo
                        }
                        "L" -> {
                            itemBinding.tvLoseInfo
                        }
                        else -> {
                            itemBinding.tvDrawInfo
                        }
                    }
                    textView.setTextColor(Color.parseColor("#AF0000"))
                }else{
                    // Toggling on adds "W" to info.values. Toggling off removes it, clears the AI
                    // flag for "W" and hides the AI icon. The listener is told in both cases,
                    // after info is updated.
                    itemBinding.flWin.setOnSingleClickListener {
                        setSelection(itemBinding.flWin, !itemBinding.flWin.isSelected)
                        if(itemBinding.flWin.isSelected){
                            info.values.add("W")
                        }else{
                            info.values.remove("W")
                            info.ais["W"] = false
                            itemBinding.ivWin.visibility = View.GONE
                        }
                        listener?.onClick("W", info)
                    }
                    itemBinding.flDraw.setOnSingleClickListener {
                        setSelection(itemBinding.flDraw, !itemBinding.flDraw.isSelected)
                        if(itemBinding.flDraw.isSelected){
                            info.values.add("D")
                        }else{
                            info.values.remove("D")
                            info.ais["D"] = false
                            itemBinding.ivDraw.visibility = View.GONE
                        }
                        listener?.onClick("D", info)
                    }
                    itemBinding.flLose.setOnSingleClickListener {
                        setSelection(itemBinding.flLose, !itemBinding.flLose.isSelected)
                        if(itemBinding.flLose.isSelected){
                            info.values.add("L")
                        }else{
                            info.values.remove("L")
                            info.ais["L"] = false
                            itemBinding.ivLose.visibility = View.GONE
                        }
                        listener?.onClick("L", info)
                    }

                    // Restores selections from info.values after a rebuild. The AI icon is made
                    // visible only where the matching ais entry is exactly true.
                    for(value in info.values){
                        val isAi = info.ais[value]
                        when(value){
                            "W" -> {
                                setSelection(itemBinding.flWin, true)
                                if(isAi == true) itemBinding.ivWin.visibility = View.VISIBLE
                            }
                            "D" -> {
                                setSelection(itemBinding.flDraw, true)
                                if(isAi == true) itemBinding.ivDraw.visibility = View.VISIBLE
                            }
                            "L" -> {
                                setSelection(itemBinding.flLose, true)
                                if(isAi == true) itemBinding.ivLose.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Team names are emphasized only on open matches; there the text holds no
                    // score, since result is empty.
                    setSpan(itemBinding.tvWinInfo, info.home_team_name)
                    setSpan(itemBinding.tvLoseInfo, info.away_team_name)
                }
                // The detail button shows only when game_id is present. Its click opens
                // MatchInfoActivity with that id under the "game_id" extra and logs the action.
                if(info.game_id.isNullOrEmpty()){
                    itemBinding.tvDetail.visibility = View.GONE
                }else{
                    itemBinding.tvDetail.visibility = View.VISIBLE
                    itemBinding.tvDetail.setOnSingleClickListener {
                        val intent = Intent(context, MatchInfoActivity::class.java)
                        intent.putExtra("game_id", info.game_id)
                        startActivityRight(intent)
                        ChocLog.v3log("calc", "CALC_MATCH")
                    }
                }
                binding.llContainer.addView(itemBinding.root)
            }

            // 50dp bottom spacing
            val spacingPx = ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 50f).toInt()
            // The spacer height is densityDpi / 160 × 50, truncated to an int; for example, 480
            // dpi gives 150 px. It is added after all match rows.
            binding.llContainer.addView(ChocComm.getSpacingView(context, spacingPx))
        }

        // The expectation list is cleared separately, so it is rebuilt even when infos is null.
        binding.llExpectContainer.removeAllViews()
        val remainInfos = res.remain_infos
        if(remainInfos != null && remainInfos.size > 0) {
            for(info in remainInfos) {
                // A failure while building one row, such as the toLong conversion, is printed and
                // only that row is skipped.
                try {
                    val inflater = LayoutInflater.from(context)
                    val itemBinding = InflateCalculatorPredictionItemBinding.inflate(inflater, binding.llContainer, false)
                    itemBinding.tvRank.text = info.prize
                    itemBinding.tvVote.text = info.live_count
                    itemBinding.tvTotalVote.text = info.expect_count
                    // Example: an expect_money_count of 1234567 shows as "1,234,567 " followed by
                    // the currency string.
                    itemBinding.tvMoney.text = "${DecimalFormat("#,###").format(info.expect_money_count.toLong())} ${context.getString(R.string.currency)}"
                    binding.llExpectContainer.addView(itemBinding.root)
                } catch(e: Exception) {
                    e.printStackTrace()
                }
            }
            // The section is shown whenever remain_infos is non-empty, even if every row failed to
            // build.
            binding.llExpect.visibility = View.VISIBLE
        }else{
            binding.llExpect.visibility = View.GONE
        }
    }

    /**
     * Holds a single listener, and each set call replaces the previous one. With none set, clicks
     * still update info but notify nobody.
     */
    private var listener: OnAICalculatorViewListener? = null
    fun setOnAICalculatorViewListener(listener: OnAICalculatorViewListener){
        this.listener = listener
    }
    /**
     * result is one of "W", "D" or "L", and info already reflects the toggle that triggered the
     * call.
     */
    interface OnAICalculatorViewListener {
        fun onClick(result:String, info:JSCalculatorInfoRes.JSInfo)
    }
}
