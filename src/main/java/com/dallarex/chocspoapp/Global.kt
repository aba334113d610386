/*
 * Holds app-wide constants in a companion object: timing values, a page size and an upload size
 * limit, plus string keys and values for local broadcasts. A NOTIFICATION_* constant is used as
 * the extra name of a broadcast intent and a VALUE_* constant as its string value. For example,
 * ChocActivity sends NOTIFICATION_COLOR with VALUE_MAIN_COLOR, and it reacts to NOTIFICATION_PUSH
 * carrying VALUE_LEVEL_UP.
 */
package com.dallarex.chocspoapp

class Global  {

    companion object {
        /**
         *  constants
         */
        const val AUTH_EXPIRE: Long = 300000
        const val AUTH_RETRY: Long = 120000

        const val PAGE_LIMIT: Int = 10
        /**
         * 10 * 60 * 1000 evaluates to 600000, which is ten minutes when counted in milliseconds,
         * the same unit the 300000 and 120000 values above read as five and two minutes.
         */
        const val TEXT_FLOW_TIMEOUT: Long = 10 * 60 * 1000

        /**
         * Evaluates to 1000 * 1024 = 1,024,000 and is an Int, unlike the Long timing values above.
         */
        const val UPLOAD_FILE_SIZE = 1000 * 1024

        /**
         *  notification keys
         */
        const val NOTIFICATION_PUSH = "notification_push"
        /**
         * Receivers test for these extra names with hasExtra before reading the value, so one
         * intent can be routed by which key it carries.
         */
        const val NOTIFICATION_PARAMETER = "notification_parameter"

        const val NOTIFICATION_SIGNUP_SNS = "notification_signup_sns"
        const val NOTIFICATION_VIEW_REFRESH = "notification_view_refresh"
        const val NOTIFICATION_VIEW_FINISH = "notification_view_finish"
        const val NOTIFICATION_CHANGE_NAVIGATION = "notification_change_navigation"
        const val NOTIFICATION_COLOR = "notification_color"

        /**
         *  notification values
         */
        const val VALUE_MY_PREDICTION = "value_my_prediction" // 내 승부예측 선택
        const val VALUE_PREDICTIONS_REFRESH = "value_predictions_refresh"


        const val VALUE_SIGNIN = "value_signin"
        const val VALUE_SIGNIN_STATUS = "value_signin_status"
        const val VALUE_FIND_ID = "value_find_id"
        const val VALUE_FIND_PWD = "value_find_pwd"
        const val VALUE_RESET = "value_reset"

        const val VALUE_HOME = "value_home"
        const val VALUE_MY = "value_my"

        const val VALUE_SIGNUP = "value_signup"
        const val VALUE_SIGNUP_SNS = "value_signup_sns"

        const val VALUE_PROFILE_EXP = "value_profile_exp"
        const val VALUE_CHANGE_PHONE = "value_change_phone"

        const val VALUE_USER_PICK = "value_user_pick"
        const val VALUE_USER_PROFILE = "value_user_profile"

        const val VALUE_BOOKMARK_STATUS = "value_bookmark_status"
        const val VALUE_BOOKMARK_LEAGUE_GAME = "value_bookmark_league_game"
        const val VALUE_BOOKMARK_MATCH_GAME = "value_bookmark_match_game"
        const val VALUE_BOOKMARK_LEAGUE_AI_REPORT = "value_bookmark_league_ai_report"
        const val VALUE_BOOKMARK_MATCH_AI_REPORT = "value_bookmark_match_ai_report"

        const val VALUE_MAIN_COLOR = "value_main_color"


        const val VALUE_LEVEL_UP = "value_level_up"
        const val VALUE_FREE_POINT = "value_free_point"
        const val VALUE_PAY = "value_pay"
        const val VALUE_HIT_BOARD = "value_hit_board"
        const val VALUE_STORE_APPLY = "value_store_apply"

        /**
         * Navigation values are digit strings rather than Ints, so receivers compare them as text.
         */
        const val VALUE_NAVIGATION_LEAGUE = "0" // 리그
        const val VALUE_NAVIGATION_PROTO = "1"


        const val VALUE_NAVIGATION_PREDICTIONS = "3"


    }

}
