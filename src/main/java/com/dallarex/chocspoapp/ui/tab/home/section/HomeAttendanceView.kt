/*
 * Shows the home-screen attendance tile, which sends a tap either to sign-in or to the daily check
 * screen. After ChocView.onCreate it inflates its layout into itself. The click handler then
 * branches on ChocComm.isSignIn: signed-out users get a confirm popup, and signed-in users trigger
 * a user-status request whose successful result is passed to DailyCheckActivity. The signed-in
 * branch force-unwraps the stored user info and its user id, so both must be present whenever
 * isSignIn reports true.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHomeAttendanceBinding
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import app.ui.setOnSingleClickListener

class HomeAttendanceView @JvmOverloads constructor(
    context : Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {

    private val tag = "HomeAttendanceView"

    private lateinit var binding: ViewHomeAttendanceBinding

    override fun onCreate() {
        super.onCreate()

        // Inflated with this view as parent and attached, so the layout lives inside the tile; the
        // binding must exist before the click listener below is set on it.
        binding = ViewHomeAttendanceBinding.inflate(
            LayoutInflater.from(context), this@HomeAttendanceView, true
        )

        binding.flLayer.setOnSingleClickListener {
            if (!ChocComm.isSignIn()) {
                val popup = CommPopup(context)
                popup.show(context.getString(R.string.popup_signin_confirm),
                    context.getString(R.string.signin),
                    object: CommPopup.OnDialogListener {
                        override fun onClick(which: Int) {
                            when (which) {
                                // Button index 1 is the sign-in choice; any other index, including
                                // cancel, is ignored.
                                1 -> {
                                    // 로그인 씨 엑티비티로 이동
                                    startActivityBottom(Intent(context, SignInActivity::class.java))
                                }
                            }
                        }
                    },
                    context.getString(R.string.cancel), true)
            } else {
                // 출석체크 시작한다.
                ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, object: ChocServer.Companion.OnUserStatusListener {
                    override fun onResult(state: Int, res: JSUserStatusRes) {
                        when (state) {
                            // Only status 200 opens the check screen; every other status is
                            // dropped without feedback.
                            200 -> {
                                // Posting to the main looper keeps the activity start and the log
                                // call on the main thread, whatever thread delivers the server
                                // result.
                                Handler(Looper.getMainLooper()).post {
                                    val intent = Intent(context, DailyCheckActivity::class.java)
                                    intent.putExtra("object", res!!)
                                    startActivityRightDelayed(intent)
                                    ChocLog.v3log("home", "DAILY_ATTENDANCE")
                                }
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    /**
     * Adds nothing beyond ChocView's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
