/*
 * Builds the "more" tab screen. onCreate inflates the layout, gives each menu row its title, icon
 * and click action (usually opening an activity and logging a key), requests promotion event data,
 * then fills the user header through updateLayout(). The header depends on ChocComm's sign-in
 * state and user info and is rebuilt whenever onObserver receives a sign-in status refresh.
 * onObserver also patches cash, point and profile on their own refreshes, and onVisible applies
 * cached more-info to show the new badges. binding is lateinit and set only in onCreate, so
 * onObserver and onVisible must not run before it.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.ViewMainMoreBinding
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.SettingsActivity
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener

/**
 * A TabView whose lifecycle hooks (onCreate, onObserver, onVisible, onWorker) are overridden to
 * build and refresh the tab's content.
 */
class MoreMainView : TabView {
    private val tag = "MoreMainView"

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewMainMoreBinding

    override fun onCreate() {
        ignore = false
        super.onCreate()

        // Passing true attaches the inflated layout as a child of this view, so the tab shows it
        // with no separate addView call.
        binding = ViewMainMoreBinding.inflate(LayoutInflater.from(context),this,true)

        // If no listener is set, the safe call makes this click do nothing.
        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        binding.flSettings.setOnSingleClickListener {
            ChocLog.v3log("more","SETTINGS")
            startActivityRightDelayed(Intent(context,SettingsActivity::class.java))
        }

        // AI리포트
        binding.layoutAiReport.tvTitle.text = context.getString(R.string.more_ai_report)
        binding.layoutAiReport.ivIco.setBackgroundResource(R.drawable.icon_more_ai_report)
        // Every menu row below follows the same pattern: the included layout's tvTitle gets the
        // label, ivIco gets the icon as a background, and flLayer takes the click, which starts
        // the target activity and then logs the row's key under "more".
        binding.layoutAiReport.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, AIReportV2Activity::class.java))

            ChocLog.v3log("more","AIREPORT")
        }


        // AI계산기
        binding.layoutAiCalc.tvTitle.text = context.getString(R.string.more_ai_calc)
        binding.layoutAiCalc.ivIco.setBackgroundResource(R.drawable.icon_more_calculator)
        binding.layoutAiCalc.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, AICalculatorActivity::class.java))

            ChocLog.v3log("more","CALC")
        }

        // 이달의 하이라이트
        binding.layoutHighlight.tvTitle.text = context.getString(R.string.more_highlight)
        binding.layoutHighlight.ivIco.setBackgroundResource(R.drawable.icon_more_highlight)
        binding.layoutHighlight.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, HighlightActivity::class.java))

            ChocLog.v3log("more","HIGHLIGHT")
        }

        // 베팅대기 리스트
        binding.layoutBetHistory.tvTitle.text = context.getString(R.string.more_bet_history)
        binding.layoutBetHistory.ivIco.setBackgroundResource(R.drawable.ico_bet_history)
        binding.layoutBetHistory.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, ProtoHistoryActivity::class.java))

            ChocLog.v3log("more","BET_LIST")
        }

        // 톡톡! 데이터
        binding.layoutToktok.tvTitle.text = context.getString(R.string.more_toktok)
        binding.layoutToktok.ivIco.setBackgroundResource(R.drawable.icon_more_toktokdata)
        binding.layoutToktok.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, TokTokDataActivity::class.java))

            ChocLog.v3log("more","TOKTOK")
        }

        // 스코어보드
        binding.layoutScore.tvTitle.text = context.getString(R.string.more_score)
        binding.layoutScore.ivIco.setBackgroundResource(R.drawable.icon_more_score)
        binding.layoutScore.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, ScoreActivity::class.java))

            ChocLog.v3log("more","SCORE")
        }

        // 랭킹
        binding.layoutRanking.tvTitle.text = context.getString(R.string.more_ranking)
        binding.layoutRanking.ivIco.setBackgroundResource(R.drawable.icon_more_ranking)
        binding.layoutRanking.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, RankingActivity::class.java))

            ChocLog.v3log("more","RANKING")
        }

        // 추천
        binding.layoutSuggest.tvTitle.text = context.getString(R.string.more_suggest)
        binding.layoutSuggest.ivIco.setBackgroundResource(R.drawable.icon_more_suggest)
        binding.layoutSuggest.flLayer.setOnSingleClickListener {
            startActivityRightDelayed(Intent(context, SuggestActivity::class.java))

            ChocLog.v3log("more","SUGGEST")
        }

        // ODDS 발매&적중률
        binding.layoutOdds.tvTitle.text = context.getString(R.string.more_odds)
        binding.layoutOdds.ivIco.setBackgroundResource(R.drawable.icon_more_odds)
        binding.layoutOdds.flLayer.setOnSingleClickListener {
            // Unlike the other rows, this one opens the shared WebViewActivity, passes title,
            // target_url and ads through intent extras, and starts it with startActivityRight
            // instead of the delayed variant.
            val intent = Intent(context, WebViewActivity::class.java)

            intent.putExtra("title", context.getString(R.string.home_main_odds_descr))
            intent.putExtra("target_url", context.getString(R.string.odds_url))
            intent.putExtra("ads", "Y")

            startActivityRight(intent)
            ChocLog.v3log("more","ODDS_STAT")
        }

        // 문의하기
        binding.layoutInquire.tvTitle.text = context.getString(R.string.more_inquire)
        binding.layoutInquire.ivIco.setBackgroundResource(R.drawable.icon_more_inquiry)
        // The click goes to a separate handler object that is handed this view. The inquire and
        // notice rows are the two whose ivNew badges updateLayout(res) can turn on.
        binding.layoutInquire.flLayer.setOnSingleClickListener(MoreInquireClick(this))

        // 적중 내역
        binding.layoutHistory.tvTitle.text = context.getString(R.string.more_history)
        binding.layoutHistory.ivIco.setBackgroundResource(R.drawable.icon_more_history)
        binding.layoutHistory.flLayer.setOnSingleClickListener {

            startActivityRightDelayed(Intent(context, HistoryActivity::class.java))

            ChocLog.v3log("more","HISTORY")
        }

        // 명예의 전당
        binding.layoutAwards.tvTitle.text = context.getString(R.string.more_awards)
        binding.layoutAwards.ivIco.setBackgroundResource(R.drawable.icon_more_awards)
        binding.layoutAwards.flLayer.setOnSingleClickListener {

            startActivityRightDelayed(Intent(context, AwardsActivity::class.java))

            ChocLog.v3log("more","HOF")
        }

        // 자주하는질문
        binding.layoutQna.tvTitle.text = context.getString(R.string.more_qna)
        binding.layoutQna.ivIco.setBackgroundResource(R.drawable.icon_more_faq)
        binding.layoutQna.flLayer.setOnSingleClickListener {

            startActivityRightDelayed(Intent(context, QnaActivity::class.java))

            ChocLog.v3log("more","FAQ")
        }

        // PICK 추천
        binding.layoutPick.tvTitle.text = context.getString(R.string.more_pick)
        binding.layoutPick.ivIco.setBackgroundResource(R.drawable.icon_more_pick)
        binding.layoutPick.flLayer.setOnSingleClickListener {

            val intent= Intent(context, PickListActivity::class.java)
            // This row starts the activity directly on the context and casts it to Activity to get
            // the bottom-slide transition. The view's context must be an Activity, or the cast
            // throws ClassCastException.
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)

            ChocLog.v3log("more","PICK")

        }

        // 적중화면
        binding.layoutHitBoard.tvTitle.text = context.getString(R.string.more_hit_board)
        binding.layoutHitBoard.ivIco.setBackgroundResource(R.drawable.icon_more_hit)
        binding.layoutHitBoard.flLayer.setOnSingleClickListener {

            startActivityRightDelayed(Intent(context, HitBoardListActivity::class.java))

            ChocLog.v3log("more","HIT_BOARD")

        }

        // 공지사항
        binding.layoutNotice.tvTitle.text = context.getString(R.string.more_notice)
        binding.layoutNotice.ivIco.setBackgroundResource(R.drawable.icon_more_notice)
        binding.layoutNotice.flLayer.setOnSingleClickListener(MoreNoticeClick(this))


        // 포인트 무료충전
        binding.flFreePoints.setOnSingleClickListener {

            // A signed-out user only sees a sign-in confirm popup, with sign-in and cancel
            // buttons, and the early return skips the server call.
            if (!ChocComm.isSignIn()) {
                val popup = CommPopup(context)
                popup.show(context.getString(R.string.popup_signin_confirm),
                        context.getString(R.string.signin), MoreFreePointSignInDialog(this),context.getString(R.string.cancel),true)
                return@setOnSingleClickListener
            }
            // A signed-in state is taken to mean that user info and user_id are non-null. The !!
            // operators throw if either is null.
            ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, MoreFreePointStatusListener(this))
        }

        binding.flExp.setOnSingleClickListener {
            if (!ChocComm.isSignIn()) {
                val popup = CommPopup(context)
                popup.show(context.getString(R.string.popup_signin_confirm),
                        context.getString(R.string.signin), MoreExpListSignInDialog(this),context.getString(R.string.cancel),true)
                return@setOnSingleClickListener
            }
            // Same sign-in gate and user-status request as the free-points button, but the reply
            // goes to a different listener.
            ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, MoreExpListStatusListener(this))

        }

        // Asynchronous request; its result is handled by the listener, which is handed this view.
        ChocServer.doEvent("etc", PromotionEventListener(this))

        // Runs last so the header reflects the sign-in state at creation time.
        updateLayout()

    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // The intent must be non-null. A "notification_view_refresh" extra is checked first, so an
        // intent that carries both extras is handled only as a refresh.
        if (intent!!.hasExtra("notification_view_refresh")) {
            val value = intent.getStringExtra("notification_view_refresh")
            when (value) {
                "value_signin_status" -> { updateLayout() }
                "value_pay" -> {
                    // A "value_pay" refresh rewrites only the cash and point labels, not the rest
                    // of the header. With "#,###", a value of 1234567 shows as "1,234,567".
                    binding.tvCash.text = context.getString(R.string.cash) + " " +
                            DecimalFormat("#,###").format(ChocComm.getUserInfo()!!.cash) + ""
                    binding.tvPoint.text = context.getString(R.string.chocpoint) + " " +
                            DecimalFormat("#,###").format(ChocComm.getUserInfo()!!.point)  + " P"
                }
                "value_user_profile" -> {
                    // The old image is cleared first so that a stale avatar does not stay on
                    // screen while the new one loads.
                    binding.ivProfile.setImageDrawable(null)

                    // Uses the user's own img_url only when sns_img is exactly "Y" (the match is
                    // case-sensitive) and img_url is non-empty. Otherwise it builds a URL from
                    // user_id, or from "0" when there is none.
                    val thumbUrl = if (ChocComm.getUserInfo()?.sns_img.equals("Y", false) &&
                                ChocComm.getUserInfo()?.img_url?.isNotEmpty() == true) {
                        ChocComm.getUserInfo()?.img_url
                    }
                    else {
                        ChocComm.profileUrl(ChocComm.getUserInfo()?.user_id ?: "0")
                    }
                    Glide.with(context).load(thumbUrl!!)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                            .placeholder(R.drawable.icon_profile_person)
                            .error(R.drawable.icon_profile_person)
                            .into(binding.ivProfile)

                    binding.tvNickname.text = ChocComm.getUserInfo()?.nickname
                }
            }
        }
        else if (intent.hasExtra("notification_push")) {
            when (intent.getStringExtra("notification_push")) {
                "value_level_up" -> Handler(Looper.getMainLooper()).postDelayed({
                    ChocServer.doUserInfo(UserInfoListener(this))
                }, 2000L)
            }
        }

    }

    override fun onVisible() {
        super.onVisible()

        // Uses the cached more-info response. When nothing is cached, no badges change.
        val moreInfo = Storage.instance.moreInfo
        moreInfo?.let { updateLayout(it) }

        ChocLog.v3log("more")

    }

    override fun onWorker() {
        super.onWorker()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    private fun updateLayout() {
        // Chooses between the signed-in and signed-out header. Each call reassigns the click
        // listeners on flUser, tvCash, tvPoint and llStore, replacing the ones set before.
        if (ChocComm.isSignIn()) {
            // The level string is parsed as a double and then truncated, so "12.0" gives 12. A
            // non-numeric level gives null, and the setLevel call is skipped.
            val levelNum = ChocComm.getUserInfo()!!.level.toDoubleOrNull()?.toInt()
            if (levelNum != null) ChocComm.setLevel(levelNum,binding.flProfile,binding.tvProfile)
            binding.tvProfile.visibility = View.VISIBLE

            binding.tvNickname.text = ChocComm.getUserInfo()?.nickname
            binding.tvDescr.visibility = View.VISIBLE
            // Same formatting as the "value_pay" refresh, so both paths show identical text.
            binding.tvCash.text = "${context.getString(R.string.cash)} " +
                    DecimalFormat("#,###").format(ChocComm.getUserInfo()!!.cash) + ""
            binding.tvPoint.text = "${context.getString(R.string.chocpoint)} " +
                    DecimalFormat("#,###").format(ChocComm.getUserInfo()!!.point) + " P"

            // Same avatar rule as the "value_user_profile" refresh.
            val thumbUrl = if (ChocComm.getUserInfo()?.sns_img.equals("Y", false) &&
                    ChocComm.getUserInfo()?.img_url?.isNotEmpty() == true) {
                ChocComm.getUserInfo()?.img_url
            }
            else {
                ChocComm.profileUrl(ChocComm.getUserInfo()?.user_id ?: "0")
            }
            Glide.with(context).load(thumbUrl!!)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_person)
                    .error(R.drawable.icon_profile_person)
                    .into(binding.ivProfile)

            // Opens the profile screen, passing user_id from Storage's user info.
            binding.flUser.setOnSingleClickListener {
                val intent = Intent(context, ProfileExpActivity::class.java)
                intent.putExtra("user_id",Storage.instance.userInfo!!.user_id)
                startActivityRightDelayed(intent)

                ChocLog.v3log("more","PROFILE")

            }

            binding.tvCash.isEnabled = true
            binding.tvPoint.isEnabled = true

            binding.tvCash.setOnSingleClickListener {
                startActivityRightDelayed(Intent(context,PurchaseActivity::class.java))

                ChocLog.v3log("more","CASH")

            }

            binding.tvPoint.setOnSingleClickListener {
                startActivityRightDelayed(Intent(context,PointHistoryActivity::class.java))

                ChocLog.v3log("more","POINT")

            }

            // The store button gets the colored background and is enabled; the signed-out branch
            // greys it out and disables it again.
            binding.llStore.setBackgroundResource(R.drawable.round_corner_30_dallarex)
            binding.llStore.setOnSingleClickListener {
                startActivityRightDelayed(Intent(context, MarketActivity::class.java))

                ChocLog.v3log("more","STORE")

            }
            binding.llStore.isEnabled = true


            // The raw level string is shown as it is, so a level of "12.0" displays "Lv 12.0".
            binding.tvLevel.text = "Lv ${ChocComm.getUserInfo()!!.level}"
            val isNumber = try {
                ChocComm.getUserInfo()!!.level.toDouble()
                true
            } catch (e: NumberFormatException) {
                false
            }
            // For a numeric level, getLvColor returns a pair whose first value is used as the
            // label's background resource and second as its text color.
            if (isNumber) {
                binding.tvLevel.visibility = View.VISIBLE
                val color = ChocComm.getLvColor(ChocComm.getUserInfo()!!.level.toDouble().toInt())
                binding.tvLevel.setBackgroundResource(color.first)
                binding.tvLevel.setTextColor(color.second)
                // This early return is the only way tvLevel stays visible. Non-numeric levels and
                // the signed-out branch both fall through to the GONE at the end.
                return
            }

        }
        else {
            // The signed-out header replaces the amounts with "-" and disables the cash and point
            // labels.
            binding.tvNickname.text = context.getString(R.string.need_login)
            binding.tvDescr.visibility = View.GONE
            binding.tvCash.text = "${context.getString(R.string.cash)} -"
            binding.tvPoint.text = "${context.getString(R.string.chocpoint)} -"

            binding.tvCash.isEnabled = false
            binding.tvPoint.isEnabled = false

            binding.ivProfile.setImageDrawable(null)
            binding.ivProfile.setBackgroundResource(R.drawable.icon_profile_person)

            // When signed out, tapping the user area opens sign-in with the bottom transition
            // instead of the profile.
            binding.flUser.setOnSingleClickListener {
                startActivityBottom(Intent(context, SignInActivity::class.java))

                ChocLog.v3log("more","SIGNIN")

            }

            // Disabled and gray while signed out. The signed-in branch restores both.
            binding.llStore.isEnabled = false
            binding.llStore.setBackgroundResource(R.drawable.round_corner_30_gray)

            binding.tvProfile.visibility = View.GONE
            binding.flProfile.setBackgroundResource(R.drawable.circle_white)
        }

        // Reached when signed out or when the level is not numeric, so the level badge is hidden
        // in both cases.
        binding.tvLevel.visibility = View.GONE

    }

    /**
     * Only ever makes the new badges visible; this method never hides them. "N" is compared
     * ignoring case, so "n" also counts as unread.
     */
    private fun updateLayout(res: JSMoreInfoRes) {
        if (res.read_question.equals("N",true)) {
            binding.layoutInquire.ivNew.visibility = View.VISIBLE
        }
        if (res.read_notice.equals("N",true)) {
            binding.layoutNotice.ivNew.visibility = View.VISIBLE
        }
    }

}
