/*
 * Renders a user's profile header from a JSUserStatusRes: avatar, level badge, nickname, ranking
 * badge, an animated experience bar and three best-record texts, plus a mission shortcut shown
 * only to the signed-in owner. The ChocView lifecycle drives it: onCreate inflates the binding,
 * then each onData call casts its payload, stores the ranking flag and rebuilds every view in
 * updateLayout. Click handlers either launch activities or report to the host through
 * OnProfileExpHeaderViewListener. A MissionPopup reference is kept between onData calls so an open
 * popup can be refreshed in place instead of recreated.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewProfileExpHeaderBinding
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.popup.MissionPopup
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog

import app.util2.NumberFormats
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener


class ProfileExpHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    private val tag = "ProfileExpHeaderView"
    /**
     * Assigned only in onCreate, so onData must not run before onCreate or this lateinit access
     * throws.
     */
    private lateinit var binding: ViewProfileExpHeaderBinding
    private var prev_imgurl = ""
    /**
     * Read when the ranking badge is clicked, not when it is drawn, so the most recent onData
     * value decides the click behaviour.
     */
    private var from_user_ranking = false

    /**
     * Scans user_bet_ranking for the first entry whose type matches ignoring case and returns its
     * record string. Returns "0" when the list is null, empty or has no match, so the record texts
     * always get a value.
     */
    private fun extractBestValue(res : JSUserStatusRes, type : String):String{
        var result = "0"
        if (res.user_bet_ranking != null) {
            val bestMax = res.user_bet_ranking.size
            for (index in 0 until bestMax) {
                if (res.user_bet_ranking[index].type.equals(type, true)) {
                    result = res.user_bet_ranking[index].record
                    break
                }
            }
        }
        return result
    }

    override fun onCreate() {
        super.onCreate()
        binding = ViewProfileExpHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The payload must be a JSUserStatusRes; any other type makes the cast throw
     * ClassCastException.
     */
    override fun onData(data: Any?) {
        super.onData(data)
        val res = data as JSUserStatusRes
        from_user_ranking = res.from_user_ranking
        updateLayout(res)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Non-null from the click that opens the mission popup until that popup reports button 0;
     * updateLayout uses it to tell whether a popup is currently open.
     */
    private var missionPopup: MissionPopup? = null

    /**
     * Codes sent in this view: 0 after a tab move or a ranking click while from_user_ranking is
     * set, and 1 after any mission action button.
     */
    interface OnProfileExpHeaderViewListener {
        fun onEvent(v: Int)
    }

    private var listener: OnProfileExpHeaderViewListener? = null

    fun setOnProfileExpHeaderViewListener(listener: OnProfileExpHeaderViewListener) {
        this.listener = listener
    }

    /**
     * Asks for confirmation first; only button 1 switches navigation to tab "1", closes the
     * "value_my" screen, dismisses the mission popup and notifies the host with code 0.
     */
    internal fun moveTabProto() {
        CommPopup(context).show(
            context.getString(R.string.popup_information_move_proto_tab),
            context.getString(R.string.move),
            object : CommPopup.OnDialogListener {
                override fun onClick(which: Int) {
                    if (which == 1) {
                        BaseActivity.sendLocalBroadcast(context, "notification_change_navigation", "1")
                        BaseActivity.sendLocalBroadcast(context, "notification_view_finish", "value_my")
                        missionPopup?.dismiss()
                        listener?.onEvent(0)
                        ChocLog.v3log("mission", "PROTO")
                    }
                }
            },
            context.getString(R.string.cancel),
            true
        )
    }

    internal fun startHitBoardActivity() {
        val intent = Intent(context, HitBoardListActivity::class.java)
        startActivityRightDelayed(intent)
        ChocLog.v3log("mission", "HIT_BOARD")
    }

    /**
     * The view's context must be an Activity, otherwise the cast used for the slide-in transition
     * throws.
     */
    internal fun startPickActivity() {
        val intent = Intent(context, PickListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
        ChocLog.v3log("mission", "PICK")
    }

    private fun updateLayout(res: JSUserStatusRes) {
        // The viewer is the owner only when signed in and the stored user_id equals the profile's
        // user_id.
        val isMe = when (ChocComm.isSignIn()) {
            true -> {
                ChocComm.getUserInfo()!!.user_id.equals(res.user_id)
            }
            else -> {
                false
            }
        }

        // For other users only the camera icon is hidden; the mission and best-record visibility
        // stay as the layout defines them.
        if (!isMe) {
            binding.ivCamera.visibility = View.GONE
        } else {
            // 미션 완료 표시
            if (missionPopup != null) {
                // A popup is already open, so its mission list is refreshed and the visibility is
                // changed only when the user no longer has missions; the click handler is not
                // re-registered.
                missionPopup!!.update(res.missions)
                if (!res.has_mission.equals("Y")) {
                    binding.tvBestRecords.visibility = View.VISIBLE
                    binding.flMission.visibility = View.GONE
                }
            } else {
                // 자기 자신인 경우에는 미션 정보를 표시
                if (res.has_mission.equals("Y") && res.missions != null && res.missions.size > 0) {
                    if (!res.mission_completed.equals("Y")) {
                        // INVISIBLE rather than GONE keeps the best-record area's space, so the
                        // mission frame takes its place without shifting the layout.
                        binding.tvBestRecords.visibility = View.INVISIBLE
                        binding.flMission.visibility = View.VISIBLE

                        // A new MissionPopup is created on each click; the captured res is the one
                        // from this onData call, so it shows the missions as of that update.
                        binding.flMission.setOnSingleClickListener {
                            missionPopup = MissionPopup(context)
                            missionPopup?.show(
                                res.missions,
                                object : MissionPopup.OnDialogListener {
                                    override fun onClick(
                                        which: Int,
                                        mission: JSUserStatusRes.JSMission?
                                    ) {
                                        when (which) {
                                            0 -> {
                                                // Button 0 only drops the reference, so the next
                                                // onData treats the popup as closed.
                                                missionPopup = null
                                            }
                                            1 -> {
                                                // Each mission type maps to a destination: betting
                                                // types go through the proto-tab confirmation,
                                                // game_comment confirms a move to tab "0", and the
                                                // pick and hit types open their activities directly.
                                                // Unknown or null types do nothing, but the host
                                                // still receives code 1.
                                                when (mission?.type) {
                                                    "user_bet" -> moveTabProto()
                                                    "user_bet_hit" -> moveTabProto()
                                                    "game_comment" -> CommPopup(context).show(
                                                        context.getString(R.string.popup_information_move_league_tab_fan_post),
                                                        context.getString(R.string.move),
                                                        object : CommPopup.OnDialogListener {
                                                            override fun onClick(which: Int) {
                                                                if (which == 1) {
                                                                    BaseActivity.sendLocalBroadcast(
                                                                        context,
                                                                        "notification_change_navigation",
                                                                        "0"
                                                                    )
                                                                    missionPopup?.dismiss()
                                                                    listener?.onEvent(0)
                                                                    BaseActivity.sendLocalBroadcast(
                                                                        context,
                                                                        "notification_view_finish",
                                                                        "value_my"
                                                                    )
                                                                }
                                                            }
                                                        },
                                                        context.getString(R.string.cancel),
                                                        true
                                                    )
                                                    "pick_user" -> startPickActivity()
                                                    "hit_user" -> startHitBoardActivity()
                                                    "pick_user_comment" -> startPickActivity()
                                                }
                                                listener?.onEvent(1)
                                            }
                                        }
                                    }
                                })
                        }
                    } else {
                        binding.tvBestRecords.visibility = View.VISIBLE
                        binding.flMission.visibility = View.GONE
                    }
                } else {
                    binding.tvBestRecords.visibility = View.VISIBLE
                    binding.flMission.visibility = View.GONE
                }
            }
        }
        // A stored img_url is used only when sns_img is exactly "Y" and img_url is non-empty;
        // every other case, including a null sns_img, falls back to the profile URL built from
        // user_id.
        val img_url = if (res.sns_img.isNullOrEmpty() || !res.sns_img.equals("Y")) {
            ChocComm.profileUrl(res.user_id)!!
        } else if (res.img_url.isNullOrEmpty()) {
            ChocComm.profileUrl(res.user_id)!!
        } else {
            res.img_url
        }
        prev_imgurl = img_url
        // Captured by both the Glide listener and the click handler; it stays true while loading
        // and becomes false only if the load fails.
        var isVerifyProfileImage = true
        Glide.with(context)
            .load(img_url)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable on the target as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    isVerifyProfileImage = false
                    // Returning false keeps Glide's default failure handling, so the error
                    // drawable below is still shown.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(binding.ivProfile)
        binding.flProfile.setOnSingleClickListener {
            // The owner's avatar opens profile editing; another user's avatar opens a full-screen
            // viewer only if loading the image did not fail.
            if (isMe) {
                val intent = Intent(context, ProfileEditActivity::class.java)
                startActivityRightDelayed(intent)
                ChocLog.v3log("profile_exp", "PROFILE")
            } else {
                if (isVerifyProfileImage) {
                    val intent = Intent(context, ImageViewActivity::class.java)
                    val imgList = arrayListOf<String>()
                    imgList.add(img_url)
                    // ImageViewActivity receives a one-element list under the key "object".
                    intent.putExtra("object", imgList)
                    startActivityRight(intent)
                }
            }
        }
        ChocComm.setLevel(res.level, binding.flProfile, binding.tvProfile)
        binding.tvNickname.text = res.nickname
        binding.tvLevel.text =
            "${context.getString(R.string.my_info_level)} ${NumberFormats.Formatter.formatWithGrouping(res.level)}"
        binding.tvRanking.text = context.getString(R.string.my_info_ranking_format).format(
            NumberFormats.Formatter.formatWithGrouping(res.ranking)
        )
        // Ranks 1 to 3 get bold dark text and their own medal background; every other rank,
        // including 0 or negative, gets normal white text on the standard background.
        if (res.ranking == 1 || res.ranking == 2 || res.ranking == 3) {
            binding.tvRanking.setTypeface(binding.tvRanking.typeface, Typeface.BOLD)
            binding.tvRanking.setTextColor(Color.parseColor("#402906"))
            if (res.ranking == 1) {
                binding.flRanking.setBackgroundResource(R.drawable.img_ranking_1st_bg)
            } else if (res.ranking == 2) {
                binding.flRanking.setBackgroundResource(R.drawable.img_ranking_2nd_bg)
            } else if (res.ranking == 3) {
                binding.flRanking.setBackgroundResource(R.drawable.img_ranking_3rd_bg)
            }
        } else {
            // Both branches reset typeface, colour and background, because this view may be
            // rebound with a different user's rank.
            binding.tvRanking.setTypeface(binding.tvRanking.typeface, Typeface.NORMAL)
            binding.tvRanking.setTextColor(Color.parseColor("#ffffff"))
            binding.flRanking.setBackgroundResource(R.drawable.img_ranking_normal_bg)
        }
        // When the header is already shown from the ranking screen, the host gets code 0 instead
        // of another UserRankingActivity being stacked.
        binding.flRanking.setOnSingleClickListener {
            if (from_user_ranking) {
                listener?.onEvent(0)
            } else {
                val intent = Intent(context, UserRankingActivity::class.java)
                startActivityRight(intent)
                ChocLog.v3log("profile_exp", "USER_RANKING")
            }
        }
        // Posted so the bar is updated after the current layout pass rather than before it has
        // been measured.
        binding.root.post {
            // The level ratio is scaled to a percentage; for example, with fractional fields 450
            // of 1000 gives 45.0.
            val per = (res.exp.level_current / res.exp.level_full) * 100f
            binding.progBar.setAnimationLength(1800)
            binding.progBar.setProgressPercentage(per.toDouble(), true)
            // A text size of 0 hides the bar's own label; tvExp shows the values instead, with any
            // fractional part cut off by toInt.
            binding.progBar.setTextSize(0f)
            binding.tvExp.text = "EXP ${res.exp.level_current.toInt()} / ${res.exp.level_full.toInt()}"
        }
        // The odds record is shown as received, without numeric formatting.
        val odds_value = extractBestValue(res, "odds")
        binding.tvBestOdds.text = context.getString(R.string.my_info_best_record_odds_format)
            .format(odds_value)
        var fold_value = extractBestValue(res, "fold")
        // Fold and win records get grouping separators only when numeric; a non-numeric record
        // string is shown unchanged.
        if(NumberFormats.Formatter.isNumeric(fold_value)) {
            fold_value = NumberFormats.Formatter.formatWithGrouping(fold_value.toInt())
        }
        binding.tvBestFold.text = context.getString(R.string.my_info_best_record_fold_format)
            .format(fold_value)
        var win_value = extractBestValue(res, "win")
        if(NumberFormats.Formatter.isNumeric(win_value)) {
            win_value = NumberFormats.Formatter.formatWithGrouping(win_value.toInt())
        }
        binding.tvBestWin.text = context.getString(R.string.my_info_best_record_win_format)
            .format(win_value)
    }
}
