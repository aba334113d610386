/*
 * Fetches pattern statistics for the two teams of one match and renders them as charts in a
 * vertical container. onVisible calls doMatchPattern, which builds a Retrofit client and enqueues
 * the request. A parsed response whose code is 200 is posted to updateLayout; other outcomes show
 * a notice or are only logged. updateLayout uses a worker thread to post sections to the main
 * handler in a fixed order: the goal-average bar chart (updateScore), the per-statistic rows
 * (updateTokTok), a no-data message when both are absent, and finally an MREC banner (updateAds).
 * Every section is appended to binding.llContainer, so onCreate must inflate binding before
 * onVisible runs.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout


import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPatternScoreBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPatternToktokBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPatternToktokItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoToktokItemChartBinding
import com.dallarex.chocspoapp.databinding.ViewMatchInfoPatternBinding
import com.dallarex.chocspoapp.http.IMatchPattern
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSMatchPatternReq
import com.dallarex.chocspoapp.http.json.JSMatchPatternRes
import com.dallarex.chocspoapp.http.json.JSTokTok
import com.dallarex.chocspoapp.utils.ChocComm
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import app.util2.DateUtils2
import network.RequestInterceptor
import network.ServerConfig
import app.ui.setOnSingleClickListener

/**
 * matchinfo supplies the team ids, league and game id for the request, and the team names used as
 * labels in every chart.
 */
class MatchPatternView @JvmOverloads constructor(context: Context, private val matchinfo: JSMatchInfoRes, attrs: AttributeSet? = null, defStyle: Int = 0): MatchView(context, attrs, defStyle) {
    private val tag: String = MatchPatternView::class.java.simpleName
    /**
     * Inflated in onCreate with attachToRoot true, so the layout becomes a child of this view; it
     * is lateinit, so nothing may touch it before onCreate.
     */
    private lateinit var binding: ViewMatchInfoPatternBinding
    /**
     * Set to true only inside updateAds, and only when that call passes true and gets past the
     * ChocComm.isAds() check.
     */
    private var isAds: Boolean = false

    /**
     * Builds a new OkHttpClient and Retrofit instance on every call, so each onVisible sends its
     * own request.
     */
    private fun doMatchPattern() {
        val request = JSMatchPatternReq(matchinfo.home_team_id, matchinfo.away_team_id, matchinfo.league, matchinfo.game_id)
        val logging = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies through the logging interceptor, which
        // runs after RequestInterceptor in the chain.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        // A 5-minute connect timeout, while read and write get 30 seconds each.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        // The run block only sets the read and write timeouts and then returns a lenient Gson;
        // both timeouts must be set before clientBuilder.build() on the next lines for them to
        // take effect.
        val gson: Gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converter: GsonConverterFactory = GsonConverterFactory.create(gson)
        // IMatchPattern.request returns a Call of the raw ResponseBody, so the converter is not
        // used for the result; the body is parsed by hand in onResponse.
        retrofitBuilder.addConverterFactory(converter).build().create(IMatchPattern::class.java)
            .request(request)
            .enqueue(object: Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // failures are ignored
                }

                // Two layers of status: the HTTP status from Retrofit, then the code field inside
                // the JSON body.
                override fun onResponse(call: Call<ResponseBody>, resp: Response<ResponseBody>) {
                    val err: ResponseBody? = resp.errorBody()
                    val isSuccess: Boolean = resp.isSuccessful
                    val rawResponse: okhttp3.Response = resp.raw()

                    if (isSuccess) {
                        // isSuccessful is true for any 2xx status, but only 200 goes on; a 204,
                        // for example, renders nothing and shows no notice.
                        if (rawResponse.code == 200) {
                            val body: ResponseBody? = resp.body()
                            if (body != null) {
                                try {
                                    // body.string() reads the stream once, and a plain Gson (not
                                    // the lenient one built above) parses it; a read or JSON error
                                    // lands in the catch and is only printed.
                                    val res: JSMatchPatternRes = Gson().fromJson(body.string(), JSMatchPatternRes::class.java)
                                    // An application code other than 200 is shown with its
                                    // message, e.g. code 500 gives "[MP-1-500] " followed by
                                    // res.message.
                                    if (res.code == 200) {
                                        // updateLayout itself starts a worker thread, so it is
                                        // posted here and shows its loader from the main handler.
                                        mainHandler.post { updateLayout(res) }
                                    } else {
                                        notice(String.format("[MP-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // Shows the HTTP status and reason phrase, e.g. a 404 gives "[MP-2-404] "
                        // followed by the raw response message.
                        if (err != null) {
                            try {
                                notice(String.format("[MP-2-%d] ", rawResponse.code) + rawResponse.message, context.getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (err != null) {
                            // err.string() consumes the error body, so it can be read only once;
                            // the notice above uses rawResponse instead.
                            Log.e(tag, err.string())
                        }
                    }
                }
            })
    }

    /**
     * Appends an MREC banner container to llContainer unless ChocComm.isAds() returns true, in
     * which case nothing is added and the isAds field stays unchanged.
     */
    private fun updateAds(placement: String, isAds: Boolean) {
        if (ChocComm.isAds()) return
        // Inflated without attaching, so the banner can be placed into llMRec before the container
        // is added to the layout below.
        val bindingAds: InflateAdsMrecBinding = InflateAdsMrecBinding.inflate(LayoutInflater.from(context), binding.root, false)
        val options: BannerOptions = BannerOptions()
            .placeInContainer(bindingAds.llMRec)
            .withSize(BannerSize.MREC)
        // The context cast throws ClassCastException unless this view was built with an Activity
        // context.
        Banner.show(placement, options, context as Activity)
        // Registered after Banner.show; all five callbacks only write debug logs and do not change
        // the layout.
        Banner.setBannerListener(object : BannerListener {
            override fun onLoad(placement: String) {
                Log.d(tag, "DT_MREC : onLoad $placement")
            }

            override fun onShow(placement: String, impressionData: ImpressionData) {
                Log.d(tag, "DT_MREC : onShow $placement")
            }

            override fun onClick(placement: String) {
                Log.d(tag, "DT_MREC : onClick " + placement)
            }

            override fun onError(placement: String, error: BannerError) {
                Log.d(tag, "DT_MREC : onError $placement, error:" + error.errorMessage)
            }

            override fun onRequestStart(placement: String, requestId: String) {
                Log.d(tag, "DT_MREC : onRequestStart $placement - $requestId")
            }
        })
        // Called last by updateLayout, so the banner container ends up below the score and
        // statistic sections.
        binding.llContainer.addView(bindingAds.root)

        if (isAds) this@MatchPatternView.isAds = true
    }

    /**
     * Runs on the main thread (posted from onResponse); a worker thread queues each section on
     * mainHandler, so sections are added in the order posted.
     */
    internal fun updateLayout(res: JSMatchPatternRes) {
        // hideLoader is called on the worker thread once all posts are queued, even after an
        // exception, and possibly before the posted sections have run.
        showLoader()
        Thread {
            try {
                // each section is added on the UI thread, slightly spaced apart
                if (res.goal != null && res.goal.home != null && res.goal.away != null) {
                    mainHandler.post { updateScore(res) }
                    // The 100 ms pause only spaces the posts out; ordering is already kept by the
                    // handler queue.
                    Thread.sleep(100L)
                }
                if (res.toktok != null && res.toktok.home != null && res.toktok.away != null) {
                    mainHandler.post { updateTokTok(res) }
                    Thread.sleep(100L)
                }
                // The message appears only when each section is absent or has both sides null.
                // When exactly one side is null, e.g. goal.home present but goal.away null,
                // neither the section nor the message is added.
                if ((res.goal == null || res.goal.home == null && res.goal.away == null)
                    && (res.toktok == null || res.toktok.home == null && res.toktok.away == null)) {
                    mainHandler.post {
                        // The third argument is the screen density as a percentage of the 160 dpi
                        // default, e.g. densityDpi 480 gives 480 / 160 * 100 = 300.
                        val message = ChocComm.getMessage(
                            context,
                            context.getString(R.string.match_info_pattern_none),
                            ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 100.0f).toInt()
                        )
                        binding.llContainer.addView(message)
                    }
                }
                // Posted last, so the ad follows whatever sections or message were queued before
                // it.
                mainHandler.post {
                    updateAds(context.getString(R.string.dt_placement_mrec_dataplus), true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            hideLoader()
        }.start()
    }

    /**
     * The local binding shadows the field, so this.binding is needed at the end to reach the page
     * container.
     */
    private fun updateScore(res: JSMatchPatternRes) {
        val binding: InflateMatchInfoPatternScoreBinding = InflateMatchInfoPatternScoreBinding.inflate(LayoutInflater.from(context), binding.root, false)
        // Each mark is the first character of the localized home or away string.
        binding.tvHomeMark.text = context.getString(R.string.home).substring(0, 1)
        binding.tvAwayMark.text = context.getString(R.string.away).substring(0, 1)
        binding.tvHomeTeam.text = matchinfo.home_team_name
        binding.tvAwayTeam.text = matchinfo.away_team_name

        // Five category labels in the same order as the five entries per team below.
        val xValues: Array<String> = arrayOf(
            context.getString(R.string.all),
            context.getString(R.string.home),
            context.getString(R.string.away),
            context.getString(R.string.recents3),
            context.getString(R.string.recents5)
        )

        val set1values: ArrayList<BarEntry> = ArrayList()
        // The home series holds the overall average, home-match average, away-match average, and
        // the averages over the last 3 and last 5 matches. The x values 1 to 5 are replaced when
        // groupBars runs.
        set1values.add(BarEntry(1.0f, res.goal.home.avg_total.toFloat()))
        set1values.add(BarEntry(2.0f, res.goal.home.avg_home.toFloat()))
        set1values.add(BarEntry(3.0f, res.goal.home.avg_away.toFloat()))
        set1values.add(BarEntry(4.0f, res.goal.home.avg_latest_3.toFloat()))
        set1values.add(BarEntry(5.0f, res.goal.home.avg_latest_5.toFloat()))

        val set1 = BarDataSet(set1values, matchinfo.home_team_name)
        set1.setColor(Color.parseColor("#0048BF"))
        set1.setDrawValues(false)

        val set2values: ArrayList<BarEntry> = ArrayList()
        set2values.add(BarEntry(1.0f, res.goal.away.avg_total.toFloat()))
        set2values.add(BarEntry(2.0f, res.goal.away.avg_home.toFloat()))
        set2values.add(BarEntry(3.0f, res.goal.away.avg_away.toFloat()))
        set2values.add(BarEntry(4.0f, res.goal.away.avg_latest_3.toFloat()))
        set2values.add(BarEntry(5.0f, res.goal.away.avg_latest_5.toFloat()))

        val set2 = BarDataSet(set2values, matchinfo.away_team_name)
        set2.setDrawValues(false)
        set2.setColor(Color.parseColor("#A80000"))

        // Home is added first, so in every group the home bar sits left of the away bar.
        val barData = BarData(set1, set2)
        barData.setDrawValues(false)
        binding.chartView.setData(barData)

        binding.chartView.description.isEnabled = false
        // Touch, drag and pinch zoom are all turned off, so the chart is display-only.
        binding.chartView.setTouchEnabled(false)

        val xAxis = binding.chartView.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps the axis from producing fractional label steps between group
        // positions.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.textColor = Color.WHITE
        xAxis.labelCount = 6
        xAxis.setDrawAxisLine(true)

        binding.chartView.setPinchZoom(false)

        binding.chartView.axisLeft.textColor = Color.WHITE
        binding.chartView.axisRight.textColor = Color.parseColor("#182438")

        val legend = binding.chartView.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.setDrawInside(false)
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 5f
        legend.textColor = Color.WHITE

        binding.chartView.setDragEnabled(false)
        // Each group takes (0.45 + 0.05) * 2 + 0.0 = 1.0 x units, so the five groups span 5
        // units and fit inside this 10-unit visible range without scrolling.
        binding.chartView.setVisibleXRangeMaximum(10f)

        val barWidth = 0.45f
        val barSpace = 0.05f
        val groupSpace = 0.0f
        // (0.45 + 0.05) * 2 + 0.0 = 1.0 -> interval per "group"

        barData.barWidth = barWidth

        // pin the x axis minimum at 0
        val axis = binding.chartView.xAxis
        // groupBars starts at x 0 and gives each group exactly 1.0 unit, so group i spans i to
        // i+1. Tracing group 0: home is centred at 0.025 + 0.225 = 0.25 and away at 0.525 + 0.225
        // = 0.75.
        axis.axisMinimum = 0.0f
        // Centred labels put each category label in the middle of its group rather than on the
        // group boundary.
        axis.setCenterAxisLabels(true)
        binding.chartView.groupBars(0f, groupSpace, barSpace)

        // The chart is added to the page container before animating, so the animation plays in the
        // attached view.
        this.binding.llContainer.addView(binding.root)
        binding.chartView.animateY(500)
        binding.chartView.animate()
        binding.chartView.invalidate()
    }

    /**
     * Builds a list of collapsible rows, one per statistic, with both teams' match dates converted
     * from "yyyy-MM-dd HH:mm:ss" to the "M.d" pattern. Rows appear in a fixed order of ten
     * statistics.
     */
    private fun updateTokTok(res: JSMatchPatternRes) {
        val binding: InflateMatchInfoPatternToktokBinding = InflateMatchInfoPatternToktokBinding.inflate(LayoutInflater.from(context), binding.root, false)

        val homeMatchDates: ArrayList<String> = ArrayList()
        // A null match_datetime leaves the list empty, and the scatter chart then gets no
        // categories.
        res.toktok.home.match_datetime?.let { datetime ->
            for (dt in datetime) {
                homeMatchDates.add(DateUtils2.convertFormat(dt, "yyyy-MM-dd HH:mm:ss", "M.d"))
            }
        }

        val awayMatchDates: ArrayList<String> = ArrayList()
        res.toktok.away.match_datetime?.let { datetime ->
            for (dt in datetime) {
                awayMatchDates.add(DateUtils2.convertFormat(dt, "yyyy-MM-dd HH:mm:ss", "M.d"))
            }
        }

        // A statistic appears only when both teams have a non-null, non-empty list; if either side
        // lacks data, the whole row is skipped.
        if (res.toktok.home.shot != null && res.toktok.home.shot.list.size > 0) {
            if (res.toktok.away.shot != null && res.toktok.away.shot.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_shot), homeMatchDates, awayMatchDates, res.toktok.home.shot, res.toktok.away.shot, binding.llContainer)
            }
        }

        if (res.toktok.home.shot_on_target != null && res.toktok.home.shot_on_target.list.size > 0) {
            if (res.toktok.away.shot_on_target != null && res.toktok.away.shot_on_target.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_shot_on_target), homeMatchDates, awayMatchDates, res.toktok.home.shot_on_target, res.toktok.away.shot_on_target, binding.llContainer)
            }
        }

        if (res.toktok.home.goal != null && res.toktok.home.goal.list.size > 0) {
            if (res.toktok.away.goal != null && res.toktok.away.goal.list.size > 0) {
                // Only the goal row passes showLayerAtStart = true, so it is the one row expanded
                // when the section first appears.
                this.updateTokTok(context.getString(R.string.team_info_toktok_goal), homeMatchDates, awayMatchDates, res.toktok.home.goal, res.toktok.away.goal, binding.llContainer, true)
            }
        }

        if (res.toktok.home.lose_goal != null && res.toktok.home.lose_goal.list.size > 0) {
            if (res.toktok.away.lose_goal != null && res.toktok.away.lose_goal.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_loss_goal), homeMatchDates, awayMatchDates, res.toktok.home.lose_goal, res.toktok.away.lose_goal, binding.llContainer)
            }
        }

        if (res.toktok.home.free_kick != null && res.toktok.home.free_kick.list.size > 0) {
            if (res.toktok.away.free_kick != null && res.toktok.away.free_kick.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_free_kick), homeMatchDates, awayMatchDates, res.toktok.home.free_kick, res.toktok.away.free_kick, binding.llContainer)
            }
        }

        if (res.toktok.home.corner != null && res.toktok.home.corner.list.size > 0) {
            if (res.toktok.away.corner != null && res.toktok.away.corner.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_corner_kick), homeMatchDates, awayMatchDates, res.toktok.home.corner, res.toktok.away.corner, binding.llContainer)
            }
        }

        if (res.toktok.home.offside != null && res.toktok.home.offside.list.size > 0) {
            if (res.toktok.away.offside != null && res.toktok.away.offside.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_offside), homeMatchDates, awayMatchDates, res.toktok.home.offside, res.toktok.away.offside, binding.llContainer)
            }
        }

        if (res.toktok.home.substitution != null && res.toktok.home.substitution.list.size > 0) {
            if (res.toktok.away.substitution != null && res.toktok.away.substitution.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_substitution), homeMatchDates, awayMatchDates, res.toktok.home.substitution, res.toktok.away.substitution, binding.llContainer)
            }
        }

        if (res.toktok.home.foul != null && res.toktok.home.foul.list.size > 0) {
            if (res.toktok.away.foul != null && res.toktok.away.foul.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_foul), homeMatchDates, awayMatchDates, res.toktok.home.foul, res.toktok.away.foul, binding.llContainer)
            }
        }

        if (res.toktok.home.yellow_card != null && res.toktok.home.yellow_card.list.size > 0) {
            if (res.toktok.away.yellow_card != null && res.toktok.away.yellow_card.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_yellow_card), homeMatchDates, awayMatchDates, res.toktok.home.yellow_card, res.toktok.away.yellow_card, binding.llContainer)
            }
        }

        if (res.toktok.home.red_card != null && res.toktok.home.red_card.list.size > 0) {
            if (res.toktok.away.red_card != null && res.toktok.away.red_card.list.size > 0) {
                this.updateTokTok(context.getString(R.string.team_info_toktok_red_card), homeMatchDates, awayMatchDates, res.toktok.home.red_card, res.toktok.away.red_card, binding.llContainer)
            }
        }

        // The section root is added after all rows are built, so the rows are already in place
        // when it is attached.
        this.binding.llContainer.addView(binding.root)
    }

    /**
     * Builds one row holding the title and an average/min/max summary per team; tapping flLayer
     * expands or collapses the scatter chart, and the selected state records which one is showing.
     */
    private fun updateTokTok(title: String, homeMatchDates: ArrayList<String>, awayMatchDates: ArrayList<String>, home: JSTokTok.JSData, away: JSTokTok.JSData, parent: LinearLayout, showLayerAtStart: Boolean = false) {
        val binding: InflateMatchInfoPatternToktokItemBinding = InflateMatchInfoPatternToktokItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvName.text = title
        binding.tvHomeTeam.text = matchinfo.home_team_name
        // The summary format receives avg, min and max in that order, after a leading space.
        binding.tvHomeSummary.text = " " + String.format(context.getString(R.string.team_info_toktok_summary_format), home.avg, home.min, home.max)
        binding.tvAwayTeam.text = matchinfo.away_team_name
        binding.tvAwaySummary.text = " " + String.format(context.getString(R.string.team_info_toktok_summary_format), away.avg, away.min, away.max)

        parent.addView(binding.root)
        binding.flLayer.setOnSingleClickListener {
            // Reads the current selected state, so each tap flips it. Expanding inflates a fresh
            // chart, and collapsing removes every view in llContainer.
            val nextStatus: Boolean = !binding.flLayer.isSelected
            if (nextStatus) {
                this.updateTokTok(title, homeMatchDates.toTypedArray(), awayMatchDates.toTypedArray(), home.list, away.list, binding.llContainer)
            } else {
                binding.llContainer.removeAllViews()
            }
            binding.flLayer.setSelected(nextStatus)
        }

        // Marked selected before drawing so that the first tap on an initially expanded row
        // collapses it instead of adding a second chart.
        if (showLayerAtStart) {
            binding.flLayer.setSelected(true)
            this.updateTokTok(title, homeMatchDates.toTypedArray(), awayMatchDates.toTypedArray(), home.list, away.list, binding.llContainer)
        }
    }

    /**
     * Draws a scatter chart with the home values as the first series and the away values as the
     * second, coloured in that order by colorsTheme.
     */
    internal fun updateTokTok(title: String, homeDates: Array<String>, awayDates: Array<String>, homeProbs: ArrayList<Float>, awayProbs: ArrayList<Float>, parent: LinearLayout) {
        val bindingChart: InflateTeamInfoToktokItemChartBinding = InflateTeamInfoToktokItemChartBinding.inflate(LayoutInflater.from(context), parent, false)

        // one empty category per match, so no x labels are shown
        val xSeriesData: ArrayList<String> = ArrayList()
        // The number of categories follows homeDates only, e.g. five home dates give five empty
        // categories whatever the sizes of the value lists.
        for (i in homeDates.indices) {
            xSeriesData.add("")
        }

        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Scatter)
            .backgroundColor("#0F0E1C")
            .legendEnabled(false)
            .colorsTheme(arrayOf("#0048BF", "#A80000"))
            .axesTextColor("#ff0000")
            .xAxisLabelsEnabled(false)
            .yAxisLabelsEnabled(false)
            .yAxisGridLineWidth(0.0f)
            .yAxisTitle("")
            .tooltipEnabled(false)
            .touchEventEnabled(false)
            .categories(xSeriesData.toTypedArray())
            .dataLabelsEnabled(true)
            .series(arrayOf(
                AASeriesElement()
                    .name(title)
                    .lineWidth(1.3f)
                    .borderWidth(0.5f)
                    .marker(AAMarker().radius(3.0f))
                    .data(homeProbs.toArray()),
                AASeriesElement()
                    .name(title)
                    .lineWidth(1.3f)
                    .borderWidth(0.5f)
                    .marker(AAMarker().radius(3.0f))
                    .data(awayProbs.toArray())
            ))

        // The model must be fully built before this call, since the chart is drawn from it in one
        // step.
        bindingChart.chartView.aa_drawChartWithChartModel(aaChartModel)
        bindingChart.chartView.setChartSeriesHidden(false)

        // The chart is appended after any views already in parent; expanded rows always pass an
        // empty llContainer because collapsing clears it.
        parent.addView(bindingChart.root)
    }

    /**
     * ignore is cleared before the base onCreate runs, and binding is inflated only after it
     * returns.
     */
    override fun onCreate() {
        this.ignore = false
        super.onCreate()
        binding = ViewMatchInfoPatternBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Every call sends a new request, and nothing clears llContainer beforehand, so each
     * successful response appends another full set of sections.
     */
    override fun onVisible() {
        super.onVisible()
        this.doMatchPattern()
    }
}
