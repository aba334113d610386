/*
 * Acts on a button of an event popup. Index 2 opens the event target, chosen by the event name and
 * target URL: the in-app winning list, the in-app web view, or the external browser through
 * BrowserManager. Index 0 records today under "ignore_today". Any other index does nothing.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.ImageTextPopup
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import app.util2.AppPrefs
import app.util2.DateUtils2
import java.util.regex.Pattern
import com.jalnedor.external.BrowserManager

class EventPopupListener(private val event: JSEventRes.JSBody, private val activity: MainActivity) : ImageTextPopup.OnDialogListener {
    override fun onClick(which: Int) {
        when (which) {
            2 -> {
                // Only the exact name "inner_app" keeps the user inside the app, and
                // "winning_list" is a fixed keyword checked before any URL test.
                if (event.name == "inner_app") {
                    if (event.target_url == "winning_list") {
                        val intent = Intent(activity, WinningListActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                    } else {
                        // matches() needs the whole target to fit the pattern: an http or https
                        // scheme, 2 to 256 host characters, a dot, a 2 to 6 letter lowercase
                        // suffix, then optional path characters. A target without the scheme
                        // fails, and nothing opens.
                        val pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                        if (event.target_url?.let { pattern.matcher(it).matches() } == true) {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("target_url", event.target_url)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                        }
                    }
                } else {
                    // For other event names a matching URL is handed to BrowserManager.callBrowser
                    // instead of the in-app web view.
                    val pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                    if (event.target_url?.let { pattern.matcher(it).matches() } == true) {
                        BrowserManager.callBrowser(activity, event.target_url!!)
                    }
                }
            }
            // Index 0 stores today's date as yyyyMMdd text under "ignore_today"; no screen is
            // opened.
            0 -> AppPrefs.accessor.putString("ignore_today", DateUtils2.DateFormatter.format(DateUtils2.DateFormatter.now(), "yyyyMMdd"))
        }
    }
}
