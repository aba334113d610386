/*
 * Shows the current user's alarm list one page at a time and opens a screen chosen by each alarm's
 * type string when the alarm is tapped. doAlarmList posts a paging request through Retrofit. On a
 * 200 body, updateLayout adds that page to alarms and rebuilds objxs, the flat list of date
 * headers and entries. The adapter and StickyProc both read objxs, so it is shared state. A scroll
 * listener asks for the next page when the list can no longer scroll down; isApi and endOfAlarm
 * guard it, and onFailure steps page back. The first page is requested at the end of onCreate,
 * after the adapter, list and listeners are set up.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAlarmBinding
import com.dallarex.chocspoapp.http.IAlarmList
import com.dallarex.chocspoapp.http.json.JSAlarmListReq
import com.dallarex.chocspoapp.http.json.JSAlarmListRes
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxAlarm
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.ui.tab.more.InquireListActivity
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDetailActivity
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.util2.DateUtils2
import app.util2.DeviceIdProvider
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import com.jalnedor.external.BrowserManager
import network.RequestInterceptor
import network.ServerConfig

/**
 * Alarm Activity
 */
class AlarmActivity : ChocActivity() {

    /**
     * Log tag for the raw error body that doAlarmList writes when the HTTP call is not successful.
     */
    val tag = "AlarmActivity"
    /* view binding */
    private lateinit var binding: ActivityAlarmBinding
    /**
     * Given objxs by reference in onCreate, so updateLayout changes that same list in place and
     * then calls notifyDataSetChanged.
     */
    private lateinit var adapter: AlarmActivityAdapter

    /* alarm objects */
    private lateinit var alarms: ArrayList<JSAlarmListRes.JSList>
    /**
     * Flat display list: one HEADER item before each run of alarms with the same date label, then
     * one CONTENTS item per alarm. It is assigned only once, because the adapter and StickyProc
     * hold the same object; it is cleared and refilled, not replaced.
     */
    private lateinit var objxs: ArrayList<ObjxAlarm>
    /**
     * Keeps the pinned date bar in step with scrolling. After every scroll it reads the item at
     * the first visible position and copies its date label into tvDate. Header and content items
     * carry the same label, so either kind gives the right text.
     */
    class StickyProc(val items: List<ObjxAlarm>, val tvDate: TextView, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (items.isNotEmpty()) {
                // Bounds the index by the current list size, e.g. a first visible position of 40
                // while items holds 38 entries is skipped instead of indexed.
                if (layoutManager.findFirstVisibleItemPosition() < (items.size)){
                    val obj = items[layoutManager.findFirstVisibleItemPosition()]
                    tvDate.text = obj.date
                }
            }
        }
    }
    /**
     * 1-based page number. It is raised before each next-page request and lowered in onFailure,
     * but not below 1.
     */
    private var page = 1
    /**
     * Page size sent to the server; a page shorter than this marks the end of the list in
     * updateLayout.
     */
    private val ALARM_PAGE_LIMIT = 20
    /**
     * True while a next-page request is in flight; the paging listener sets it, and updateLayout
     * or onFailure clears it.
     */
    private var isApi = false
    /**
     * Once true, the paging listener stops requesting. It is set by a short or empty page.
     */
    private var endOfAlarm = false

    /**
     * call alarm list API
     */
    private fun doAlarmList(){
        // BODY level writes full request and response bodies to the log.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Built anew on each call. RequestInterceptor is added before the logging interceptor, so
        // the logged request includes its changes. Connect timeout is five minutes; read and write
        // are 30 seconds each.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        // Used by the converter to serialize JSAlarmListReq. The response is taken as a raw
        // ResponseBody and parsed later with a separate default Gson.
        val gson = GsonBuilder()
            .setLenient()
            .disableHtmlEscaping()
            .create()

        // Base URL comes from the ServerConfig singleton at call time.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Request fields are the user id ("0" when there is no user info), the device id, the
        // current page and the page size. For example, the third scroll-to-bottom sends page 4
        // with limit 20.
        retrofit.create(IAlarmList::class.java)
            .request(
                JSAlarmListReq(
                    ChocComm.getUserInfo()?.user_id ?: "0",
                    DeviceIdProvider.getDeviceId2(this@AlarmActivity),
                    page,
                    ALARM_PAGE_LIMIT
                )
            )
            .enqueue(object: Callback<ResponseBody> {
                // Two status layers are checked: the HTTP status first, then the code inside the
                // JSON body. Only HTTP 200 with a body and an inner code of 200 reaches
                // updateLayout.
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val error = response.errorBody()
                    val raw = response.raw()

                    if (response.isSuccessful) {
                        // isSuccessful accepts any 2xx status, but only 200 is handled. A 204, for
                        // example, passes the outer check and then does nothing.
                        if (raw.code == 200) {
                            response.body()?.let {
                                try {
                                    // string() consumes the body stream, so the body can be read
                                    // only once here.
                                    val res = Gson().fromJson(it.string(), JSAlarmListRes::class.java)
                                    if (res.code == 200) {
                                        // updateLayout touches views and adapter state, so it is
                                        // posted through mainHandler instead of run inline.
                                        mainHandler.post {
                                            updateLayout(res)
                                        }
                                    }
                                    else {
                                        // Server-side error text is prefixed with AL-1 and the
                                        // inner code, e.g. "[AL-1-500] message".
                                        notice("[AL-1-${res.code}] ${res.message}",getString(R.string.ok))
                                    }
                                }
                                catch (e : Exception){
                                    // A parse failure only prints the stack trace; no dialog is
                                    // shown and the list is left as it was.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else{
                        // HTTP error text is prefixed with AL-2 and the HTTP status, e.g.
                        // "[AL-2-404] Not Found". It is shown only when an error body exists.
                        error?.let {
                            try {
                                notice("[AL-2-${raw.code}] ${raw.message}",getString(R.string.ok))
                            }
                            catch (e : Exception){
                                e.printStackTrace()
                            }
                        }
                        // The error body is read after the notice is queued and is written to the
                        // log under tag.
                        error?.let {
                            Log.e(tag, it.string())
                        }
                    }
                }

                // Network failures and timeouts are silent; the page number is stepped back and
                // isApi cleared so the same page can be asked for again.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mainHandler.post {
                        // For example, a failed request for page 3 leaves page at 2, so the next
                        // scroll to the bottom raises it to 3 again.
                        if (page > 1) {
                            page--
                        }
                        isApi = false
                    }
                }
            })
    }

    /**
     * page move with anim
     */
    private fun startWebViewActivity(title: String?, url: String?) {
        // Passes the title and URL under the extra keys "title" and "target_url".
        val wvIntent = Intent(this, WebViewActivity::class.java)
        wvIntent.putExtra("title", title)
        wvIntent.putExtra("target_url", url)
        startActivity(wvIntent)
        // Same slide pair used by the other forward navigations in this screen.
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * layout update
     */
    internal fun updateLayout(response: JSAlarmListRes) {
        // 응답 데이터
        val list = response.list

        // A null or empty list skips the rebuild and only marks the end of the list.
        if (list != null && list.size > 0) {
            // 응답 응답수가 페이지수와 작으면 마지막
            if (list.size < ALARM_PAGE_LIMIT) {
                // For example, 13 items (fewer than 20) marks the last page. Exactly 20 keeps
                // paging, so a total that is a multiple of 20 ends only after one more empty
                // response.
                endOfAlarm = true
            }

            // 전체 데이터에 리스트 추가
            alarms.addAll(list)

            // 알림 일자 데이터 추가
            objxs.clear()

            // Day-level format used to compare each alarm against today and yesterday as plain
            // strings.
            val format = "yyyy.MM.dd"
            // 현재일
            val today = DateUtils2.format(DateUtils2.now(), format)
            // 전일
            val yesterday = DateUtils2.format(DateUtils2.yesterday(), format)
            // Starts empty so the first alarm always gets a header.
            var lastDate = ""
            // Rebuilds from every page gathered so far, not just the new one. A date that spans a
            // page boundary therefore keeps a single header.
            for (alarm in alarms) {
                // insert_dt must be a non-null yyyyMMddHHmmss string; the !! throws on null and
                // ends the whole rebuild.
                var targetDate = DateUtils2.convertFormat(alarm.insert_dt!!, "yyyyMMddHHmmss", format)
                // The same day becomes the "today" string and the previous day the "yesterday"
                // string. Any other day is parsed again and formatted by DateUtils2.formatDate, so
                // headers show words or a locale date instead of yyyy.MM.dd.
                targetDate = when (targetDate) {
                    today -> getString(R.string.today)
                    yesterday -> getString(R.string.yesterday)
                    else ->
                        DateUtils2.formatDate(
                            this,
                            DateUtils2.parseDate(alarm.insert_dt!!, "yyyyMMddHHmmss")
                        )
                }
                // A header is added only when the label changes. This relies on the server order
                // keeping equal dates next to each other; a date that comes back later gets a
                // second header.
                if (lastDate != targetDate) {
                    lastDate = targetDate
                    // The header item also carries the alarm, so StickyProc can read a date from
                    // either item kind.
                    objxs.add(ObjxAlarm(ObjxAlarm.Companion.Type.HEADER, targetDate, alarm))
                }
                objxs.add(ObjxAlarm(ObjxAlarm.Companion.Type.CONTENTS, targetDate, alarm))
            }
            // Once any data exists, the error view is hidden and the pinned date bar is shown.
            binding.tvError.visibility = View.GONE
            binding.layoutHeader.root.visibility = View.VISIBLE
        }
        else{
            // no data
            endOfAlarm = true
        }
        // Cleared here and in onFailure, so a non-200 or unparsable response leaves isApi true and
        // blocks every later page request for this screen.
        isApi = false
        // The whole list is rebound because objxs was rebuilt from scratch, not appended to.
        adapter.notifyDataSetChanged()
    }

    /**
     * on create
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any view lookups below.
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the first request so updateLayout can append to it.
        alarms = ArrayList()

        // back button
        binding.flBack.setOnSingleClickListener {
            // The toolbar back button and the system back gesture both go through finishx.
            finishx()
        }
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifetime.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Must exist before the adapter and StickyProc receive it, because both keep this exact
        // list.
        objxs = ArrayList()
        adapter = AlarmActivityAdapter(this)
        adapter.setItems(objxs)

        // RecyclerView 설정
        binding.recyclerView.adapter = adapter
        // Kept in a local so StickyProc can ask it for the first visible position.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = binding.recyclerView.adapter

        // 아이템 사이 선 추가
        val decoration = DividerItemDecoration(binding.recyclerView.context, LinearLayoutManager.VERTICAL)
        // Draws a line between every pair of rows, headers included.
        binding.recyclerView.addItemDecoration(decoration)

        // 구분자
        binding.recyclerView.addOnScrollListener(StickyProc(objxs, binding.layoutHeader.tvDate, layoutManager))

        // paging
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Paging runs on scroll state changes, not on every scrolled pixel.
            // canScrollVertically(1) is false once the list's bottom edge is reached.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 마지막 스크롤인 경우 아래쪽으로 스크롤할 수 없을 경우 객체 정보 재요청
                if (!recyclerView.canScrollVertically(1)) {
                    // At the bottom, several state changes can fire in a row, e.g. dragging and
                    // then idle. These flags keep them from sending overlapping or useless
                    // requests.
                    if (!endOfAlarm && !isApi) {
                        // Set before page++ so a second state change during the same request is
                        // ignored.
                        isApi = true

                        // 다음 페이지를 읽는다
                        page++
                        doAlarmList()
                    }
                }
            }
        })
        // Chooses a target by the alarm's type string. Types not listed here, and "free_comment",
        // do nothing on tap.
        adapter.setOnAlarmListener(object : AlarmActivityAdapter.OnAlarmListener {
            override fun onClick(position: Int, item: ObjxAlarm) {
                when (item.objx.type) {
                    "notice_list" -> {   //공지사항 리스트
                        // Opens the notice list without checking sign-in.
                        val itIntent = Intent(this@AlarmActivity, NoticeActivity::class.java)
                        startActivity(itIntent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    "notice", "web_view" -> {
                        // The URL goes through ChocComm.pageUrl and is opened only if the result
                        // is non-empty. The "event" branch below passes the raw URL instead.
                        val targetUrl = ChocComm.pageUrl(item.objx.url)
                        if(!targetUrl.isNullOrEmpty()){
                            startWebViewActivity(item.objx.title, targetUrl)
                        }
                    }
                    "event" -> {
                        startWebViewActivity(item.objx.title, item.objx.url)
                    }
                    "external_browser" -> {   //외부 브라우저
                        // Hands the raw URL to BrowserManager instead of the in-app web view.
                        BrowserManager.callBrowser(this@AlarmActivity, item.objx.url)
                    }
                    "answer" -> {
                        //1:1문의 답변 알림
                        if(ChocComm.isSignIn()){
                            // Opens the inquiry list only when signed in; otherwise a sign-in
                            // prompt is shown.
                            val itIntent = Intent(this@AlarmActivity, InquireListActivity::class.java)
                            startActivity(itIntent)
                            overridePendingTransition(R.anim.open_next, R.anim.close_main)
                        }
                        else{
                            // Result 1 opens SignInActivity with a bottom slide; any other result
                            // does nothing.
                            val popup = CommPopup(this@AlarmActivity)
                            popup.show(getString(R.string.popup_signin_confirm),getString(R.string.signin), object : CommPopup.OnDialogListener {
                                override fun onClick(result: Int) {
                                    when(result){
                                        1 -> {//확인
                                            val itIntent = Intent(this@AlarmActivity, SignInActivity::class.java)
                                            startActivity(itIntent)
                                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                        }
                                    }
                                }
                            }, getString(R.string.cancel), true, false)
                        }
                    }
                    "free_comment" -> {   // 동작 없음
                    }
                    "hit_user_comment" -> {  //적중 보드 댓글
                        // The alarm's message_id is passed through as the board message to open.
                        val itIntent = Intent(this@AlarmActivity, HitBoardDetailActivity::class.java)
                        itIntent.putExtra("message_id", item.objx.message_id)
                        startActivity(itIntent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    "pick_user_comment" -> { //픽유저 상세
                        // Looks up the pick user by the alarm's message_id first. Only code 200 is
                        // acted on; other codes give no feedback.
                        ChocServer.doPickUser(item.objx.message_id, object : ChocServer.Companion.OnChocServerPickUserResultListener {
                            override fun onResult(code: Int, user: JSPickUserRes) {
                                if (code == 200) {
                                    // UI work from the server callback is moved onto the UI thread
                                    // before starting an activity or showing a popup.
                                    runOnUiThread {
                                        // A 200 reply without an origin object shows an error
                                        // popup instead of opening the detail screen.
                                        if (user!!.origin != null) {
                                            val itIntent = Intent(this@AlarmActivity, PickUserDetailActivity::class.java)
                                            itIntent.putExtra("object", user.origin)
                                            startActivity(itIntent)
                                            overridePendingTransition(R.anim.open_next, R.anim.close_main)
                                        }
                                        else{
                                            val popup = CommPopup(this@AlarmActivity)
                                            popup.show(getString(R.string.popup_article_search_error), getString(R.string.ok), object : CommPopup.OnDialogListener {
                                                override fun onClick(result: Int) {
                                                }
                                            }, null, false, false)
                                        }
                                    }
                                }
                            }
                        })
                    }
                    "attendance_check", "invitation", "free_point" -> {
                        //출석체크
                        if(ChocComm.isSignIn()){
                            // "free_point" and "attendance_check" both fetch user status first and
                            // pass it as "object" to different screens. "invitation" only passes
                            // the sign-in check and then does nothing.
                            if(item.objx.type == "free_point"){      //무료포인트
                                // Both !! assume a signed-in session also has user info with a
                                // user_id; if either is null, it throws.
                                ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, object : ChocServer.Companion.OnUserStatusListener{
                                    override fun onResult(code: Int, user: JSUserStatusRes) {
                                        if(code==200){
                                            // Moved to the main looper before starting the
                                            // activity from the status callback.
                                            Handler(Looper.getMainLooper()).post {
                                                val itIntent = Intent(this@AlarmActivity, FreePointActivity::class.java)
                                                itIntent.putExtra("object", user!!)
                                                startActivity(itIntent)
                                                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                                            }
                                        }
                                    }
                                })
                            }
                            else if(item.objx.type == "attendance_check"){     //DailyCheck
                                // Same status fetch as free points; only the target screen
                                // differs.
                                ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, object : ChocServer.Companion.OnUserStatusListener{
                                    override fun onResult(code: Int, user: JSUserStatusRes) {
                                        if(code==200){
                                            Handler(Looper.getMainLooper()).post {
                                                val itIntent = Intent(this@AlarmActivity, DailyCheckActivity::class.java)
                                                itIntent.putExtra("object", user!!)
                                                startActivity(itIntent)
                                                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                                            }
                                        }
                                    }
                                })
                            }
                            else if(item.objx.type == "invitation"){    //추천인
                            }
                        }
                        else{
                            val popup = CommPopup(this@AlarmActivity)
                            popup.show(getString(R.string.popup_signin_confirm),getString(R.string.signin), object : CommPopup.OnDialogListener {
                                override fun onClick(result: Int) {
                                    when(result){
                                        1 -> {//확인
                                            val itIntent = Intent(this@AlarmActivity, SignInActivity::class.java)
                                            startActivity(itIntent)
                                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                        }
                                    }
                                }
                            }, getString(R.string.cancel), true, false)
                        }
                    }
                    "level_up", "level", "level_mission" -> {   //레벨업 알림, 프로필 알림, 미션 알림
                    // All three level types open ProfileExpActivity with the user id. Only "level"
                    // adds type "level_up"; "level_up" and "level_mission" send no type extra.
                    if(ChocComm.isSignIn()){
                        val itIntent = Intent(this@AlarmActivity, ProfileExpActivity::class.java)
                        itIntent.putExtra("user_id", ChocComm.getUserInfo()!!.user_id)

                        if (item.objx.type == "level") {
                            itIntent.putExtra("type", "level_up")
                        }
                        startActivity(itIntent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    else{
                        val popup = CommPopup(this@AlarmActivity)
                        popup.show(getString(R.string.popup_signin_confirm),getString(R.string.signin), object : CommPopup.OnDialogListener {
                            override fun onClick(result: Int) {
                                when(result){
                                    1 -> {//확인
                                        val itIntent = Intent(this@AlarmActivity, SignInActivity::class.java)
                                        startActivity(itIntent)
                                        overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                    }
                                }
                            }
                        }, getString(R.string.cancel), true, false)
                    }
                }
                    "game_list" -> {       //경기리스트 알림
                        // After confirmation, sends the local broadcast
                        // "notification_change_navigation" with "0" and then calls dismiss on this
                        // activity. The "proto" branch does the same with "1".
                        val popup = CommPopup(this@AlarmActivity)
                        popup.show(getString(R.string.popup_alarm_dismiss_game_list),getString(R.string.move), object : CommPopup.OnDialogListener {
                            override fun onClick(result: Int) {
                                when(result){
                                    1 -> {//확인
                                        BaseActivity.sendLocalBroadcast(this@AlarmActivity, "notification_change_navigation", "0")
                                        this@AlarmActivity.dismiss()

                                    }
                                }
                            }
                        }, getString(R.string.cancel), true, false)
                    }
                    "ai_report_list" -> {  //Ai결과
                        // Opens the AI report list without a sign-in check.
                        val itIntent = Intent(this@AlarmActivity, AIReportV2Activity::class.java)
                        startActivity(itIntent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    "point" -> {   //포인트 적립 알림
                        if(ChocComm.isSignIn()){
                            // Point history is gated by sign-in like the other user-specific
                            // targets.
                            val itIntent = Intent(this@AlarmActivity, PointHistoryActivity::class.java)
                            startActivity(itIntent)
                            overridePendingTransition(R.anim.open_next, R.anim.close_main)
                        }
                        else{
                            val popup = CommPopup(this@AlarmActivity)
                            popup.show(getString(R.string.popup_signin_confirm),getString(R.string.signin), object : CommPopup.OnDialogListener {
                                override fun onClick(result: Int) {
                                    when(result){
                                        1 -> {//확인
                                            val itIntent = Intent(this@AlarmActivity, SignInActivity::class.java)
                                            startActivity(itIntent)
                                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                        }
                                    }
                                }
                            }, getString(R.string.cancel), true, false)
                        }
                    }
                    "proto" -> {   //프로토 알림
                        // Same confirm-and-broadcast flow as "game_list", but with the navigation
                        // value "1".
                        val popup = CommPopup(this@AlarmActivity)
                        popup.show(getString(R.string.popup_alarm_dismiss_proto),getString(R.string.move), object : CommPopup.OnDialogListener {
                            override fun onClick(result: Int) {
                                when(result){
                                    1 -> {//확인
                                        BaseActivity.sendLocalBroadcast(this@AlarmActivity, "notification_change_navigation", "1")
                                        this@AlarmActivity.dismiss()
                                    }
                                }
                            }
                        }, getString(R.string.cancel), true, false)
                    }
                    "winning_bet" -> { //예측에 했을때 보이는 알림
                        // Bet history opens only for a signed-in user; otherwise the same sign-in
                        // prompt is shown.
                        if(ChocComm.isSignIn()){
                            val itIntent = Intent(this@AlarmActivity, MyProtoHistoryActivity::class.java)
                            startActivity(itIntent)
                            overridePendingTransition(R.anim.open_next, R.anim.close_main)
                        }
                        else{
                            val popup = CommPopup(this@AlarmActivity)
                            popup.show(getString(R.string.popup_signin_confirm),getString(R.string.signin), object : CommPopup.OnDialogListener {
                                override fun onClick(result: Int) {
                                    when(result){
                                        1 -> {//확인
                                            val itIntent = Intent(this@AlarmActivity, SignInActivity::class.java)
                                            startActivity(itIntent)
                                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                        }
                                    }
                                }
                            }, getString(R.string.cancel), true, false)
                        }
                    }
                }
            }
        })

        // Loads page 1 after every listener is attached. isApi is not set for this first call, so
        // a bottom scroll during it can still request page 2.
        doAlarmList()
        // Records an "alarm_list" log event once per creation.
        ChocLog.v3log("alarm_list")
    }

    /**
     * on destroy
     */
    public override fun onDestroy() {
        super.onDestroy()
    }
}
