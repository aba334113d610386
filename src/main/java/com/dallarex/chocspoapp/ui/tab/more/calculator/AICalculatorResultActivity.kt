/*
 * Shows the calculator result for a JSCalculatorInfoRes passed in the intent under "object".
 * onCreate animates the prize amount, lists the user's picks for games without a result, turns
 * every game into a list of candidate outcomes and expands those lists into every possible
 * combination with the recursive combinations helper. updateCombinations draws one row per
 * combination with an estimated number of persons and an amount per person, both derived from vote
 * counts; with more than five combinations the rows are posted one at a time from a background
 * thread. The ObjxCalc entries are shared between combinations and get their vote fields written
 * while rows are drawn. An MREC banner is added unless ChocComm.isAds() returns true.
 */
package com.dallarex.chocspoapp.ui.tab.more.calculator

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback

import app.ui.setOnSingleClickListener

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAiCalculatorResultBinding
import com.dallarex.chocspoapp.databinding.InflateCalculatorResultItemBinding
import com.dallarex.chocspoapp.databinding.InflateCalculatorUserItemBinding
import com.dallarex.chocspoapp.databinding.InflateCombinationBinding
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize

import app.util2.DateUtils2.DateFormatter

import java.text.DecimalFormat

import kotlin.math.floor

class AICalculatorResultActivity: ChocActivity() {

    /**
     * Set in onCreate before anything reads it; setAnimatedMoney in the companion also writes
     * through it.
     */
    private lateinit var binding: ActivityAiCalculatorResultBinding

    /**
     * Log tag used only by the banner listener callbacks.
     */
    private val tag = "AICalculatorResultActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAiCalculatorResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Throws if the extra is absent or is not a JSCalculatorInfoRes.
        val objAI = intent.getSerializableExtra("object") as JSCalculatorInfoRes
        // The prize is the last element of prize_money; an empty list throws here.
        val prize = objAI.prize_money[objAI.prize_money.size - 1].toLong()
        val currency = " " + getString(R.string.currency)
        var startValue = 0L

        // Only a prize above Int.MAX_VALUE (2,147,483,647) moves the start value, and that alone
        // selects the else branch below.
        if (prize > Int.MAX_VALUE) {
            startValue = Int.MAX_VALUE.toLong()
        }

        if (startValue != Int.MAX_VALUE.toLong()) {
            // Normal case: count from 0 to the prize over two seconds, each frame formatted with
            // grouping, e.g. 1234567 shows as "1,234,567" plus the currency.
            val animatorInt = ValueAnimator.ofInt(startValue.toInt(), prize.toInt())
            animatorInt.duration = 2000
            animatorInt.addUpdateListener {
                setAnimatedMoney(this, currency, it)
            }
            animatorInt.start()
        } else {

            // Prize too large for an int animation: count up from the start value instead
            val animatorInt = ValueAnimator.ofInt(startValue.toInt(), prize.toInt())
            animatorInt.duration = 500
            animatorInt.addUpdateListener {
                startValue++
                val formatter = DecimalFormat("#,###")
                val str = formatter.format(startValue) + currency
                binding.tvMoney.text = str
            }
            animatorInt.addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // The end callback writes the full prize from the Long, so the final text does not
                // depend on the per-frame counter.
                override fun onAnimationEnd(p0: Animator) {
                    val formatter = DecimalFormat("#,###")
                    val str = formatter.format(prize) + currency
                    binding.tvMoney.text = str
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
            animatorInt.start()
        }

        // Reformats the vote end date from "yyyyMMddHHmmss" to "MM.dd (E) a hh:mm" for the round
        // label.
        val str = DateFormatter.convertFormat(objAI.toto_vote_end_date, "yyyyMMddHHmmss", "MM.dd (E) a hh:mm")

        binding.tvRound.text = String.format(getString(R.string.calculator_session_format), objAI.toto_round, str)

        val listCalc = ArrayList<List<ObjxCalc>>()

        for ((i, jsInfo) in objAI.infos.withIndex()) {
            val res = jsInfo.result

            // A game with no result and at least one pick gets a row in llUser; each pick of "W",
            // "D" or "L" tints its cell, and any other string is left untinted.
            if (res.isNullOrEmpty() && jsInfo.values.size > 0) {
                val convertView = InflateCalculatorUserItemBinding.inflate(LayoutInflater.from(this), binding.llUser, false)
                convertView.tvIndex.text = jsInfo.game_num.toString()
                convertView.tvLeague.text = jsInfo.league_name
                convertView.tvHomeTeam.text = jsInfo.home_team_name
                convertView.tvAwayTeam.text = jsInfo.away_team_name

                for (s in jsInfo.values) {

                    when(s) {
                        "W" -> {
                            convertView.tvWin.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                        "D" -> {
                            convertView.tvDraw.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                        "L" -> {
                            convertView.tvLose.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                    }
                }

                binding.llUser.addView(convertView.root)

            } else {
                // This replaces jsInfo.values with the result, so it changes the passed-in object.
                // Any picks that values already held are removed.
                jsInfo.values.clear()
                jsInfo.values.add(jsInfo.result)
            }

            // Each game becomes one list of ObjxCalc, one per remaining value, so a decided game
            // gives one entry and an open game one entry per pick.
            val values = ArrayList<ObjxCalc>()
            for (s in jsInfo.values) {
                values.add(ObjxCalc(s, jsInfo))
            }

            listCalc.add(values)
        }

        // The count is the product of the list sizes, e.g. picks [W,D], [L] and [W,D,L] give 2 × 1
        // × 3 = 6; any empty list gives zero combinations.
        val combinations = combinations(listCalc)
        binding.tvCombination.text = String.format(getString(R.string.calculator_result_combination_format), combinations.size)

        // Above five rows the views are added gradually with a loader shown; otherwise all rows
        // are drawn at once on the UI thread.
        if (combinations.size > 5) {
            showLoader()
            Thread { runCombinationsAsync(combinations, this, objAI) }.start()
        } else {
            updateCombinations(0, objAI, combinations)
        }

        // The banner goes into llBanner at MREC size only when ChocComm.isAds() is false.
        if(!ChocComm.isAds()) {
            val bannerOptions = BannerOptions().placeInContainer(binding.llBanner).withSize(BannerSize.MREC)
            Banner.show(getString(R.string.dt_placement_mrec_calc), bannerOptions, this)
            Banner.setBannerListener(object : BannerListener {
                override fun onRequestStart(placementId: String, requestId: String) {
                    Log.d(tag, "DT_MREC_CALC : onRequestStart $placementId - $requestId")
                }

                override fun onError(placementId: String, error: BannerError) {
                    Log.d(tag, "DT_MREC_CALC : onError $placementId, error:" + error.errorMessage)
                }

                override fun onClick(placementId: String) {
                    Log.d(tag, "DT_MREC_CALC : onClick $placementId")
                }

                override fun onShow(placementId: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC_CALC : onShow $placementId")
                }

                override fun onLoad(placementId: String) {
                    Log.d(tag, "DT_MREC_CALC : onLoad $placementId")
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * One pick for one game; voteCount and votePercent start at zero and are filled in by
     * updateCombinations.
     */
    data class ObjxCalc(
        val value: String,
        val info: JSCalculatorInfoRes.JSInfo,
        var voteCount: Float = 0f,
        var votePercent: Float = 0f)

    // Builds every combination picking one entry from each list
    private fun combinations(lists: List<List<ObjxCalc>>): List<List<ObjxCalc>> {
        val result = mutableListOf<List<ObjxCalc>>()
        combinations(lists, 0, mutableListOf(), result)
        return result
    }

    /**
     * Depth-first: index is the game being chosen, and reaching lists.size means one pick has been
     * taken from every list.
     */
    private fun combinations(lists: List<List<ObjxCalc>>, index: Int, currentCombination: MutableList<ObjxCalc>, result: MutableList<List<ObjxCalc>>) {
        if (index == lists.size) {
            // currentCombination is reused for the whole recursion, so a copy is stored.
            result.add(currentCombination.toList())
        } else {
            for (element in lists[index]) {
                currentCombination.add(element)
                combinations(lists, index + 1, currentCombination, result)
                // Removing the element just added restores the prefix before the next sibling is
                // tried.
                currentCombination.removeAt(currentCombination.size - 1)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCombinations(index: Int, jsAI: JSCalculatorInfoRes, combinations: List<List<ObjxCalc>>) {

        val blue = Color.parseColor("#198FFE")
        val orange = Color.parseColor("#FFA820")
        val red = Color.parseColor("#E40000")

        // Total votes and prize are the last elements of their lists, as in onCreate.
        val totalVoteCount = jsAI.total_vote_count[jsAI.total_vote_count.size - 1].toInt()
        var prizeMoney = jsAI.prize_money[jsAI.prize_money.size - 1].toLong()

        for ((i, combination) in combinations.withIndex()) {
            val convertView = InflateCalculatorResultItemBinding.inflate(LayoutInflater.from(this), binding.llContainer, false)

            for ((j, calcx) in combination.withIndex()) {
                val convert = InflateCombinationBinding.inflate(LayoutInflater.from(this), convertView.llContainer, false)

                // Each pick's vote count is the last entry of the count list matching its outcome;
                // other values keep the previous count.
                when (calcx.value) {
                    "W" -> {
                        convert.tvResult.text = getString(R.string.won)
                        convert.tvResult.setTextColor(blue)
                        calcx.voteCount = calcx.info.win_vote_count[calcx.info.win_vote_count.size - 1].toFloat()
                    }
                    "L" -> {
                        convert.tvResult.text = getString(R.string.lose)
                        convert.tvResult.setTextColor(red)
                        calcx.voteCount = calcx.info.lose_vote_count[calcx.info.lose_vote_count.size - 1].toFloat()
                    }
                    "D" -> {
                        convert.tvResult.text = getString(R.string.draw)
                        convert.tvResult.setTextColor(orange)
                        calcx.voteCount = calcx.info.draw_vote_count[calcx.info.draw_vote_count.size - 1].toFloat()
                    }
                }

                // Share of all votes, e.g. 300 of 1000 votes gives 30.0; this must run before the
                // size loop below, which reads it.
                calcx.votePercent = calcx.voteCount / totalVoteCount * 100f

                // Hides the divider after the fourteenth entry of a combination.
                if (j == 13) {
                    convert.ivDivider.visibility = View.GONE
                }
                convertView.llContainer.addView(convert.root)
            }

            // Direct calls pass 0 and number rows 1..n; async calls pass i with one combination,
            // giving i + 1.
            convertView.tvIndex.text = (index + i + 1).toString()

            var size = 0.0

            for (calcx in combination) {
                // Starts from the first pick's raw count and scales by each later pick's share,
                // e.g. 400 × 0.5 × 0.3 = 60.0 persons.
                size =  if (size == 0.0) calcx.voteCount.toDouble() else size * calcx.votePercent / 100f
            }

            // Prize divided by whole persons, e.g. 1,000,000 / 60 = 16,666.67, rounded to 16,667;
            // a size under 1 floors to 0, the division gives Infinity and Math.round returns
            // Long.MAX_VALUE.
            var expectedWinners = Math.round(prizeMoney / floor(size))

            // Caps the amount at the full prize, which also covers the Long.MAX_VALUE case above.
            if (expectedWinners > prizeMoney) {
                expectedWinners = prizeMoney
            }

            if (size > 1.0) {
                // Values above one keep one decimal, e.g. 60.04 becomes 60.0 and is printed as
                // "60.000000"; smaller values keep all digits.
                size = Math.round(size * 10) / 10.0
            }

            convertView.tvPersons.text = String.format("%.6f", size) + " " + getString(R.string.persons)

            val formatter = DecimalFormat("#,###")
            val prize = formatter.format(expectedWinners) + " " + getString(R.string.currency)

            convertView.tvMoney.text = prize

            binding.llContainer.addView(convertView.root)
        }
    }

    private fun runCombinationsAsync(combinations: List<List<ObjxCalc>>, activity: AICalculatorResultActivity, jsAI: JSCalculatorInfoRes) {
        for ((i, combination) in combinations.withIndex()) {

            // View work is posted to the UI thread; each call draws exactly one row.
            activity.runOnUiThread {
                activity.updateCombinations(i, jsAI, listOf(combination))
            }

            // Spaces the rows 100 ms apart so they appear one by one.
            Thread.sleep(100)
        }

        // Called after the last row has been posted, so the loader goes away once every row is
        // queued.
        activity.hideLoader()
    }

    companion object {

        private fun setAnimatedMoney(activity: AICalculatorResultActivity, currency: String, it: ValueAnimator) {
            // The animator was built with ofInt, so the animated value parses back to an Int
            // before formatting.
            val prize = it.animatedValue.toString().toInt()
            val formatter = DecimalFormat("#,###")
            val formattedNumber: String = formatter.format(prize)
            val str = formattedNumber + currency
            activity.binding.tvMoney.text = str
        }
    }
}
