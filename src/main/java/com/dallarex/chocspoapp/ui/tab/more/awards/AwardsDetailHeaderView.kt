/*
 * Fills an award detail header with one ranked entry: a rank label whose suffix depends on the
 * device locale, the nickname, a Glide-loaded profile image and a level badge. onCreate must run
 * before onUpdate, because onUpdate writes through the binding it inflates. A tap on the profile
 * frame either reports event 0 to the listener set by setOnAwardDetailHeaderViewListener or opens
 * ProfileExpActivity for the entry's user.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewAwardsDetailHeaderBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener


class AwardsDetailHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ChocView(context, attrs, defStyle) {

    private val tag = this.javaClass.simpleName

    private lateinit var  binding:ViewAwardsDetailHeaderBinding
    private var listener: OnAwardDetailHeaderViewListener? = null
    /**
     * Holds the entry from the last onUpdate; as a lateinit property, reading it before then
     * throws.
     */
    lateinit var objxx: JSAwardsListRes.JSList

    override fun onCreate() {
        super.onCreate()
        binding = ViewAwardsDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUpdate(value: Any?) {
        super.onUpdate(value)

        // The cast throws for null or for any other type, and nothing here catches it.
        val obj = value as JSAwardsListRes.JSList
        objxx = obj
        // Outside the ko locale (matched ignoring case), ranks 1, 2 and 3 get st, nd and rd and
        // all other ranks keep th, so rank 2 shows "2nd " and rank 11 shows "11th ". In ko the
        // suffix is cleared and the ranked string is appended instead.
        var  tail = "th "
        val locale = ChocComm.getLocale(context)
        if (!locale.equals("ko",true)) {
            if (objxx.ranking == 1)
                tail = "st "
            else if (objxx.ranking == 2) {
                tail = "nd "
            } else if (objxx.ranking == 3) {
                tail = "rd "
            }
        }else{
            tail = ""
        }
        if (locale.equals("ko",true)) {
            tail += context.getString(R.string.ranked)
        }
        binding.tvRank.text = objxx.ranking.toString() + tail
        binding.tvNickname.text = objxx.nickname
        // Only rank 1 keeps the winner icon and the 1st label visible.
        if (objxx.ranking > 1) {
            binding.ivRanker.visibility = View.GONE
            binding.tv1st.visibility = View.GONE
        }
        val url = ChocComm.profileUrl(objxx.user_id)
        // A null or empty URL skips the load and leaves the image view as it was.
        if (!url.isNullOrEmpty()) {
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(binding.ivProfile)
        }

        val level = obj.level
        ChocComm.setLevel(
            level,
            binding.flProfile,
            binding.tvProfile
        )
        binding.flProfile.setOnSingleClickListener {
            // The marker is cleared on the first tap, so only that tap goes to the listener and
            // later taps open the activity.
            if (obj.from == "profile_exp") {
                obj.from = ""
                listener?.let {
                    it.onEvent(0)
                }
            } else {
                startActivityRight(Intent(context, ProfileExpActivity::class.java).apply {
                    putExtra("user_id", objxx.user_id)
                })
            }
        }
    }

    fun setOnAwardDetailHeaderViewListener(listener: OnAwardDetailHeaderViewListener) {
        this.listener = listener
    }

    interface OnAwardDetailHeaderViewListener {
        fun onEvent(evtType: Int)
    }
}
