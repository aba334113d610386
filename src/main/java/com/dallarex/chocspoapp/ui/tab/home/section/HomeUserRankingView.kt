/*
 * Builds the home-screen user ranking section: a header whose more button opens the full ranking
 * screen, plus one row per ranking entry showing rank, nickname, formatted EXP, a level badge and
 * a circular profile image. All of this is built inside onSectionLayout, which the base class
 * calls from its constructor, so the rows are built once, when the view is created. Tapping a row
 * opens the profile screen for that entry's user_id.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHomeUserRankingItemBinding
import com.dallarex.chocspoapp.databinding.ViewHomeUserRankingBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.UserRankingActivity
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener

class HomeUserRankingView : SectionImplView {

    private val tag = "HomeUserRankingView"

    /**
     * This is lateinit with no initializer, so the value set in onSectionLayout during the
     * superclass constructor is not overwritten when this class's own initializers run afterwards.
     */
    private lateinit var binding: ViewHomeUserRankingBinding

    constructor(context: Context, data: JSHomeRes.JSMain, index: Int) : this(context, data, index, null)

    constructor(context: Context, data: JSHomeRes.JSMain, index: Int, attrs: AttributeSet?) : this(context, data, index, attrs, 0)

    constructor(context: Context, data: JSHomeRes.JSMain, index: Int, attrs: AttributeSet?, defStyle: Int)
            : super(context, data, index, attrs, defStyle)

    override fun onCreate() {
        super.onCreate()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        // Attaches the section layout directly to this view; each row is then appended to its
        // llContainer.
        binding = ViewHomeUserRankingBinding.inflate(LayoutInflater.from(context), this, true)

        binding.flMore.setOnSingleClickListener {
            val intent = Intent(context, UserRankingActivity::class.java)
            startActivityRight(intent)
        }

        // A null or empty body leaves only the header. A null reached by any of the !! reads below
        // throws, and the base constructor catches it, so rows added before that entry stay on
        // screen.
        data.body?.run {
            if (this.size > 0) {
                for (i in this.indices) {
                    // Inflated unattached so the row can be filled in first, then added to the
                    // container explicitly.
                    val view = InflateHomeUserRankingItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
                    view.tvRanking.text = "${data.body!![i].ranking}"
                    view.tvNickname.text = data.body!![i].nickname
                    // The "#,###" pattern groups thousands, so a ranking_exp of 1234567 becomes
                    // "EXP : 1,234,567".
                    view.tvExp.text = "EXP : %s".format(DecimalFormat("#,###").format(data.body!![i].ranking_exp!!))

                    binding.llContainer.addView(view.root)

                    // SNS users with an image URL show it; everyone else gets the default profile URL
                    val profileUrl = (if (data.body!![i].sns_img.equals("Y", false)) {
                        // "Y" is matched case-sensitively because ignoreCase is false, so an
                        // sns_img of "y" falls through to the default profile URL.
                        if (!data.body!![i].img_url.isNullOrEmpty()) {
                            data.body!![i].img_url
                        } else {
                            ChocComm.profileUrl(data.body!![i].user_id!!)
                        }
                    } else {
                        ChocComm.profileUrl(data.body!![i].user_id!!)
                    })!!

                    val level = data.body!![i].level!!

                    view.run {
                        ChocComm.setLevel(level, flProfile, tvProfile,)
                        tvProfile.text = "${data.body!![i].level}"
                        Glide.with(context)
                            .load(profileUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                            .placeholder(R.drawable.icon_profile_person)
                            .error(R.drawable.icon_profile_person)
                            .into(view.ivProfile)
                    }

                    // Only ranks 1 to 3 get their own outline and fill backgrounds; any other rank
                    // keeps the item layout's background.
                    when (data.body!![i].ranking) {
                        1 -> {
                            view.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_1st_outline)
                            view.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_1st)
                        }
                        2 -> {
                            view.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_2nd_outline)
                            view.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_2nd)
                        }
                        3 -> {
                            view.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_3rd_outline)
                            view.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_3rd)
                        }
                    }

                    // The listener captures i and reads data.body again when tapped, to pass that
                    // row's user_id as the "user_id" extra.
                    view.flLayer.setOnSingleClickListener {
                        val intent = Intent(context, ProfileExpActivity::class.java)
                        intent.putExtra("user_id", data.body!![i].user_id!!)
                        startActivityRightDelayed(intent)
                        ChocLog.v3log("home_user_ranking", "PROFILE")
                    }
                }
            }
        }
    }
}
