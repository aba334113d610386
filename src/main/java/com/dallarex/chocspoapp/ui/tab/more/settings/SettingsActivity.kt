/*
 * Builds the settings screen: each row of ActivitySettingsBinding gets a label and a click handler
 * that opens another screen, a web page or a confirmation popup, and most handlers log the action
 * through ChocLog.v3log. Sign-in state decides which rows show. updateLayout applies it at the end
 * of onCreate, and again whenever onObserver sees the "notification_view_refresh" broadcast with
 * "value_signin_status", which the logout confirmation sends itself. The version row compares the
 * installed versionName with the latest Android version in Storage's server response. A language
 * change stores the locale and restarts the process, and a hidden icon counts fast taps before
 * opening the admin screen.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult

import app.util2.AppPrefs

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import network.ServerConfig
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.databinding.ActivitySettingsBinding
import com.dallarex.chocspoapp.databinding.InflateBsNationBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.admin.AdminActivity
import com.dallarex.chocspoapp.ui.tab.admin.popup.NumberPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.ui.BaseActivity
import java.text.DecimalFormat

import app.ui.setOnSingleClickListener
import android.widget.Toast
import app.util2.AppContextHolder

class SettingsActivity : ChocActivity() {
    private val tag = "SettingsActivity"
    /**
     * Number of taps on the hidden develop icon in the current run; lastClickTime holds the
     * elapsedRealtime of the previous tap.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0
    /**
     * REQUIRE is the tap count that triggers develop, and EXPIRE is the largest gap in
     * milliseconds allowed between two taps. Example: taps at 0, 1500 and 3000 ms count 1, 2 and
     * 3, but a tap at 5200 ms resets the count to 1 because the gap of 2200 is not below 2000.
     */
    private val REQUIRE = 7
    private val EXPIRE = 2000

    /**
     * Shows the numeric prompt; only button 1 with text equal to the fixed code opens the admin
     * screen, and any other input or button closes it with no effect.
     */
    private fun checkPassword() {
        NumberPopup(this).show(object : NumberPopup.OnDialogListener {
            override fun onClick(button: Int, txt: String) {
                if (button == 1) {
                    if (txt == "3125") {
                        startAdminActivity()
                    }
                }
            }
        })
    }

    private fun develop() {
        // count consecutive clicks
        if (SystemClock.elapsedRealtime() - lastClickTime < EXPIRE) {
            clickCount++
        } else {
            clickCount = 1
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // requirement count
        if (clickCount == REQUIRE) {
            val str = getString(R.string.popup_developer)
            // The toast uses the context from AppContextHolder's current entry and is skipped when
            // that context is null.
            AppContextHolder.instance.current().context?.let {
                Toast.makeText(it, str, Toast.LENGTH_SHORT).show()
            }

            if (ChocComm.isSignIn()) {
                val userInfo = ChocComm.getUserInfo()!!
                // A signed-in user whose id matches the fixed value skips the prompt; every other
                // case, including signed-out, falls through to checkPassword.
                if (userInfo.user_id == "10001578") {
                    startAdminActivity()
                    return
                }
            }
            checkPassword()
        }
    }

    private fun startAdminActivity() {
        val intent = Intent(this, AdminActivity::class.java)
        startActivity(intent)
        // Called right after startActivity so the open_next and close_main pair animates this
        // transition; every screen opened from this activity follows the same pattern.
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * The page title and address travel to WebViewActivity as the "title" and "target_url" string
     * extras.
     */
    private fun startWebViewActivity(title: String, target_url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("target_url", target_url)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * Internal rather than private, so code elsewhere in the module can also open the withdraw
     * screen with the same animation.
     */
    internal fun startWithdrawActivity() {
        val intent = Intent(this, WithdrawActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * Each branch sets all four views, so repeated calls always leave the screen matching the
     * current sign-in state. Signed out hides password, phone and withdraw and labels the last row
     * as login. Signed in shows password and withdraw, shows phone only when isKor is true, and
     * labels the row logout.
     */
    private fun updateLayout() {
        if (ChocComm.isSignIn() == false) {
            binding.layoutPassword.llLayer.visibility = View.GONE
            binding.layoutPhone.llLayer.visibility = View.GONE
            binding.tvWithdraw.visibility = View.GONE
            binding.layoutLogout.tvLabel.text = getString(R.string.more_settings_login)
        } else {
            binding.layoutPassword.llLayer.visibility = View.VISIBLE

            if (ChocComm.isKor(this)) {
                binding.layoutPhone.llLayer.visibility = View.VISIBLE
            } else {
                binding.layoutPhone.llLayer.visibility = View.GONE
            }

            binding.tvWithdraw.visibility = View.VISIBLE
            binding.layoutLogout.tvLabel.text = getString(R.string.more_settings_logout)
        }
    }

    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
    }

    /**
     * Assigned in onCreate before any listener is set; the click handlers and onObserver all read
     * it.
     */
    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered during onCreate so the sign-in row can later call
        // startActivityForResultCallback; that result lands in onActivityResultCallback, which
        // only defers to the base class.
        registerForActivityResultCallback()

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The back gesture and the back icon both go through finishx, so either way of leaving
        // takes the same path.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            },
        )

        // alarm setting
        binding.layoutAlarm.tvLabel.text = getString(R.string.more_settings_alarm)
        binding.layoutAlarm.llLayer.setOnSingleClickListener {
            val intent = Intent(this, AlarmSettingActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("settings", "ALARM_SETTING")
        }

        // change password
        binding.layoutPassword.tvLabel.text = getString(R.string.more_settings_change_pwd)
        binding.layoutPassword.llLayer.setOnSingleClickListener {
            val intent = Intent(this, ChangePwdActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("settings", "CHANGE_PASSWORD")
        }

        // change phone
        binding.layoutPhone.tvLabel.text = getString(R.string.more_settings_change_phone)
        binding.layoutPhone.llLayer.setOnSingleClickListener {
            val intent = Intent(this, ChangePhoneActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("settings", "CHANGE_PHONE")
        }

        // version
        binding.layoutVersion.ivArrow.visibility = View.GONE

        // get version name
        val pm: PackageManager = packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val currentVersion = packageInfo.versionName!!
        binding.layoutVersion.tvValue.visibility = View.VISIBLE
        // The bare version is set first; both branches below rewrite it with a "v" prefix.
        binding.layoutVersion.tvValue.text = currentVersion
        val latestVersion = Storage.instance.serverRes?.version?.aos?.latest
        if (!latestVersion.isNullOrEmpty()) {
            binding.layoutVersion.tvValue.text = "v" + currentVersion

            // The row becomes clickable only when compareVersions returns a positive value for the
            // server version against the installed one; otherwise no listener is set and the row
            // stays inert.
            if (CheckActivity.compareVersions(latestVersion, currentVersion) > 0) {
                binding.layoutVersion.tvDescr.text = getString(R.string.more_settings_version_update)

                // view click
                binding.layoutVersion.llLayer.setOnSingleClickListener {
                    val intent = Intent(this, VersionActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    ChocLog.v3log("settings", "VERSION")
                }
            } else {
                binding.layoutVersion.tvDescr.text = getString(R.string.more_settings_version_latest)
            }
        } else {
            // With no latest version from the server, tvDescr is left unset and the row has no
            // click action.
            binding.layoutVersion.tvValue.text = "v" + currentVersion
        }
        binding.layoutVersion.tvLabel.text = getString(R.string.more_settings_version)

        // language
        binding.layoutLanguage.tvLabel.text = getString(R.string.more_settings_language)
        // Only "ko" and "en" map to a description; any other locale leaves the description empty.
        var locale = ChocComm.getLocale(this)
        if (locale == "ko") {
            binding.layoutLanguage.tvDescr.text = getString(R.string.language_korean)
        } else if (locale == "en") {
            binding.layoutLanguage.tvDescr.text = getString(R.string.language_english)
        }
        binding.layoutLanguage.llLayer.setOnSingleClickListener {
            ChocLog.v3log("settings", "LANGUAGE")

            // A fresh sheet and container are built on every tap, with one row per entry of the
            // languages array in array order.
            val dialog = BottomSheetDialog(this)
            val bsBinding = PopupBottomSheetBinding.inflate(layoutInflater)
            bsBinding.tvTitle.text = getString(R.string.language_choose_title)
            val strings = resources.getStringArray(R.array.languages)
            for (index in 0 until strings.size) {
                val binding = InflateBsNationBinding.inflate(layoutInflater)
                binding.tvName.text = strings[index]
                bsBinding.llContainer.addView(binding.root)

                // item click
                binding.llNation.setOnSingleClickListener {
                    val text = strings[index]
                    // The choice is compared by displayed text, so picking the language already
                    // shown only dismisses the sheet.
                    if (text != this.binding.layoutLanguage.tvDescr.text.toString()) {
                        // The description changes before the user confirms; the cancel branch
                        // below restores it from the stored locale.
                        this.binding.layoutLanguage.tvDescr.text = text

                        // dialog.dismiss at the end of this handler runs immediately, so the
                        // restart popup opens 300 ms later, after the sheet has closed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            CommPopup(this).show(
                                getString(R.string.popup_language_change_restart),
                                getString(R.string.restart),
                                object : CommPopup.OnDialogListener {
                                    override fun onClick(button: Int) {
                                        if (button == 1) {
                                            // The chosen label is matched against the two language
                                            // strings; an entry matching neither saves no locale,
                                            // yet confirming still restarts the app.
                                            if (text == getString(R.string.language_korean)) {
                                                ChocComm.setLocale("ko")
                                            } else if (text == getString(R.string.language_english)) {
                                                ChocComm.setLocale("en")
                                            }

                                            Handler(Looper.getMainLooper()).postDelayed({
                                                val packageManager: PackageManager =
                                                    this@SettingsActivity.packageManager
                                                // Looks up this app's own package name, so the
                                                // launch intent below targets this app.
                                                val packageName = this@SettingsActivity.packageManager.getPackageInfo(
                                                    this@SettingsActivity.packageName,
                                                    PackageManager.GET_ACTIVITIES,
                                                ).packageName
                                                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
                                                // makeRestartActivityTask builds an intent that
                                                // clears the task and starts the launcher activity
                                                // as its new root; System.exit(0) then ends the
                                                // process, so the app starts again under the stored
                                                // locale.
                                                val mainIntent = Intent.makeRestartActivityTask(launchIntent.component)
                                                this@SettingsActivity.startActivity(mainIntent)
                                                System.exit(0)
                                            }, 300)
                                        } else {
                                            // Any button other than 1 restores the description
                                            // from the stored locale; for a locale other than "ko"
                                            // or "en" the changed text stays.
                                            when (ChocComm.getLocale(this@SettingsActivity)) {
                                                "ko" -> {
                                                    this@SettingsActivity.binding.layoutLanguage.tvDescr.text =
                                                        getString(R.string.language_korean)
                                                }

                                                "en" -> {
                                                    this@SettingsActivity.binding.layoutLanguage.tvDescr.text =
                                                        getString(R.string.language_english)
                                                }

                                                else -> { }
                                            }
                                        }
                                    }
                                },
                                getString(R.string.cancel),
                                true,
                            )
                        }, 300)
                    }

                    dialog.dismiss()
                }
            }

            dialog.setContentView(bsBinding.root)
            dialog.show()
        }

        // policy
        binding.layoutPolicy.tvLabel.text = getString(R.string.more_settings_policy)
        binding.layoutPolicy.llLayer.setOnSingleClickListener {
            startWebViewActivity(
                getString(R.string.signup_policy_agree_service_title),
                ChocComm.policyUrl()!!,
            )

            ChocLog.v3log("settings", "TERMS_OF_SERVICE")
        }

        // privacy
        binding.layoutPrivacy.tvLabel.text = getString(R.string.more_settings_privacy)
        binding.layoutPrivacy.llLayer.setOnSingleClickListener {
            startWebViewActivity(
                getString(R.string.signup_policy_agree_privacy_title),
                ChocComm.privacyUrl()!!,
            )

            ChocLog.v3log("settings", "PRIVACY_POLICY")
        }

        // login & logout
        binding.layoutLogout.llLayer.setOnSingleClickListener {
            if (ChocComm.isSignIn()) {
                ChocLog.v3log("settings", "SIGNOUT")

                CommPopup(this).show(
                    getString(R.string.popup_logout_confirm),
                    getString(R.string.signout),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(button: Int) {
                            if (button == 1) {
                                // Logout blanks the stored token, clears the in-memory server
                                // token and cached user info, then sends the refresh broadcast;
                                // onObserver handles exactly this key and value by calling
                                // updateLayout, so no direct call is made here.
                                AppPrefs.accessor.putString("dallarex_token", "")
                                ServerConfig.getInstance().token = null
                                Storage.instance.userInfo = null
                                BaseActivity.sendLocalBroadcast(
                                    this@SettingsActivity,
                                    "notification_view_refresh",
                                    "value_signin_status",
                                )
                            }
                        }
                    },
                    getString(R.string.cancel),
                    true,
                )
            } else {
                val intent = Intent(this, SignInActivity::class.java)
                // Sign-in opens through the result-callback launcher with a slide-from-bottom
                // animation instead of the usual open_next pair.
                startActivityForResultCallback(intent)
                overridePendingTransition(
                    R.anim.slide_bottom_in,
                    R.anim.fade_out,
                )

                ChocLog.v3log("settings", "SIGNIN")
            }
        }

        // withdraw
        binding.tvWithdraw.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvWithdraw.setOnSingleClickListener {
            ChocLog.v3log("settings", "WITHDRAW")

            // The warning depends on the balances. When both are positive the combined format gets
            // cash first, then point. Example: cash 12000 and point 0 picks the cash-only format
            // with "12,000". When both are zero or below the text stays empty and the withdraw
            // screen opens with no popup.
            val userInfo = Storage.instance.userInfo!!
            val point = userInfo.point
            val cash = userInfo.cash
            var text = ""
            if (point > 0 && cash > 0) {
                text = String.format(
                    getString(R.string.popup_withdraw_cash_point_format),
                    DecimalFormat("#,###").format(cash),
                    DecimalFormat("#,###").format(point),
                )
            } else if (cash > 0) {
                text = String.format(
                    getString(R.string.popup_withdraw_cash_format),
                    DecimalFormat("#,###").format(cash),
                )
            } else if (point > 0) {
                text = String.format(
                    getString(R.string.popup_withdraw_point_format),
                    DecimalFormat("#,###").format(point),
                )
            }

            if (text.isNotEmpty()) {
                // The withdraw screen opens only when button 1 of this popup is pressed.
                CommPopup(this).show(
                    getString(R.string.popup_withdraw_title),
                    text,
                    getString(R.string.popup_withdraw_action),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(button: Int) {
                            if (button == 1) {
                                startWithdrawActivity()
                            }
                        }
                    },
                    getString(R.string.cancel),
                    true,
                    false,
                )
            } else {
                startWithdrawActivity()
            }
        }

        // update layout
        updateLayout()

        // set hidden develop icon
        binding.ivDevelop.setOnClickListener {
            // The hidden icon uses plain setOnClickListener rather than the single-click helper
            // used everywhere else, so every rapid tap reaches develop's counter.
            develop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // Only the sign-in-status refresh is handled here; any other broadcast goes to the base
        // class alone.
        if (intent!!.hasExtra("notification_view_refresh")) {
            if (intent.getStringExtra("notification_view_refresh") == "value_signin_status") {
                updateLayout()
            }
        }
    }
}
