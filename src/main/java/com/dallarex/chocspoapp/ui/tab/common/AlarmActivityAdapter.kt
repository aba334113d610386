/*
 * Feeds a RecyclerView with a list of alarm entries that mixes date header rows and alarm rows.
 * The view type of each position is the ordinal of the entry's type, and onCreateViewHolder turns
 * that number back into a header holder or an item holder. For headers, binding fills in the date
 * text. For items, it formats the insert time as hours and minutes, picks an icon or a profile
 * image from the entry's type string, and wires a tap to the registered listener with code 0. The
 * list and the listener are supplied from outside through setItems and setOnAlarmListener.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeAlarmHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateAlarmItemBinding
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxAlarm
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxAIReport
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class AlarmActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<AlarmActivityAdapter.Companion.BaseViewHolder<*>>() {

    private val tag: String = "AlarmActivityAdapter"
    /**
     * Held by reference and read on every count and bind call; null counts as an empty list.
     */
    private var items: ArrayList<ObjxAlarm>? = null
    private var listener: OnAlarmListener? = null

    override fun getItemCount(): Int {
        return if (items != null) items!!.size
        else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Assumes items is set and each entry has a non-null type; a null type throws here.
        val item = items!![position]
        return item.type?.ordinal!!
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items!![position]

        // Header holders only need the date text; everything below applies to alarm rows.
        if (holder is HeaderViewHolder) {
            holder.binding.tvDate.text = item.date
        } else if (holder is ViewHolder) {
            // Keeps the hour and minute of a 14-digit timestamp, so a value ending in 093000
            // becomes 09:30; insert_dt must not be null.
            val insertDate = DateUtils2.convertFormat(
                item.objx.insert_dt!!,
                "yyyyMMddHHmmss",
                "HH:mm"
            )

            holder.binding.tvDate.text = insertDate
            // Each branch sets the visibility of both image views because holders are recycled,
            // and a reused row would otherwise keep the icon or profile state of the entry it last
            // showed. Type strings not listed here, including null, fall to the else branch and
            // get the default alarm icon.
            when (item.objx.type) {
                "level", "level_up", "level_mission" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_level_alarm)
                }
                "winning_bet" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.ico_bet_history)
                }
                "free_point", "invitation" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_dallarex_alarm)
                }
                "point" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_point)
                }
                "proto" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_proto_white)
                }
                "attendance_check" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_attendance_alarm)
                }
                "event" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_more_score)
                }
                "hit_user_comment", "free_comment", "pick_user_comment" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.GONE
                    holder.binding.ivProfile.visibility = View.VISIBLE

                    // Comment alarms show the posting user's profile picture; the placeholder and
                    // error drawables cover loading and failed loads.
                    val imageUrl = ChocComm.profileUrl(item.objx.user_id)

                    Glide.with(context)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .placeholder(R.drawable.icon_profile_person)
                        .error(R.drawable.icon_profile_person)
                        .into(holder.binding.ivProfile)
                }
                "external_browser", "web_view", "text" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.GONE
                    holder.binding.ivProfile.visibility = View.VISIBLE

                    // These types use the profile view with a fixed drawable loaded through Glide
                    // instead of the icon background.
                    Glide.with(context)
                        .load(R.drawable.icon_dallarex_alarm)
                        .into(holder.binding.ivProfile)
                }
                "answer", "notice" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE

                    // Only answer or notice reach this branch, so one of the two drawables is
                    // always chosen.
                    val background = if (item.objx.type.equals("answer")) {
                        R.drawable.icon_more_inquiry
                    } else if (item.objx.type.equals("notice")) {
                        R.drawable.icon_more_notice
                    } else {
                        null
                    }

                    background.let {
                        holder.binding.ivIcon.setBackgroundResource(background!!)
                    }

                }
                "game_list" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_tab_league_off)
                }
                "ai_report_list" -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_more_ai_report)
                }
                else -> {
                    holder.binding.tvAlarm.text = item.objx.title
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.ivProfile.visibility = View.GONE
                    holder.binding.ivIcon.setBackgroundResource(R.drawable.icon_dallarex_alarm)
                }
            }

            // The click listener is reattached on each bind so it captures the entry now shown in
            // this row; nothing happens if no listener is set.
            holder.binding.flLayer.setOnSingleClickListener {
                listener?.onClick(0, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // A header holder is created when the view type equals the ordinal of HEADER in
        // ObjxAIReport's Type enum, and any other value yields an item holder. Headers therefore
        // appear only where the alarm type's ordinal matches that value.
        if (viewType == ObjxAIReport.Companion.Type.HEADER.ordinal) {
            val binding = IncludeAlarmHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(binding)
        } else {
            val binding = InflateAlarmItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }

    /**
     * These are inner classes, so each holder also keeps a reference to the adapter; both expose
     * their binding for onBindViewHolder.
     */
    inner class ViewHolder(val binding: InflateAlarmItemBinding) : BaseViewHolder<InflateAlarmItemBinding>(binding.root)
    inner class HeaderViewHolder(val binding: IncludeAlarmHeaderBinding) : BaseViewHolder<IncludeAlarmHeaderBinding>(binding.root)

    companion object {
        /**
         * A common parent that lets one adapter type parameter cover both holders; the class
         * itself does not use T.
         */
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    interface OnAlarmListener {
        /**
         * This adapter always passes code 0; item is the alarm entry that was tapped.
         */
        fun onClick(code: Int, item: ObjxAlarm)
    }

    fun setOnAlarmListener(listener: OnAlarmListener) {
        this.listener = listener
    }

    /**
     * Only replaces the reference; the RecyclerView is not notified here.
     */
    fun setItems(items: ArrayList<ObjxAlarm>?) {
        this.items = items
    }
}
