/*
 * Carries out the action behind an event image popup once the user taps it. onClick first records
 * the "don't show again" choice, then, for code 1, routes on event.name: URL-like targets go to
 * the external browser or the in-app WebViewActivity, "inner_app" targets become an Intent from
 * innerAppIntent, and "external_app" launches another installed package. URL targets are accepted
 * only when they fully match the same http/https pattern, and openUrl relies on that check having
 * already run. Some inner_app keys start a user-status request or a sign-in popup instead of
 * returning an Intent.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import android.net.Uri
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.popup.ImagePopup
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.ui.tab.more.HighlightActivity
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.more.ScoreActivity
import com.dallarex.chocspoapp.ui.tab.more.TokTokDataActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocServer
import com.dallarex.chocspoapp.utils.ChocServer.Companion.OnUserStatusListener
import app.util2.AppPrefs
import com.jalnedor.external.BrowserManager
import java.util.regex.Pattern

class EventDialogListener(
    private val event: JSEventRes.JSBody,
    private val timestamp: String,
    private val activity: MainActivity
) : ImagePopup.OnDialogListener {
    override fun onClick(checked: Boolean, code: Int) {
        // The key joins the target URL and timestamp, so a flag set for one event time does not
        // hide a popup with a new timestamp; a null target_url turns into the text "null" in the
        // key. This runs whatever the code is.
        if (checked) {
            // 디비에 기록
            AppPrefs.accessor.putString("ignore" + event.target_url + timestamp, "Y")
        }

        // Any code other than 1 only saves the checkbox choice and takes no action.
        if (code == 1) {
            if (event.name == null) {
                val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                val m = event.target_url?.let { p.matcher(it) }
                // A null target_url leaves m null, so nothing opens.
                if (m != null && m.matches()) {
                    openUrl()
                }
            } else {
                when (event.name) {
                    "inner_app" -> {
                        // A null Intent means innerAppIntent either handled the key itself or did
                        // not recognise it, so nothing is started here.
                        val intent = innerAppIntent(event.target_url)
                        if (intent != null) {
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                        }
                    }
                    "external_browser" -> {
                        val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                        val m = event.target_url?.let { p.matcher(it) }
                        if (m != null && m.matches()) {
                            openUrl()
                        }
                    }
                    "web_view" -> {
                    }
                    "inner_browser" -> {
                        val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                        val m = event.target_url?.let { p.matcher(it) }
                        if (m != null && m.matches()) {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("target_url", event.target_url)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                        }
                    }
                    "external_app" -> {
                        if (!event.target_url.isNullOrEmpty()) {
                            try {
                                // getLaunchIntentForPackage gives null when the package has no
                                // launchable activity; the !! then throws, and the catch below
                                // handles that case.
                                activity.packageManager.getLaunchIntentForPackage(event.target_url!!)!!.apply {
                                    activity.startActivity(this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + event.target_url)))
                            }
                        }
                    }
                    else -> {
                        val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                        val m = event.target_url?.let { p.matcher(it) }
                        if (m != null && m.matches()) {
                            openUrl()
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers reach this only after target_url has matched the URL pattern, which is why the !!
     * does not fail.
     */
    private fun openUrl() {
        BrowserManager.callBrowser(activity, event.target_url!!)
    }

    /**
     * Maps an inner_app key to the screen it opens. Returning null means the caller starts
     * nothing, either because the key was unknown and not a URL, or because the branch below dealt
     * with it directly.
     */
    private fun innerAppIntent(targetUrl: String?): Intent? {
        when (targetUrl) {
            "pick_choc", "pick_user", "pick_pro" -> {
                return Intent(activity, PickListActivity::class.java)
            }
            "calculator" -> {
                return Intent(activity, AICalculatorActivity::class.java)
            }
            "notice_list" -> {
                return Intent(activity, NoticeActivity::class.java)
            }
            "highlight" -> {
                return Intent(activity, HighlightActivity::class.java)
            }
            "goals" -> {
                return Intent(activity, ScoreActivity::class.java)
            }
            "toktok_data" -> {
                return Intent(activity, TokTokDataActivity::class.java)
            }
            "ai_report" -> {
                return Intent(activity, AIReportV2Activity::class.java)
            }
            "ranking" -> {
                return Intent(activity, RankingActivity::class.java)
            }
            "winning_list" -> {
                return Intent(activity, WinningListActivity::class.java)
            }
            "free_point", "attendance_check", "invitation" -> {
                // These keys need a signed-in user. When signed in, a status request is sent and
                // its listener takes over from there; this branch always falls through to return
                // null.
                if (ChocComm.isSignIn()) {
                    var listener: OnUserStatusListener? = null
                    // event.target_url is the same value as targetUrl here, so exactly one prefix
                    // check applies.
                    if (event.target_url!!.startsWith("free_point")) {
                        listener = FreePointStatusListener(activity)
                    } else if(event.target_url!!.startsWith("attendance_check")) {
                        listener = DailyCheckStatusListener(activity)
                    } else if (event.target_url!!.startsWith("invitation")) {
                        // no status request for invitation
                    }

                    if (listener != null) {
                        // Relies on a signed-in user having user info with a user_id; the !!
                        // throws if either is null.
                        ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, listener)
                    }
                } else {
                    // A signed-out user gets a confirm popup whose sign-in button is handled by
                    // SignInConfirmListener.
                    CommPopup(activity).show(activity.getString(R.string.popup_signin_confirm),
                        activity.getString(R.string.signin), SignInConfirmListener(activity),
                        activity.getString(R.string.cancel), true)
                }
            }
            else -> {
                // An unlisted key that is itself a full http/https URL opens in the in-app
                // WebViewActivity.
                val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                val m = event.target_url?.let { p.matcher(it) }
                if (m != null && m.matches()) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("target_url", event.target_url)
                    return intent
                }
            }
        }

        return null
    }

}
