/*
 * Fills the first, second and third award rows of a header, each from the entry list at the same
 * position in the data. onData cancels running timers and rebinds every row. A row shows the
 * signed-in user's own entry, or its only entry; otherwise it cycles through its entries every
 * three seconds on the main thread. Started timers go into a shared list, so onPause, onResume and
 * new data can cancel them before any restart. onCreate must run first, because it creates the
 * binding and the timer list.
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
import com.dallarex.chocspoapp.databinding.ViewAwardsOddsHeaderBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.utils.ChocComm
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class AwardsOddsHeaderView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ChocView(context, attr, defStyleAttr) {
    private val tag = "AwardsOddsHeaderView"
    private lateinit var binding: ViewAwardsOddsHeaderBinding
    /**
     * The outer index picks the row (0 first, 1 second, 2 third), and the inner list holds that
     * row's candidate entries. If onResume runs before any data arrives, reading this throws, and
     * the catch in startUserAwards swallows the error.
     */
    private lateinit var items: ArrayList<ArrayList<JSAwardsListRes.JSList>>
    /**
     * Holds every rotation timer started by updateLayout. Each one runs on its own background
     * thread until it is cancelled.
     */
    private lateinit var timers: ArrayList<Timer>

    private fun startUserAwards() {
        try {
            items.let { datas ->
                if (datas.size > 0) {
                    // Parallel view arrays, so index i selects the views of the same row that
                    // datas[i] fills.
                    arrayOf(binding.tvValue1st, binding.tvValue2nd, binding.tvValue3rd).let { tvValue ->
                        arrayOf(
                            binding.tvNickname1st,
                            binding.tvNickname2nd,
                            binding.tvNickname3rd
                        ).let { tvNickname ->
                            arrayOf(
                                binding.ivProfile1st,
                                binding.ivProfile2nd,
                                binding.ivProfile3rd
                            ).let { ivProfile ->
                                arrayOf(
                                    binding.flProfile1st,
                                    binding.flProfile2nd,
                                    binding.flProfile3rd
                                ).let { flProfile ->
                                    arrayOf(
                                        binding.tvProfile1st,
                                        binding.tvProfile2nd,
                                        binding.tvProfile3rd
                                    ).let { tvProfile ->
                                        for (i in 0 until datas.size) {
                                            // Each row decides on its own whether it stays fixed
                                            // or rotates.
                                            updateLayout(
                                                datas[i],
                                                tvValue[i],
                                                tvNickname[i],
                                                ivProfile[i],
                                                flProfile[i],
                                                tvProfile[i]
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling stops later runs, but a runnable already posted to the main looper can still
     * update a row once.
     */
    private fun stopTimers() {
        for (timer in timers) {
            timer.cancel()
        }
        timers.clear()
    }

    /**
     * If the profile URL is null or empty, Glide is skipped and the image view keeps whatever
     * image it showed before.
     */
    private fun updateLayout(jsoList: JSAwardsListRes.JSList, tvValue: TextView, tvNickname: TextView, ivProfile: ImageView, flProfile: FrameLayout, tvProfile: TextView) {
        val strImageUrl = ChocComm.profileUrl(jsoList.user_id)
        tvValue.text = jsoList.value_name
        tvNickname.text = jsoList.nickname
        if (!strImageUrl.isNullOrEmpty()) {
            Glide.with(context).load(strImageUrl).placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(ivProfile)
        }
        ChocComm.setLevel(jsoList.level, flProfile, tvProfile)
        tvProfile.visibility = View.VISIBLE
    }

    /**
     * Picks one fixed entry if possible; otherwise it starts a timer that rotates the row through
     * all entries.
     */
    private fun updateLayout(jsoList: ArrayList<JSAwardsListRes.JSList>, tvValue: TextView, tvNickname: TextView, ivProfile: ImageView, flProfile: FrameLayout, tvProfile: TextView) {
        if (jsoList.size > 0) {
            var item: JSAwardsListRes.JSList? = null
            if (ChocComm.isSignIn()) {
                // 로그인 한상태
                val userId = ChocComm.getUserInfo()?.user_id ?: "0"
                for (i in 0 until jsoList.size) {
                    if (jsoList[i].user_id.equals(userId)) {
                        item = jsoList[i]
                        break
                    }
                }
            }
            // A lone entry is shown even when it is not the user's own, so no timer is needed.
            if (item == null && jsoList.size == 1) item = jsoList[0]

            // 내가 상위인 경우
            if (item != null) {
                updateLayout(item, tvValue, tvNickname, ivProfile, flProfile, tvProfile)
            } else {
                // 전부 맞춰서 3초씩 보여주는게 좋겠다.
                var index = 0
                // With a delay of 0, the first run fires at once. With 3 entries, entry 0 is set
                // below, then entry 1 almost immediately, entry 2 at 3 s and entry 0 again at 6 s.
                var timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        Handler(Looper.getMainLooper()).post(Runnable {
                            // index is shared by the closure and changed only on the main thread.
                            // The modulo wraps it back to 0 after the last entry.
                            index = (index + 1) % jsoList.size
                            updateLayout(jsoList[index], tvValue, tvNickname, ivProfile, flProfile, tvProfile)
                        })
                    }
                }, 0, 3000)
                updateLayout(jsoList[0], tvValue, tvNickname, ivProfile, flProfile, tvProfile)
                // Kept so stopTimers can cancel it on pause, resume or new data.
                timers.add(timer)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // View Binding
        binding = ViewAwardsOddsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        timers = ArrayList()

    }

    override fun onData(data: Any?) {
        super.onData(data)

        try {
            // The cast checks only for ArrayList, not the element types. Any other type throws and
            // is caught below.
            items = data as ArrayList<ArrayList<JSAwardsListRes.JSList>>
            // Stops old timers first so they cannot overwrite rows with entries from the previous
            // data.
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
        // Every rotating row starts again from entry 0.
        stopTimers()
        startUserAwards()
    }
}
