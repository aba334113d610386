/*
 * Holds the app's shared string constants: language codes, preference and extra keys, server type
 * and status codes, section names, sort fields, navigation targets, push alarm types and sign-up
 * providers. Callers compare incoming values to these with exact, case-sensitive string equality,
 * so a single changed character stops the match. In the shown code, FirebaseService stores each
 * new push token under NEW_FCM_TOKEN and checks a data-only push's type against
 * ALARM_TYPE_LEVEL_UP. Many values repeat across groups, such as "pick_user", "hit_user" and
 * "attendance_check", so one incoming string can match constants from several groups. Because
 * these are const vals, Kotlin inlines each value into the code that uses it, so code compiled
 * against an older value keeps that value until it is recompiled.
 */
package com.dallarex.chocspoapp

/**
 * The class itself carries no state; every value is read as Constants.NAME through the companion
 * object.
 */
class Constants {
    companion object {
        //언어 코드
        const val ENGLISH = "en"
        /**
         * Two-letter lowercase language codes in the ISO 639-1 form.
         */
        const val KOREAN = "ko"

        //FCM 토큰 Key
        const val FCM_TOKEN = "fcm_token"
        /**
         * FirebaseService.onNewToken writes each token it receives under this key through
         * AppPrefs. It is kept separate from FCM_TOKEN so that the newest token and the registered
         * one can both be stored and compared.
         */
        const val NEW_FCM_TOKEN = "new_fcm_token"

        //초스포 토큰 Key
        const val DALLAREX_TOKEN = "dallarex_token"
        const val SESSION_KEY = "session_key"

        //무료 포인트 타입
        const val FREE_POINT_ADS_HOUR = "ads_every_hour"
        const val FREE_POINT_ADS_ONCE = "ads_at_once"
        /**
         * This value equals API_PARAM_CHECK and ALARM_TYPE_ATTENDANCE_CHECK, and FREE_POINT_INVITE
         * equals API_PARAM_INVITE and ALARM_TYPE_INVITATION, so the same text serves as point
         * type, API parameter and alarm type.
         */
        const val FREE_POINT_DAILY_CHECK = "attendance_check"
        const val FREE_POINT_INVITE = "invitation"


        const val COLOR = "color"

        const val ODDS_SITE_BETMAN = "Betman"


        const val ANDROID = "aos"

        const val OBJECT = "object"

        const val GUIDE_AWARDS = "guide_awards"
        const val TUTORIAL_AWARDS = "tutorial_awards"
        const val TUTORIAL_HOME = "tutorial_home"
        const val TUTORIAL_LEAGUE = "tutorial_league"
        const val TUTORIAL_MATCH = "tutorial_match"
        const val TUTORIAL_PICK = "tutorial_pick"
        const val TUTORIAL_HIT_BOARD = "tutorial_hit_board"
        const val TUTORIAL_PROTO = "tutorial_proto"
        const val TUTORIAL_TEAM = "tutorial_team"
        const val BOARD_TYPE_FREE = "free"
        /**
         * The same "hit_user" value is also used by CONTENT_TYPE_HIT_BOARD,
         * MISSION_TARGET_HIT_BOARD and EXP_HIT_REVIEW.
         */
        const val BOARD_TYPE_HIT_USER = "hit_user"

        /**
         * Sport codes are two lowercase letters and have to match exactly; "BK" would not equal
         * BASKETBALL.
         */
        const val BASKETBALL = "bk"
        const val BASEBALL = "bs"
        const val SOCCER = "sc"
        const val VOLLEYBALL = "vb"

        const val NATION_CODE = "nation_code"

        //팀 정보 Key
        const val TEAM_INFO_AVG = "team_info_avg"
        const val TEAM_INFO_AWAY = "team_info_away"
        const val TEAM_INFO_HOME = "team_info_home"
        const val TEAM_INFO_KEY_POINT = "team_info_key_point"
        const val TEAM_INFO_RANKING = "team_info_ranking"
        const val TEAM_INFO_RECENT = "team_info_recent"
        const val TEAM_INFO_SCHEDULE = "team_info_schedule"
        const val TEAM_INFO_SMART_DATA = "team_info_smart_date"

        const val TOKTOK = "toktok"

        const val CONTENT_TYPE_USER_PICK = "pick_user"
        const val CONTENT_TYPE_HIT_BOARD = "hit_user"

        //섹션 명칭
        const val SECTION_NAME_PICK = "Pick"

        const val SECTION_NAME_POPULAR_NEWS = "PopulNews"
        const val SECTION_NAME_NEWS = "News"
        const val SECTION_NAME_LIVE_NEWS = "LiveNews"

        const val SECTION_NAME_EVENT = "Event"
        const val SECTION_NAME_BANNER = "Banner"
        const val SECTION_NAME_MAIN_GAME = "MainGame"

        const val SECTION_NAME_HIGHLIGHT = "Highlight"
        const val SECTION_NAME_KEY_POINT = "Point"
        const val SECTION_NAME_RECOMMEND_GAME = "RecoGame"

        const val SECTION_NAME_RECOMMEND_VIDEO = "RecoVideo"
        const val SECTION_NAME_ATTENDANCE_CHECK = "AttendanceCheck"
        const val SECTION_NAME_AWARDS = "UserRanking"
        const val SECTION_NAME_AIREPORT = "AIReport"

        const val SECTION_NAME_ODDS = "Odds"
        const val SECTION_NAME_ODDS_STATISTICS = "OddsStatistics"

        const val SECTION_NAME_CALCULATOR = "TotoCalculator" //계산기
        const val SECTION_NAME_LINEUP = "Lineup"
        const val SECTION_NAME_PROTO = "Proto"
        const val SECTION_NAME_RESULT = "Result"
        const val SECTION_NAME_TEXT_FLOW = "Realtime"
        const val SECTION_NAME_BEST_MATCH = "PopulGameRanking"
        const val SECTION_NAME_RANKING = "Ranking"
        const val SECTION_NAME_LEVEL_RANKING = "UserLevelRanking" //레벨 순위
        const val SECTION_NAME_PREDICTION = "Prediction"

        //API 파라미터
        const val API_PARAM_ADS = "ads"
        const val API_PARAM_INVITE = "invitation"
        const val API_PARAM_CHECK = "attendance_check"
        const val ADS = "ads"

        //경기 id 키 값
        const val GAME_ID = "game_id"

        const val PUSH = "push"

        //Proto
        const val PROTO_TYPE_CODE_GENERAL = "0"
        const val PROTO_TYPE_CODE_HANDICAP12 = "12"
        const val PROTO_TYPE_CODE_HANDICAP2 = "2"

        const val PROTO_TYPE_CODE_U_O = "9"
        const val PROTO_TYPE_CODE_ODD_EVEN = "5"
        const val PROTO_TYPE_CODE_W1L = "13"
        const val PROTO_TYPE_CODE_W5L = "14"

        const val PROTO_BETMAN = "BETMAN"
        const val PROTO_BET365 = "BET365"

        const val PROTO_STATUS_PREV= "S"
        const val PROTO_STATUS_ONGOING = "I"
        const val PROTO_STATUS_END = "E"

        /**
         * Rank codes are uppercase tokens matched exactly, and each one is spelled exactly as its
         * value reads.
         */
        const val RANK_DIVISON = "DIVISON"
        const val RANK_PROMOTIONPO = "PROMOTIONPO"
        const val RANK_4PLAYOFF = "4PLAYOFF"
        const val RANK_6PLAYOFF = "6PLAYOFF"
        const val RANK_KOREASEASON = "KOREASEASON"
        const val RANK_CHAMPIONDIVISION = "CHAMPIONDIVISION"
        const val RANK_CSFIRSTSTAGE = "CSFIRSTSTAGE"
        const val RANK_CSFINALSTAGE = "CSFINALSTAGE"
        const val RANK_DROP = "DROP"
        const val RANK_PROMOTION = "PROMOTION"
        const val RANK_PLAYOFF = "PLAYOFF"
        const val RANK_CHAMPSREADY = "CHAMPSREADY"
        const val RANK_CHAMPS = "CHAMPS"
        const val RANK_AFC = "AFC"
        const val RANK_EURO = "EURO"
        const val RANK_WILDCARD = "WILDCARD"
        const val RANK_MIDPALYOFF = "MIDPALYOFF"

        //리그 코드
        const val RANK_LEAGUE_HOLD1 = "HOLD1"
        const val RANK_LEAGUE_ITAD1 = "ITAD1"
        const val RANK_LEAGUE_GERD1 = "GERD1"
        const val RANK_LEAGUE_KORD1 = "KORD1"
        const val RANK_LEAGUE_ENGPR = "ENGPR"
        const val RANK_LEAGUE_SPAD1 = "SPAD1"

        const val RANK_LEAGUE_KORK2 = "KORK2"

        const val RANK_LEAGUE_FRAD1 = "FRAD1"
        const val RANK_LEAGUE_USAMLS = "USAMLS"

        const val RANK_LEAGUE_NPB = "NPB"
        const val RANK_LEAGUE_KBO = "KBO"
        const val RANK_LEAGUE_MLB = "MLB"

        const val RANK_LEAGUE_JPND1 = "JPND1"

        const val RANK_LEAGUE_KBL = "KBL"
        const val RANK_LEAGUE_NBA = "NBA"

        const val RANK_LEAGUE_WKBL = "WKBL"

        /**
         * Game status is a single uppercase letter. "D" is shared with DRAW and "C" with
         * BET_CANCEL, so the field being read decides which meaning applies.
         */
        const val STATUS_PENDING = "P"
        const val STATUS_BEFORE = "S"
        const val STATUS_ONGOING = "I"
        const val STATUS_DELAY = "D"
        const val STATUS_END = "E"
        const val STATUS_SUSPEND = "C"

        /**
         * This is a date pattern in the SimpleDateFormat style. Uppercase MM means month and
         * lowercase mm would mean minutes. The result is eight digits with no separators, with
         * month and day zero-padded to two digits each.
         */
        const val GAME_DATE_FORMAT = "yyyyMMdd"
        const val EXECUTE_COUNT = "execute_count"
        const val FIRST_RUN = "first_run"
        const val SPLASH = "splash"

        //공통 활용
        const val ACCOUNT_UPDATE = "OLD"
        const val PHONE_NUMBER = "phone_number"
        const val CERT_PHONE = "cert_phone"
        const val EMAIL = "email"
        const val PASSWORD = "password"

        //북마크
        const val BOOKMARK = "bookmark"
        /**
         * Both the pick bookmark and the BOOKMARK_* keys below use "follow", alone or as a prefix.
         * PICK_LIKE is a separate action.
         */
        const val PICK_BOOKMARK = "follow"
        const val PICK_LIKE = "like"

        const val BOOKMARK_AI_REPORT = "follow_ai_report"
        const val BOOKMARK_GAME = "follow_game"
        const val BOOKMARK_USER = "follow_user"

        const val SIGNIN_ID = "signin_id"
        const val USER_ID = "user_id"

        const val TYPE_VALUE = "type_value"

        const val LEAGUE_ID = "league_id"
        const val LEAGUE_NAME = "league_name"

        const val TEAM_ID = "team_id"
        const val TEAM_NAME = "team_name"

        const val HOME_TEAM_ID = "home_team_id"
        const val AWAY_TEAM_ID = "away_team_id"

        /**
         * Streaming types are "text", "tv" or "no", and "no" means no stream.
         */
        const val STREAMING_TEXT = "text"
        const val STREAMING_TV = "tv"
        const val STREAMING_NONE = "no"

        //이동 타겟
        const val TARGET_HIGHLIGHT = "highlight"
        const val TARGET_WINNING_LIST = "winning_list"
        const val TARGET_CALCULATOR = "calculator"
        const val TARGET_HIT_BOARD = "hit_board"
        const val TARGET_PICK_USER = "pick_user"
        const val TARGET_AI_REPORT = "ai_report" //AI 분석 리포트
        const val TARGET_FREE_POINT = "free_point" //무료 포인트
        const val TARGET_PICK_PRO = "pick_pro"
        const val TARGET_VIRTUAL_BET = "virtual_bet" //가상 배팅
        const val TARGET_PICK_CHOC = "pick_choc"
        const val TARGET_GOALS = "goals"
        const val TARGET_NOTICE_LIST = "notice_list"
        const val TARGET_TOKTOK_DATA = "toktok_data"

        const val TARGET_RANKING = "ranking"
        const val TARGET_USER_RANKING = "user_ranking"

        const val CTA_LEAGUE = "cta_league"
        const val CTA_TICKET = "cta_ticket"
        const val CLICK_AI_REPORT = "ai_report"
        const val PRO_PICK = "pro_pick"

        //타입에 따른 동작 분기
        const val TARGET_NAME_WEBVIEW = "web_view"
        const val TARGET_NAME_INNER_BROWSER = "inner_browser"
        const val TARGET_NAME_EXTERNAL_BROWSER = "external_browser"
        const val TARGET_NAME_INNER_APP = "inner_app"
        const val TARGET_NAME_EXTERNAL_APP = "external_app"

        //ALARM
        const val ALARM_TYPE_WEBVIEW = "web_view"
        const val ALARM_TYPE_INVITATION = "invitation" // 초대보상
        const val ALARM_TYPE_FREE_POINT = "free_point" // 무료포인트
        
        const val ALARM_TYPE_TEXT = "text"
        const val ALARM_TYPE_QUESTION = "answer" //질문 답변
        const val ALARM_TYPE_HIT_BOARD_COMMENT = "hit_user_comment"
        const val ALARM_TYPE_PICK_USER_COMMENT = "pick_user_comment"

        //레벨업 알람
        const val ALARM_TYPE_LEVEL = "level"
        /**
         * FirebaseService checks for this value only when a message has no notification payload.
         * After posting the notification, it sends the local broadcast "notification_push" with
         * "value_level_up". A message that also carries a notification payload never reaches this
         * check.
         */
        const val ALARM_TYPE_LEVEL_UP = "level_up"
        
        const val ALARM_TYPE_ATTENDANCE_CHECK = "attendance_check" //연속출석체크
        const val ALARM_TYPE_BROWSER = "external_browser"
        const val ALARM_TYPE_NOTICE = "notice" //공지사항
        const val ALARM_TYPE_EVENT = "event" //이벤트
        const val ALARM_TYPE_PROTO = "proto" //프로토
        const val ALARM_TYPE_NOTICE_LIST = "notice_list"
        const val ALARM_TYPE_LEVEL_MISSION = "level_mission"
        const val ALARM_TYPE_FREE_BOARD_COMMENT = "free_comment" //자유게시판 댓글, 답글(대댓글)
        const val ALARM_TYPE_GAME_LIST = "game_list" //경기 리스트
        const val ALARM_TYPE_AI_REPORT_LIST = "ai_report_list" // AI 리포트
        const val ALARM_TYPE_POINT = "point" //포인트
        const val ALARM_TYPE_MY_BET_LIST = "winning_bet" //내 배팅내역


        const val API_TYPE_FREE_POINT = "free_point"
        const val API_TYPE_GET = "get"

        //Join Center
        const val JOIN_GOOGLE = "google"
        const val JOIN_FACEBOOK = "facebook"
        const val JOIN_APPLE = "apple"
        const val JOIN_KAKAOTALK = "kakaotalk"
        /**
         * Email sign-up is identified by the value "dallarex", not "email".
         */
        const val JOIN_EMAIL = "dallarex"

        const val PERMISSION = "permission"


        const val MESSAGE = "message"
        const val MESSAGE_ID = "message_id"

        /**
         * These two keys are kept apart so that a general "not today" choice and the
         * attendance-check one can be dismissed independently.
         */
        const val IGNORE_TODAY = "ignore_today"
        const val IGNORE_ATTENDANCE_CHECK_TODAY = "ignore_attendance_check_today"
        const val TYPE = "type"

        const val HIGHLIGHT = "highlight"
        const val ONBOARDING = "onboarding"
        const val FILTER = "filter"

        const val CATEGORY = "category"
        const val CATEGORY_NOTICE = "notice"
        const val CATEGORY_EVENT = "event"
        const val INDEX = "index"
        const val ALL = "all"
        /**
         * Sort values are snake_case field names used as they stand. Changing one changes which
         * ordering is requested, and SORT_UPDATE means newest first.
         */
        const val SORT_UPDATE = "insert_dt" //최신순
        const val OWN = "own"

        const val SORT_ODDS = "selection_odds"
        const val SORT_LIKE = "like_count"
        const val SORT_CLICK = "click_count"
        const val SORT_FOLD = "selection_count"
        const val SORT_REPLY = "comment_count"

        const val CATEGORY_MORE = "etc" // category tab(기타)

        const val FROM = "from"
        const val URI = "uri"
        const val TITLE = "title"
        const val RESPONSE = "response"
        const val REQUEST = "request"
        const val RESULT = "result"

        const val CATEGORY_NAME = "category_name"
        const val HIT_BOARD = "hit_board"


        //Image Key
        const val TYPE_IMAGE = "img"
        const val TYPE_IMAGE_TEXT = "img_text"

        const val DATE = "date"
        const val NICKNAME = "nickname"
        const val COMMENT = "comment"

        const val NORMAL = "normal"
        const val LEAGUE = "league"
        const val TEAM = "team"
        const val MATCH = "match"
        const val MATCH_VIEW_TYPE = "match_view_type"

        const val TARGET_URL = "target_url"

        const val PENALTY = "penalty"
        const val AWAY = "away"
        const val HOME = "home"
        /**
         * Match results are single uppercase letters, and "D" here has the same value as
         * STATUS_DELAY.
         */
        const val WIN = "W"
        const val DRAW = "D"
        const val LOSE = "L"

        const val CARD = "card"
        const val RED = "red"
        const val YELLOW = "yellow"
        const val SUBSTITUTION = "subst" //교체
        const val GOAL = "goal"
        const val SCORE = "goal"
        const val VAR = "var"
        const val RANKING = "ranking"
        const val REPLY = "reply"

        const val HISTORY = "history"


        /**
         * Each mission target has the same value as the EXP_ key for the same activity. For
         * example, "game_comment" is both MISSION_TARGET_MATCH_FAN_POST and EXP_FAN_POST.
         */
        const val MISSION_TARGET_USER_BET = "user_bet"
        const val MISSION_TARGET_USER_BET_HIT = "user_bet_hit"
        const val MISSION_TARGET_MATCH_FAN_POST = "game_comment"
        const val MISSION_TARGET_PICK_USER_POST = "pick_user_comment"
        const val MISSION_TARGET_PICK_USER = "pick_user"
        const val MISSION_TARGET_HIT_BOARD = "hit_user"

        //api data Key - Mission
        const val EXP_AI_REPORT = "ai_report"
        const val EXP_HIT_REVIEW = "hit_user"
        const val EXP_HIT_REVIEW_COMMENT = "hit_user_comment"
        const val EXP_FAN_POST = "game_comment"
        const val EXP_PICK_USER = "pick_user"
        const val EXP_PICK_USER_COMMENT = "pick_user_comment"
        const val EXP_USER_BET = "user_bet"
        const val EXP_USER_BET_HIT = "user_bet_hit"
        /**
         * The prediction entry is keyed "expectation", not "prediction".
         */
        const val EXP_PREDICTION = "expectation"

        /**
         * The choco experience entry is keyed "buy_product".
         */
        const val EXP_CHOCO = "buy_product"

        //선수 포지션
        const val SOCCER_FW = "FW"
        const val SOCCER_MF = "MF"
        const val SOCCER_DF = "DF"
        const val SOCCER_GK = "GK"

        const val REPORT_GAME = "game"
        const val REPORT_HIT_BOARD = "hit_board"
        const val REPORT_HIT_BOARD_COMMENT = "hit_board_comment"
        const val REPORT_PICK_USER = "pick_user"
        const val REPORT_PICK_USER_COMMENT = "pick_user_comment"

        const val USER_PICK = "user_pick"

        /**
         * Bet type names use mixed case and a slash, as in "Over/Under". They must match exactly,
         * case included.
         */
        const val BET_TYPE_NORMAL = "1X2"
        const val BET_TYPE_HANDY = "Handicap"
        const val BET_TYPE_UNDER_OVER = "Over/Under"
        const val BET_TYPE_ODD_EVEN = "Odd/Even"
        const val BET_TYPE_WIN1LOSS = "WinOneLoss"
        const val BET_TYPE_WIN5LOSS = "WinFiveLoss"

        /**
         * BET_CANCEL is the single letter "C", while CANCEL and CONFIRM are lowercase words, so
         * they belong to different fields.
         */
        const val BET_CANCEL = "C"
        const val CANCEL = "cancel"
        const val CONFIRM = "confirm"

        const val SAVE_ID = "save_id"
        const val SAVE_ACCOUNT = "save_account"
        const val SNS_PROFILE = "sns_profile"
        const val SNS_USERNAME = "sns_username"
        const val SNS_ID = "sns_id"
        const val SNS_NAME = "sns_name"
        const val SNS_IMAGE = "sns_image"
        const val SNS_EMAIL = "sns_email"

        const val AI_REPORT_VIEW_COUNT = "ai_report_view_count"
        const val AI_REPORT_LANGUAGE = "ai_report_language"
        /**
         * The hall-of-fame keys share the "max_" prefix, one each for wins, folds and odds.
         */
        const val HOF_WIN = "max_win"
        const val HOF_FOLD = "max_fold"
        const val HOF_ODDS = "max_odds"

        //어워즈
        const val AWARDS_COMPLEX = "complex"
        const val AWARDS_FOLD = "fold"
        const val AWARDS_FOLD_RANK = "fold_ranking"
        const val AWARDS_ODDS = "odds"
        const val AWARDS_ODDS_RANK = "odds_ranking"
        const val AWARDS_ONGOING = "ongoing"
        const val AWARDS_READY = "ready"
        const val AWARDS_WIN = "win"
        const val AWARDS_WIN_RANK = "win_ranking"

        const val GOODS_ID = "goods_id"

        // 레벨 미션(목표)
        const val MISSED = "missed"
    }
}
