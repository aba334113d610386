/*
 * Shows the top three award places in a header, each with value, nickname, profile image and level
 * views. onData takes the three ranking groups, cancels any running rotation timers and fills each
 * place. onResume refills the places the same way, and onPause only cancels the timers. A place
 * with one entry, or with the signed-in user's entry, stays fixed. A place with several other
 * entries cycles through them on a Timer whose work is posted to the main looper. onCreate must
 * create binding and timers before onData, onPause or onResume use them.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewAwardsWinHeaderBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes.JSList
import com.dallarex.chocspoapp.utils.ChocComm
import java.util.Timer
import java.util.TimerTask

class AwardsWinHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ChocView(context, attrs, defStyleAttr) {
    private val tag = AwardsWinHeaderView::class.java.simpleName

    private lateinit var binding: ViewAwardsWinHeaderBinding
    /**
     * Set only by onData. Before that, reading it throws, and the try in startUserAwards catches
     * the error.
     */
    private lateinit var items: ArrayList<ArrayList<JSList>>
    /**
     * Every Timer that is started is added here, so stopTimers can cancel them all.
     */
    private lateinit var timers: ArrayList<Timer>

    /**
     * Glide loads only a non-empty url. Otherwise the image view keeps whatever it showed before,
     * which can be a previous ranker's photo.
     */
    private fun updateLayout(item: JSList, tvValue: TextView, tvName: TextView, ivProfile: ImageView, laLevel: FrameLayout, tvLevel: TextView) {
        val url = ChocComm.profileUrl(item.user_id)

        tvValue.text = item.value_name
        tvName.text = item.nickname

        // 프로필 이미지 설정
        if (!url.isNullOrEmpty()) {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(ivProfile)
        }

        ChocComm.setLevel(item.level, laLevel, tvLevel)
        tvLevel.visibility = View.VISIBLE
    }

    /**
     * An empty group leaves that place's views unchanged.
     */
    private fun updateLayout(items: ArrayList<JSList>, tvValue: TextView, tvName: TextView, ivProfile: ImageView, laLevel: FrameLayout, tvLevel: TextView) {
        if (items.size > 0) {
            var item: JSList? = null
            if (ChocComm.isSignIn()) {
                val userID = ChocComm.getUserInfo()?.user_id ?: "0"

                for (i in items.indices) {
                    if (items[i].user_id == userID) {
                        item = items[i]
                        break
                    }
                }
            }

            // With no user match, a single entry is shown fixed. Two or more entries fall through
            // to rotation.
            if (item == null && items.size == 1)
                item = items[0]

            if (item != null) {
                updateLayout(item!!, tvValue, tvName, ivProfile, laLevel, tvLevel)
            } else {
                // i is captured by the task. The first tick runs at once with delay 0, so the
                // entry drawn below is replaced by items[1] almost immediately. With three entries
                // the order is 1, 2, 0, 1, … every 3 seconds.
                var i = 0

                // Several rankers share this place: rotate through them every 3 seconds
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the view update is posted
                        // to the main looper.
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                // items here is the captured group parameter, not the field, so
                                // new data from onData does not change a running rotation.
                                var item = items[++i % items.size]
                                updateLayout(item, tvValue, tvName, ivProfile, laLevel, tvLevel)
                            }
                        })
                    }
                }, 0L, 3000L)

                updateLayout(items[0], tvValue, tvName, ivProfile, laLevel, tvLevel)

                timers.add(timer)
            }
        }
    }

    private fun startUserAwards() {
        try {
            if (items.size > 0) {
                // Views exist for three places only. A fourth group would throw an index error,
                // and the catch below would leave the earlier places filled.
                val tvValues = arrayOf(binding.tvValue1st, binding.tvValue2nd, binding.tvValue3rd)
                val tvNames = arrayOf(binding.tvNickname1st, binding.tvNickname2nd, binding.tvNickname3rd)
                val ivProfiles = arrayOf(binding.ivProfile1st, binding.ivProfile2nd, binding.ivProfile3rd)
                val laLevels = arrayOf(binding.flProfile1st, binding.flProfile2nd, binding.flProfile3rd)
                val tvLevels = arrayOf(binding.tvProfile1st, binding.tvProfile2nd, binding.tvProfile3rd)

                for (i in items.indices) {
                    val item = items[i]

                    updateLayout(item, tvValues[i], tvNames[i], ivProfiles[i], laLevels[i], tvLevels[i])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopTimers() {
        timers.forEach {
            it.cancel()
        }

        timers.clear()
    }

    override fun onCreate() {
        super.onCreate()

        binding = ViewAwardsWinHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        timers = ArrayList()
    }

    override fun onData(obj: Any?) {
        super.onData(obj)

        try {
            // Because of type erasure, only the outer type is checked here. Wrong element types
            // fail later, when entries are read.
            items = obj as ArrayList<ArrayList<JSList>>

            // Cancelling first stops old rotations from writing over the new data.
            stopTimers()
            startUserAwards()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        stopTimers()
    }

    override fun onResume() {
        super.onResume()

        // Calling this before any onData makes startUserAwards hit the uninitialized items, which
        // its try catches.
        stopTimers()
        startUserAwards()
    }
}
