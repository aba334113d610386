/*
 * Shows a prediction screen with three child views (league, proto, toto) stacked in one container,
 * where only the child whose tab header is selected is visible. onCreate inflates the layout and
 * wires the navigation, alarm and help buttons. It links each tab header to its child view through
 * the header root's tag, then selects the first tab. A refresh button sends a local broadcast and
 * locks itself for three seconds with a countdown that onDestroy cancels. updateLayout is the one
 * place where selection, header styling and child visibility change together.
 */
package com.dallarex.chocspoapp.ui.tab.predict

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.IncludePredictionsTabBinding
import com.dallarex.chocspoapp.databinding.ViewMainPredictBinding
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class PredictMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabView(context, attrs, defStyleAttr) {
    internal lateinit var binding: ViewMainPredictBinding
    /**
     * Holds the refresh lockout timer so onDestroy can cancel it; null before the first refresh
     * tap and after destroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Parallel to tabs: index i here is the child view for header i, and both are only assigned in
     * onCreate, so updateLayout must not run earlier.
     */
    private lateinit var tabViews: Array<ChocView>
    private lateinit var tabs: ArrayList<IncludePredictionsTabBinding>
    private val tag = "PredictMainView"

    /**
     * Marks the header equal to layoutBinding as selected and every other one as deselected; if
     * the argument is none of tabs, all headers end deselected and all child views hidden.
     */
    private fun updateLayout(layoutBinding: IncludePredictionsTabBinding) {
        for (i in tabs.indices) {
            tabs[i].flTab.isSelected = tabs[i] == layoutBinding
            // Reads back the child view stored on the header root in onCreate; the cast fails if
            // that tag was never set.
            val view = tabs[i].root.tag as ChocView
            if (tabs[i].flTab.isSelected) {
                // Passing the current typeface keeps its family while making it bold; the else
                // branch passes null, so deselected headers fall back to the default family.
                tabs[i].tvTab.setTypeface(tabs[i].tvTab.typeface, Typeface.BOLD)
                tabs[i].tvTab.setTextColor(Color.parseColor("#ffffff"))
                tabs[i].ivTab.visibility = VISIBLE
                view.visibility = VISIBLE
            } else {
                tabs[i].tvTab.setTypeface(null, Typeface.NORMAL)
                tabs[i].tvTab.setTextColor(Color.parseColor("#999999"))
                tabs[i].ivTab.visibility = GONE
                view.visibility = GONE
            }
            // Every child gets its selected flag on each call, including children whose state did
            // not change.
            view.status(tabs[i].flTab.isSelected)
        }
    }

    override fun onCreate() {
        super.onCreate()

        val inflater = LayoutInflater.from(context)
        binding = ViewMainPredictBinding.inflate(inflater, this, true)
        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        binding.flAlarm.setOnSingleClickListener {
            listener?.onAlarm()
        }

        // 서비스 설명 Help
        if (ChocComm.getLocale(context).startsWith("ko")) {
            binding.flHelp.visibility = GONE
        } else {
            // Builds five "short name : description" lines joined by newlines, with no trailing
            // newline after the last.
            val services: String = StringBuilder()
                .append(context.getString(R.string.service_dallarex_s)).append(" : ").append(context.getString(R.string.service_dallarex)).append('\n')
                .append(context.getString(R.string.service_forebet_s)).append(" : ").append(context.getString(R.string.service_forebet)).append('\n')
                .append(context.getString(R.string.service_predictz_s)).append(" : ").append(context.getString(R.string.service_predictz)).append('\n')
                .append(context.getString(R.string.service_vitibet_s)).append(" : ").append(context.getString(R.string.service_vitibet)).append('\n')
                .append(context.getString(R.string.service_windrawwin_s)).append(" : ").append(context.getString(R.string.service_windrawwin))
                .toString()
            binding.tvTooltip.text = services

            binding.flHelp.setOnSingleClickListener {
                // Toggles the tooltip; tapping the tooltip itself also closes it and clears the
                // help selection, so the next help tap opens it again.
                binding.flHelp.isSelected = !binding.flHelp.isSelected
                if (binding.flHelp.isSelected) {
                    binding.flTooltip.visibility = VISIBLE
                    YoYo.with(Techniques.Bounce)
                        .duration(500)
                        .playOn(binding.flTooltip)
                    binding.flTooltip.setOnSingleClickListener {
                        binding.flTooltip.visibility = GONE
                        binding.flHelp.isSelected = false
                    }
                } else
                    binding.flTooltip.visibility = GONE
            }
        }

        binding.layoutTabLeague.tvTab.text = context.getString(R.string.predictions_tab_league)
        binding.layoutTabProto.tvTab.text = context.getString(R.string.predictions_tab_proto)
        binding.layoutTabToto.tvTab.text = context.getString(R.string.predictions_tab_toto)

        // This order fixes the pairing with tabViews by index and makes the league header the
        // default at tabs[0].
        tabs = arrayListOf(binding.layoutTabLeague, binding.layoutTabProto, binding.layoutTabToto)

        tabViews = arrayOf(
            PredictLeagueView(context),
            PredictProtoView(context),
            PredictTotoView(context)
        )

        for ((index, layoutBinding) in tabs.withIndex()) {
            // Stored here so updateLayout can reach the child view from the header alone.
            layoutBinding.root.tag = tabViews[index]
            binding.flContainer.addView(tabViews[index])
            layoutBinding.flTab.setOnSingleClickListener {
                updateLayout(layoutBinding)

                // Logs a label per tab, with the league tab logged as "ALL".
                when (layoutBinding) {
                    binding.layoutTabLeague -> {
                        ChocLog.v3log("predictions", "ALL")
                    }
                    binding.layoutTabProto -> {
                        ChocLog.v3log("predictions", "PROTO")
                    }
                    binding.layoutTabToto -> {
                        ChocLog.v3log("predictions", "TOTO")
                    }
                }
            }
            addSubView(tabViews[index])
        }

        binding.flRefresh.setOnSingleClickListener {
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = VISIBLE
            // Disabling the button keeps repeated taps from starting overlapping timers or sending
            // extra broadcasts during the countdown.
            binding.flRefresh.isEnabled = false
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // The first tick arrives with roughly 2999 ms left, so 2999 / 1000 = 2 and
                        // 2 + 1 = 3 is shown. Later ticks show 2, then 1.
                        val count = (millisUntilFinished / 1000) + 1
                        binding.tvCount.text = count.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    try {
                        binding.flRefresh.setBackgroundResource(R.drawable.circle_dallarex_bg)
                        binding.tvCount.visibility = GONE
                        binding.flRefresh.isEnabled = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.start()
            // Sent right away on tap, not when the countdown ends.
            BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_predictions_refresh")
        }

        // Must run after the loop above has set every header tag, or the tag cast in updateLayout
        // fails.
        updateLayout(tabs[0])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from touching the binding after the view is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onVisible() {
        super.onVisible()
        // Logs the screen visit with only the category and no tab label.
        ChocLog.v3log("predictions")
    }

}
