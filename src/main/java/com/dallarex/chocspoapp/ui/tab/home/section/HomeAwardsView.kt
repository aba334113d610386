/*
 * Shows a home awards section as either an ongoing panel with fold, win and odds rankings or a
 * ready panel, each opening AwardsActivity with a matching type extra. onSectionLayout picks the
 * panel from the status, and onCreate must run first because it creates the binding and the timer
 * list that every other method uses. Each ranking shows a fixed entry when one can be chosen, or
 * else a Timer cycles through its entries on the main thread. Timers live in one shared list and
 * are cancelled on pause and before every restart, so rotations do not stack.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.IncludeHomeAwardsBinding
import com.dallarex.chocspoapp.databinding.ViewHomeAwardsBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import app.ui.setOnSingleClickListener

class HomeAwardsView @JvmOverloads constructor(
    context: Context,
    data: JSHomeRes.JSMain,
    index: Int,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SectionImplView(context, data, index, attrs, defStyle) {

    private lateinit var binding: ViewHomeAwardsBinding
    /**
     * Holds every rotation timer started by updateLayout; it is created in onCreate and emptied by
     * stopTimers.
     */
    private lateinit var timers: ArrayList<Timer>
    private val tag = "HomeAwardsView"

    private fun ongoingLayout() {
        // Records the shown state in the shared Storage instance; the ready branch in
        // onSectionLayout writes "ready" instead.
        Storage.instance.awardsStatus = "ongoing"
        binding.flLayer.visibility = VISIBLE
        binding.flReady.visibility = GONE
        // Cancels old timers first, otherwise each call would add another rotating timer per
        // ranking on top of the running ones.
        stopTimers()
        startUserAwards()
        binding.flLayer.setOnSingleClickListener {
            val intent = Intent(context, AwardsActivity::class.java)
            intent.putExtra("type", "ongoing")
            startActivityRight(intent)
            ChocLog.v3log("home", "HOF")
        }
    }

    private fun startUserAwards() {
        val main = data.body
        // Requires body to be non-null with at least one element; a ranking list that is null or
        // empty is skipped and its include layout is left as it was.
        val foldRanking = main!![0].fold_ranking
        if (foldRanking != null && foldRanking.size > 0) {
            updateLayout(foldRanking, binding.layoutFold)
        }
        val winRanking = main[0].win_ranking
        if (winRanking != null && winRanking.size > 0) {
            updateLayout(winRanking, binding.layoutWin)
        }
        val oddsRanking = main[0].odds_ranking
        if (oddsRanking != null && oddsRanking.size > 0) {
            updateLayout(oddsRanking, binding.layoutOdds)
        }
    }

    private fun stopTimers() {
        for (timer in timers) {
            timer.cancel()
        }
        timers.clear()
    }

    private fun updateLayout(
        user: JSHomeRes.JSMain.JSBody.JSUser,
        binding: IncludeHomeAwardsBinding
    ) {
        // The image loads only when user_id is present and the built URL is non-empty; otherwise
        // ivProfile keeps its current image.
        val profileUrl = user.user_id?.let { ChocComm.profileUrl(it) }
        if (!profileUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(profileUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(binding.ivProfile)
        }
        binding.tvTitle.text = user.ranking_name
        binding.tvNickname.text = user.nickname
        binding.tvValue.text = user.value_name
        ChocComm.setLevel(user.level, binding.flProfile, binding.tvProfile)
    }

    private fun updateLayout(
        list: ArrayList<JSHomeRes.JSMain.JSBody.JSUser>,
        binding: IncludeHomeAwardsBinding
    ) {
        // Prefer the signed-in user's own entry in the ranking
        var user: JSHomeRes.JSMain.JSBody.JSUser? = null
        if (ChocComm.isSignIn()) {
            val userInfo = ChocComm.getUserInfo()
            // With no user info the id falls back to "0", so a match then happens only for an
            // entry whose user_id is "0".
            val userId = userInfo?.user_id ?: "0"
            for (i in list.indices) {
                if (list[i].user_id == userId) {
                    user = list[i]
                    break
                }
            }
        }
        // A single-entry list is shown without rotation, even when the signed-in user is not that
        // entry.
        if (user == null && list.size == 1) {
            user = list[0]
        }
        if (user != null) {
            updateLayout(user, binding)
        } else {
            // Rotate through the ranked users every 3 seconds on the main thread
            var index = 0
            // The list has at least two entries here. index is shared by all ticks and is
            // incremented before use. With 3 users, list[0] is set first, the first tick shows
            // list[1] at once, and then list[2], list[0] and so on every 3000 ms.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so view updates are posted to the
                    // main looper.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            index++
                            val i = index % list.size
                            updateLayout(list[i], binding)
                        }
                    })
                }
            }, 0, 3000)
            updateLayout(list[0], binding)
            // Only registered timers can be cancelled by stopTimers.
            timers.add(timer)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = ViewHomeAwardsBinding.inflate(LayoutInflater.from(context), this, true)
        timers = ArrayList()
    }

    override fun onPause() {
        super.onPause()
        stopTimers()
    }

    override fun onResume() {
        super.onResume()
        // Stopping and then restarting rebuilds each ranking from the current data and the current
        // sign-in state.
        stopTimers()
        startUserAwards()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)
        val status = data.status
        // Only a status equal to "First", ignoring case, gives the ready panel. For example,
        // "first" gives ready, while "Done", null or "" give ongoing.
        if (status == null || status.isEmpty() || !status.equals("First", true)) {
            ongoingLayout()
        } else {
            binding.flLayer.visibility = GONE
            binding.flReady.visibility = VISIBLE
            binding.flReady.setOnSingleClickListener {
                val intent = Intent(context, AwardsActivity::class.java)
                intent.putExtra("type", "ready")
                startActivityRight(intent)
                ChocLog.v3log("home", "HOF")
            }
            Storage.instance.awardsStatus = "ready"
        }
        // The padding view is hidden only when indexx is 0 and is left unchanged otherwise.
        if (indexx == 0) {
            binding.paddingView.visibility = GONE
        }
    }
}
