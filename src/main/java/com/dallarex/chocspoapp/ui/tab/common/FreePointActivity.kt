/*
 * Shows a list of free-point offers taken from a serialized JSUserStatusRes in the intent, and
 * handles a tap on an offer by its type: reward ad, attendance screen, invitation-code toast or
 * hourly ad. When a reward finishes, it sends a status update to the server, rebuilds the list
 * from the reply, shows a popup and broadcasts refresh notices. checkValues keeps one 500 ms timer
 * in the timer field that counts down to the next hour for an exhausted hourly-ad item. The timer
 * is cancelled before each restart and in onDestroy. Broadcasts that reach onObserver either
 * reload the status from the server or close the screen.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFreePointBinding
import com.dallarex.chocspoapp.http.json.JSFreePoint
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import app.util2.AppContextHolder
import app.util2.DateUtils2
import java.util.Timer
import java.util.TimerTask
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import android.widget.Toast

/**
 * 무료 포인트 액티비티
 */
class FreePointActivity : ChocActivity() {

    private val tag = "FreePointActivity"

    private lateinit var binding: ActivityFreePointBinding

    /**
     * This list object is the one given to the adapter, so refreshes clear and refill it in place
     * rather than replacing it.
     */
    private lateinit var freelist: ArrayList<JSFreePoint>

    lateinit var adapter: FreePointActivityAdapter

    /**
     * Holds the latest server status and is forwarded as-is to DailyCheckActivity when attendance
     * is tapped.
     */
    private lateinit var userStatusRes: JSUserStatusRes


    @SuppressLint("NotifyDataSetChanged")
    private fun checkValues(res: JSUserStatusRes) {
        stopTimer()
        if (res.free_point == null || res.free_point.size <= 0)
            return

        // 매시간 광고 항목 중 남은 횟수가 없는 항목
        var remainPoint: JSFreePoint? = null
        var isNext = false
        // Only the first "ads_every_hour" item with remain_count 0 is tracked. It is the same
        // object reference that was copied into freelist, so changing it here changes what the
        // adapter shows.
        for (i in res.free_point.indices) {
            if (res.free_point[i].type.equals("ads_every_hour") && res.free_point[i].remain_count == 0) {
                remainPoint = res.free_point[i]
                isNext = true
                break
            }
        }

        if (isNext) {
            val timer = Timer()
            // The starting hour is captured once. If a tick falls in a later hour, the countdown
            // is forced to zero even if the minutes computed below would give a positive value.
            val startHour = DateUtils2.format(DateUtils2.now(), "HH")
            // Starts immediately and ticks every 500 ms. The work is posted through mainHandler
            // because TimerTask.run executes on the Timer's own thread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    mainHandler.post {
                        // 현재 시간 구하기
                        val calendar = DateUtils2.now()

                        // 시간을 분/초만 가져와서 밀리초로 변환
                        val mm: Long = (60 * 1000L * (DateUtils2.format(calendar, "mm").toLong()))
                        val ss: Long = (1000L * (DateUtils2.format(calendar, "ss").toLong()))

                        // 시간 남은 값
                        val endTime: Long = if (DateUtils2.format(calendar, "HH") != startHour) 0L else ((60*60*1000) - (mm + ss))

                        // When the hour has passed, the timer stops and the item is made available
                        // again locally (count 1, no time text) without asking the server.
                        if(endTime <= 0){
                            stopTimer()
                            remainPoint?.remain_time = ""
                            remainPoint?.remain_count = 1
                        }
                        else{
                            remainPoint?.remain_time = DateUtils2.formatTime(endTime)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }, 0, 500)
            this.timer = timer
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreePointBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // [BACK] 버튼
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // 인텐트 객체 받기
        val obj = intent.getSerializableExtra("object")
        // The cast throws if the "object" extra is missing or is not a JSUserStatusRes.
        userStatusRes = obj as JSUserStatusRes

        // 백버튼 클릭 이벤트
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        freelist = ArrayList()
        freelist.addAll(userStatusRes.free_point)
        checkValues(userStatusRes)
        adapter = FreePointActivityAdapter(this)
        adapter.setItems(freelist)
        binding.listView.adapter = adapter

        // Adapter 값 변경 적용하기
        adapter!!.notifyDataSetChanged()

        adapter.setOnFreePointListener(object : FreePointActivityAdapter.OnFreePointListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onComplete(jsFreePoint: JSFreePoint) {
                // Called by the adapter when the hourly ad completes. The server update is sent
                // only while the item still has uses left.
                if (jsFreePoint.remain_count > 0) {
                    // Falls back to "0" when no user info is stored.
                    var user_id = ChocComm.getUserInfo()?.user_id ?: "0"
                    // 서버갔다가 오자
                    ChocServer.doUserStatusUpdate(
                        user_id, "ads_every_hour",
                        object : ChocServer.Companion.OnUserStatusListener {
                            override fun onResult(status: Int, userStatus: JSUserStatusRes) {
                                if (status == 200 && userStatus != null) {
                                    runOnUiThread(Runnable {
                                        refreshFreeList(userStatus)
                                        val handler = Handler(Looper.getMainLooper())
                                        // The popup appears 2000 ms after the list refresh. The
                                        // ads_at_once path below uses 100 ms.
                                        handler.postDelayed(Runnable {
                                            // 팝업 보여주기
                                            showPopup(jsFreePoint.popup_title)
                                        }, 2000)
                                        updateUserValues()
                                    })
                                }
                            }
                        })
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onClick(jsFreePoint: JSFreePoint) {
                // Set by each handled branch and logged at the end. Unknown types return early, so
                // nothing is logged for them.
                var ainfo: String
                when (jsFreePoint.type) {
                    "ads_at_once" -> {
                        // The server update runs only from the reward callback. ainfo is assigned
                        // as soon as the ad is requested, not when it finishes.
                        AdsHelper.showRewardAds_AdMob(this@FreePointActivity, "FREE_POINT",
                            object : AdsHelper.Companion.OnRewardListener {
                                override fun onResult() {
                                    // 광고 끝났을때 콜백
                                    if (jsFreePoint.remain_count > 0) {
                                        var user_id = ChocComm.getUserInfo()?.user_id ?: "0"
                                        // 서버갔다가 오자
                                        ChocServer.doUserStatusUpdate(
                                            user_id, "ads_at_once",
                                            object : ChocServer.Companion.OnUserStatusListener {
                                                override fun onResult(status: Int, userStatus: JSUserStatusRes) {
                                                    if (status == 200 && userStatus != null) {
                                                        runOnUiThread(Runnable {
                                                            refreshFreeList(userStatus)
                                                            val handler = Handler(Looper.getMainLooper())
                                                            handler.postDelayed(Runnable {
                                                            // 팝업 보여주기
                                                            showPopup(jsFreePoint.popup_title)
                                                            }, 100)
                                                            updateUserValues()
                                                        })
                                                    }
                                                }
                                            })
                                    }
                                }
                            })
                        ainfo = "ADS_ONCE"
                    }
                    "attendance_check" -> run {
                        ainfo = "DAILY_ATTENDANCE"
                        val intent = Intent(this@FreePointActivity, DailyCheckActivity::class.java)
                        // Passes the status as it stands at click time.
                        intent.putExtra("object", userStatusRes)
                        startActivity(intent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    "invitation" -> run {
                        ainfo = "INVITATION"
                        // Throws if no user info is stored.
                        val invitationCode = ChocComm.getUserInfo()!!.user_code
                        if (AppContextHolder.instance.current().context != null) {
                            val mainLooper = Looper.getMainLooper()
                            Toast.makeText(AppContextHolder.instance.current().context, invitationCode, Toast.LENGTH_SHORT).show()
                        }
                    }
                    "ads_every_hour" -> {run {
                        ainfo = "ADS_HOUR"
                        // 광고 보여주기
                        val viewHolder = adapter!!
                        // The hourly ad is started by clicking the adapter's ad view. If there is
                        // no view, the tap does nothing more than log.
                        val adView: View? = viewHolder.getAdView()
                        adView?.performClick()
                    }}
                    else -> return
                }

                // Logs the tapped category under "free_point".
                ChocLog.v3log("free_point", ainfo)
            }


        })

        // Logs the opening of the screen with only the category.
        ChocLog.v3log("free_point")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the timer thread would keep posting list updates after the activity is
        // destroyed.
        stopTimer()
    }

    /**
     * Can be called any number of times: a null field makes it a no-op, and the field is cleared
     * after cancelling.
     */
    fun stopTimer(){
        if(timer != null) {
            timer!!.cancel()
            timer = null
        }
    }


    private var timer: Timer? = null


    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // Throws if the intent is null.
        if(intent!!.hasExtra("notification_view_refresh")){

            // Reloads the full status from the server. Applying it through refreshFreeList also
            // restarts the countdown.
            if(intent.getStringExtra("notification_view_refresh") == "value_free_point"){
                var user_id = ChocComm.getUserInfo()?.user_id ?: "0"
                ChocServer.doUserStatus(user_id, object: ChocServer.Companion.OnUserStatusListener{
                    override fun onResult(status: Int, userStatus: JSUserStatusRes) {
                        if(status == 200 && userStatus != null)
                            this@FreePointActivity.runOnUiThread(Runnable { refreshFreeList(userStatus) })
                    }
                })
            }
        }
        else if(intent.hasExtra("notification_view_finish") && intent.getStringExtra("notification_view_finish") == "value_free_point") {
           // Calls finish directly, unlike the back paths, which use finishx.
           finish()
        }
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread. A null or empty title falls
     * back to the generic ads string, and the OK listener does nothing.
     */
    fun showPopup(title: String?) {
        runOnUiThread(Runnable {
            var text = title
            // 데이터가 없는 경우 처리
            if(text == null || text.length == 0)
                text = getString(R.string.popup_point_ads)
            val popup = CommPopup(this)
            popup.show(text, getString(R.string.ok), object : CommPopup.OnDialogListener{
                override fun onClick(index: Int) {
                }
            }, null, true)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshFreeList(res: JSUserStatusRes){
        userStatusRes = res
        freelist.clear()
        freelist.addAll(res.free_point)
        adapter!!.notifyDataSetChanged()
        checkValues(userStatusRes)
    }

    fun updateUserValues() {
        // Uses the same key and value that onObserver reacts to, so receivers of this broadcast
        // reload the free-point status.
        BaseActivity.sendLocalBroadcast(this, "notification_view_refresh", "value_free_point")
        ChocServer.doUserInfo(object: ChocServer.Companion.OnUserInfoListener{
            override fun onResult(retcode: Int, res: JSUserInfo){
                // 포인트가 변경된다
                Handler(Looper.getMainLooper()).post(Runnable {
                    BaseActivity.sendLocalBroadcast(this@FreePointActivity, "notification_view_refresh", "value_pay"
                    )
                })
            }
        })
    }
}
