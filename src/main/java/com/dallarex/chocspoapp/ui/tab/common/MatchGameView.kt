/*
 * Builds the detail page for one match from a game response that it requests over HTTP with
 * Retrofit, appending one inflated block per response section (lineup pitch, player table, result
 * and timeline, prediction pager, news, key points, odds, pick, streaming banner, highlights and
 * MREC banners) to the single vertical container of its root binding. A background thread paces
 * the sections and posts each build through mainHandler, so blocks follow the order of the
 * response list, except the result block, which is always inserted at the top. The lineup, player
 * and result bindings are kept in fields so a later update can refresh them without stacking
 * duplicates, while every other block is added only on the first display. onCreate has to run
 * before any request returns, because every builder writes into the binding it inflates.
 */
package com.dallarex.chocspoapp.ui.tab.common

import com.dallarex.chocspoapp.ui.tab.proto.NoOpClickListener
import com.dallarex.chocspoapp.ui.tab.match.NoOpViewAction
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.jalnedor.external.BrowserManager
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeMatchInfoOddsItemBinding
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHighlightBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHighlightItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoKeyPointBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoKeyPointItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoLineupBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoNewsBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoNewsItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoOddsBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPickBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPlayerBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPlayerItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoStreamingTextBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoStreamingTvBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoTimelineBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoTimelineEventItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoTimelineResultItemBinding
import com.dallarex.chocspoapp.databinding.PlayerBinding
import com.dallarex.chocspoapp.databinding.ViewMatchInfoGameBinding
import com.dallarex.chocspoapp.http.IMatchGame
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import app.ui.setOnSingleClickListener
import app.util2.DateUtils2
import app.util2.NumberFormats
import app.ui.RoundedOutlineProvider
import app.util2.ViewMasker
import network.ServerConfig
import network.RequestInterceptor
import strings.replaceAll
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class MatchGameView @JvmOverloads constructor(
    context: Context,
    private val matchinfo: JSMatchInfoRes,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MatchView(context, attrs, defStyleAttr) {

    @JvmField
    val tag: String = "MatchGameView"
    /**
     * Root binding inflated in onCreate; all sections are added to its llContainer, so touching it
     * before onCreate throws an uninitialized-property exception.
     */
    private lateinit var binding: ViewMatchInfoGameBinding
    /**
     * Counts the five-article news pages already shown: updateNews sets it to 1 after the first
     * page, and each "more" tap reads it to find the next start and then increments it. It is
     * never reset, so it assumes a single news block per view.
     */
    private var index = 0
    /**
     * Set only by a bottom banner (isBottom true); the first-display thread reads it after the
     * last section so the bottom MREC is not added on top of one already placed. The medium banner
     * shown above the key points passes false and does not set it.
     */
    private var isAds = false
    /**
     * The result block currently shown; updateResult removes this binding's root from the
     * container before inserting a fresh block, so each update replaces the block instead of
     * adding a second one.
     */
    private var resultLayout: InflateMatchInfoTimelineBinding? = null
    /**
     * Lineup binding inflated on the first Lineup section and then reused, so an update refills
     * the same view and the block keeps its place in the container.
     */
    private var lineUpLayout: InflateMatchInfoLineupBinding? = null
    /**
     * Player table binding, kept for the same reason as lineUpLayout: it is inflated once and then
     * refilled on every later Lineup section.
     */
    private var playerLayout: InflateMatchInfoPlayerBinding? = null

    // A first display builds every section; an update only rebuilds the result and lineup sections.
    fun updateLayout(res: JSMatchGameRes, update: Boolean) {
        // The loader stays up while the worker thread walks the sections; hideLoader runs on that
        // thread only after the final 300 ms pause, by which time every section build has been
        // posted.
        showLoader()
        if (!update) {
            // The worker thread does no view work itself; it only posts one section build at a
            // time and sleeps 300 ms between posts. With 8 sections the loader is therefore hidden
            // roughly 8 × 300 ms = 2.4 s after the call.
            val thread = Thread {
                // Shared by every posted lambda, all of which run through mainHandler: whichever
                // of News or Point comes first builds the key-point block and sets this flag, so
                // the block is added once even though both branches can build it.
                var isUpdateKeyPoint = false
                // Indexed loop; each iteration's i is a fresh value captured by its own lambda, so
                // res.list[i] resolves to that iteration's section when the post finally runs.
                for (i in 0 until res.list.size) {
                    mainHandler.post {
                        // Each section build has its own try, so a malformed section, such as a
                        // missing list entry or an unparseable number, only prints a stack trace
                        // and the sections after it are still built.
                        try {
                            when (res.list[i].section) {
                                "Lineup" -> {
                                    // Events are looked up by name, so the pitch badges and player
                                    // counts use the Event section wherever it sits in the list;
                                    // when the response has none this is null and both builders
                                    // show no events.
                                    val listEvent = getSection(res, "Event")

                                    updateLineup(
                                        res.category
                                        , res.home_team_name, res.home_team_id
                                        , res.away_team_name, res.away_team_id
                                        , res.list[i], listEvent
                                    )
                                    // The same Lineup section also feeds the team-tab player
                                    // table, which is added right after the pitch block on the
                                    // first display.
                                    updatePlayer(
                                        res.home_team_name, res.away_team_name
                                        , res.list[i], listEvent
                                    )
                                }

                                "Result" -> {
                                    updateResult(res.list[i], getSection(res, "Event"))
                                }

                                "Prediction" -> {
                                    updatePrediction(res.ai_report_status, res.list[i])
                                }

                                "News" -> {
                                    // When News arrives before Point, the Point section is fetched
                                    // by name and its key-point block goes in ahead of the news;
                                    // if the response has no Point section, nothing is added here
                                    // and the flag still stays set.
                                    if (!isUpdateKeyPoint) {
                                        isUpdateKeyPoint = true
                                        val list = getSection(res, "Point")
                                        if (list != null) {
                                            // The medium MREC banner is placed just before the key
                                            // points, and only for category "sc" (any case) with
                                            // status exactly "E"; it passes isBottom false, so the
                                            // bottom banner is still added later.
                                            if (matchinfo.category.equals("sc", true) && matchinfo.status.equals("E")) {
                                                updateAds(context.getString(R.string.dt_placement_mrec_match_medium), false)
                                            }
                                            updateKeyPoint(list)
                                        }
                                    }
                                    updateNews(res.list[i])
                                }

                                "Odds" -> {
                                    updateOdds(res.list[i])
                                }

                                "Pick" -> {
                                    // The pick block is added only for a positive count, but the
                                    // streaming banner check below runs for every Pick section
                                    // whatever the count.
                                    if (res.list[i].count > 0) {
                                        updatePick(res.list[i])
                                    }

                                    // Only statuses "S" and "I" get a streaming banner, chosen by
                                    // matchinfo.streaming: "tv" or "text" each inflate their own
                                    // layout, and any other value adds nothing. Taps on either
                                    // overlay go to NoOpViewAction.
                                    val status = matchinfo.status
                                    if (status == "S" || status == "I") {
                                        if (matchinfo.streaming == "tv") {
                                            val layout = InflateMatchInfoStreamingTvBinding.inflate(
                                                LayoutInflater.from(context)
                                                , binding.root, false
                                            )
                                            layout.flLayer.setOnSingleClickListener(NoOpViewAction())
                                            binding.llContainer.addView(layout.root)
                                        } else if (matchinfo.streaming == "text") {
                                            val layout = InflateMatchInfoStreamingTextBinding.inflate(
                                                LayoutInflater.from(context)
                                                , binding.root, false
                                            )
                                            layout.flLayer.setOnSingleClickListener(NoOpViewAction())
                                            binding.llContainer.addView(layout.root)
                                        }
                                    }
                                }

                                "Point" -> {
                                    // Reached for a Point section only if no earlier News section
                                    // has built the key points; once either branch has run, a
                                    // later Point section is skipped entirely.
                                    if (!isUpdateKeyPoint) {
                                        isUpdateKeyPoint = true
                                        if (matchinfo.category.equals("sc", true) && matchinfo.status.equals("E")) {
                                            updateAds(context.getString(R.string.dt_placement_mrec_match_medium), false)
                                        }
                                        updateKeyPoint(res.list[i])
                                    }
                                }

                                "Highlight" -> {
                                    // The league name comes from the response, not from matchinfo,
                                    // and is shared by every card in the block.
                                    updateHighlight(res.league_name, res.list[i])
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Sleeping after each post spaces the builds about 300 ms apart; posts are
                    // queued in list order, so the container's order matches the response.
                    Thread.sleep(300)
                }
                hideLoader()

                // This check runs on the worker thread after the last pause; if no bottom banner
                // was placed, the bottom MREC is posted as the final block of the page.
                if (!isAds) {
                    mainHandler.post {
                        updateAds(context.getString(R.string.dt_placement_mrec_match), true)
                    }
                }
            }
            thread.start()
        } else {
            // An update rebuilds only Lineup (with its player table) and Result; every other
            // section in the new response is ignored, so news, odds and the rest keep their
            // first-display content.
            val thread = Thread {
                // Iterates the items directly, so each lambda captures its own item; the 300 ms
                // pacing matches the first-display path.
                for (item in res.list) {
                    mainHandler.post {
                        try {
                            when (item.section) {
                                "Lineup" -> {
                                    val listEvent = getSection(res, "Event")
                                    updateLineup(
                                        res.category
                                        , res.home_team_name, res.home_team_id
                                        , res.away_team_name, res.away_team_id
                                        , item, listEvent
                                    )
                                    updatePlayer(
                                        res.home_team_name, res.away_team_name
                                        , item, listEvent
                                    )
                                }

                                "Result" -> updateResult(item, getSection(res, "Event"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    Thread.sleep(300)
                }
                // Hidden after the last pause, just as on the first-display path.
                hideLoader()
            }
            thread.start()
        }
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call and enqueues
     * IMatchGame.request with the game id; the response is handled asynchronously by
     * DoMatchGameCallback, which receives this view and the update flag.
     */
    private fun doMatchGame(game_id: String, update: Boolean) {
        val logger = HttpLoggingInterceptor()
        // BODY level logs the full headers and bodies of every request and response;
        // RequestInterceptor is added first, so it runs before the logger.
        logger.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logger)
        // The connect timeout is five minutes, while the run block below sets read and write to 30
        // seconds each before creating the Gson instance.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        // setLenient makes Gson accept some malformed JSON that strict parsing would reject.
        val gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        // The base URL comes from the ServerConfig singleton at call time, so a change there
        // affects the next request.
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)
        retrofitBuilder.addConverterFactory(converterFactory).build().create(IMatchGame::class.java)
            .request(game_id).enqueue(DoMatchGameCallback(this, update))
    }

    /**
     * Linear search returning the first section whose name matches exactly, case-sensitively; it
     * returns null when no section matches, which callers treat as "no events" or as nothing to
     * build.
     */
    private fun getSection(res: JSMatchGameRes, section: String): JSMatchGameRes.JSList? {
        for (item in res.list) {
            if (item.section.equals(section)) {
                return item
            }
        }
        return null
    }

    /**
     * Opens AIReportWebViewActivity for this match. The URL is built from the lowercased category,
     * the game id, and whether translation equals "T" (any case); the extras pass match details
     * under fixed keys that the activity must read by the same names.
     */
    private fun startAIReportActivity() {
        val reportUrl = ChocComm.getReportUrl(
            context, matchinfo.category.lowercase(Locale.ROOT), matchinfo.game_id,
            matchinfo.translation.equals("T", ignoreCase = true)
        )

        val intent = Intent(context, AIReportWebViewActivity::class.java)
        // The title is the two team names joined by " vs ", for example "Home FC vs Away FC".
        intent.putExtra("title", "${matchinfo.home_team_name} vs ${matchinfo.away_team_name}")
        intent.putExtra("target_url", reportUrl)
        intent.putExtra("game_id", matchinfo.game_id)
        intent.putExtra("bookmark", matchinfo.follow_ai_report)
        intent.putExtra("category", matchinfo.category)
        intent.putExtra("date", matchinfo.match_date)
        intent.putExtra("league_name", matchinfo.league_name)
        intent.putExtra("home", matchinfo.home_team_name)
        intent.putExtra("away", matchinfo.away_team_name)
        intent.putExtra("home_team_id", matchinfo.home_team_id)
        intent.putExtra("away_team_id", matchinfo.away_team_id)
        startActivityRight(intent)
    }

    /**
     * Appends an MREC container at the end of the page and asks the banner SDK to show the
     * placement inside layout.llMRec. Nothing is added when ChocComm.isAds() returns true. The
     * view's context is cast to Activity, so hosting this view in a non-Activity context throws
     * ClassCastException.
     */
    private fun updateAds(placement: String, isBottom: Boolean) {
        if (!ChocComm.isAds()) {
            val layout = InflateAdsMrecBinding.inflate(LayoutInflater.from(context), binding.root, false)
            val options = BannerOptions().placeInContainer(layout.llMRec).withSize(BannerSize.MREC)
            Banner.show(placement, options, context as Activity)
            // The listener only logs each banner callback under this view's tag, with the
            // placement and, for errors, the error message.
            Banner.setBannerListener(object : BannerListener {
                override fun onClick(placement: String) {
                    Log.d(tag, "DT_MREC : onClick $placement")
                }

                override fun onError(placement: String, error: BannerError) {
                    Log.d(tag, "DT_MREC : onError $placement, error:${error.errorMessage}")
                }

                override fun onLoad(placement: String) {
                    Log.d(tag, "DT_MREC : onLoad $placement")
                }

                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_MREC : onRequestStart $placement - $requestId")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC : onShow $placement")
                }
            })
            // The container is attached after show is requested; the banner fills layout.llMRec
            // whenever it loads, and the empty container still takes its place in the order.
            binding.llContainer.addView(layout.root)
            // Only the bottom placement sets isAds; the medium banner above the key points leaves
            // it false.
            if (isBottom) {
                isAds = true
            }
        }
    }

    /**
     * Shows at most five articles, then lets the "more" button append five at a time, with the
     * index field tracking progress. A null or empty body adds no block at all.
     */
    private fun updateNews(section: JSMatchGameRes.JSList) {
        if (section.body != null && section.body.size > 0) {
            val layout = InflateMatchInfoNewsBinding.inflate(LayoutInflater.from(context), binding.root, false)
            // With more than five articles, only indices 0 to 4 go in now and the button stays
            // visible.
            if (section.body!!.size > 5) {
                val subSection = ArrayList<JSMatchGameRes.JSList.JSBody>()
                for (i in 0..4) {
                    subSection.add(section.body!![i])
                }

                addNews(subSection, layout.llContainer)
            } else {
                // Five or fewer articles are shown in full and the button is hidden; the listener
                // below is still set but cannot be reached.
                addNews(section.body!!, layout.llContainer)

                layout.flMore.visibility = GONE
            }

            index++
            // Each tap on "more" appends the next five articles.
            layout.flMore.setOnSingleClickListener {
                ChocLog.v3log("match_detail", "MORE_NEWS")
                // Example with 12 articles: index is 1, so the first tap takes start 5 and end 10
                // (12 ≥ 10, items 5–9) and keeps the button. The second tap takes start 10 and end
                // 15, falls to the else branch for items 10–11 and, since 15 ≥ 12, hides the
                // button.
                val start = index * 5
                val moreSection = ArrayList<JSMatchGameRes.JSList.JSBody>()
                val end = start + 5
                // When the size equals end exactly, for example 10 articles on the first tap, this
                // branch copies the last five and the check below hides the button.
                if (section.body!!.size >= end) {
                    for (i in start..start + 4) {
                        moreSection.add(section.body!![i])
                    }
                } else {
                    for (i in start..section.body!!.size - 1) {
                        moreSection.add(section.body!![i])
                    }
                }
                addNews(moreSection, layout.llContainer)
                if (end >= section.body!!.size) {
                    layout.flMore.visibility = GONE
                }
                index++
            }
            binding.llContainer.addView(layout.root)
        }
    }

    /**
     * Adds one card per highlight item to a single block. Each card has a sport thumbnail picked
     * from the item's category, both team logos, a title of the form "M.d league" over the match
     * name, and the source line. A null or empty body adds nothing.
     */
    private fun updateHighlight(league_name: String, section: JSMatchGameRes.JSList) {
        if (section.body != null && section.body.size > 0) {
            val layout = InflateMatchInfoHighlightBinding.inflate(LayoutInflater.from(context), binding.root, false)
            for (item in section.body) {
                val binding2 = InflateMatchInfoHighlightItemBinding.inflate(LayoutInflater.from(context), layout.root, false)

                // The 10 dp corner radius is applied after a center crop, so every thumbnail is
                // cropped to the view and then rounded.
                val options = RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10f, context).toInt()))
                // The category is lowercased before matching; any other value, or a null category,
                // falls back to the soccer thumbnail.
                val thumbResId = when (item.category?.lowercase(Locale.ROOT)) {
                    "bk" -> R.drawable.hightlight_thumb_basketball
                    "bs" -> R.drawable.hightlight_thumb_baseball
                    "vb" -> R.drawable.hightlight_thumb_volleyball
                    else -> R.drawable.hightlight_thumb_soccer
                }

                Glide.with(context).load(thumbResId).apply(options).into(binding2.ivThumbnail)

                // Baseball lists the away team first.
                if (item.category!!.equals("bs", true)) {
                    // For bs the away team's logo goes into the home-logo slot and the home team's
                    // into the away slot, matching the swapped order of the match name below.
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.away_team_id!!)).into(binding2.ivHomeLogo)
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.home_team_id!!)).into(binding2.ivAwayLogo)
                } else {
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.away_team_id!!)).into(binding2.ivAwayLogo)
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.home_team_id!!)).into(binding2.ivHomeLogo)
                }

                // Example with home "B" and away "A": a bs item reads "A VS B", and any other
                // category reads "B VS A".
                val matchName = if (item.category!!.equals("bs", true))
                    "${item.away_team_name} VS ${item.home_team_name}"
                else
                    "${item.home_team_name} VS ${item.away_team_name}"

                // match_date must be in yyyyMMddHHmmss form; it is shown as month and day without
                // leading zeros.
                val timestamp =
                    DateUtils2.DateFormatter.convertFormat(item.match_date!!, "yyyyMMddHHmmss", "M.d")

                val title = "$timestamp $league_name\n$matchName"
                binding2.tvTitle.text = title
                binding2.tvDescr.text = item.source

                // A tap on the card hands the item and this view to HighlightClickListener.
                binding2.flLayer.setOnSingleClickListener(HighlightClickListener(item, this))

                layout.llContainer.addView(binding2.root)
            }

            binding.llContainer.addView(layout.root)
        }
    }

    /**
     * Splits the key-point rows. The first row with an is_key of "Y" (any case) in either team's
     * list becomes selected; rows with no flag go to keyItems; later flagged rows are dropped.
     * selected is drawn first, then keyItems in order. The block is added even when the body is
     * null, showing only the team names.
     */
    private fun updateKeyPoint(section: JSMatchGameRes.JSList) {
        val layout = InflateMatchInfoKeyPointBinding.inflate(LayoutInflater.from(context), binding.root, false)
        layout.tvHome.text = matchinfo.home_team_name
        layout.tvAway.text = matchinfo.away_team_name

        // Each mark is the first character of the localized home or away string.
        layout.tvHomeMark.text = context.getString(R.string.home).substring(0, 1)
        layout.tvAwayMark.text = context.getString(R.string.away).substring(0, 1)

        if (section.body != null) {
            var selected: JSMatchGameRes.JSList.JSBody? = null
            val keyItems = ArrayList<JSMatchGameRes.JSList.JSBody>()
            // The home list is checked first and the away list only if home had no flag, so a row
            // counts as key when any one of its values is flagged.
            for (i in section.body!!.indices) {
                var is_key = false
                for (j in 0 until section.body!![i].home_list.size) {
                    is_key = section.body!![i].home_list[j].is_key.equals("Y", true)
                    if (is_key) break
                }
                if (!is_key) {
                    for (j in section.body!![i].away_list.indices) {
                        is_key = section.body!![i].away_list[j].is_key.equals("Y", true)
                        if (is_key) break
                    }
                }
                if (is_key) {
                    if (selected == null) selected = section.body!![i]
                } else {
                    keyItems.add(section.body!![i])
                }
            }

            // The row at this position is shown blurred and ends the preview.
            val idx = if (selected == null) 5 else 4
            // Example: with a selected row and 10 keyItems, it draws selected plus keyItems 0–4
            // and masks index 4, six rows in all; without one, it draws keyItems 0–5 and masks
            // index 5, also six. Fewer keyItems than idx + 1 leaves every row unmasked, and when
            // every row is flagged keyItems is empty, so the loop draws nothing.
            for (i in keyItems.indices) {
                if (i == 0 && selected != null) {
                    updateKeyPointLayer(layout.llContainer, selected)
                }
                val binding2 = updateKeyPointLayer(layout.llContainer, keyItems[i])
                if (i == idx) {
                    updateKeyPointBlur(binding2, true)
                    break
                }
            }

            // More than five body rows, counting flagged ones, enables the button;
            // KeyPointClickListener receives this view, the block binding and the whole section.
            if (section.body!!.size > 5) {
                layout.flMore.setOnSingleClickListener(KeyPointClickListener(this, layout, section))
            } else {
                layout.flMore.visibility = GONE
            }
        }

        binding.llContainer.addView(layout.root)
    }

    /**
     * Masks or unmasks the row's name and all six value cells together through ViewMasker, so a
     * blurred row hides both teams' numbers.
     */
    private fun updateKeyPointBlur(layer: InflateMatchInfoKeyPointItemBinding, blur: Boolean) {
        ViewMasker.setMasked(layer.tvKey, blur)
        ViewMasker.setMasked(layer.tvHomeValueTotal, blur)
        ViewMasker.setMasked(layer.tvHomeValueHome, blur)
        ViewMasker.setMasked(layer.tvHomeValueAway, blur)
        ViewMasker.setMasked(layer.tvAwayValueTotal, blur)
        ViewMasker.setMasked(layer.tvAwayValueHome, blur)
        ViewMasker.setMasked(layer.tvAwayValueAway, blur)
    }

    /**
     * Inflates a row, fills it, appends it to the end of container and returns the binding so the
     * caller can mask it. It is internal, so code elsewhere in the module can add rows to a
     * key-point block too.
     */
    internal fun updateKeyPointLayer(
        container: LinearLayout,
        item: JSMatchGameRes.JSList.JSBody
    ): InflateMatchInfoKeyPointItemBinding {
        val layer = InflateMatchInfoKeyPointItemBinding.inflate(LayoutInflater.from(context), container, false)
        updateKeyPointLayer(layer, item)
        container.addView(layer.root)
        return layer
    }

    /**
     * Reads entries 0, 1 and 2 of each team's list into the Total, Home and Away cells; a list
     * shorter than three throws IndexOutOfBoundsException, which the section's try in updateLayout
     * catches.
     */
    private fun updateKeyPointLayer(layer: InflateMatchInfoKeyPointItemBinding, item: JSMatchGameRes.JSList.JSBody) {
        layer.tvKey.text = item.name
        updateKeyPointValue(layer.tvHomeValueTotal, item.home_list[0].value, item.home_list[0].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvHomeValueHome, item.home_list[1].value, item.home_list[1].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvHomeValueAway, item.home_list[2].value, item.home_list[2].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvAwayValueTotal, item.away_list[0].value, item.away_list[0].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvAwayValueHome, item.away_list[1].value, item.away_list[1].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvAwayValueAway, item.away_list[2].value, item.away_list[2].is_key.equals("Y", true))
    }

    /**
     * Only ever adds the highlight background; a false isKey leaves the freshly inflated row's
     * background as it is.
     */
    private fun updateKeyPointValue(view: TextView, value: String, isKey: Boolean) {
        view.text = value
        if (isKey) {
            view.setBackgroundColor(Color.parseColor("#99198FFE"))
        }
    }

    /**
     * Appends each article in list order, one row per entry.
     */
    private fun addNews(list: ArrayList<JSMatchGameRes.JSList.JSBody>, llContainer: LinearLayout) {
        for (item in list) {
            addNews(item, llContainer)
        }
    }

    /**
     * Builds one article row: the title, a caption of the source plus the formatted date and HH:mm
     * time, a rounded thumbnail with a placeholder that fades in, a slide-in of the whole row, and
     * a tap that opens the article link in a browser.
     */
    private fun addNews(news: JSMatchGameRes.JSList.JSBody, llContainer: LinearLayout) {
        val layout =
            InflateMatchInfoNewsItemBinding.inflate(
                LayoutInflater.from(context),
                llContainer,
                false
            )
        layout.tvTitle.text = news.title

        var timestampTemp = ""
        // Slashes, dashes, dots, colons and spaces are stripped so a separated timestamp collapses
        // to the 14-digit yyyyMMddHHmmss form before parsing. A null or empty timestamp leaves the
        // caption as the source followed by a trailing space.
        if (!news.timestamp.isNullOrEmpty()) {
            val date = DateUtils2.DateFormatter.parseDate(
                news.timestamp!!.replaceAll("/" to "", "-" to "", "." to "", ":" to "", " " to ""),
                "yyyyMMddHHmmss"
            )
            timestampTemp = DateUtils2.DateFormatter.formatDate(context, date) + " " + DateUtils2.format(date, "HH:mm")
        }
        layout.tvDescr.text = "${news.source} ${timestampTemp}"

        // The outline clip and Glide's RoundedCorners both use 10 dp, so the placeholder, the
        // error image and the loaded image all show the same corners.
        layout.ivThumbnail.outlineProvider = RoundedOutlineProvider(dpToPx(10f, context))
        layout.ivThumbnail.clipToOutline = true
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10f, context).toInt()))
        Glide.with(context).load(news.thumbnail_img_url)
            .apply(options).placeholder(R.drawable.news_thumbnail)
            .error(R.drawable.news_thumbnail).into(layout.ivThumbnail)

        // The fade-in starts before the row is attached to the container, while the slide-in below
        // plays on the row once it has been added.
        YoYo.with(Techniques.FadeIn).duration(700).playOn(layout.ivThumbnail)
        // Opens the article only when its link looks like a web URL.
        layout.flLayer.setOnClickListener {
            // The click checks for a null or empty link first; the regex test below runs only when
            // there is a link.
            if (!news.url.isNullOrEmpty()) {
                val url = news.url
                // Requires an http or https scheme, then 2–256 allowed characters, a dot, and a
                // 2–6 letter lowercase suffix, followed by an optional path. matches() must cover
                // the whole string, so a link with surrounding spaces or an uppercase suffix is
                // not opened.
                val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                if (if (url != null) p.matcher(url).matches() else false) {
                    BrowserManager.callBrowser(context, news.url!!)
                }
            }
        }

        llContainer.addView(layout.root)

        YoYo.with(Techniques.SlideInLeft).duration(500).playOn(layout.root)
    }

    /**
     * Lays out one team on the pitch. Players whose grid prefix is "1" go in goalkeeper colours,
     * then one row follows per formation line, with players chosen by grid prefix. Example:
     * formation "4-3-3" splits into three parts, so rows "2", "3" and "4" are fetched; players
     * whose grid row falls outside 1 to parts + 1 are not drawn.
     */
    private fun addPlayers(
        llContainer: LinearLayout,
        flLayer: FrameLayout,
        listPlayer: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>,
        formation: String,
        uniformColorGk: String,
        uniformColor: String,
        isHome: Boolean,
        listEvent: JSMatchGameRes.JSList?
    ) {
        // Row "1" is the goalkeeper; the formation lines follow as rows 2, 3, ...
        val players = getPlayers("1", listPlayer)
        if (players.size > 0) {
            // The goalkeeper row gets the fixed-height flag and no events, so it shows no event
            // icons and sets no popup click.
            addPlayers(llContainer, flLayer, players, uniformColorGk, true, isHome, null)
        }

        // Only the number of parts matters, not their values, so "4-4-2" and "3-5-2" both fetch
        // rows 2 to 4.
        formation.split("-").forEachIndexed { i, _ ->
            val row = i + 2
            val rowPlayers = getPlayers(row.toString(), listPlayer)
            if (rowPlayers.size > 0) {
                addPlayers(llContainer, flLayer, rowPlayers, uniformColor, false, isHome, listEvent)
            }
        }
    }

    /**
     * Compares only the text before the first colon of each player's grid, exactly, so "2:3"
     * belongs to row "2"; list order is kept, and that order sets the left-to-right order within a
     * row.
     */
    private fun getPlayers(grid: String, listPlayer: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>): ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer> {
        val result = ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>()
        for (it in listPlayer) {
            if (it.player.grid.split(":")[0].equals(grid)) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Builds one horizontal row of shirts. The fixed-height flag gives a 60 dp row; otherwise
     * weight 1, so the outfield rows share the remaining height equally. isFront picks whether the
     * row is appended or inserted at the top of llContainer.
     */
    private fun addPlayers(
        llContainer: LinearLayout,
        flLayer: FrameLayout,
        listPlayer: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>,
        uniformColor: String,
        isHeighEventWarp: Boolean,
        isFront: Boolean,
        listEvent: JSMatchGameRes.JSList?
    ) {
        val llLayer = LinearLayout(context)
        llLayer.layoutParams =
            if (isHeighEventWarp) LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(60f, context).toInt()
            ) else LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
            )
        llLayer.gravity = Gravity.CENTER
        llLayer.orientation = LinearLayout.HORIZONTAL


        // The uniform colour is parsed for every player; a string that Color.parseColor rejects
        // throws IllegalArgumentException, and updateLayout's try catches it for the whole Lineup
        // section.
        for (item in listPlayer) {
            val binding = PlayerBinding.inflate(LayoutInflater.from(context), llLayer, false)

            val uniformColorParsed = Color.parseColor(uniformColor)
            // Perceived brightness from the 0.299/0.587/0.114 weights, scaled to 0–1. White gives
            // 1.0, so 1 − 1.0 = 0 < 0.5 and the number turns black; pure red gives about 0.299, so
            // 0.701 ≥ 0.5 and the layout's own text colour stays.
            val brightness = (0.299 * Color.red(uniformColorParsed) + 0.587 * Color.green(uniformColorParsed)
                    + 0.114 * Color.blue(uniformColorParsed)) / 255
            // Bright uniforms get a black number.
            val useDarkText = 1 - brightness < 0.5

            val drawable = resources.getDrawable(R.drawable.tshirt)
            // mutate() gives this drawable its own state, so the colour filter does not tint other
            // drawables loaded from the tshirt resource; SRC_IN paints only the shirt's opaque
            // pixels in the uniform colour.
            drawable.mutate()
            drawable.setColorFilter(Color.parseColor(uniformColor), PorterDuff.Mode.SRC_IN)
            binding.ivUniform.setImageDrawable(drawable)

            if (useDarkText)
                binding.tvNumber.setTextColor(resources.getColor(R.color.black))

            binding.tvNumber.text = item.player.number
            binding.tvName.text = item.player.name

            llLayer.addView(binding.root)

            // Outfield players get one 12 dp icon per event that involves them; an event of any
            // other type still adds an empty image view of that size.
            if (!isHeighEventWarp) {
                val eventList: ArrayList<JSMatchGameRes.JSList.JSBody> = getPlayerEvent(
                    item.player.id,
                    listEvent
                )


                if (eventList.size > 0) {
                    for (eventItem in eventList) {
                        val iv = ImageView(context)
                        val size = dpToPx(12f, context).toInt()
                        iv.layoutParams = LinearLayout.LayoutParams(size, size)


                        // Cards use the yellow icon when the detail contains "yellow" and the red
                        // icon otherwise. The substitution arrow side depends on whether home_away
                        // is exactly "home". A var event whose detail contains "confirm" reuses
                        // the goal icon.
                        when (eventItem.type) {
                            "goal" -> iv.setBackgroundResource(R.drawable.icon_goal)
                            "card" -> {
                                if (eventItem.detail.contains("yellow")) iv.setBackgroundResource(
                                    R.drawable.icon_yellowcard
                                )
                                else iv.setBackgroundResource(R.drawable.icon_redcard)
                            }

                            "subst" -> {
                                if (eventItem.home_away.equals("home")) {
                                    iv.setBackgroundResource(R.drawable.icon_substitute_out_rightside)
                                } else {

                                    iv.setBackgroundResource(R.drawable.icon_substitute_out_leftside)

                                }

                            }

                            "var" -> {
                                if (eventItem.detail.contains("confirm")) iv.setBackgroundResource(
                                    R.drawable.icon_goal
                                )
                                eventItem.detail.contains("cancel")
                            }

                        }
                        binding.llContainer.addView(iv)
                    }
                }

                // Tapping a shirt passes the pitch overlay, this view, the shirt binding, isFront,
                // the row, its container, the player and the player's events to PlayerPopupOpener.
                binding.flLayer.setOnSingleClickListener(PlayerPopupOpener(flLayer, this, binding, isFront, llLayer, llContainer, item, eventList)
                )

            } else {
                binding.llContainer.visibility = GONE
            }


        }

        // Home rows are appended and away rows prepended, so the away container lists its rows in
        // reverse, with the goalkeeper row last.
        if (isFront)
            llContainer.addView(llLayer)
        else
            llContainer.addView(llLayer, 0)
    }

    /**
     * Rebuilds the team table from scratch: it clears the container, then lists the first list
     * (starters, from changePlayer) in full colour followed by the second list (substitutes) in
     * grey.
     */
    private fun addPlayers(
        llContainer: LinearLayout,
        listPlayerLeft: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>,
        listPlayerRight: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>,
        listEvent: JSMatchGameRes.JSList?
    ) {
        llContainer.removeAllViews()

        addPlayers(llContainer, listPlayerLeft, true, listEvent)
        addPlayers(llContainer,listPlayerRight, false, listEvent)
    }

    /**
     * Fills one table row per player with position, number and name, the goal count (the row is
     * highlighted when it is above zero), the yellow and red counts, and the minute of the first
     * substitution. A zero count shows a middle dot instead of a number.
     */
    private fun addPlayers(
        llContainer: LinearLayout,
        listPlayer: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSPlayer>,
        isLeft: Boolean,
        listEvent: JSMatchGameRes.JSList?,
    ) {
        for (item in listPlayer) {
            val playerBinding = InflateMatchInfoPlayerItemBinding.inflate(LayoutInflater.from(context), llContainer, false)
            playerBinding.tvPosition.text = item.player.pos
            playerBinding.tvNumber.text = item.player.number
            playerBinding.tvName.text = item.player.name

            // The event names are matched as substrings of type or detail, so "yellow" and "red"
            // pick out cards by their detail text.
            val goals = getPlayerEvent(item.player.id, "goal", listEvent)
            playerBinding.tvGoal.text = if (goals.size > 0) "${goals.size}" else "·"
            if (goals.size > 0) {
                playerBinding.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
            }
            val yellowCard = getPlayerEvent(item.player.id, "yellow", listEvent)
            playerBinding.tvYellowCard.text = if (yellowCard.size > 0) "${yellowCard.size}" else "·"
            val redCard = getPlayerEvent(item.player.id, "red", listEvent)
            playerBinding.tvRedCard.text = if (redCard.size > 0) "${redCard.size}" else "·"
            val subst = getPlayerEvent(item.player.id, "subst", listEvent)
            // Rows from the first list (isLeft true) get the substitute-out icon and rows from the
            // second list the substitute-in icon, both on the left of the text.
            if (subst.size > 0) {
                if (isLeft)
                    playerBinding.tvSubst.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_substitute_out_rightside
                        , 0, 0, 0
                    )
                else
                    playerBinding.tvSubst.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_substitute_in_rightside
                        , 0, 0, 0
                    )
                // Only the first matching substitution is shown; for example, a time of "67"
                // becomes "67'".
                playerBinding.tvSubst.text = "${subst[0].time}'"
            } else {
                playerBinding.tvSubst.text = "·"
            }

            // Rows from the second list are greyed in every text cell.
            if (!isLeft) {
                val color = Color.parseColor("#999999")
                playerBinding.tvPosition.setTextColor(color)
                playerBinding.tvNumber.setTextColor(color)
                playerBinding.tvName.setTextColor(color)
                playerBinding.tvGoal.setTextColor(color)
                playerBinding.tvYellowCard.setTextColor(color)
                playerBinding.tvRedCard.setTextColor(color)
                playerBinding.tvSubst.setTextColor(color)
            }

            llContainer.addView(playerBinding.root)
        }
    }


    /**
     * Returns every event whose player_id equals playerId, of any type and including cancelled
     * ones; a null Event section gives an empty list.
     */
    private fun getPlayerEvent(playerId: String, listEvent: JSMatchGameRes.JSList?): ArrayList<JSMatchGameRes.JSList.JSBody> {
        val eventList = ArrayList<JSMatchGameRes.JSList.JSBody>()
        if (listEvent != null) {
            for (item in listEvent.body) {
                if (item.player_id.equals(playerId)) {
                    eventList.add(item)
                }
            }
        }
        return eventList
    }

    /**
     * Filters one player's events by substring of type or detail, so "goal" matches type "goal"
     * and "red" matches a card whose detail contains "red". Outside substitutions, events whose
     * detail contains "cancel" are dropped, so a goal with a "cancel" detail is not counted.
     */
    private fun getPlayerEvent(playerId: String, eventName: String, listEvent: JSMatchGameRes.JSList?): ArrayList<JSMatchGameRes.JSList.JSBody> {
        val eventList = ArrayList<JSMatchGameRes.JSList.JSBody>()
        if (listEvent != null) {
            if (eventName == "subst") {
                // A substitution counts for both the incoming and the outgoing player.
                for (item in listEvent.body) {
                    // Unlike the branch below, this keeps events whose detail contains "cancel".
                    if (item.player_id.equals(playerId) || item.assist_id.equals(playerId)) {
                        if (item.type.contains(eventName) || item.detail.contains(eventName)) {
                            eventList.add(item)
                        }
                    }
                }
            } else {
                for (item in listEvent.body) {
                    if (item.player_id.equals(playerId)) {
                        if (item.type.contains(eventName) || item.detail.contains(eventName)) {
                            if (!item.detail.contains("cancel"))
                                eventList.add(item)
                        }
                    }
                }
            }
        }
        return eventList
    }

    /**
     * Inflates the lineup block and adds it to the container only the first time; updates refill
     * the same binding. A null or empty body leaves the page unchanged.
     */
    private fun updateLineup(
        category: String, home_team_name: String, home_team_id: String, away_team_name: String, away_team_id: String
        , section: JSMatchGameRes.JSList, listEvent: JSMatchGameRes.JSList?
    ) {
        if (section.body != null && section.body.size > 0) {
            if (lineUpLayout == null) {
                lineUpLayout = InflateMatchInfoLineupBinding.inflate(LayoutInflater.from(context), binding.root, false)
                binding.llContainer.addView(lineUpLayout!!.root)
            }

            updateLineup(
                lineUpLayout!!, category, home_team_name, home_team_id, away_team_name, away_team_id
                , section, listEvent
            )
        }
    }

    /**
     * Reads only the first body entry. It fills both team headers, then draws the home side into
     * llHomePlayer and the away side into llAwayPlayer over the shared flLayer.
     */
    private fun updateLineup(
        binding: InflateMatchInfoLineupBinding,
        category: String, homeTeamName: String, homeTeamId: String, awayTeamName: String, awayTeamId: String
        , section: JSMatchGameRes.JSList, listEvent: JSMatchGameRes.JSList?
    ) {
        Glide.with(context).load(ChocComm.logoUrl(category, homeTeamId)).into(binding.ivHomeLogo)
        binding.tvHomeTeam.text = homeTeamName
        Glide.with(context).load(section.body!![0].home.coach.photo).into(binding.ivHomeCoach)
        binding.tvHomeCoach.text = section.body!![0].home.coach.name
        binding.tvHomeStrategy.text = section.body!![0].home.formation


        Glide.with(context).load(ChocComm.logoUrl(category, awayTeamId)).into(binding.ivAwayLogo)
        binding.tvAwayTeam.text = awayTeamName
        Glide.with(context).load(section.body!![0].away.coach.photo).into(binding.ivAwayCoach)
        binding.tvAwayCoach.text = section.body!![0].away.coach.name
        binding.tvAwayStrategy.text = section.body!![0].away.formation

        // The API colours come without a leading "#"; for example, "ff0000" becomes "#ff0000"
        // before parsing.
        var uniformColorLeft = "#" + section.body!![0].home.colors.player.primary
        var uniformColorRight = "#" + section.body!![0].away.colors.player.primary
        var uniformColorGkLeft = "#" + section.body!![0].home.colors.goalkeeper.primary
        var uniformColorGkRight = "#" + section.body!![0].away.colors.goalkeeper.primary
        // Both teams in the same colour: fall back to fixed colours.
        if (uniformColorLeft.equals(uniformColorRight)) {
            // The comparison is exact string equality, so the same colour written in a different
            // letter case does not trigger the fixed colours.
            uniformColorLeft = "#1396e2"
            uniformColorRight = "#cc463a"
            uniformColorGkLeft = "#999999"
            uniformColorGkRight = "#999999"
        }

        binding.llHomePlayer.removeAllViews()
        addPlayers(binding.llHomePlayer, binding.flLayer, section.body!![0].home.starting_members
            , section.body[0].home.formation, uniformColorGkLeft, uniformColorLeft, true, listEvent)

        // Reverses the away starters in place in the response list, so within each away row the
        // players appear in reverse list order; changePlayer later reads this same reversed list
        // for the away table.
        Collections.reverse(section.body!![0].away.starting_members)
        binding.llAwayPlayer.removeAllViews()
        addPlayers(binding.llAwayPlayer, binding.flLayer, section.body!![0].away.starting_members
            , section.body[0].away.formation, uniformColorGkRight, uniformColorRight, false, listEvent)

    }

    /**
     * Replaces the result block on every call: it removes the previous binding if there is one,
     * inflates a new block, fills in possession and scorers and, when there are events, the
     * statistics and timeline, then inserts it at index 0 so it always comes first. A null or
     * empty body leaves the old block in place.
     */
    private fun updateResult(
        item: JSMatchGameRes.JSList,
        listEvent: JSMatchGameRes.JSList?
    ) {
        if (item.body != null && item.body.size > 0) {

            // The result section is rebuilt on every update.
            if (resultLayout != null) {

                binding.llContainer.removeView(resultLayout!!.root)

                resultLayout!!.flMore.visibility
            }

            val layout = InflateMatchInfoTimelineBinding.inflate(
                LayoutInflater.from(context),
                binding.root,
                false
            )

            layout.tvHomeMark.text = context.getString(R.string.home).substring(0, 1)
            layout.tvAwayMark.text = context.getString(R.string.away).substring(0, 1)

            // Strips "%" and parses as an Int, so "58%" gives 58; a decimal such as "58.5%" throws
            // NumberFormatException, which updateLayout's try catches.
            val home_possession =
                item.body[0].home.possession.replace("%", "").toInt()
            val away_possession = item.body[0].away.possession.replace("%", "").toInt()

            ViewMasker.animateCount(home_possession, "%", layout.tvHomePossession, 1500L)
            ViewMasker.animateCount(away_possession, "%", layout.tvAwayPossession, 1500L)
            // The bar takes the home share as a fraction; for example, 58 gives 0.58.
            ViewMasker.setBarRatio(layout.ivPossession, home_possession / 100f)


            addScores(layout.llHomeScore, true, item.body[0].home.scorers)
            addScores(layout.llAwayScore, false, item.body[0].away.scorers)


            // With an Event section present, the statistics and timeline are shown at once and
            // without animation (animate false).
            if (listEvent != null && listEvent.body != null) {
                layout.llTimeline.visibility = VISIBLE
                updateTimeline(layout, item, listEvent, false)
            }
            resultLayout = layout
            binding.llContainer.addView(layout.root, 0)
        }
    }

    /**
     * Adds one statistic row under its label, with both counts animated over 1.5 s. The bar ratio
     * is home / (home + away); for example, 6 and 4 give 0.6, and the × 100 / 100 leaves that
     * value unchanged.
     */
    private fun addResult(llContainer: LinearLayout, type: String, home: Int, away: Int) {
        val layout = InflateMatchInfoTimelineResultItemBinding.inflate(LayoutInflater.from(context), binding.root, false)
        layout.tvType.text = type
        layout.tvHome.text = home.toString()
        layout.tvAway.text = away.toString()
        ViewMasker.setBarRatio(layout.ivPossession, home.toFloat() / (home + away) * 100f / 100)
        ViewMasker.animateCount(home, "", layout.tvHome, 1500L)
        ViewMasker.animateCount(away, "", layout.tvAway, 1500L)
        llContainer.addView(layout.root)
    }

    /**
     * Adds one 12 sp white line per scorer. Away lines are right-aligned with the time first ("67'
     * | Name"), home lines name first ("Name | 67'"). A null or empty list adds nothing.
     */
    private fun addScores(
        llContainer: LinearLayout,
        isLeft: Boolean,
        homeScorers: ArrayList<JSMatchGameRes.JSList.JSBody.JSHomeAway.JSScorers>?
    ) {
        if (homeScorers != null && homeScorers.size > 0) {
            for (scorers in homeScorers) {
                val textView = TextView(context)
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                if (!isLeft) textView.gravity = Gravity.RIGHT

                val text = if (!isLeft) "${scorers.time}' | ${scorers.name}" else "${scorers.name} | ${scorers.time}'"
                textView.text = text
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT
                )

                llContainer.addView(textView)

            }
        }
    }

    /**
     * Builds one timeline row for an event and inserts it at index 0, so the rows end up in the
     * reverse of the order they are added. Home events fill the tvHome views with icons on the
     * right; away events fill the tvAway views with icons on the left.
     */
    private fun addTimeline(
        llContainer: LinearLayout,
        isLeft: Boolean,
        eventName: String,
        detail: String,
        playerName: String,
        time: String,
        assistName: String? = null
    ) {
        val layout = InflateMatchInfoTimelineEventItemBinding.inflate(
            LayoutInflater.from(context),
            llContainer,
            false
        )
        when (eventName) {
            "var" -> {
                // A var detail containing "confirm" shows the VAR goal icon with a green time
                // circle; one containing "cancel" shows the no-goal icon and leaves the time
                // plain; any other detail shows only the name.
                if (detail.contains("confirm")) {
                    if (isLeft) layout.tvHome1.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0
                        , R.drawable.icon_goal_var_left, 0
                    )
                    else layout.tvAway1.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_goal_var_right, 0
                        , 0, 0
                    )

                    layout.tvTime.setBackgroundResource(R.drawable.circle_green)
                    layout.tvTime.setTextColor(Color.parseColor("#ffffff"))
                }
                else if (detail.contains("cancel")) {

                    if (isLeft) layout.tvHome1.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0
                        , R.drawable.icon_nogoal_var_left, 0
                    )
                    else layout.tvAway1.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_nogoal_var_right, 0
                        , 0, 0
                    )

                }

                val name = if (isLeft) layout.tvHome1 else layout.tvAway1
                name.text = playerName
            }

            "card" -> {
                // Red is checked before yellow, so a detail containing both words shows the red
                // icon; a card whose detail contains neither gets a name and no icon.
                if (detail.contains("red")) {
                    if (!isLeft) layout.tvAway1.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_redcard
                        , 0, 0, 0
                    )
                    else layout.tvHome1.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0
                        , R.drawable.icon_redcard, 0
                    )
                } else if (detail.contains("yellow")) {
                    if (!isLeft) layout.tvAway1.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_yellowcard
                        , 0, 0, 0
                    )
                    else layout.tvHome1.setCompoundDrawablesWithIntrinsicBounds(
                        0
                        , 0, R.drawable.icon_yellowcard, 0
                    )
                }

                val name = if (isLeft) layout.tvHome1 else layout.tvAway1
                name.text = playerName
            }

            "goal" -> {
                var name = playerName
                // Details are matched exactly: "own", "penalty" and "missed" add OG, PK and MP
                // suffixes, and anything else adds nothing. Every goal row, "missed" included,
                // gets the goal icon and the green time circle.
                when (detail) {
                    "own" -> name += " (OG)"
                    "penalty" -> name += " (PK)"
                    "normal" -> {}
                    "missed" -> name += " (MP)"
                }

                if (isLeft) {
                    layout.tvHome1.text = name
                    layout.tvHome1.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0
                        , R.drawable.icon_goal, 0
                    )
                } else {
                    layout.tvAway1.text = name
                    layout.tvAway1.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_goal, 0, 0, 0
                    )
                }

                layout.tvTime.setBackgroundResource(R.drawable.circle_green)
                layout.tvTime.setTextColor(Color.parseColor("#ffffff"))
            }

            "subst" -> {
                // The first line carries the in-icon with playerName and the second, made visible
                // here, the out-icon with assistName; a null assistName leaves the second line
                // empty.
                if (isLeft) {
                    layout.tvHome1.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0
                        , R.drawable.icon_substitute_in_leftside, 0
                    )
                    layout.tvHome2.visibility = View.VISIBLE
                    layout.tvHome2.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0
                        , R.drawable.icon_substitute_out_leftside, 0
                    )
                } else {
                    layout.tvAway1.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_substitute_in_rightside, 0, 0, 0
                    )
                    layout.tvAway2.visibility = View.VISIBLE
                    layout.tvAway2.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_substitute_out_rightside, 0, 0, 0
                    )
                }

                val name = if (isLeft) layout.tvHome1 else layout.tvAway1
                name.text = playerName

                val name2 = if (isLeft) layout.tvHome2 else layout.tvAway2
                name2.text = assistName
            }

        }


        // Stoppage time is split across two lines; for example, "45+2" becomes "45+" and "2'" on
        // the next line.
        layout.tvTime.text = "${time.replace("+", "+\n")}'"

        llContainer.addView(layout.root, 0)
    }

    /**
     * Shows the statistics panel and the timeline for one result. When animate is true each part
     * bounces in; updateResult passes false. It hides the "more" button and only appends to the
     * containers, never clearing them.
     */
    fun updateTimeline(
        layout: InflateMatchInfoTimelineBinding,
        item: JSMatchGameRes.JSList,
        listEvent: JSMatchGameRes.JSList?,
        animate: Boolean
    ) {
        layout.llDetailContainer.visibility = VISIBLE
        if (animate) {
            YoYo.with(Techniques.BounceInDown).duration(1000).playOn(layout.llDetailContainer)
        }
        layout.flMore.visibility = GONE

        // A statistic row is added only when both teams' values are present and parse as numbers;
        // otherwise that row is skipped, so the panel can show anywhere from none to all seven
        // rows.
        if (!item.body[0].home.shoots.isNullOrEmpty() && !item.body[0].away.shoots.isNullOrEmpty()
            && isNumeric(item.body[0].home.shoots) && isNumeric(item.body[0].away.shoots)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_shot),
                item.body[0].home.shoots.toInt(),
                item.body[0].away.shoots.toInt()
            )
        }

        if (!item.body[0].home.shoot_on_target.isNullOrEmpty() && !item.body[0].away.shoot_on_target.isNullOrEmpty()
            && isNumeric(item.body[0].home.shoot_on_target) && isNumeric(item.body[0].away.shoot_on_target)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_shot_on_target),
                item.body[0].home.shoot_on_target.toInt(),
                item.body[0].away.shoot_on_target.toInt()
            )
        }

        if (!item.body[0].home.coners.isNullOrEmpty() && !item.body[0].away.coners.isNullOrEmpty()
            && isNumeric(item.body[0].home.coners) && isNumeric(item.body[0].away.coners)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_corner_kick),
                item.body[0].home.coners.toInt(),
                item.body[0].away.coners.toInt()
            )
        }

        if (!item.body[0].home.offside.isNullOrEmpty() && !item.body[0].away.offside.isNullOrEmpty()
            && isNumeric(item.body[0].home.offside) && isNumeric(item.body[0].away.offside)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_offside),
                item.body[0].home.offside.toInt(),
                item.body[0].away.offside.toInt()
            )
        }

        if (!item.body[0].home.fouls.isNullOrEmpty() && !item.body[0].away.fouls.isNullOrEmpty()
            && isNumeric(item.body[0].home.fouls) && isNumeric(item.body[0].away.fouls)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_foul),
                item.body[0].home.fouls.toInt(),
                item.body[0].away.fouls.toInt()
            )
        }

        if (!item.body[0].home.yellow_cards.isNullOrEmpty() && !item.body[0].away.yellow_cards.isNullOrEmpty()
            && isNumeric(item.body[0].home.yellow_cards) && isNumeric(item.body[0].away.yellow_cards)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_yellow_card),
                item.body[0].home.yellow_cards.toInt(),
                item.body[0].away.yellow_cards.toInt()
            )
        }

        if (!item.body[0].home.red_cards.isNullOrEmpty() && !item.body[0].away.red_cards.isNullOrEmpty()
            && isNumeric(item.body[0].home.red_cards) && isNumeric(item.body[0].away.red_cards)
        ) {
            addResult(
                layout.llDetailContainer,
                context.getString(R.string.match_info_timeline_detail_red_card),
                item.body[0].home.red_cards.toInt(),
                item.body[0].away.red_cards.toInt()
            )
        }

        if (listEvent != null) {
            // Skip the yellow card that directly follows the same player's red card.
            var redCardPlayerId: String? = ""
            // Example with events [red card for P, yellow card for P, goal by Q]: the red row is
            // added and P is remembered, the following yellow for P is skipped and the id cleared,
            // and the goal is added. A yellow for P that does not come directly after the red is
            // still shown, because any other event resets the id.
            for (event in listEvent.body) {
                if (!redCardPlayerId.isNullOrEmpty() && event.type.equals("card")
                    && event.detail.contains("yellow") && event.player_id.equals(redCardPlayerId)
                ) {
                    redCardPlayerId = ""
                    continue
                }
                addTimeline(
                    layout.llContainer, event.home_away.equals("home"), event.type, event.detail,
                    event.player_name, event.time, event.assist_name
                )
                redCardPlayerId = if (event.type.equals("card") && event.detail.contains("red")) event.player_id else ""
            }
            layout.flEventContainer.visibility = VISIBLE
            if (animate) {
                YoYo.with(Techniques.BounceInDown).duration(1000).playOn(layout.flEventContainer)
            }
        }
    }

    /**
     * Inflates the team-tab player table once, labels both tabs and shows the home team. On every
     * call both tab clicks are re-bound to the latest section and events, so after an update a tab
     * tap shows the refreshed data. A null or empty body does nothing.
     */
    private fun updatePlayer(
        home_team_name: String,
        away_team_name: String,
        section: JSMatchGameRes.JSList,
        listEvent: JSMatchGameRes.JSList?
    ) {
        if (section.body != null && section.body.size > 0) {
            if (playerLayout == null) {
                playerLayout = InflateMatchInfoPlayerBinding.inflate(LayoutInflater.from(context), binding.root, false)
                binding.llContainer.addView(playerLayout!!.root)
            }
            playerLayout!!.layoutTabHome.tvTab.text = home_team_name
            playerLayout!!.layoutTabAway.tvTab.text = away_team_name
            // Each call switches back to the home tab, even if the away tab was selected before
            // the update.
            changePlayer(true, playerLayout!!, section, listEvent)

            playerLayout!!.layoutTabHome.flTab.setOnSingleClickListener {
                changePlayer(true, playerLayout!!, section, listEvent)
            }
            playerLayout!!.layoutTabAway.flTab.setOnSingleClickListener {
                changePlayer(false, playerLayout!!, section, listEvent)
            }
        }
    }

    /**
     * Marks the chosen tab: indicator visible, bold white text, and the other tab in normal grey.
     * It then rebuilds the table with that team's starters and substitutes and shows that team's
     * coach photo, coach name and formation.
     */
    private fun changePlayer(home: Boolean, playerBinding: InflateMatchInfoPlayerBinding, section: JSMatchGameRes.JSList, listEvent: JSMatchGameRes.JSList?) {
        if (home) {
            playerBinding.layoutTabHome.ivTab.visibility = VISIBLE
            playerBinding.layoutTabAway.ivTab.visibility = GONE

            playerBinding.layoutTabHome.tvTab.setTypeface(playerBinding.layoutTabHome.tvTab.typeface, Typeface.BOLD)
            playerBinding.layoutTabHome.tvTab.setTextColor(Color.parseColor("#ffffff"))

            playerBinding.layoutTabAway.tvTab.setTypeface(null, Typeface.NORMAL)
            playerBinding.layoutTabAway.tvTab.setTextColor(Color.parseColor("#999999"))

            addPlayers(playerBinding.llContainer, section.body!![0].home.starting_members, section.body!![0].home.substitutes, listEvent)

            playerBinding.tvCoach.text = section.body!![0].home.coach.name
            Glide.with(context).load(section.body!![0].home.coach.photo).into(playerBinding.ivCoach)
            playerBinding.tvStrategy.text = section.body!![0].home.formation
        } else {
            playerBinding.layoutTabHome.ivTab.visibility = GONE
            playerBinding.layoutTabAway.ivTab.visibility = VISIBLE

            playerBinding.layoutTabAway.tvTab.setTypeface(playerBinding.layoutTabHome.tvTab.typeface, Typeface.BOLD)
            playerBinding.layoutTabAway.tvTab.setTextColor(Color.parseColor("#ffffff"))

            playerBinding.layoutTabHome.tvTab.setTypeface(null, Typeface.NORMAL)
            playerBinding.layoutTabHome.tvTab.setTextColor(Color.parseColor("#999999"))

            addPlayers(playerBinding.llContainer, section.body!![0].away.starting_members, section.body!![0].away.substitutes, listEvent)

            playerBinding.tvCoach.text = section.body!![0].away.coach.name
            Glide.with(context).load(section.body!![0].away.coach.photo).into(playerBinding.ivCoach)
            playerBinding.tvStrategy.text = section.body!![0].away.formation
        }
    }


    /**
     * Adds one row per odds item with the home, draw and away odds. The block is added even when
     * the list is empty, leaving only its header.
     */
    private fun updateOdds(section: JSMatchGameRes.JSList) {
        val layout = InflateMatchInfoOddsBinding.inflate(LayoutInflater.from(context), binding.root, false)

        val list = section.body

        // The language is read once for the whole block, not per row.
        val language = ChocComm.getLocale(context)
        list.forEach { it ->
            val binding2 = IncludeMatchInfoOddsItemBinding.inflate(LayoutInflater.from(context), layout.llContainer, false)
            binding2.tvTitle.text = it.name
            binding2.tvWon.text = it.home_odds

            // Vote details are shown for the Korean locale only.
            if (language.equals("ko", true) && !it.home_vote_count.isNullOrEmpty() && !it.away_vote_count.isNullOrEmpty()) {
                binding2.llWonDetail.visibility = VISIBLE
                binding2.llDrawDetail.visibility = VISIBLE
                binding2.llLossDetail.visibility = VISIBLE

                // A count is shown in parentheses through convertHangul only when its string is
                // numeric; otherwise the count view keeps its inflated text while the rate is
                // still filled.
                if (NumberFormats.Formatter.isNumeric(it.home_vote_count)) {
                    binding2.tvWonCount.text = "(${NumberFormats.Formatter.convertHangul(it.home_vote_count.toInt())})"
                }
                // Rates are shown as given with "%" appended; for example, "42" becomes "42%".
                binding2.tvWonRate.text = "${it.home_vote_rate}%"

                if (NumberFormats.Formatter.isNumeric(it.away_vote_count)) {
                    binding2.tvLossCount.text = "(${NumberFormats.Formatter.convertHangul(it.away_vote_count.toInt())})"
                }

                binding2.tvLossRate.text = "${it.away_vote_rate}%"

                if (NumberFormats.Formatter.isNumeric(it.draw_vote_count)) {
                    binding2.tvDrawCount.text = "(${NumberFormats.Formatter.convertHangul(it.draw_vote_count.toInt())})"
                }

                binding2.tvDrawRate.text = "${it.draw_vote_rate}%"
            }

            binding2.tvDraw.text = it.tie_odds
            binding2.tvLoss.text = it.away_odds

            layout.llContainer.addView(binding2.root)
        }

        binding.llContainer.addView(layout.root)
    }


    /**
     * Copies this match's category and team names onto each prediction item, because the adapter
     * reads them for the result text. It then builds a pager that shows part of the next page, a
     * one-page-wide progress bar, and an AI report button. A null or empty body adds nothing.
     */
    private fun updatePrediction(ai_report_status: String, section: JSMatchGameRes.JSList) {
        if (section.body != null && section.body.size > 0) {
            for (item in section.body) {
                item.category = matchinfo.category
                item.home_team_name = matchinfo.home_team_name
                item.away_team_name = matchinfo.away_team_name
            }

            val layout = InflateMatchInfoPredictionBinding.inflate(
                LayoutInflater.from(context),
                binding.root,
                false
            )

            // The adapter receives the response list itself, so the fields copied above are what
            // instantiateItem reads.
            val adapter = PredictionAdapter(context, ai_report_status, section.body)
            layout.viewPager.adapter = adapter
            layout.viewPager.clipToPadding = false
            // Right padding leaves part of the next page visible.
            layout.viewPager.setPadding(
                0,
                0,
                dpToPx(150f, context).toInt(),
                0
            )
            // The page margin is 0 px; the right padding alone sets the gap that shows part of the
            // next page.
            layout.viewPager.pageMargin = dpToPx(0f, context).toInt()
            // PredictionPageChangeListener receives the block and the adapter.
            layout.viewPager.addOnPageChangeListener(
               PredictionPageChangeListener(layout, adapter)
            )
            // Tapping the AI report card in the pager opens the same report activity as the button
            // below; the item passed in is not used.
            adapter.setOnPredictionEventListener(object : PredictionAdapter.OnPredictionEventListener {
                override fun onClick(item: JSMatchGameRes.JSList.JSBody) {
                    startAIReportActivity()
                }
            })
            // The progress bar is one page wide.
            layout.flProgress.post {
                // Posted so the width is read after the bar has been laid out. The adapter's real
                // size is used, not getCount; for example, a 300 px bar with 3 items gives 100 px.
                // The empty case never reaches here, because the body size is checked above.
                val width = layout.flProgress.width / adapter.getSize()
                val layoutParams = layout.ivProgress.layoutParams
                layoutParams.width = width
                layout.ivProgress.layoutParams = layoutParams
            }
            // Only a status of exactly "T" shows the AI report button; the click listener is set
            // in both cases.
            val isShow: Boolean = ai_report_status == "T"
            layout.flAiReports.visibility =
                if (isShow) VISIBLE
                else GONE
            layout.flAiReports.setOnSingleClickListener {
                startAIReportActivity()
                ChocLog.v3log("match_detail", "AIREPORT")
            }

            binding.llContainer.addView(layout.root)
        }
    }

    private fun updatePick(section: JSMatchGameRes.JSList) {
        val layout = InflateMatchInfoPickBinding.inflate(LayoutInflater.from(context), binding.root, false)
        // Fills the localized format string with the pick count; taps on the overlay go to
        // NoOpClickListener.
        layout.tvPick.text = String.format(context.getString(R.string.match_info_pick_format), section.count)
        layout.flLayer.setOnSingleClickListener(NoOpClickListener)
        binding.llContainer.addView(layout.root)
    }

    /**
     * ignore is cleared before the superclass runs. The binding is then inflated and attached to
     * this view, and every section builder depends on it.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()
        binding = ViewMatchInfoGameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Refresh path: it requests the game again with update true, so only the lineup, player table
     * and result are rebuilt.
     */
    override fun onUpdate(args: Any?) {
        super.onUpdate(args)
        doMatchGame(matchinfo.game_id, true)
    }

    /**
     * Requests the game with update false, which builds every section and appends them to the
     * container.
     */
    override fun onVisible() {
        super.onVisible()
        doMatchGame(matchinfo.game_id, false)
    }

    /**
     * Pager adapter over prediction items. With two or more items it reports Int.MAX_VALUE pages
     * and maps each position back with modulo; for example, with 3 items, position 7 shows item 1.
     */
    class PredictionAdapter(
        private val context: Context,
        private val ai_report_status: String,
        private val items: ArrayList<JSMatchGameRes.JSList.JSBody>
    ) : PagerAdapter() {
        /**
         * Set after construction through setOnPredictionEventListener; until then, taps on the AI
         * report card do nothing.
         */
        private var listener: OnPredictionEventListener? = null
        private val tag: String = PredictionAdapter::class.java.simpleName

        /**
         * Each page's object is its own root view, so destroying an item only detaches that view
         * from the pager.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        // More than one page scrolls endlessly.
        override fun getCount(): Int {
            // With zero items the count is 0, so instantiateItem is never called and the modulo
            // below never divides by zero.
            return if (items.size <= 1) items.size else Int.MAX_VALUE
        }

        /**
         * The real item count, unlike getCount; updatePrediction uses it for the progress bar
         * width.
         */
        fun getSize(): Int {
            return items.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Every page whose position maps to index 0 gets the AI report card treatment, not
            // only the first one shown.
            val index = position % items.size
            val objx = items[index]
            // Each page is inflated without a parent and then added to the container below.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateMatchInfoPredictionItemBinding.inflate(inflater)

            // The first page without a link is the AI report card.
            if (index == 0) {
                // When the status is not "T", the card keeps its gradient and navy styling, but
                // its label is hidden and no click is set.
                if (objx.url.isNullOrEmpty()) {
                    binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_gradient)
                    binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_navy)
                    binding.tvAiReport.visibility = View.VISIBLE
                    if (ai_report_status == "T") {
                        binding.flLayer.setOnSingleClickListener {
                            listener?.onClick(objx)
                            ChocLog.v3log("match_detail", "AIREPORT_LIST")
                        }
                    } else {
                        binding.tvAiReport.visibility = View.GONE
                    }
                }
            }

            // sc and vb show the raw score and map result codes W, L and D. sc uses the localized
            // won and lose strings, while vb shows the home or away team name instead. Any other
            // result code leaves the result text as inflated.
            when (objx.category?.lowercase(Locale.ROOT)) {
                "sc", "vb" -> {
                    binding.tvScore.text = "${objx.home_score} : ${objx.away_score}"
                    when (objx.result) {
                        "W" -> {
                            if (objx.category?.lowercase(Locale.ROOT).equals("sc")) {
                                binding.tvResult.text = context.getString(R.string.won)
                            } else {
                                binding.tvResult.text = objx.home_team_name
                            }
                            binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                        }

                        "L" -> {
                            if (objx.category?.lowercase(Locale.ROOT).equals("sc")) {
                                binding.tvResult.text = context.getString(R.string.lose)
                            } else {
                                binding.tvResult.text = objx.away_team_name
                            }
                            binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                        }

                        "D" -> {
                            binding.tvResult.text = context.getString(R.string.draw)
                            binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                        }
                    }
                }

                else -> {
                    // Other categories treat the scores as percentages when both are numeric: the
                    // higher one is coloured and its team becomes the winner. The comparison is
                    // strict, so a tie highlights the away side; for example, 55 vs 45 highlights
                    // the home side.
                    val score: String
                    val winner: String?
                    if (isNumeric(objx.home_score) && isNumeric(objx.away_score)) {
                        // Highlight the higher rate.
                        if (objx.home_score.toFloat() > objx.away_score.toFloat()) {
                            score = "<font color='#198FFE'>" + objx.home_score + "%</font> : " + objx.away_score + "%"
                            winner = objx.home_team_name
                        } else {
                            score = objx.home_score + "% : <font color='#198FFE'>" + objx.away_score + "%</font>"
                            winner = objx.away_team_name
                        }
                    } else {
                        score = objx.home_score + " : " + objx.away_score
                        winner = objx.result
                    }
                    // The score string may carry font tags, so it is rendered through
                    // Html.fromHtml rather than set as plain text.
                    binding.tvScore.text = Html.fromHtml(score)
                    val params = binding.tvResult.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(dpToPx(10f, context).toInt(), 0, 0, 0)
                    binding.tvResult.layoutParams = params
                    // A non-empty result from the server replaces the computed winner as the text
                    // shown.
                    if (objx.result.isNullOrEmpty()) {
                        binding.tvResult.text = winner
                    } else {
                        binding.tvResult.text = objx.result
                    }
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                }
            }

            binding.tvProvider.text = objx.site
            container.addView(binding.root)
            return binding.root
        }

        /**
         * Matches the root view returned by instantiateItem, so a page is recognized by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Only one listener is kept; a later call replaces the earlier one.
         */
        fun setOnPredictionEventListener(listener: OnPredictionEventListener) {
            this.listener = listener
        }

        /**
         * Implemented in updatePrediction to open the AI report activity.
         */
        interface OnPredictionEventListener {
            fun onClick(item: JSMatchGameRes.JSList.JSBody)
        }
    }
}

/**
 * Scales by densityDpi / 160; for example, 10 dp at 480 dpi gives 30 px. A null context falls back
 * to the system resources.
 */
private fun dpToPx(dp: Float, context: Context?): Float =
    (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp

private fun isNumeric(s: String): Boolean {
    return try {
        s.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}
