/*
 * Shows and edits push-notification preferences: one master switch (ivAll/tgAll) and five category
 * rows, each with a selectable ivLayer and an animated btnToggle. onCreate takes the starting
 * state from ChocComm's user info when signed in, or from the "push" preference when signed out,
 * then wires the click handlers. Each switch click builds a JSFcmReq from the current selection
 * states and sends it through ChocServer.doFcm. On HTTP 200 the callback copies the request's six
 * flags into the user info, so they match what the server accepted. The flLayer overlay is shown
 * while signed out or while the master switch is off.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAlarmSettingBinding
import com.dallarex.chocspoapp.http.json.JSFcmReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import java.net.HttpURLConnection
import app.util2.AppPrefs
import app.util2.DeviceIdProvider
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class AlarmSettingActivity : ChocActivity() {
    private val tag = "AlarmSettingActivity"

    /**
     * Assigned in onCreate before any listener is registered, so every handler below can use it.
     */
    private lateinit var binding: ActivityAlarmSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAlarmSettingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The on-screen back button and the system back gesture both call finishx, so the screen
        // closes the same way either way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // This sign-in state is read once, for the initial layout only; the click handlers call
        // isSignIn again when they run.
        val is_sign_in = ChocComm.isSignIn()

        // Falls back to "Y" when user info or its total is null; any stored value other than "Y"
        // counts as off.
        var isAllOn: String = if (is_sign_in) {
            ChocComm.getUserInfo()?.total ?: "Y"
        } else {
            AppPrefs.accessor.getString("push", "Y")
        }

        // When signed out, the overlay is shown from the start, whatever the master state is.
        if (!is_sign_in) {
            binding.flLayer.visibility = View.VISIBLE
            binding.flLayer.setOnClickListener(this::onSignedOutLayerClick)
        }

        binding.ivAll.isSelected = isAllOn == "Y"
        // If signed out and master is off, this second setOnClickListener replaces the one set
        // above, since a View keeps a single click listener.
        if (binding.ivAll.isSelected) {
            binding.tgAll.setToggleOn(true)
        } else {
            binding.tgAll.setToggleOff(true)
            binding.flLayer.visibility = View.VISIBLE
            binding.flLayer.setOnClickListener(this::onSignedInLayerClick)
        }

        // The token, device id and user id are read here once and captured by the master-switch
        // lambda, while updateLayout reads them again on each call.
        val fcm_token = AppPrefs.accessor.getString("new_fcm_token", "")

        val device_id = DeviceIdProvider.getDeviceId2(this)
        val user_id = ChocComm.getUserInfo()?.user_id ?: "0"
        binding.ivAll.setOnSingleClickListener {
            // Selection flips first, so yn reflects the new state: a selected switch tapped
            // becomes unselected and sends "N".
            binding.ivAll.isSelected = !binding.ivAll.isSelected
            binding.tgAll.toggle(true)

            val yn = if (binding.ivAll.isSelected) "Y" else "N"
            // All six flags start as yn. When signed in, the five category flags are replaced by
            // their rows' states, so only total follows the master switch. Example: signed in,
            // master turned off, news selected gives total "N", event "Y".
            val req = JSFcmReq(user_id, device_id, fcm_token, yn, yn, yn, yn, yn, yn)

            if (ChocComm.isSignIn()) {
                req.event = if (binding.layoutNews.ivLayer.isSelected) "Y" else "N"
                req.game = if (binding.layoutBookmark.ivLayer.isSelected) "Y" else "N"
                req.board = if (binding.layoutArticle.ivLayer.isSelected) "Y" else "N"
                req.comment = if (binding.layoutReply.ivLayer.isSelected) "Y" else "N"
                req.follow = if (binding.layoutSubscribe.ivLayer.isSelected) "Y" else "N"
                req.user_id = ChocComm.getUserInfo()?.user_id ?: "0"
            }

            // Only a 200 code updates the user info and shows the popup; any other code leaves
            // both untouched.
            ChocServer.doFcm(req, object : ChocServer.Companion.OnChocServerFcmResultListener {
                override fun onResult(code: Int) {
                    if (HttpURLConnection.HTTP_OK == code) {
                        // getUserInfo returns null when signed out, and the safe calls then skip
                        // each assignment.
                        ChocComm.getUserInfo()?.total = req.total
                        ChocComm.getUserInfo()?.event = req.event
                        ChocComm.getUserInfo()?.game = req.game
                        ChocComm.getUserInfo()?.board = req.board
                        ChocComm.getUserInfo()?.comment = req.comment
                        ChocComm.getUserInfo()?.follow = req.follow

                        // Built from a localized date, a space, and a 24-hour HH:mm:ss time, then
                        // inserted into the agree or reject message.
                        val date_format = DateUtils2.formatDate(this@AlarmSettingActivity, DateUtils2.now()) + " " + DateUtils2.format(DateUtils2.now(), "HH:mm:ss")
                        var title_string = getString(R.string.popup_alarm_title)
                        // req.total always equals the master switch's new state, so the message
                        // matches what was just sent.
                        var descr_string = if (req.total == "Y") {
                            String.format(getString(R.string.popup_alarm_agree_descr), date_format)
                        } else {
                            String.format(getString(R.string.popup_alarm_reject_descr), date_format)
                        }

                        // runOnUiThread makes the popup run on the main thread whichever thread
                        // delivers onResult.
                        runOnUiThread {
                            val commPopup = CommPopup(this@AlarmSettingActivity)
                            commPopup.show(
                                title_string,
                                descr_string,
                                getString(R.string.ok),
                                object : CommPopup.OnDialogListener {
                                    override fun onClick(idx: Int) { }
                                },
                                null,
                                true,
                                false
                            )
                        }
                    }
                }
            })

            // Runs right after the request is sent, without waiting for the result. A signed-in
            // user who turns master off gets the overlay; turning it on hides it. A signed-out
            // user's overlay is left as it is.
            if (ChocComm.isSignIn()) {
                if (!binding.ivAll.isSelected) {
                    binding.flLayer.visibility = View.VISIBLE
                    binding.flLayer.setOnClickListener(this::onAllLayerClick)
                } else {
                    binding.flLayer.visibility = View.GONE
                }
            }
        }

        // 소식/이벤트
        binding.layoutNews.btnToggle.setToggleOn(true)
        // Every row's toggle starts on; the sign-in block below turns off the rows whose stored
        // flag is not "Y".
        binding.layoutNews.tvTitle.text = getString(R.string.alarm_type_news)
        binding.layoutNews.tvDescr.text = getString(R.string.alarm_type_news_descr)
        // Flips the row's selection and animation, then sends all six current flags via
        // updateLayout. The four rows below follow the same pattern.
        binding.layoutNews.ivLayer.setOnSingleClickListener {
            binding.layoutNews.ivLayer.isSelected = !binding.layoutNews.ivLayer.isSelected
            binding.layoutNews.btnToggle.toggle(true)

            updateLayout()
        }

        // 북마크 경기
        binding.layoutBookmark.btnToggle.setToggleOn(true)
        binding.layoutBookmark.tvTitle.text = getString(R.string.alarm_type_bookmark)
        binding.layoutBookmark.tvDescr.text = getString(R.string.alarm_type_bookmark_descr)
        binding.layoutBookmark.ivLayer.setOnSingleClickListener {
            binding.layoutBookmark.ivLayer.isSelected = !binding.layoutBookmark.ivLayer.isSelected
            binding.layoutBookmark.btnToggle.toggle(true)

            updateLayout()
        }

        // 팔로잉 게시물
        binding.layoutArticle.btnToggle.setToggleOn(true)
        binding.layoutArticle.tvTitle.text = getString(R.string.alarm_type_article)
        binding.layoutArticle.tvDescr.text = getString(R.string.alarm_type_article_descr)
        binding.layoutArticle.ivLayer.setOnSingleClickListener {
            binding.layoutArticle.ivLayer.isSelected = !binding.layoutArticle.ivLayer.isSelected
            binding.layoutArticle.btnToggle.toggle(true)

            updateLayout()
        }

        // 대댓글
        binding.layoutReply.btnToggle.setToggleOn(true)
        binding.layoutReply.tvTitle.text = getString(R.string.alarm_type_reply)
        binding.layoutReply.tvDescr.text = getString(R.string.alarm_type_reply_descr)
        binding.layoutReply.ivLayer.setOnSingleClickListener {
            binding.layoutReply.ivLayer.isSelected = !binding.layoutReply.ivLayer.isSelected
            binding.layoutReply.btnToggle.toggle(true)

            updateLayout()
        }

        // 팔로잉
        binding.layoutSubscribe.btnToggle.setToggleOn(true)
        binding.layoutSubscribe.tvTitle.text = getString(R.string.alarm_type_subscribe)
        binding.layoutSubscribe.tvDescr.text = getString(R.string.alarm_type_subscribe_descr)
        binding.layoutSubscribe.ivLayer.setOnSingleClickListener {
            binding.layoutSubscribe.ivLayer.isSelected = !binding.layoutSubscribe.ivLayer.isSelected
            binding.layoutSubscribe.btnToggle.toggle(true)

            updateLayout()
        }

        // toggle is called only for rows stored as off, because every toggle was set on above and
        // one toggle brings it to off. Example: game "N" leaves bookmark unselected and toggles
        // its button from on to off. A missing flag counts as "Y".
        if (ChocComm.isSignIn()) {
            var alarm = ChocComm.getUserInfo()?.event ?: "Y"
            binding.layoutNews.ivLayer.isSelected = alarm == "Y"
            if (!binding.layoutNews.ivLayer.isSelected)
                binding.layoutNews.btnToggle.toggle(true)

            alarm = ChocComm.getUserInfo()?.game ?: "Y"
            binding.layoutBookmark.ivLayer.isSelected = alarm == "Y"
            if (!binding.layoutBookmark.ivLayer.isSelected)
                binding.layoutBookmark.btnToggle.toggle(true)


            alarm = ChocComm.getUserInfo()?.board ?: "Y"
            binding.layoutArticle.ivLayer.isSelected = alarm == "Y"
            if (!binding.layoutArticle.ivLayer.isSelected)
                binding.layoutArticle.btnToggle.toggle(true)

            alarm = ChocComm.getUserInfo()?.comment ?: "Y"
            binding.layoutReply.ivLayer.isSelected = alarm == "Y"
            if (!binding.layoutReply.ivLayer.isSelected)
                binding.layoutReply.btnToggle.toggle(true)

            alarm = ChocComm.getUserInfo()?.follow ?: "Y"
            binding.layoutSubscribe.ivLayer.isSelected = alarm == "Y"
            if (!binding.layoutSubscribe.ivLayer.isSelected)
                binding.layoutSubscribe.btnToggle.toggle(true)
        }


        // Logs the "alarm_setting" event each time the screen is created.
        ChocLog.v3log("alarm_setting")
    }

    /**
     * Reads all six selections at call time and sends them together, so one row change also
     * resends the master and the other rows. It does not check sign-in, uses "0" as user id when
     * there is no user info, and shows no popup or overlay change; on 200 the user info is updated
     * as in the master handler.
     */
    private fun updateLayout() {
        val total = if (binding.ivAll.isSelected) "Y" else "N"
        val event = if (binding.layoutNews.ivLayer.isSelected) "Y" else "N"
        val game = if (binding.layoutBookmark.ivLayer.isSelected) "Y" else "N"
        val board = if (binding.layoutArticle.ivLayer.isSelected) "Y" else "N"
        val comment = if (binding.layoutReply.ivLayer.isSelected) "Y" else "N"
        val follow = if (binding.layoutSubscribe.ivLayer.isSelected) "Y" else "N"

        val fcm_token = AppPrefs.accessor.getString("new_fcm_token", "")

        val device_id = DeviceIdProvider.getDeviceId2(this)
        val user_id = ChocComm.getUserInfo()?.user_id ?: "0"
        val req = JSFcmReq(user_id, device_id, fcm_token, total, event, game, board, comment, follow)

        ChocServer.doFcm(req, object : ChocServer.Companion.OnChocServerFcmResultListener {
            override fun onResult(code: Int) {
                if (HttpURLConnection.HTTP_OK == code) {
                    ChocComm.getUserInfo()?.total = req.total
                    ChocComm.getUserInfo()?.event = req.event
                    ChocComm.getUserInfo()?.game = req.game
                    ChocComm.getUserInfo()?.board = req.board
                    ChocComm.getUserInfo()?.comment = req.comment
                    ChocComm.getUserInfo()?.follow = req.follow
                }
            }
        })
    }

    private fun onSignedOutLayerClick(view: View) { }
    private fun onSignedInLayerClick(view: View) { }
    private fun onAllLayerClick(view: View) { }

    override fun onDestroy() {
        super.onDestroy()
    }
}
