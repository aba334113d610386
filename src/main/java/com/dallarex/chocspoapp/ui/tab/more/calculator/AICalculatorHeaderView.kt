/*
 * Shows a calculator header: onCreate inflates and attaches the layout, and each onUpdate redraws
 * it from a JSCalculatorInfoRes. The redraw clears the container, hides the prediction block,
 * animates the money text up to the last prize_money value and fills the round label with the vote
 * end date. The binding is set only in onCreate, so onUpdate must come after it.
 */
package com.dallarex.chocspoapp.ui.tab.more.calculator

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewCalculatorHeaderBinding
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import app.util2.DateUtils2
import java.text.DecimalFormat

class AICalculatorHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ChocView(context, attrs, defStyle) {

    private val tag = "AICalculatorHeaderView"

    private lateinit var binding: ViewCalculatorHeaderBinding

    override fun onCreate() {
        super.onCreate()
        binding =
            ViewCalculatorHeaderBinding.inflate(LayoutInflater.from(context), this, true).apply {}

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUpdate(param: Any?) {
        super.onUpdate(param)
        // The cast throws if param is null or not a JSCalculatorInfoRes.
        updateLayout(param as JSCalculatorInfoRes)
    }

    private fun updateLayout(r: JSCalculatorInfoRes) {
        binding.llContainer.removeAllViews()
        binding.llPrediction.visibility = View.GONE

        var startMoney = 0L
        // Takes the last prize_money entry, so an empty list throws here.
        val endMoney = r.prize_money[r.prize_money.size - 1].toLong()
        val suffix = ' '.toString() + context.getString(R.string.currency)

        // 값이 Int 범위를 넘으면 Int 최대값부터 1씩 올려 표시
        if (endMoney > Integer.MAX_VALUE) {
            startMoney = Integer.MAX_VALUE.toLong()
        }

        // Example: an end of 5000 keeps start at 0 and counts from 0 to 5,000 over two seconds,
        // while an end of 3000000000 sets start to the Int maximum and takes the other branch.
        if (startMoney != Integer.MAX_VALUE.toLong()) {
            val va = ValueAnimator.ofInt(startMoney.toInt(), endMoney.toInt())
            va.duration = 2000L
            va.addUpdateListener { animation ->
                binding.tvMoney.text = "${
                    DecimalFormat("#,###").format(
                        animation.animatedValue.toString().toLong()
                    )
                }$suffix"
            }
            va.start()
        } else {
            val va = ValueAnimator.ofInt(startMoney.toInt(), endMoney.toInt())
            va.duration = 500L
            // Ignores the animated value and adds 1 to startMoney on every frame, so the text
            // ticks upward from the Int maximum for 500 ms.
            va.addUpdateListener { _ ->
                startMoney += 1
                binding.tvMoney.text = "${
                    DecimalFormat("#,###").format(startMoney)
                }$suffix"
            }
            va.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Writes the exact final amount when the animation ends, because per-frame
                    // counting stops far short of endMoney.
                    binding.tvMoney.text = "${DecimalFormat("#,###").format(endMoney)}$suffix"
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            va.start()
        }

        // Reparses the yyyyMMddHHmmss end date into month.day, weekday, AM/PM marker and 12-hour
        // time.
        val date = DateUtils2.DateFormatter.convertFormat(
            r.toto_vote_end_date, "yyyyMMddHHmmss", "MM.dd (E) a hh:mm"
        )
        binding.tvRound.text = String.format(
            context.getString(R.string.calculator_session_format), r.toto_round, date
        )
    }

}
