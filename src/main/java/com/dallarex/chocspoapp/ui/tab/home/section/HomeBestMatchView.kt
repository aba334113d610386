/*
 * Shows a home section that cycles through best-match items one card at a time: every four seconds
 * a new card slides up in while the previous one slides up out. onSectionLayout inflates the
 * section binding, shows the first item at once and starts the timer. onResume restarts the timer,
 * and onPause and onDestroy cancel it. The Timer fires on its own thread, so each tick posts its
 * view work to mainHandler. currentIndex and prevView are shared between layout, ticks and
 * animation callbacks. Tapping the section opens BestMatchActivity with the whole section data.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHomeBestMatchBinding
import com.dallarex.chocspoapp.databinding.ViewHomeBestMatchBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.common.BestMatchActivity
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.util2.DateUtils2
import java.util.Timer
import java.util.TimerTask
import app.ui.setOnSingleClickListener

internal class HomeBestMatchView @JvmOverloads constructor(
    context: Context,
    data: JSHomeRes.JSMain,
    index: Int,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SectionImplView(context, data, index, attrs, defStyleAttr)
{
    private val tag = "HomeBestMatchView"

    private var timer: Timer? = null
    private var currentIndex = 0

    lateinit var binding: ViewHomeBestMatchBinding
    var prevView: View? = null

    /**
     * Builds one card from a body item. binding must already be inflated, because flContainer
     * supplies the parent for layout parameters. The card is not attached here, so the caller adds
     * it.
     */
    internal fun getView(body: JSHomeRes.JSMain.JSBody): View {

        val inflater = LayoutInflater.from(context)

        val itemBinding = InflateHomeBestMatchBinding.inflate(inflater, binding.flContainer, false)

        Glide.with(this).load(ChocComm.logoUrl(body.category, body.home_team_id))
            .into(itemBinding.ivHomeLogo)

        Glide.with(this).load(ChocComm.logoUrl(body.category, body.away_team_id))
            .into(itemBinding.ivAwayLogo)


        itemBinding.tvHomeTeam.text = body.home_team_name
        itemBinding.tvAwayTeam.text = body.away_team_name

        itemBinding.tvRank.text = "${body.ranking}"


        // Non-Korean locales get an English ordinal suffix after the rank number, while Korean
        // gets no suffix and shows the ranked string instead. For ranking 2 outside Korean, descr
        // is "nd "; ranking 11 falls through to "th ".
        val language = ChocComm.getLocale(context)
        val ext = if (!language.equals("ko", true)) {
            if (body.ranking == 1)
                "st "
            else if (body.ranking == 2)
                "nd "
            else if (body.ranking == 3)
                "rd "
            else
                "th "
        } else ""

        val descr = "$ext${if (language.equals("ko", true)) context.getString(R.string.ranked) else ""}"
        itemBinding.tvRankDescr.text = descr


        // match_date must be non-null and in yyyyMMddHHmmss form. The same parsed date feeds both
        // the date label and the HH:mm time label.
        val date = DateUtils2.parseDate(body.match_date!!, "yyyyMMddHHmmss")
        val str = DateUtils2.formatDate(context, date)
        itemBinding.tvDate.text = str

        val time = DateUtils2.format(date, "HH:mm")
        itemBinding.tvTime.text = time

        itemBinding.tvLeague.text = body.league_name

        // The bet type string chooses the badge background and, for some types, the text color.
        // WinOneLoss and WinFiveLoss share one style. 1X2 and any unlisted type get the line
        // background and keep the default text color.
        when (body.type) {
            "Handicap" -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_proto_handicap)
                itemBinding.tvType.setTextColor(Color.parseColor("#CB4300"))
            }
            "1X2" -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_5_dallarex_line)
            }
            "Over/Under" -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_proto_unover)
                itemBinding.tvType.setTextColor(Color.parseColor("#00BC23"))
            }
            "Odd/Even" -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_proto_odd_even)
                itemBinding.tvType.setTextColor(Color.parseColor("#198FFE"))
            }
            "WinOneLoss" -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                itemBinding.tvType.setTextColor(Color.parseColor("#D789FF"))
            }
            "WinFiveLoss" -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                itemBinding.tvType.setTextColor(Color.parseColor("#D789FF"))
            }
            else -> {
                itemBinding.tvType.setBackgroundResource(R.drawable.round_corner_5_dallarex_line)
            }
        }
        itemBinding.tvType.text = body.type_name

        // Only the first character of each of the home and away strings is shown as a mark.
        itemBinding.tvHomeMark.text = context.getString(R.string.home).substring(0, 1)
        itemBinding.tvAwayMark.text = context.getString(R.string.away).substring(0, 1)

        return itemBinding.root
    }

    /**
     * Stopping first keeps a single Timer alive even though both onSectionLayout and onResume
     * start one. The first tick comes 4000 ms after start, then one every 4000 ms.
     */
    private fun startTimer() {
        stopTimer()
        timer = Timer().apply {
            schedule(object: TimerTask() {
                override fun run() {
                    mainHandler.post {

                        // The post-increment continues from where onSectionLayout left off. With 3
                        // items, layout shows index 0, then ticks show 1, 2, 0, 1 and so on.
                        val idx = currentIndex++ % data.body!!.size
                        val item = data.body!![idx]

                        val newView = getView(item)

                        binding.flContainer.addView(newView)
                        YoYo.with(Techniques.SlideInUp).duration(1000L).playOn(newView)

                        // The old card is removed only when its slide-out ends, so both cards sit
                        // in flContainer during the one-second overlap. prevView then becomes the
                        // new card for the next tick.
                        if (prevView != null) {
                            // slide the previous item out and drop it once the animation ends
                            YoYo.with(Techniques.SlideOutUp).duration(1000L).withListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }
                                override fun onAnimationEnd(animation: Animator) {
                                    if (prevView != null) {
                                        val parent = prevView!!.parent as ViewGroup
                                        parent.removeView(prevView)
                                    }
                                    prevView = newView
                                }
                                override fun onAnimationCancel(animation: Animator) { }
                                override fun onAnimationRepeat(animation: Animator) { }

                            }).playOn(prevView)
                        }
                    }
                }
            }, 4000, 4000)
        }
    }
    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer creates
     * a fresh one each time.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }
    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        // Attaches the layout to this view. binding is lateinit, and getView and every timer tick
        // depend on it being set here.
        binding = ViewHomeBestMatchBinding.inflate(LayoutInflater.from(context), this, true)

        binding.flLayer.setOnSingleClickListener {
            val intent = Intent(context, BestMatchActivity::class.java)
            // The whole section data goes into the Intent as an extra, so JSMain must be a type an
            // Intent can carry.
            intent.putExtra("object", data)
            startActivityRight(intent)

            ChocLog.v3log("home", "BEST_MATCH")
        }

        // Shows the first item without animation and records it as prevView, so the first tick has
        // a card to slide out; currentIndex moves on to 1.
        if (data.body != null && data.body!!.size > 0) {
            val item = data.body!![currentIndex++]
            val newView = getView(item)
            binding.flContainer.addView(newView)
            prevView = newView
        }

        startTimer()
    }
}
