/*
 * Builds the home tab from a server response and keeps its alarm dot current. doHome fetches the
 * home data with Retrofit, and updateLayout then rebuilds a vertical container of section views in
 * the order the server lists them. The section views are created on a background thread that posts
 * each addition to mainHandler 100 ms apart, then shows the footer and hides the loader. A
 * separate more-info request, made in onVisible, is cached in Storage.instance.moreInfo and drives
 * the new-alarm dot; onAlarm reapplies that cached value. onCreate must run first because it
 * inflates the lateinit binding that every other method reads, and reading it earlier throws.
 */
package com.dallarex.chocspoapp.ui.tab.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.ViewMainHomeBinding
import com.dallarex.chocspoapp.http.IHome
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialHomePopup
import com.dallarex.chocspoapp.ui.tab.home.section.HomeAIReportView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeAttendanceView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeAwardsView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeBannerView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeBestMatchView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeCalculatorView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeHighlightView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeLiveNewsView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeMainGameView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeOddsView
import com.dallarex.chocspoapp.ui.tab.home.section.HomePickView
import com.dallarex.chocspoapp.ui.tab.home.section.HomePopularNewsView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeProtoView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeRankingView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeRecommendGameView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeRecommendVideoView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeUserRankingView
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit


import app.util2.AppPrefs
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

/**
 * Takes listener, mainHandler, ignore, notice, showLoader/hideLoader and the lifecycle-callback
 * registry from TabView, and fills in its lifecycle hooks.
 */
class HomeMainView : TabView {

    private val tag = "HomeMainView"
    /**
     * Assigned only in onCreate; any hook that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewMainHomeBinding

    /**
     * The shorter constructors chain to the three-argument one, defaulting attrs to null and
     * defStyle to 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onCreate() {
        ignore = false
        super.onCreate()

        // attachToRoot is true, so the inflated layout becomes a child of this view and needs no
        // separate addView.
        binding = ViewMainHomeBinding.inflate(LayoutInflater.from(context), this, true)
        // The safe call makes the header buttons do nothing when no listener is set.
        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        binding.flAlarm.setOnSingleClickListener {
            listener?.onAlarm()
        }
        binding.tvCorpInfo.setOnSingleClickListener {
            // The selected state doubles as the expanded flag for the company info block, so each
            // tap flips between showing and hiding the detail.
            binding.tvCorpInfo.isSelected = !binding.tvCorpInfo.isSelected
            if(binding.tvCorpInfo.isSelected){
                binding.tvCorpInfoDetail.visibility = VISIBLE
                // Posted so the scroll runs after the newly visible detail is laid out; scrolling
                // at once would use the old content height and stop above the detail.
                binding.scrollView.post { binding.scrollView.fullScroll(FOCUS_DOWN) }
            }else{
                binding.tvCorpInfoDetail.visibility = GONE
            }
        }

        binding.tvInquire.setOnSingleClickListener {
            startActivityRight(Intent(context, InquireActivity::class.java))
        }
        binding.tvPolicy.setOnSingleClickListener {
            // The !! throws if ChocComm returns no URL.
            startWebViewActivity( context.getString( R.string.signup_policy_agree_service_title), ChocComm.policyUrl()!!)
        }
        binding.tvPrivacy.setOnSingleClickListener {
            startWebViewActivity( context.getString( R.string.signup_policy_agree_privacy_title), ChocComm.privacyUrl()!!)
        }
        binding.swipeLayout.setOnRefreshListener {
            doHome()

            // Clears the spinner after 3 seconds whatever the request does, since only a completed
            // updateLayout clears it otherwise.
            mainHandler.postDelayed({ binding.swipeLayout.isRefreshing = false }, 3000)
        }

        ChocLog.v3log("home")
    }

    override fun onVisible() {
        super.onVisible()

        // The flag defaults to "N" and is written as "Y" before the popup opens, so the tutorial
        // shows at most once, even if it is dismissed at once.
        if( AppPrefs.accessor.getString("tutorial_home", "N").equals("N")) {
            AppPrefs.accessor.putString("tutorial_home", "Y")
            TutorialHomePopup( context).show(object : TutorialHomePopup.OnDialogListener {
                override fun onClick( type: Int) {
                }
            })
        }

        // Runs on every visibility change to shown, so the alarm dot is refreshed each time the
        // tab appears.
        ChocServer.doMoreInfo( context, object : ChocServer.Companion.OnChocServerMoreResultListener{
            override fun onResult(callType: Int, res: JSMoreInfoRes) {
                // Only a 200 result with a body is stored. Storage.instance.moreInfo keeps the last good
                // value, which onAlarm reuses.
                if (callType == 200 && res != null) {
                    Storage.instance.moreInfo = res
                    mainHandler.post { updateLayout( res) }
                }
            }
        })
    }

    override fun onAlarm() {
        super.onAlarm()
        // Reuses the last stored result without a network call; nothing changes until onVisible
        // has stored one.
        if (Storage.instance.moreInfo != null){
            updateLayout( Storage.instance.moreInfo!!)
        }
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // intent!! throws on a null intent. Only the sign-in status value reloads the home data;
        // other extras are ignored.
        if (intent!!.hasExtra("notification_view_refresh")) {
            val gubun = intent.getStringExtra("notification_view_refresh")
            if (gubun == "value_signin_status") {
                doHome()
            }
        }
    }

    override fun onWorker() {
        super.onWorker()

        doHome()

        // Delayed task that currently does nothing
        mainHandler.postDelayed({ }, 3000)
    }

    override fun onBackPress() {
        super.onBackPress()
        // Back press scrolls the home content to the top.
        binding.scrollView.smoothScrollTo( 0, 0)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A new OkHttp client and Retrofit service are built on every call. RequestInterceptor is
     * added first and runs before the logger, which records full request and response bodies.
     */
    private fun doHome() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to 5 minutes, while each read or write must finish within 30
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        // This lenient Gson serves only the converter; the body below is read as a raw
        // ResponseBody and parsed with a plain Gson().
        val gson = GsonBuilder().setLenient().create()
        val resService = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IHome::class.java)
        // Sends "0" as the user id when there is no user info or its user_id is null, as for a
        // signed-out user.
        resService.request(ChocComm.getUserInfo()?.user_id ?: "0").enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // Of the successful HTTP codes, only 200 is handled; a 204, for example,
                    // changes nothing.
                    when (response.code()) {
                        200 -> {
                            if (response.body() != null) {
                                try {
                                    // string() consumes the body stream, so the body can be read
                                    // only once.
                                    val jsonString = response.body()!!.string()
                                    val objx = Gson().fromJson(jsonString, JSHomeRes::class.java)
                                    // The JSON carries its own result code: HTTP 200 with code 500
                                    // and message "fail" shows "[H-1-500] fail".
                                    if (objx.code == 200) {
                                        mainHandler.post { updateLayout(objx) }
                                    } else {
                                        notice(String.format("[H-1-%d] ", objx.code) + objx.message, context.getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        else -> {}
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // For example, HTTP 404 with the message "Not Found" shows "[H-2-404]
                            // Not Found".
                            notice(String.format("[H-2-%d] ", response.code()) + response.message(), context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reading errorBody.string() consumes the error stream after the notice
                        // has been queued.
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

   /**
    * Clears the container and the registered lifecycle callbacks synchronously, before the worker
    * thread starts, so sections from an earlier response never remain among the new ones.
    */
   private fun updateLayout( res: JSHomeRes) {
        // 수신된 메인페이지 데이터로 화면 설정
        binding.llContainer.removeAllViews()
        removeAllLifecycleCallback()
        showLoader()

        // Background thread that posts each section to the main thread, 100 ms apart
        Thread {
            // Runs off the main thread, so every view change inside the loop is posted to
            // mainHandler. A null main list is treated as empty, so the footer is still shown and
            // the loader hidden.
            for (i in 0 until (res.main?.size ?: 0)) {
                try {
                    // Fixed sections are built from context alone; "Realtime" and the sections
                    // under else need a non-empty body.
                    when (res.main!![i].section) {
                        "AttendanceCheck" -> mainHandler.post {
                            binding.llContainer.addView( HomeAttendanceView( context))
                        }
                        "Proto" -> mainHandler.post {
                            binding.llContainer.addView( HomeProtoView( context))
                        }
                        "TotoCalculator" -> mainHandler.post {
                            binding.llContainer.addView( HomeCalculatorView( context))
                        }
                        "OddsStatistics" -> mainHandler.post {
                            // Odds Statistics
                            binding.llContainer.addView( HomeOddsView( context))
                        }
                        "Ranking" -> mainHandler.post {
                            binding.llContainer.addView( HomeRankingView( context))
                        }
                        "Realtime" -> {
                            // Each body item's text is followed by a space, so items "A" and "B"
                            // give "A B ".
                            if (res.main!![i].body != null && res.main!![i].body!!.size > 0) {
                                var text = ""
                                res.main!![i].body!!.forEach { text = text + it.text + " " }
                                if (text.isNotEmpty()) {
                                    mainHandler.post {
                                        // TextFlow
                                        val textFlowView = HomeTextFlowView( context)
                                        textFlowView.update(text)
                                        binding.llContainer.addView( textFlowView)
                                    }
                                }
                            }
                        }
                        else -> {
                            // continue also skips the Thread.sleep at the end of the loop, so an
                            // empty section adds no 100 ms delay.
                            if (res.main!![i].body == null || res.main!![i].body!!.size <= 0) {
                                continue
                            }
                            mainHandler.post {
                                // This runs later on the main thread, so res.main is read again
                                // there using the i captured for this iteration.
                                var itemView: SectionImplView? = null
                                when (res.main!![i].section) {
                                    "UserRanking" -> itemView = HomeAwardsView( context, res.main!![i],
                                        if (binding.llContainer.childCount == 0 && i == 1) 0 else i)
                                    "RecoVideo" -> itemView = HomeRecommendVideoView( context, res.main!![i], i)
                                    "RecoGame" -> itemView = HomeRecommendGameView( context, res.main!![i], i)
                                    "Pick" -> itemView = HomePickView( context, res.main!![i], i)
                                    "MainGame" -> itemView = HomeMainGameView( context, res.main!![i], i)
                                    "AIReport" -> itemView = HomeAIReportView( context, res.main!![i], i). also {
                                        it.setOnHomeAIReportViewListener( object:HomeAIReportView.OnHomeAIReportViewListener{
                                            override fun onStatus(isEnabled: Boolean) {
                                                binding.swipeLayout.isEnabled = isEnabled
                                            }
                                        })
                                    }
                                    "PopulGameRanking" -> itemView = HomeBestMatchView( context, res.main!![i], i)
                                    "UserLevelRanking" -> itemView = HomeUserRankingView( context, res.main!![i], i)
                                    "Highlight" -> itemView = HomeHighlightView( context, res.main!![i], i)
                                    "PopulNews" -> itemView = HomePopularNewsView( context, res.main!![i], i)
                                    "LiveNews" -> itemView = HomeLiveNewsView( context, res.main!![i], i)
                                    "Banner" -> itemView = HomeBannerView( context, res.main!![i], i)
                                }
                                // Unknown section names leave itemView null and add nothing. Only
                                // these body-driven sections get lifecycle callbacks; the fixed
                                // sections above are added without them.
                                if( itemView != null) {
                                    binding.llContainer.addView( itemView)
                                    registerLifecycleCallback( itemView)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure while building one section is printed, and the loop goes on to the
                    // next section.
                    e.printStackTrace()
                }
                // Spaces the posts 100 ms apart, so ten sections with bodies take about one second
                // before the footer appears.
                Thread.sleep(100)
            }
            // Posted after every section post, and mainHandler runs posts in order, so the footer
            // and the loader change come after the last section.
            mainHandler.post { binding.llFooter.visibility = VISIBLE }
            mainHandler.post {
                hideLoader()
                binding.swipeLayout.isRefreshing = false
            }
        }.start()
    }

    /**
     * Changes the dot only when both timestamps are present; if either is null or empty, the dot
     * keeps its current state.
     */
    private fun updateLayout( moreInfoRes: JSMoreInfoRes) {
        if (!moreInfoRes.last_alarm_insert_dt.isNullOrEmpty()) {
            if (!moreInfoRes.last_alarm_read_dt.isNullOrEmpty()) {
                // Both values are parsed as Long, so they are compared as numbers; with insert 20
                // and read 10 the dot shows. A non-numeric value throws NumberFormatException.
                var alarmInsertDate = moreInfoRes.last_alarm_insert_dt!!.toLong()
                var alarmReadDate = moreInfoRes.last_alarm_read_dt!!.toLong()
                // Shows the dot while an alarm is unread and hides it once all are read.
                if (alarmInsertDate > alarmReadDate) {
                    binding.ivNew.visibility = VISIBLE
                } else {
                    binding.ivNew.visibility = GONE
                }
            }
        }
    }

    /**
     * Passes the title and URL as the "title" and "target_url" extras. The cast to Activity throws
     * ClassCastException when context is not an Activity.
     */
    private fun startWebViewActivity( title:String, url:String) {
        var intent = Intent( context, WebViewActivity::class.java)
        intent.putExtra( "title", title)
        intent.putExtra( "target_url", url)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }
}
