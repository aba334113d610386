/*
 * Shows a list of recommended matches as rows in a ListView-style adapter, one row per JSBody
 * item, and reports row taps to a listener. The caller hands over the list with setItems. getView
 * then builds a row view only when no recycled view is offered, and keeps the row's ViewHolder in
 * the view's tag. ViewHolder.setItem then rebinds every field from the item at that position.
 * Until setItems runs, getCount reports zero rows.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateBestMatchItemBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.util.ArrayList
import app.ui.setOnSingleClickListener

class BestMatchActivityAdapter(val context: Context) : BaseAdapter() {
    private val tag = "BestMatchActivityAdapter"

    /**
     * Holds the caller's list by reference. getItem and ViewHolder.setItem both use `!!` on it, so
     * they throw if called before setItems.
     */
    private var items: ArrayList<JSHomeRes.JSMain.JSBody>? = null
    override fun getCount() = items?.size ?: 0
    override fun getItem(position: Int) = items!![position]
    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int) = 0L

    /**
     * Stays null until assigned. A tap with no listener set is ignored by the `?.` call in
     * setItem.
     */
    var listener: OnBestMatchActivityListener? = null

    interface OnBestMatchActivityListener {
        fun onClick(body: JSHomeRes.JSMain.JSBody)
    }

    /**
     * Inflates a new binding only when no view is given to reuse, then stores its ViewHolder in
     * the view's tag.
     */
    override fun getView(position: Int, converView: View?, parent: ViewGroup?): View {
        var convertView = converView
        var viewHolder: ViewHolder? = null

        if (convertView == null) {
            viewHolder = ViewHolder(
                InflateBestMatchItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            )
            convertView = viewHolder.binding.root
            convertView.tag = viewHolder
        }

        // Works for both fresh and recycled views, because every view this adapter creates gets
        // its holder tag at inflation.
        viewHolder = convertView!!.tag as ViewHolder
        viewHolder.setItem(position)
        return convertView
    }

    inner class ViewHolder(var binding: InflateBestMatchItemBinding) {

        fun setItem(position: Int) {
            val item = items!![position]

            // Each bind sets the background, since recycled views keep old state. Even positions
            // get the first color and odd positions the second: position 4 gets the first,
            // position 7 the second.
            binding.flLayer.setBackgroundColor(
                if (position % 2 == 0) {
                    Color.parseColor("#182438")
                } else {
                    Color.parseColor("#0F0E1C")
                }
            )

            Glide.with(context).load(
                ChocComm.logoUrl(category = item.category, teamId = item.home_team_id)
            )
                .into(binding.ivHomeLogo)

            Glide.with(context).load(
                ChocComm.logoUrl(category = item.category, teamId = item.away_team_id)
            )
                .into(binding.ivAwayLogo)

            binding.tvHomeTeam.text = item.home_team_name
            binding.tvAwayTeam.text = item.away_team_name

            val locale = ChocComm.getLocale(context)
            // For a "ko" locale the suffix starts empty and gets the ranked string appended on the
            // next line. Otherwise, only rankings 1 to 3 get special ordinals, so ranking 2 shows
            // "2nd " and 12 shows "12th ".
            var rankPostfix = if (locale.equals("ko", true)) {
                ""
            } else {
                when (item.ranking) {
                    1 -> "st "
                    2 -> "nd "
                    3 -> "rd "
                    else -> "th "
                }
            }

            if (locale.equals("ko", true)) rankPostfix += context.getString(R.string.ranked)

            binding.tvRank.text = item.ranking.toString() + rankPostfix

            // Parses match_date as yyyyMMddHHmmss, and throws if it is null. The date and the
            // HH:mm time are both drawn from this single parsed value.
            val matchDate = DateUtils2.parseDate(item.match_date!!, "yyyyMMddHHmmss")
            binding.tvDate.text = DateUtils2.formatDate(context, matchDate)
            binding.tvTime.text = DateUtils2.format(matchDate, "HH:mm")

            binding.tvLeague.text = item.league_name

            // WinFiveLoss and WinOneLoss share one drawable and color. Any other type leaves the
            // badge style as it was on this view, which on a recycled row means the previous
            // item's style.
            when (item.type) {
                "1X2" -> {
                    binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_general)
                    binding.tvType.setTextColor(Color.parseColor("#ffffff"))
                }

                "Handicap" -> {
                    binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_handicap)
                    binding.tvType.setTextColor(Color.parseColor("#CB4300"))

                }

                "Over/Under" -> {
                    binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_unover)
                    binding.tvType.setTextColor(Color.parseColor("#00BC23"))
                }

                "Odd/Even" -> {
                    binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_odd_even)
                    binding.tvType.setTextColor(Color.parseColor("#198FFE"))
                }

                "WinFiveLoss" -> {
                    binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                    binding.tvType.setTextColor(Color.parseColor("#D789FF"))
                }

                "WinOneLoss" -> {
                    binding.tvType.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                    binding.tvType.setTextColor(Color.parseColor("#D789FF"))
                }
            }

            binding.tvType.text = item.type_name

            // Takes only the first character of each localized label. An empty string resource
            // would throw here.
            binding.tvHomeMark.text = context.getString(R.string.home).substring(0, 1)
            binding.tvAwayMark.text = context.getString(R.string.away).substring(0, 1)

            // A row whose game_id is null or empty is disabled. The click handler is still
            // replaced on every bind, so it always refers to this row's current item.
            binding.flLayer.isEnabled = !item.game_id.isNullOrEmpty()
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(item)
            }
        }
    }

    /**
     * Does not copy the list, so later changes the caller makes to it show up in the rows.
     */
    fun setItems(items: ArrayList<JSHomeRes.JSMain.JSBody>) {
        this.items = items
    }

    fun setOnBestMatchActivityListener(listener: OnBestMatchActivityListener) {
        this.listener = listener
    }
}
