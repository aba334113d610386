/*
 * Sends analytics events to Firebase Analytics for the application instance held in DallarexApp.
 * Constant groups supply event keys (FA_), screen identifiers (SCREEN_) and interstitial ad
 * placement names (ADS_). crash and log post under a caller-chosen key, while v3log composes the
 * event name itself from a screen and an optional event. Every call fetches the analytics instance
 * anew, so DallarexApp.instance must be set before any logging.
 */
package com.dallarex.chocspoapp.utils

import android.os.Bundle
import com.dallarex.chocspoapp.DallarexApp
import com.google.firebase.analytics.FirebaseAnalytics

class ChocLog {
    companion object {
        /**
         * Event keys meant for the key argument of crash or log; all share the same prefix.
         */
        const val FA_APP_CRASH = "dev24_crash"
        const val FA_FIRST_RUN = "dev24_first_run"
        const val FA_APP_VERSION = "dev24_app_version"
        const val FA_NATION = "dev24_nation"
        const val FA_AD = "dev24_ad"
        const val FA_REWARD_AD = "dev24_reward_ad"
        const val FA_OPEN_VIEW = "dev24_open_view"
        const val FA_USER_ACTION = "dev24_user_action"
        const val FA_API_CALL = "dev24_api_call"
        const val FA_DEVICE_VERSION = "dev24_device_version"

        /**
         * Lowercase screen identifiers; when one is given to v3log without an event, it is
         * uppercased into the event name.
         */
        const val SCREEN_MAIN = "main"

        const val SCREEN_HOME = "home"
        const val SCREEN_REALTIME = "text_flow"
        const val SCREEN_AIREPORT_LIST = "aireport_list"
        const val SCREEN_HIT_BOARD_LIST = "hit_board_list"
        const val SCREEN_FAN_POST = "fan_post"
        const val SCREEN_PICK_LIST_USER = "pick_list_user"
        const val SCREEN_PREDICTIONS = "predictions"
        const val SCREEN_HOME_USER_RANKING = "home_user_ranking"

        const val SCREEN_EXP_LIST = "exp_list"
        const val SCREEN_HIGHLIGHT_LIST = "highlight_list"

        const val SCREEN_STORE = "store"
        const val SCREEN_FREE_POINT = "free_point"
        const val SCREEN_DAILY_ATTENDANCE = "daily_attendance"
        const val SCREEN_WINNING_LIST = "winning_list"
        const val SCREEN_BET_LIST = "bet_list"
        const val SCREEN_USER_RANKING = "user_ranking"
        const val SCREEN_POINT = "point"
        const val SCREEN_MORE = "more"
        const val SCREEN_ALARM_SETTING = "alarm_setting"

        const val SCREEN_MATCH_DETAIL = "match_detail"
        const val SCREEN_HIT_BOARD_DETAIL = "hit_board_detail"
        const val SCREEN_AIREPORT_DETAIL = "aireport_detail"
        const val SCREEN_HOF_DETAIL = "hof_detail"
        const val SCREEN_PICK_DETAIL_USER = "pick_detail_user"
        const val SCREEN_PREDICTION_RESULT = "prediction_result"
        const val SCREEN_PURCHASE_DETAIL = "purchase_detail"

        const val SCREEN_SUGGEST = "suggest"
        const val SCREEN_HOF = "hof"
        const val SCREEN_MISSIONE = "mission"
        const val SCREEN_LEAGUE = "league"
        const val SCREEN_RANKING = "ranking"
        const val SCREEN_SCORE = "score"
        const val SCREEN_PROTO = "proto"
        const val SCREEN_CALC = "calc"
        const val SCREEN_TEAM_DETAIL = "team_detail"
        const val SCREEN_MARKET = "market"
        const val SCREEN_MARKET_DETAIL = "market_detail"
        const val SCREEN_MARKET_CATEGORY = "market_category"
        const val SCREEN_TOKTOK = "toktok"

        const val SCREEN_MY_PREDICTIONS = "my_predictions"
        const val SCREEN_MY_BOOKMARKS = "my_bookmarks"
        const val SCREEN_MY_BET_LIST = "my_bet_list"
        const val SCREEN_MY_POSTS = "my_posts"
        const val SCREEN_NOTICE_LIST = "notice_list"
        const val SCREEN_INQUIRE = "inquire"
        const val SCREEN_SIGNIN = "signin"
        const val SCREEN_WITHDRAW = "withdraw"
        const val SCREEN_SETTINGS = "settings"
        const val SCREEN_HISTORY_LIST = "history_list"

        const val SCREEN_PROFILE_EXP = "profile_exp"
        const val SCREEN_ALARM_LIST = "alarm_list"

        const val SCREEN_FAQ_LIST = "faq_list"

        /**
         * Identifiers of interstitial ad placements, kept as plain strings like the screen names.
         */
        const val ADS_INTERSTITIAL_AI_REPORT = "ads_interstitial_ai_report"
        const val ADS_INTERSTITIAL_PREDICTIONS = "ads_interstitial_predictions"
        const val ADS_INTERSTITIAL_TICKET = "ads_interstitial_ticket"
        const val ADS_INTERSTITIAL_MATCH_KEY_POINT = "ads_interstitial_match_key_point"
        const val ADS_INTERSTITIAL_TEAM_KEY_POINT = "ads_interstitial_team_key_point"
        const val ADS_INTERSTITIAL_ODDS = "ads_interstitial_odds"

        /**
         * The !! throws if DallarexApp.instance is still null, so logging before the application
         * instance exists fails.
         */
        private fun firebaseAnalytics(): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(DallarexApp.instance!!)
        }

        /**
         * Reports an error as an analytics event rather than through Crashlytics, with the context
         * in "data" and the error text in "error".
         */
        fun crash(key: String, log: String, error: String) {
            val bundle = Bundle()
            bundle.putString("data", log)
            bundle.putString("error", error)
            firebaseAnalytics().logEvent(key, bundle)
        }

        /**
         * The "user_id" parameter is added only for a non-empty userId, so anonymous calls send
         * "data" alone.
         */
        fun log(key: String, log: String, userId: String? = null) {
            val bundle = Bundle()
            bundle.putString("data", log)
            if(!userId.isNullOrEmpty())
                bundle.putString("user_id", userId)
            firebaseAnalytics().logEvent(key, bundle)
        }

        /**
         * Without an event, the screen is uppercased and logged as a screen view; with an event,
         * the screen keeps its case and the uppercased event is appended. For example,
         * v3log("home") logs "v3_screen_android_HOME", while v3log("home", "tap") logs
         * "v3_event_android_home_TAP".
         */
        fun v3log(screen: String, event: String? = null, data: String? = null) {
            val code = "android"
            val category = "v3"
            var screenName = screen
            var actionName: String
            var actionId: String
            if (event.isNullOrEmpty()) {
                screenName = screen.uppercase()
                actionName = "screen"
                actionId = ""
            } else {
                actionName = "event"
                actionId = "_${event.uppercase()}"
            }

            val eventName = "${category}_${actionName}_${code}_${screenName}${actionId}"

            val bundle = Bundle()
            // An empty or null data omits the parameter, but the event is still logged with an
            // empty bundle.
            if(!data.isNullOrEmpty())
                bundle.putString("data", data)
            firebaseAnalytics().logEvent(eventName, bundle)
        }
    }
}
