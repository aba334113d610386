/*
 * Collects stateless helpers used across screens: small view builders for messages and spacers,
 * level-tier resource lookups, sign-in and ad checks read from the shared Storage singleton,
 * language and runtime-permission selection, URL assembly, a recent-match history persisted
 * through CDH, and category code conversions. Every URL builder reads the server response held in
 * Storage and returns null until that response is present, so callers must handle null before it
 * is stored. Language choice flows through the "language" preference in AppPrefs:
 * setLocale(String) writes it, getLocale reads it, and setLocale(Context) applies it to a new
 * configuration context.
 */
package com.dallarex.chocspoapp.utils

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.db.CDH
import com.dallarex.chocspoapp.db.table.RecentTable
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.google.gson.Gson
import app.util2.AppPrefs
import java.io.File
import java.util.Locale

class ChocComm {

    companion object {
        /**
         * Builds a full-width, centered, bold, grey 15sp label whose height is taken as raw
         * pixels; getMessage passes height straight through, while getError first subtracts it
         * from the screen height.
         */
        private fun getTextView(context: Context, message: String, height: Int): TextView {
            val txtView = TextView(context)
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            txtView.text = message

            txtView.gravity = Gravity.CENTER
            txtView.setTypeface(txtView.typeface, Typeface.BOLD)
            txtView.setTextColor(Color.parseColor("#999999"))

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            txtView.layoutParams = layoutParams
            return txtView
        }

        fun getUserInfo(): JSUserInfo? {
            return Storage.getInstance().getUserInfo()
        }

        /**
         * Treats author as a comma-separated list of user ids and returns true when any entry
         * exactly equals the signed-in user's user_id, e.g. "12,34" with user_id "34" gives true.
         * Entries are not trimmed, so "12, 34" would not match "34". The !! relies on getUserInfo
         * being non-null whenever isSignIn is true.
         */
        @Suppress("UNCHECKED_CAST")
        fun isReport(author: String?): Boolean {
            if (!author.isNullOrEmpty() && isSignIn()) {
                if (author.split(",").filter { getUserInfo()!!.user_id == it }.isNotEmpty()) {
                    return true
                }
            }
            return false
        }

        /**
         * Maps a level to a (background drawable, icon drawable) pair in tiers of ten: 0-9, 10-19
         * and 20-29. Negative levels and levels of 30 or more fall back to the first tier, e.g. 15
         * gives circle_lv2 and ico_lv_2 while 42 gives circle_lv1 and ico_lv_1.
         */
        fun getLvRes(lv: Int): Pair<Int, Int> {
            val layout: Int
            val icon: Int
            if (lv in 0..9) {
                layout = R.drawable.circle_lv1
                icon = R.drawable.ico_lv_1
            } else if (lv in 10..19) {
                layout = R.drawable.circle_lv2
                icon = R.drawable.ico_lv_2
            } else if (lv in 20..29) {
                layout = R.drawable.circle_lv3
                icon = R.drawable.ico_lv_3
            } else {
                layout = R.drawable.circle_lv1
                icon = R.drawable.ico_lv_1
            }
            return Pair(layout, icon)
        }

        /**
         * Uses the same tiers as getLvRes but returns a rounded-corner background resource plus a
         * parsed color int rather than a resource id; txtColor starts at the first-tier color, so
         * only tiers two and three override it.
         */
        fun getLvColor(lv: Int): Pair<Int, Int> {
            val bg: Int
            var txtColor = Color.parseColor("#05BECC")
            if (lv in 0..9) {
                bg = R.drawable.round_corner_3_lv1
            } else if (lv in 10..19) {
                bg = R.drawable.round_corner_3_lv2
                txtColor = Color.parseColor("#C482FF")
            } else if (lv in 20..29) {
                bg = R.drawable.round_corner_3_lv3
                txtColor = Color.parseColor("#FF7634")
            } else {
                bg = R.drawable.round_corner_3_lv1
            }
            return Pair(bg, txtColor)
        }

        /**
         * Applies the getLvRes pair: the tier circle goes behind the frame, the tier icon becomes
         * the text view's background, and the level number is drawn on top of it.
         */
        fun setLevel(lv: Int, fl: FrameLayout, tv: TextView) {
            val lvRes = getLvRes(lv)
            fl.setBackgroundResource(lvRes.first)
            tv.setBackgroundResource(lvRes.second)
            tv.text = lv.toString()
        }

        fun isSignIn(): Boolean {
            return Storage.getInstance().isSignIn()
        }

        /**
         * True only when signed in and the user's item exists with a non-empty ads value; the !!
         * on getUserInfo again assumes that sign-in implies stored user info.
         */
        fun isAds() : Boolean {
            return isSignIn() && getUserInfo()!!.item != null && !getUserInfo()!!.item!!.ads.isNullOrEmpty()
        }


        fun getMessage(context: Context, message: String, height: Int): TextView {
            return getTextView(context, message, height)
        }

        /**
         * The label fills what remains of the screen after height: with heightPixels 2000 and
         * height 400 it is 1600 pixels tall.
         */
        fun getError(context: Context, message: String, height: Int): TextView {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            return getTextView(context, message, displayMetrics.heightPixels - height)
        }

        /**
         * Same remaining-height rule as getError, producing an empty spacer instead of a label;
         * getSpacingView below uses height unchanged.
         */
        fun getSpacing(context: Context, height: Int): View {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val view = View(context)
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                displayMetrics.heightPixels - height
            )
            view.layoutParams = layoutParams
            return view
        }

        fun getSpacingView(context: Context, height: Int): View {
            val view = View(context)
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            view.layoutParams = layoutParams
            return view
        }

        /**
         * A non-empty stored "language" preference wins; otherwise the language code of the first
         * configured system locale is used.
         */
        fun getLocale(context: Context): String {
            var language = AppPrefs.accessor.getString("language", "")
            if (TextUtils.isEmpty(language))
                language = context.resources.configuration.locales[0].language
            return language
        }

        /**
         * Combines the chosen language with the current configuration's country, sets that as the
         * JVM default locale, and returns a new context with it; the passed context is not
         * changed, so only the returned one yields localized resources.
         */
        fun setLocale(context: Context): Context {
            val language = getLocale(context)
            val country = context.resources.configuration.locales[0].country

            val locale = Locale(language, country)
            Locale.setDefault(locale)

            val resources: Resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)

            return context.createConfigurationContext(configuration)
        }

        /**
         * Only stores the choice; it takes effect the next time setLocale(Context) builds a
         * context.
         */
        fun setLocale(language: String) {
            AppPrefs.accessor.putString("language", language)
        }

        /**
         * Builds the runtime permission list by API level: below 30 it is CAMERA, READ_PHONE_STATE
         * and both external storage permissions; 30 to 32 swaps in READ_PHONE_NUMBERS; 33 and up
         * gives CAMERA, READ_PHONE_NUMBERS, READ_MEDIA_IMAGES and POST_NOTIFICATIONS with no
         * external storage entries.
         */
        fun getPermissions(): Array<String> {
            val permissions: ArrayList<String> =
                arrayListOf(Manifest.permission.CAMERA)

            if (Build.VERSION.SDK_INT >= 30) {
                permissions.add(Manifest.permission.READ_PHONE_NUMBERS)
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                permissions.add(Manifest.permission.READ_PHONE_STATE)
            }

            if (Build.VERSION.SDK_INT < 33) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            return permissions.toTypedArray()
        }

        /**
         * Decides by the country of the current mobile network, not the device locale; a null or
         * empty ISO code, or any other country, yields false, and the comparison is case-sensitive
         * against lowercase "kr".
         */
        fun isKor(context: Context): Boolean {
            val tm: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val iso: String? = tm.networkCountryIso
            return !iso.isNullOrEmpty() && (iso == "kr")
        }

        /**
         * Domain and path are concatenated with no separator added, so any slash must already be
         * part of the stored strings; the other builders below follow the same rule.
         */
        fun policyUrl(): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                Storage.getInstance().getServerRes()!!.domain + Storage.getInstance().getServerRes()!!.path.aos.service_terms
            } else
                null
        }

        fun privacyUrl(): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                Storage.getInstance().getServerRes()!!.domain + Storage.getInstance().getServerRes()!!.path.aos.privacy_policy_terms
            } else
                null
        }

        /**
         * A Korean locale keeps "ko"; every other language becomes "en", or, when isCalc is set,
         * the stored "ai_report_language" preference defaulting to "en". For example, category
         * "sc" and match_id "123" in English give the ai_report path followed by "en/sc/123.html".
         */
        fun getReportUrl(context: Context, category: String, match_id: String, isCalc : Boolean): String? {
            if(Storage.getInstance().getServerRes() != null) {
                val url = Storage.getInstance().getServerRes()!!.domain + Storage.getInstance().getServerRes()!!.path.aos.ai_report
                var language = getLocale(context)
                if(!language.equals("ko", ignoreCase = true)) {
                    language = "en"
                    if (isCalc)
                        language = AppPrefs.accessor.getString("ai_report_language", "en")
                }

                val resultUrl = "$url$language/$category"
                return "$resultUrl/$match_id.html"
            } else
                return null
        }

        /**
         * Flag images always come from the soccer folder under team_logo, so nation "abc" gives
         * the team_logo base followed by "sc/s/abc.png".
         */
        fun flagUrl(nation: String): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                Storage.getInstance().getServerRes()!!.domain + Storage.getInstance().getServerRes()!!.path.aos.team_logo + "sc/s/" + nation + ".png"
            } else
                null
        }

        /**
         * When category or teamId is null or empty, the bare team_logo base is returned; otherwise
         * category is lowercased, so "BS" and "7" give the base followed by "bs/m/7.png".
         */
        fun logoUrl(category: String?, teamId: String?): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                var url = Storage.getInstance().getServerRes()!!.domain + Storage.getInstance().getServerRes()!!.path.aos.team_logo
                if (!category.isNullOrEmpty() &&
                    !teamId.isNullOrEmpty()
                ) {
                    url = StringBuilder(url).append("${category.lowercase()}/m/").append("$teamId.png").toString()
                }
                url
            } else
                null
        }

        /**
         * img_url is appended verbatim to the domain, so it must carry its own leading path;
         * pageUrl below does the same with page_url.
         */
        fun imageUrl(img_url: String): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                Storage.getInstance().getServerRes()!!.domain + img_url
            } else
                null
        }

        /**
         * Profile images resolve to the domain plus "/img/profile/<id>.jpg", independent of the
         * server-provided path table.
         */
        fun profileUrl(id: String): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                Storage.getInstance().getServerRes()!!.domain + "/img/profile/$id.jpg"
            } else
                null
        }

        fun pageUrl(page_url: String): String? {
            return if(Storage.getInstance().getServerRes() != null) {
                Storage.getInstance().getServerRes()!!.domain + page_url
            } else
                null
        }

        /**
         * Stores the whole match info as JSON keyed by game_id, with the current time in
         * milliseconds as a string for the date column; any failure in serialization or storage is
         * printed and swallowed, so the caller continues.
         */
        fun addHistory(context: Context, objx: JSMatchInfoRes) {
            try {
                val str = Gson().toJson(objx)
                CDH.addRecent(
                    context, RecentTable(
                        objx.game_id, str, System.currentTimeMillis().toString()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Orders by date, newest first; getHistories uses CDH's default query instead.
         */
        fun getHistoriesDesc(context: Context): List<RecentTable>? {
            return CDH.getRecents(context, "select * from RecentTable order by date DESC")
        }

        fun getHistories(context: Context): List<RecentTable> {
            return CDH.getRecents(context)
        }

        fun removeHistory(context: Context, id: String) {
            CDH.removeRecent(context, id)
        }

        fun removeHistories(context: Context) {
            CDH.clearRecents(context)
        }

        /**
         * The delete statement is sent through getRecents and its result is discarded; the cutoff
         * is compared with the millisecond strings written by addHistory.
         */
        fun removeHistory14DaysAgo(context: Context) {
            // 14 days in milliseconds
            val timestamp = System.currentTimeMillis() - 1209600000
            CDH.getRecents(context, "delete from RecentTable where date < $timestamp")
        }

        /**
         * The category code is read from characters 16 and 17 of the game id, so ids shorter than
         * 18 characters throw StringIndexOutOfBoundsException; "SC" at that position yields "sc".
         */
        fun getCategoryFromGameId(gameid: String): String {
            return gameid.substring(16, 18).lowercase()
        }

        /**
         * Matches against strings resolved in the given context's locale, so a display name from
         * another language falls to "" rather than "all".
         */
        fun displayNameToCategory(context: Context, displayName: String): String {
            return when (displayName) {
                context.getString(R.string.all) -> {
                    "all"
                }
                context.getString(R.string.soccer) -> {
                    "sc"
                }
                context.getString(R.string.baseball) -> {
                    "bs"
                }
                context.getString(R.string.basketball) -> {
                    "bk"
                }
                context.getString(R.string.volleyball) -> {
                    "vb"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Unknown codes, including "all" and "", map to the "all" label, so the "" that
         * displayNameToCategory returns for an unmatched name shows as the "all" label.
         */
        fun categoryToDisplayName(context: Context, category: String): String {
            return when (category) {
                "sc" -> {
                    context.getString(R.string.soccer)
                }
                "bs" -> {
                    context.getString(R.string.baseball)
                }
                "bk" -> {
                    context.getString(R.string.basketball)
                }
                "vb" -> {
                    context.getString(R.string.volleyball)
                }
                else -> {
                    context.getString(R.string.all)
                }
            }
        }

        /**
         * Takes everything after the last dot in the absolute path and accepts jpg, jpeg or png
         * case-insensitively; with no dot the whole path is compared, which never matches because
         * it starts with a slash.
         */
        fun isValidFile(file: File): Boolean {
            val ext = file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1)
            return ext.equals("jpg", ignoreCase = true) || ext.equals("jpeg", ignoreCase = true) || ext.equals("png", ignoreCase = true)
        }
    }
}
