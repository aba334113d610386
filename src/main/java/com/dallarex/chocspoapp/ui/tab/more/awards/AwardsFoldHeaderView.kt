/*
 * Shows award categories in three fixed slots, filling the 1st, 2nd and 3rd views of the binding
 * from a list of entry lists given to onData. For each category it shows the signed-in user's own
 * entry, or the only entry when there is just one. Otherwise a Timer rotates through the entries
 * every 3000 ms, posting each change to the main looper. Timers are kept in timers and cancelled
 * by stopTimers on onPause and before each rebuild in onData and onResume. onCreate must run first
 * to set binding and timers.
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
import com.dallarex.chocspoapp.databinding.ViewAwardsFoldHeaderBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.utils.ChocComm

import java.util.Timer
import java.util.TimerTask

class AwardsFoldHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ChocView(context, attrs, defStyle) {

    private val tag = this.javaClass.simpleName

    private lateinit var binding: ViewAwardsFoldHeaderBinding
    /**
     * Holds one inner list per slot, matched by position, so index 0 fills the 1st views.
     */
    private lateinit var items:ArrayList<ArrayList<JSAwardsListRes.JSList>>
    private lateinit var timers: ArrayList<Timer>

    override fun onCreate() {
        super.onCreate()
        binding = ViewAwardsFoldHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        timers = ArrayList()
    }

    override fun onData(obj: Any?) {
        super.onData(obj)
        try {
            // If the cast throws, the catch only prints it, and the previous items and running
            // timers stay in place.
            items = obj as ArrayList<ArrayList<JSAwardsListRes.JSList>>
            stopTimers()
            startUserAwards()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startUserAwards(){
        try {
            // An empty outer list leaves every slot unchanged.
            if(items.size <= 0) return
            val tvValues = arrayOf(
                binding.tvValue1st, binding.tvValue2nd, binding.tvValue3rd
            )
            val tvNicknames = arrayOf(
                binding.tvNickname1st, binding.tvNickname2nd, binding.tvNickname3rd
            )
            val ivProfiles = arrayOf(
                binding.ivProfile1st, binding.ivProfile2nd, binding.ivProfile3rd
            )
            val flProfiles = arrayOf(
                binding.flProfile1st, binding.flProfile2nd, binding.flProfile3rd
            )
            val tvProfiles = arrayOf(
                binding.tvProfile1st, binding.tvProfile2nd, binding.tvProfile3rd
            )
            // Each category at index i uses the i-th view from each of the five arrays.
            for (index in 0 until items.size) {
                updateLayout(
                    items[index],
                    tvValues[index],
                    tvNicknames[index],
                    ivProfiles[index],
                    flProfiles[index],
                    tvProfiles[index]
                )
            }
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
        // Cancelling first stops a resume from adding a second rotation to a slot that is already
        // rotating.
        stopTimers()
        startUserAwards()
    }

    private fun stopTimers(){
        for ((_, timer) in timers.withIndex()) {
            // Cancel only stops future ticks; an update already posted to the main looper can
            // still run once.
            timer.cancel()
        }
        timers.clear()
    }

    private fun updateLayout(
        items: ArrayList<JSAwardsListRes.JSList>,
        tvValue:TextView,
        tvNickname:TextView,
        ivProfile: ImageView,
        flProfile:FrameLayout,
        tvProfile: TextView
    ){
        if (items.size > 0) {
            var obj: JSAwardsListRes.JSList? = null
            if (ChocComm.isSignIn()) {
                // When signed in, each entry's user_id is compared as a string with the current
                // user's id, and the first match wins. Without user info the id falls back to "0".
                val userId = ChocComm.getUserInfo()?.user_id ?: "0"
                for (index in 0 until items.size) {
                    if (items[index].user_id.toString() == userId) {
                        obj = items[index]
                        break
                    }
                }
            }

            //우리가 보유한 등수가 없고 표시할 리스트가 한명 일경우는 현재 리스트 리턴
            if (obj == null && items.size == 1) {
                obj = items[0]
            }
                                //등수내에 있다면 본인것을 표시한다.
            if (obj != null) {
                updateLayout(
                    obj,
                    tvValue,
                    tvNickname,
                    ivProfile,
                    flProfile,
                    tvProfile
                )
            } else {
                // For example, with 3 entries items[0] is set at once. The first tick then fires
                // without delay and shows items[1], and after that items[2], items[0] and so on
                // every 3000 ms. The modulo keeps index inside the list.
                var index = 0
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the view change is posted
                        // to the main looper.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            index += 1
                            index %= items.size

                            updateLayout(
                                items[index],
                                tvValue,
                                tvNickname,
                                ivProfile,
                                flProfile,
                                tvProfile
                            )
                        }
                    }
                }, 0, 3000)

                updateLayout(
                    items[0],
                    tvValue,
                    tvNickname,
                    ivProfile,
                    flProfile,
                    tvProfile
                )
                // Registering the timer lets stopTimers cancel it later.
                timers?.let {
                    it.add(timer)
                }
            }
        }
    }

    /**
     * Sets the value name and nickname, loads the profile image only when a URL exists, then
     * applies the level badge and makes the level text visible.
     */
    private fun updateLayout(
        item:  JSAwardsListRes.JSList,
        tvValue:TextView,
        tvNickname:TextView,
        ivProfile: ImageView,
        flProfile: FrameLayout,
        tvProfile: TextView
    ){
        val url = ChocComm.profileUrl(item.user_id)
        tvValue.text = item.value_name
        tvNickname.text = item.nickname
        if (!url.isNullOrEmpty()) {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(ivProfile)
        }



        val level = item.level
        ChocComm.setLevel(
            level,
            flProfile,
            tvProfile
        )
        tvProfile.visibility = View.VISIBLE
    }

}
