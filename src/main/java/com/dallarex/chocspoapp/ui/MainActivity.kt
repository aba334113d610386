/*
 * Hosts five tab views stacked in one container and switches between them by toggling selection,
 * visibility, bold text and status() on three parallel arrays, while a side drawer shows account
 * items that updateLayout fills from the current sign-in state. Start-up runs in a fixed order:
 * loading popup, launch counter, tab wiring, back handling, drawer setup, event request, push
 * handling of the launch intent and a banner request. onPostCreate then shows a server version
 * alert and either asks for push consent or renews the push token. Later intents reach the same
 * push handling through onNewIntent, and intents given to onObserver switch tabs, refresh the
 * drawer and banner, close the drawer, finish, or re-request user info. Event and attendance
 * popups are built here from server data, with ignore keys kept in AppPrefs.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.core.view.GravityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMainBinding
import com.dallarex.chocspoapp.databinding.InflateAttendanceCheckPopupBinding
import com.dallarex.chocspoapp.http.IPushTest
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSFcmReq
import com.dallarex.chocspoapp.http.json.JSPush
import com.dallarex.chocspoapp.http.json.JSPushTestReq
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.popup.ImagePopup
import com.dallarex.chocspoapp.ui.popup.ImageTextPopup
import com.dallarex.chocspoapp.ui.popup.LoadingPopup
import com.dallarex.chocspoapp.ui.popup.SlideUpImagePopup
import com.dallarex.chocspoapp.ui.popup.WebPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.home.HomeMainView
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView
import com.dallarex.chocspoapp.ui.tab.more.MoreMainView
import com.dallarex.chocspoapp.ui.tab.my.MyContentListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkListActivity
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.ui.tab.predict.PredictMainView
import com.dallarex.chocspoapp.ui.tab.proto.ProtoMainView
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.google.gson.Gson
import app.ui.setOnSingleClickListener
import app.util2.AppContextHolder
import app.util2.AppPrefs
import com.jalnedor.ActivityCtrler
import app.util2.DateUtils2
import app.util2.DeviceIdProvider
import app.ui.RoundedOutlineProvider
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Publishes itself on Storage.instance and keeps all tab, drawer and banner state in the fields
 * below, which are only assigned once onCreate has run.
 */
class MainActivity : ChocActivity() {
    private val tag: String = "MainActivity"

    /**
     * Not private, so code holding this activity can read its views; it is assigned first in
     * onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding                   // 레이아웃
    /**
     * tabs, tvs and tabViews are parallel arrays, where index i in each is the same tab, in the
     * order league, proto, home, predictions, more. changeLayout walks tabs by index into the
     * other two, so all three must keep the same length and order.
     */
    private lateinit var tabs: Array<FrameLayout>               // 하단 탭 프레임
    private lateinit var tvs: Array<TextView>                   // 하단 탭 텍스트
    private lateinit var tabViews: Array<TabView>               // 하단 탭 화면
    /**
     * Built with the close string; in the back callback its out() result alone decides between
     * finishing and passing the press to the tab views.
     */
    private lateinit var activityCtrler: ActivityCtrler        // 백 키 컨트롤러

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityCtrler = ActivityCtrler(this, R.string.common_close)

        // Publishes this instance on the shared Storage singleton.
        Storage.instance.activity = this

        // 로딩 팝업
        Thread {
            // Posting from a worker thread queues the popup on the UI thread, so it appears only
            // after onCreate has returned.
            runOnUiThread {
                LoadingPopup(this).show(LoadingDialogNoOpListener())
            }
        }.start()
        val blank = "0"
        var countDo = AppPrefs.accessor.getString("execute_count", blank)
        // execute_count is kept as a string and reads as "0" when absent; toInt throws
        // NumberFormatException on any stored value that is not a whole number.
        val curCntDo = countDo.toInt()
        if (curCntDo >= 2) {
            // 2번 이상 실행부터 시작
            android.os.Handler(Looper.getMainLooper()).postDelayed({
            }, 300)
        }
        // Written back incremented. The first launch reads "0" and stores "1", and the second
        // reads "1" and stores "2", so the curCntDo >= 2 branch is reached from the third launch
        // on.
        countDo = (curCntDo + 1).toString()
        AppPrefs.accessor.putString("execute_count", countDo)

        // 화면 요소
        tabViews = arrayOf(
            // !!! 반드시 5개 !!!
            MatchMainView(this),            // 경기
            ProtoMainView(this),            // 프로토
            HomeMainView(this),             // 홈
            PredictMainView(this),          // 예측픽
            MoreMainView(this),             // 더보기
        )
        tabs = arrayOf(
            // !!! 반드시 5개 !!!
            binding.flLeague,               // 경기
            binding.flProto,                // 프로토
            binding.flHome,                 // 홈
            binding.flPredictions,          // 예측픽
            binding.flMore,                 // 더보기
        )
        tvs = arrayOf(
            // !!! 반드시 5개 !!!
            binding.tvLeague,               // 경기
            binding.tvProto,                // 프로토
            binding.tvHome,                 // 홈
            binding.tvPredictions,          // 예측픽
            binding.tvMore,                 // 더보기
        )
        // All five views stay attached to flContainer at once, and changeLayout only changes which
        // one is visible. Each is registered for lifecycle callbacks before it is added.
        tabViews.forEach { tabView ->
            registerLifecycleCallback(tabView)
            binding.flContainer.addView(tabView)
            // The same listener is given to every tab view, so an alarm or navigation event from
            // any tab acts on the whole activity.
            tabView.setOnTabViewEventListener(object : TabView.OnTabViewEventListener {
                override fun onAlarm() {
                    // 탭 : 알람
                    val intent = Intent(this@MainActivity, AlarmActivity::class.java)
                    // Started through ChocActivity's result path; its results come back to
                    // onActivityResultCallback here.
                    startActivityForResultCallback(intent)
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)

                    // Only when moreInfo exists is last_alarm_read_dt stamped with the current
                    // time as a 14-digit yyyyMMddHHmmss string. After that, alarm() is called on
                    // all five views, not only the one that raised the event.
                    if (Storage.instance.moreInfo != null) {
                        val nowDate = DateUtils2.DateFormatter.now()
                        val nowDateStr = DateUtils2.DateFormatter.format(nowDate, "yyyyMMddHHmmss")
                        Storage.instance.moreInfo!!.last_alarm_read_dt = nowDateStr

                        tabViews.forEach { tabView ->
                            tabView.alarm()
                        }
                    }

                    // 로그
                    ChocLog.v3log("main", "ALARM")
                }

                override fun onNavigation() {
                    // 탭 : 사이드 네비게이션
                    binding.drawerLayout.openDrawer(GravityCompat.START)

                    // 로그
                    ChocLog.v3log("main", "MY")
                }

                override fun onScrollUp() {
                    Log.d(tag, "")
                }
            })
        }
        // Each tab's click passes its own frame to changeLayout, which selects it and deselects
        // the rest.
        tabs.forEach { tab ->
            binding.apply {
                tab.setOnSingleClickListener { changeLayout(tab) }
            }
        }
        // The league tab is selected at start, so status() runs once on every view and the launch
        // logs TAB_LEAGUE.
        changeLayout(binding.flLeague)

        // 백화면 콜백 제어
        // [백 키]를 1회 누를 때 안내 토스트 노출
        onBackPressedDispatcher.addCallback(this /* lifecycle owner */, object :
            OnBackPressedCallback(true) {
            // An open drawer takes priority, and closing it consumes the press. Only otherwise
            // does activityCtrler.out() choose between finishing and sending backPress() to all
            // five views, hidden ones included.
            override fun handleOnBackPressed() {
                // ShortCut : 네비게이션 바 제어 우선
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    // 열려 있을 경우 =>  네비게이션 닫기
                    binding.drawerLayout.closeDrawers()
                    return
                }

                // 백화면 제어
                var isFinish = activityCtrler.out()
                if (isFinish) {
                    // 현재 화면 종료
                    finish()
                } else {
                    // 각 화면의 백버튼 처리
                    tabViews.forEach { tabView ->
                        tabView.backPress()
                    }
                }
            }
        })

        // 프로토 픽
        binding.tvPick.setOnSingleClickListener {
            // Opens the pick list with a slide-up animation instead of the side-to-side pair used
            // for the drawer items.
            val intent = Intent(this@MainActivity, PickListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
        }

        // 로그인 상태에 따라 변경
        updateLayout()

        // 사이드 메뉴 너비 : 화면 너비의 90%
        binding.navigationView.post {
            // Sets the drawer width to 90% of the screen width, truncated. For example, a 1080 px
            // wide screen gives 972 px and a 1440 px one gives 1296 px.
            val layoutParams = binding.navigationView.layoutParams
            val displayMetrics = resources.displayMetrics
            layoutParams.width = (displayMetrics.widthPixels * 0.9).toInt()
            binding.navigationView.requestLayout()
        }

        // ActivityResult 콜백
        registerForActivityResultCallback()

        // 이벤트
        doEvent()

        // 푸시 처리
        procPush(intent)

        // 배너
        val options = BannerOptions().placeInContainer(binding.llBanner).withSize(BannerSize.SMART)
        // The banner is requested into llBanner on every start with the placement id from
        // resources, whatever ChocComm.isAds() returns. changeLayout and onObserver only toggle
        // the visibility of llBanner.
        Banner.show(getString(R.string.dt_placement_banner), options, this)
        // Every callback here only logs; no visibility change is made on load, show or error.
        Banner.setBannerListener(object : BannerListener {
            override fun onClick(placement: String) {
                Log.d(tag, "DT_BANNER : onClick $placement")
            }

            override fun onError(placement: String, error: BannerError) {
                Log.d(tag, "DT_BANNER : onError $placement, error:${error.errorMessage}")

            }

            override fun onLoad(placement: String) {
                Log.d(tag, "DT_BANNER : onLoad $placement")
            }

            override fun onRequestStart(placement: String, requestId: String) {
                Log.d(tag, "DT_BANNER : onRequestStart $placement - $requestId")
            }

            override fun onShow(placement: String, impressionData: ImpressionData) {
                Log.d(tag, "DT_BANNER : onShow $placement")
            }
        })
    }

    /**
     * A new intent delivered to the running activity goes through the same push handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        procPush(intent)
    }

    /**
     * Sends the "event" request; the result is handled by DoEventResultListener, built with this
     * activity.
     */
    private fun doEvent() {
        // 이벤트
        ChocServer.doEvent("event", DoEventResultListener(this))
    }

    /**
     * Returns the last selected frame, or null when none is selected. After changeLayout exactly
     * one is selected, since every caller passes one of the frames in tabs.
     */
    private fun getCurrentTab(): FrameLayout? {
        var currentTab: FrameLayout? = null
        tabs.forEach { tab ->
            if (tab.isSelected) {
                currentTab = tab
            }
        }
        return currentTab
    }

    /**
     * The banner is hidden whenever ChocComm.isAds() is true and otherwise shown on every tab
     * except proto. For example, without that flag, switching to proto hides llBanner and
     * switching to home shows it again.
     */
    private fun changeLayout(v: FrameLayout) {
        if (ChocComm.isAds()) {
            binding.llBanner.visibility = View.GONE
        } else {
            binding.llBanner.visibility = if (v == binding.flProto) View.GONE else View.VISIBLE
        }

        // 탭 - 하단
        tabs.forEachIndexed { idx, tab ->
            tab.isSelected = tab == v
            tabViews[idx].visibility = if (tab.isSelected) View.VISIBLE else View.GONE
            // Selected text keeps its current typeface made bold. Unselected text gets a null
            // typeface with NORMAL, which falls back to the default typeface.
            tvs[idx].setTypeface(if (tab.isSelected) tvs[idx].typeface else null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
            // status() is called on all five views on each switch, with true only for the selected
            // one.
            tabViews[idx].status(tab.isSelected)
        }

        // 로그
        when (v) {
            binding.flLeague -> ChocLog.v3log("main", "TAB_LEAGUE")
            binding.flProto -> ChocLog.v3log("main", "TAB_PROTO")
            binding.flHome -> ChocLog.v3log("main", "TAB_HOME")
            // Selecting predictions shows the reward ad through AdsHelper on every selection,
            // unless ChocComm.isAds() is true.
            binding.flPredictions -> {
                ChocLog.v3log("main", "TAB_PREDICTIONS")
                // This return only skips the ad and its log; the tab switch and banner state above
                // are already applied.
                if (ChocComm.isAds()) return

                // 인터스티셜 광고
                AdsHelper.showAdsReward(this, "predictions")

                // 로그
                ChocLog.v3log("ads_interstitial_predictions")
            }
            binding.flMore -> ChocLog.v3log("main", "TAB_MORE")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun doPushTest() {
        val fcmToken = AppPrefs.accessor.getString("fcm_token", "")
        val userId = ChocComm.getUserInfo()!!.user_id
        val add = JSPushTestReq(
            "attendance_check",
            "푸시테스트입니다.",
            "테스트바디입니다.",
            fcmToken,
            "aos",
            "1234",
            userId,
            "tester",
            "2023112316445610005701",
            "www.sample-sports.example"
        )
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IPushTest::class.java)
            .request(add)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val stringBody = body.string()
                                    val jsonRes: JSBase =
                                        Gson().fromJson(stringBody, JSCommonRes::class.java)
                                    val code = jsonRes.code
                                    if (code == 200) {
                                        Log.d(tag, "")
                                        if (AppContextHolder.instance.current().context != null) {
                                            android.os.Handler(Looper.getMainLooper()).post {
                                                Log.d(tag, "ok")
                                            }
                                        }
                                    } else {
                                        val msg =
                                            String.format("[PUR-1-%d] ", jsonRes.code) +
                                                    jsonRes.message
                                        notice(msg, getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                val msg = String.format("[PUR-2-%d] ", response.code()) +
                                        response.message()
                                notice(msg, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
                ) {
                }
            })
    }

    /**
     * Only the first matching extra is handled, checked in this order: navigation, refresh,
     * finish, push. A null intent throws at the !! before any check.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if (intent!!.hasExtra("notification_change_navigation")) {
            // AOS 네비게이션
            val value = intent.getStringExtra("notification_change_navigation")
            // 1. 메뉴 아이템 변경
            val tab: FrameLayout? = when (value) {
                "0" -> binding.flLeague
                "1" -> binding.flProto
                "3" -> binding.flPredictions

                else -> null
            }
            // Only "0", "1" and "3" map to a frame (league, proto, predictions). Any other value,
            // including "2" and "4", leaves the current tab unchanged.
            tab?.let {
                changeLayout(it)
            }
        } else if (intent.hasExtra("notification_view_refresh")) {
            // 화면 REFRESH
            val arg = intent.getStringExtra("notification_view_refresh")
            when (arg) {
                "value_signin_status", "value_user_profile" -> {
                    // 로그인 상태 / 유저 프로필 반영
                    this.updateLayout()

                    // Mirrors changeLayout's banner rule. With no selected tab, or with proto
                    // selected, visibility is left as it was.
                    if (!ChocComm.isAds()) {
                        // 탭이 [프로토], 일 경우에는 뷰를 Show하지 않는다.
                        getCurrentTab()?.let {
                            if (it != binding.flProto) {
                                binding.llBanner.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.llBanner.visibility = View.GONE
                    }
                }

                "value_pay" -> {
                    // 충전
                    val cash = ChocComm.getUserInfo()!!.cash
                    // Grouped with commas, so a cash value of 1234567 is shown as "1,234,567".
                    // getUserInfo() must be non-null here.
                    val amount = DecimalFormat("#,###").format(cash)
                    binding.tvCash.text = getString(R.string.cash) + " " + amount

                    // 포인트
                    val point = ChocComm.getUserInfo()!!.point
                    val pointStr = DecimalFormat("#,###").format(point)
                    binding.tvPoint.text = getString(R.string.chocpoint) + " " + pointStr + " P"
                }

                "value_store_apply" -> {
                    // 광고 여부에 따라서 리프레쉬 진행
                    if (ChocComm.isAds()) {
                        // This only hides the banner; when the flag is not set nothing changes, so
                        // a hidden banner is not shown again by this case.
                        binding.llBanner.visibility = View.GONE
                    }
                }
            }
        } else if (intent.hasExtra("notification_view_finish")) {
            // 화면 FINISH
            val arg = intent.getStringExtra("notification_view_finish")
            // "value_home" ends this activity and "value_my" only closes the drawer; any other
            // value does nothing.
            if (arg == "value_home") {
                // 메인화면 종료
                finish()
            } else if (arg == "value_my") {
                // 마이화면 종료 => 네비게이션 닫기
                binding.drawerLayout.closeDrawers()
            }
        } else if (intent.hasExtra("notification_push")) {
            // 푸시 응답
            val arg = intent.getStringExtra("notification_push")
            if(arg == "value_level_up") {
                // 레벨업 : 사용자 정보 갱신
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    // Runs two seconds after the level-up notice and requests fresh user info,
                    // whose result goes to UserInfoResultListener built with this activity.
                    ChocServer.doUserInfo(UserInfoResultListener(this))
                }, 2000)
            }
        }
    }

    /**
     * Posts with zero delay onto the main looper, so it can be called from any thread and the
     * popup is built once the current main-thread message finishes.
     */
    internal fun showAttendanceCheckPopup() {
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            showAttendanceCheckPopupNow(this)
        }, 0)
    }

    private fun showAttendanceCheckPopupNow(activity: MainActivity) {
        // The popup is skipped when ignore_attendance_check_today holds today's yyyyMMdd string; a
        // different or empty stored value lets it show.
        val dateString = DateUtils2.DateFormatter.format(DateUtils2.DateFormatter.now(), "yyyyMMdd")
        val ignoreDate =
            AppPrefs.accessor.getString("ignore_attendance_check_today", "")
        if (ignoreDate != dateString) {
            // This local binding is the popup's own layout and shadows the activity's binding
            // field inside this method.
            val binding =
                InflateAttendanceCheckPopupBinding.inflate(LayoutInflater.from(activity), null, false)
            binding.ivImage.setImageResource(R.drawable.img_attendance_check_popup)
            val wrapper = binding.ivImage
            val r = 10f
            // Converts the 10 dp corner radius to pixels with densityDpi / 160. At 480 dpi the
            // factor is 3.0, so the image is clipped with 30 px corners.
            val density = activity.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
            wrapper.outlineProvider = RoundedOutlineProvider(r * density)
            wrapper.clipToOutline = true
            // The popup is shown first, and the three click handlers below all receive this same
            // instance.
            val slideUpImagePopup = SlideUpImagePopup(activity)
            slideUpImagePopup.show(binding.root, AttendancePopupNoOpListener())
            binding.tvNever.setOnSingleClickListener(IgnoreTodayClickHandler(slideUpImagePopup))
            binding.tvClose.setOnSingleClickListener(DismissClickHandler(slideUpImagePopup))
            // Tapping the image starts the attendance request; the popup closes 500 ms later.
            binding.flImage.setOnSingleClickListener(DailyCheckClickHandler(activity, slideUpImagePopup))
        }
    }

    /**
     * Can be called from a background thread; the popups are always built on the UI thread.
     */
    internal fun showEvents(timestamp: String, bodys: Array<JSEventRes.JSBody>) {
        runOnUiThread {
            showEventPopups(bodys, timestamp, this)
        }
    }

    /**
     * Swaps from both ends towards the middle, reversing the caller's array in place. For 5
     * bodies, i runs 1 then 0, swapping 1 with 3 and 0 with 4, while index 2 stays.
     */
    private fun showEventPopups(bodys: Array<JSEventRes.JSBody>, timestamp: String, activity: MainActivity) {
        // 이벤트 역순
        for (i in (bodys.size / 2 - 1) downTo 0) {
            val temp = bodys[bodys.size - 1 - i]
            bodys[bodys.size - 1 - i] = bodys[i]
            bodys[i] = temp
        }
        for (body in bodys) {
            // A body is skipped when the key "ignore" + target_url + timestamp holds any non-empty
            // value, so the skip depends on both the URL and the timestamp passed in.
            val ignoreText =
                AppPrefs.accessor.getString("ignore" + body.target_url + timestamp, "")
            if (!(ignoreText.isEmpty())) {
                continue
            }

            // 이벤트 구분
            if (body.body_type.equals("img_text", false)) {
                // 이벤트 : 경품 응모
                // "1,000" 포맷
                val now = DateUtils2.DateFormatter.now()
                val today = DateUtils2.DateFormatter.format(now, "yyyyMMdd")
                val ignoreTodayDate =
                    AppPrefs.accessor.getString("ignore_today", "")
                // Inside the img_text branch, body_type is matched without case, so "IMG_TEXT"
                // counts too. Prize popups are suppressed when ignore_today equals today's
                // yyyyMMdd, and that one key applies to all img_text bodies.
                if (ignoreTodayDate != today) {
                    // body.text must be non-null, or !! throws and the loop ends before the
                    // remaining bodies.
                    val text = body.text!!
                    val isNumber = try {
                        text.toDouble()
                        true
                    } catch (e: NumberFormatException) {
                        false
                    }
                    val prize: String
                    val isNum: Int
                    if (isNumber) {
                        isNum = body.text!!.toIntOrNull() ?: 0
                        val format = DecimalFormat("#,###")
                        prize = format.format(isNum) + " " + activity.getString(R.string.winners)
                    } else {
                        prize = body.text!!
                        isNum = 0
                    }
                    // The popup is only shown when text parses to a count above zero. For example,
                    // "1000" becomes "1,000 " followed by the winners label. Text that is not a
                    // whole number in Int range leaves isNum at 0, so nothing is shown.
                    if (isNum > 0) {
                        val popup = ImageTextPopup(activity)
                        // body.url must be non-null. Unlike the image-only listener, this one gets
                        // the body and the activity but not the timestamp.
                        popup.show(body.url!!, prize, EventPopupListener(body, activity))
                    }
                }
            } else {
                // 이벤트 : 이미지만
                val popup = ImagePopup(activity)
                // Passes true as the second argument only when name is exactly "web_view". This
                // listener also receives the timestamp used in the ignore key above.
                popup.show(
                    body.url!!,
                    body.name == "web_view",
                    EventDialogListener(body, timestamp, activity))
            }
        }
    }

    /**
     * Rebuilds the drawer from ChocComm.isSignIn(). It runs at start and again when onObserver
     * gets "value_signin_status" or "value_user_profile", and each run calls
     * setOnSingleClickListener on the drawer items again.
     */
    private fun updateLayout() {
        // 로그인 상태에 따라 변경
        if (!ChocComm.isSignIn()) {
            // 로그인 되지 않은 사용자
            binding.tvNickname.text = getString(R.string.need_login)
            // Signed-out placeholders show the label followed by " -". The account items below are
            // hidden, and a profile tap opens sign-in.
            binding.tvCash.text = getString(R.string.cash) + " -"
            binding.tvPoint.text = getString(R.string.point) + " -"
            binding.flCharge.visibility = View.GONE
            binding.flBookmark.visibility = View.GONE
            binding.flPredict.visibility = View.GONE
            binding.flArticle.visibility = View.GONE
            binding.flLogout.visibility = View.GONE
            binding.flBet.visibility = View.GONE
            binding.flMyStorage.visibility = View.GONE
            binding.flProfile.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, SignInActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)

                // 로그
                ChocLog.v3log("main", "SIGNIN")
            }
            binding.ivProfile.setImageDrawable(null)
            binding.ivProfile.setBackgroundResource(R.drawable.icon_profile_person)
            binding.tvPoint.isEnabled = false
            binding.tvCash.isEnabled = false

            // 프로필 레벨
            binding.flProfileLayer.setBackgroundResource(R.drawable.circle_white)
            binding.tvProfile.visibility = View.GONE

            binding.tvLevel.visibility = View.GONE
            binding.flAttendance.visibility = View.GONE
        } else {
            // 로그인 된 사용자

            // 프로필 레벨
            val level = ChocComm.getUserInfo()!!.level.toIntOrNull()
            // level is a string. When it is not a whole number, setLevel is skipped and the
            // profile layer keeps whatever background it had.
            if (level != null) ChocComm.setLevel(level, binding.flProfileLayer, binding.tvProfile)
            binding.tvProfile.visibility = View.VISIBLE
            binding.flCharge.visibility = View.VISIBLE
            binding.flBookmark.visibility = View.VISIBLE
            binding.flPredict.visibility = View.VISIBLE
            binding.flArticle.visibility = View.VISIBLE
            binding.flLogout.visibility = View.VISIBLE
            binding.flBet.visibility = View.VISIBLE
            binding.flMyStorage.visibility = View.VISIBLE

            // 닉네임
            binding.tvNickname.text = ChocComm.getUserInfo()?.nickname

            // 현금
            val cash = ChocComm.getUserInfo()!!.cash
            val amount = DecimalFormat("#,###").format(cash)
            binding.tvCash.text = getString(R.string.cash) + " " + amount

            // 포인트
            val point = ChocComm.getUserInfo()!!.point
            val pointStr = DecimalFormat("#,###").format(point)
            binding.tvPoint.text = getString(R.string.chocpoint) + " " + pointStr + " P"

            // Lv 정보
            binding.tvLevel.text = "Lv " + ChocComm.getUserInfo()!!.level
            val levelTextValue = ChocComm.getUserInfo()!!.level
            val isLevel = try {
                levelTextValue.toInt()
                true
            } catch (e: NumberFormatException) {
                false
            }
            // The colored level badge is only shown when level parses as a whole number. Otherwise
            // the badge is hidden.
            if (isLevel) {
                // getLvColor's pair is used as a background resource first and a text color
                // second.
                val lvColorRange = ChocComm.getLvColor(ChocComm.getUserInfo()!!.level.toInt())
                binding.tvLevel.setBackgroundResource(lvColorRange.first)
                binding.tvLevel.setTextColor(lvColorRange.second)
                binding.tvLevel.visibility = View.VISIBLE
            } else {
                binding.tvLevel.visibility = View.GONE
            }

            // 충전
            binding.flCharge.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, PurchaseActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "PURCHASE")
            }

            // 프로필
            binding.ivProfile.setImageDrawable(null)
            // The SNS image is used only when sns_img equals "Y" ignoring case and img_url is
            // non-empty. Otherwise the URL comes from ChocComm.profileUrl with user_id, or "0"
            // when there is none.
            var profileUrl = if(ChocComm.getUserInfo()?.sns_img.equals("Y", false)) {
                // SNS
                val snsUrl = ChocComm.getUserInfo()?.img_url
                if(snsUrl == null || snsUrl.isEmpty()) {
                    ChocComm.profileUrl(ChocComm.getUserInfo()?.user_id ?: "0")
                } else {
                    ChocComm.getUserInfo()?.img_url
                }
            } else {
                // 기본 프로필
                ChocComm.profileUrl(ChocComm.getUserInfo()?.user_id ?: "0")
            }
            // Glide caches the image on disk in both source and transformed form and crops it to a
            // circle. The person icon shows while loading and on failure.
            Glide.with(this)
                .load(profileUrl!!)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(binding.ivProfile)        // 목표 뷰 (ImageView)

            // 북마크
            binding.flBookmark.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, MyBookmarkListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "MY_BOOKMARKS")
            }

            // 예측
            binding.flPredict.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, MyPredictListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "MY_PREDICTIONS")
            }

            // 베팅 내역
            binding.flBet.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, MyProtoHistoryActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "MY_BET_LIST")
            }

            // 작성글
            binding.flArticle.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, MyContentListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "MY_POSTS")
            }

            // 로그아웃
            binding.flLogout.setOnSingleClickListener {
                // 로그
                ChocLog.v3log("main", "SIGNOUT")

                // 팝업
                val popup = CommPopup(this)
                val message = getString(R.string.popup_logout_confirm)
                val title = getString(R.string.signout)
                val cancel = getString(R.string.cancel)
                popup.show(message, title, object : CommPopup.OnDialogListener {
                    // Sign-out runs for every button index except 0, passing the current user info
                    // and true.
                    override fun onClick(i: Int) {
                        if (i != 0) {
                            ChocServer.doUserSignOut(ChocComm.getUserInfo(), true)
                        }
                    }
                }, cancel, true)
            }

            // 프로필 클릭시 이동
            binding.flProfile.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, ProfileExpActivity::class.java)
                // Reads user_id from Storage.instance.userInfo rather than ChocComm.getUserInfo();
                // that field must be non-null when the profile is tapped.
                intent.putExtra("user_id", Storage.instance.userInfo!!.user_id)
                startActivityForResultCallback(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "PROFILE")
            }

            // 포인트 이력
            binding.tvPoint.isEnabled = true
            binding.tvCash.isEnabled = true
            binding.tvPoint.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, PointHistoryActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "POINT")
            }

            // 현금
            binding.tvCash.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, PurchaseActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "CASH")
            }

            // 출석체크
            binding.flAttendance.visibility = View.VISIBLE
            // The drawer's attendance item goes through the same status request as an attendance
            // push in procPush.
            binding.flAttendance.setOnSingleClickListener {
                this.startDailyCheckActivity()
            }

            // 나의보관함
            binding.flMyStorage.setOnSingleClickListener {
                val intent = Intent(this@MainActivity, MyStorageActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                // 로그
                ChocLog.v3log("main", "MY_STORAGE")
            }
        }
    }

    internal fun startDailyCheckActivity() {
        // Requires a signed-in user with a non-null user_id. The status result decides the next
        // step in DailyCheckListener.
        ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!,
            DailyCheckListener(this)
        )
    }

    private fun startWebViewActivity(title: String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("target_url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * A null intent throws at the !!. The "push" extra is read 300 ms later inside the posted
     * block and cast to JSPush, which throws if the extra holds another type.
     */
    private fun procPush(intent: Intent?) {
        intent!!.let {
            if (it.hasExtra("push")) {
                mainHandler.postDelayed({
                    val push = it.getSerializableExtra("push") as JSPush
                    var moveToFeed = true
                    // An attendance push opens the daily check only for a signed-in user. Every
                    // other push, and an attendance push while signed out, opens AlarmActivity.
                    if (push.type == "attendance_check" && ChocComm.isSignIn()) {
                        // 출석체크
                        moveToFeed = false
                        startDailyCheckActivity()
                    }
                    if (moveToFeed) {
                        val pushIntent = Intent(this@MainActivity, AlarmActivity::class.java)
                        startActivity(pushIntent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                }, 300)
            }
        }
    }

    override fun onActivityResultCallback(result: ActivityResult) {
        super.onActivityResultCallback(result)
    }

    /**
     * Runs after creation: first the server version alert, then push registration, both reading
     * state already held in Storage and AppPrefs.
     */
    override fun onPostCreate() {
        super.onPostCreate()

        // 서버 버전 처리
        var serverRes = Storage.instance.serverRes
        if (serverRes != null) {
            // An alert shows only when aos.alert is non-null and non-empty. Type "web" uses
            // WebPopup and any other type uses CommPopup; neither reacts to its button.
            if (serverRes.version.aos.alert != null && serverRes.version.aos.alert!!.isNotEmpty()) {
                if (serverRes.version.aos.type == "web") {
                    // 서버 버전 : 웹뷰 사용 알림 팝업
                    val popup = WebPopup(this)
                    val title = getString(R.string.alarm_title)
                    val confirm = getString(R.string.ok)
                    popup.show(
                        title, serverRes.version.aos.alert!!, confirm,
                        WebPopupNoOpListener(), null, true
                    )
                } else {
                    // 서버 버전 : 다이얼로그 팝업
                    val popup = CommPopup(this)
                    val title = getString(R.string.alarm_title)
                    val confirm = getString(R.string.ok)
                    popup.show(title, serverRes.version.aos.alert!!, confirm,
                        object : CommPopup.OnDialogListener {
                            override fun onClick(i: Int) {
                            }
                        }, null, true
                    )
                }
            }
        }

        // 푸시 등록
        val newFcmToken = AppPrefs.accessor.getString("new_fcm_token", "")
        // push reads "F" when unset, and "F" asks for consent. "Y" or "N" only matter when the
        // stored fcm_token differs from new_fcm_token.
        val fcmToken = AppPrefs.accessor.getString("fcm_token", "")
        val pushYn = AppPrefs.accessor.getString("push", "F")

        if(pushYn == "F") {
            // 1. 미등록 사용자

            val popup = CommPopup(this)
            var msg = getString(R.string.popup_push_descr)                  // 안내 메시지
            msg += "\n\n"
            msg += getString(R.string.popup_push_guide)                     // 안내 메시지
            val title = getString(R.string.popup_push_title)                // 타이틀
            val confirm = getString(R.string.popup_push_allow)              // 승인 버튼
            val cancel = getString(R.string.popup_push_disallow)            // 거절 버튼
            popup.show(title, msg, confirm, object : CommPopup.OnDialogListener {
                override fun onClick(i: Int) {
                    // 승인 / 거절 저장
                    AppPrefs.accessor.putString("push", if (i == 0) "N" else "Y")
                    // Button index 0 stores "N" and any other index stores "Y". The value is read
                    // back and sent in all six flag fields, with new_fcm_token and the user id, or
                    // "0" when signed out.
                    val push = AppPrefs.accessor.getString("push", "")

                    // 등록
                    val jsonReq = JSFcmReq(
                        ChocComm.getUserInfo()?.user_id ?: "0",
                        DeviceIdProvider.getDeviceId2(this@MainActivity),
                        newFcmToken,
                        push, push, push, push, push, push
                    )
                    // FcmResultListener receives the same request object that was sent.
                    ChocServer.doFcm(jsonReq, FcmResultListener(this@MainActivity, jsonReq))
                }
            }, cancel, false, false)

        } else if(fcmToken != newFcmToken) {
            // For example, push "Y" with fcm_token "a" and new_fcm_token "b" sends a renewal. With
            // both tokens equal nothing is sent, and push "N" never sends.
            if (pushYn == "Y") {
                // 등록 된 사용자

                // 갱신
                val jsonReq = JSFcmReq(
                    "0",
                    DeviceIdProvider.getDeviceId2(this),
                    newFcmToken,
                    "Y", "Y", "Y", "Y", "Y", "Y"
                )
                // The request starts with user "0" and every flag "Y". For a signed-in user,
                // event, game, board, comment, follow and user_id are then taken from the user
                // info, each falling back to "Y" or "0".
                if (ChocComm.isSignIn()) {
                    jsonReq.event = ChocComm.getUserInfo()?.event ?: "Y"
                    jsonReq.game = ChocComm.getUserInfo()?.game ?: "Y"
                    jsonReq.board = ChocComm.getUserInfo()?.board ?: "Y"
                    jsonReq.comment = ChocComm.getUserInfo()?.comment ?: "Y"
                    jsonReq.follow = ChocComm.getUserInfo()?.follow ?: "Y"
                    jsonReq.user_id = ChocComm.getUserInfo()?.user_id ?: "0"
                }
                ChocServer.doFcm(jsonReq, FcmNoOpListener())
            } else if (pushYn == "N") {
                // 거부한 사용자 : 갱신하지 않음
            }
        }
    }
}
