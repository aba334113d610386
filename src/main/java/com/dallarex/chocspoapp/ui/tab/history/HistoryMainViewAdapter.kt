/*
 * Shows a history list as a RecyclerView made of date header rows and match rows. The caller hands
 * over the list with setItems and the listener with setOnHistoryMainListener. getItemViewType
 * passes each item's type ordinal to onCreateViewHolder, which picks the holder, and
 * onBindViewHolder fills it. The enable flag is shared by every match row: when set, a tap toggles
 * the row's selection, and when clear, taps and long presses go to the listener. Neither setItems
 * nor setEnable tells the adapter that data changed, so the caller must call a notify method
 * afterwards for rows to redraw.
 */
package com.dallarex.chocspoapp.ui.tab.history

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeHistoryHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateHistoryBinding
import com.dallarex.chocspoapp.ui.tab.history.objects.ObjxHistory
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener

class HistoryMainViewAdapter(private val context: Context): RecyclerView.Adapter<HistoryMainViewAdapter.Companion.BaseViewHolder<*>>() {
    private val tag = "HistoryMainViewAdapter"
    /**
     * Stays null until setItems is called. getItemCount then reports 0, so the bind and view-type
     * methods, which read it with a non-null assertion, are not reached for a null list.
     */
    private var items: ArrayList<ObjxHistory>? = null
    private var listener: OnHistoryMainListener? = null
    /**
     * This is the selection mode flag. It decides whether the check mark shows and what taps on a
     * match row do.
     */
    private var enable = false

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal returned here is the view type compared in onCreateViewHolder, so the order
        // of the type enum and that check must agree.
        return items!![position].type.ordinal
    }

    inner class HeaderViewHolder(val binding: IncludeHistoryHeaderBinding): BaseViewHolder<IncludeHistoryHeaderBinding>(binding.root)

    inner class ViewHolder(val binding: InflateHistoryBinding): BaseViewHolder<InflateHistoryBinding>(binding.root)

    companion object {
        /**
         * The type parameter only records which binding a holder wraps. It lets the adapter
         * declare a single holder type and use a star projection.
         */
        abstract class BaseViewHolder<T>(view: View): RecyclerView.ViewHolder(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only the HEADER ordinal gets a header row. Any other view type gets a match row.
        return if (viewType == ObjxHistory.Companion.Type.HEADER.ordinal) HeaderViewHolder(
            IncludeHistoryHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) else ViewHolder(
            InflateHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items!![position]

        when (holder) {
            is HeaderViewHolder -> {
                // Header rows show only the item's date text.
                holder.binding.tvDate.text = item.date
            }
            is ViewHolder -> {
                // Each status code sets both the icon and the label. A status outside these codes
                // sets neither, so a recycled view keeps the values from its previous item.
                when (item.objx.status) {
                    "S" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                        holder.binding.tvStatus.text = context.getString(R.string.status_before)
                    }
                    "I" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                        holder.binding.tvStatus.text = context.getString(R.string.status_ongoing)
                    }
                    "E" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                        holder.binding.tvStatus.text = context.getString(R.string.status_end)
                    }
                    "C", "D", "P" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                        // P, D and C share the canceled icon but get different labels.
                        if (item.objx.status == "P") holder.binding.tvStatus.text = context.getString(R.string.status_pending)
                        else if (item.objx.status == "D") holder.binding.tvStatus.text = context.getString(R.string.status_delay)
                        else if (item.objx.status == "C") holder.binding.tvStatus.text = context.getString(R.string.status_suspend)
                    }
                }

                // match_date is parsed with the pattern yyyyMMddHHmmss and only hour and minute
                // are kept. A value ending in 193000 shows 19:30.
                DateUtils2.DateFormatter.convertFormat(item.objx.match_date, "yyyyMMddHHmmss", "HH:mm").also { holder.binding.tvTime.text = it }

                // For categories beginning with "bs", in any letter case, the away team is drawn
                // in the home slot and the home team in the away slot. Names, logos and scores are
                // all swapped in the same way.
                if(item.objx.category.startsWith("bs", true)) {
                    holder.binding.tvHomeTeam.text = item.objx.away_team_name
                    holder.binding.tvAwayTeam.text = item.objx.home_team_name

                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            item.objx.category,
                            item.objx.away_team_id
                        )
                    ).into(holder.binding.ivHomeLogo) // 이미지
                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            item.objx.category,
                            item.objx.home_team_id
                        )
                    ).into(holder.binding.ivAwayLogo) // 이미지
                }
                else {
                    // For every other category, each team stays on its own side.
                    holder.binding.tvHomeTeam.text = item.objx.home_team_name
                    holder.binding.tvAwayTeam.text = item.objx.away_team_name

                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            item.objx.category,
                            item.objx.away_team_id
                        )
                    ).into(holder.binding.ivAwayLogo) // 이미지
                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            item.objx.category,
                            item.objx.home_team_id
                        )
                    ).into(holder.binding.ivHomeLogo) // 이미지
                }

                if (item.objx.status == "I" || item.objx.status == "E") {
                    if(item.objx.category.startsWith("bs", true)) {
                        // Each score is shown on the swapped side, and the colours follow the
                        // value rather than the view. With home 5 and away 3, tvAwayScore shows 5
                        // and is coloured red.
                        holder.binding.tvHomeScore.text = item.objx.away_score
                        holder.binding.tvAwayScore.text = item.objx.home_score
                        var isHomeScoreNumber = true
                        var isAwayScoreNumber = true
                        // These parses only test whether each score is numeric, and a
                        // NumberFormatException clears the matching flag. The comparison below
                        // then uses toFloat, so it is reached only when both parses succeeded.
                        try { item.objx.home_score.toDouble() } catch (e: NumberFormatException) { isHomeScoreNumber = false }
                        try { item.objx.away_score.toDouble() } catch (e: NumberFormatException) { isAwayScoreNumber = false }
                        // Red marks the higher score. A tie, or a score that is not numeric,
                        // leaves both scores white.
                        if (isHomeScoreNumber) {
                            if (isAwayScoreNumber) {
                                if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                                    holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                    holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                                } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                                    holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                                    holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                    holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                                }
                            } else {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            }
                        } else {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    }
                    else {
                        holder.binding.tvHomeScore.text = item.objx.home_score
                        holder.binding.tvAwayScore.text = item.objx.away_score
                        var isHomeScoreNumber = true
                        var isAwayScoreNumber = true
                        try { item.objx.home_score.toDouble() } catch (e: NumberFormatException) { isHomeScoreNumber = false }
                        try { item.objx.away_score.toDouble() } catch (e: NumberFormatException) { isAwayScoreNumber = false }
                        if (isHomeScoreNumber) {
                            if (isAwayScoreNumber) {
                                // With home "3" and away "5", the second branch runs and colours
                                // tvAwayScore red.
                                if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                                    holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                                    holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                                } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                                    holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                    holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                                } else {
                                    holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                    holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                                }
                            } else {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            }
                        } else {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    }

                }
                else {
                    // This branch sets no text colour, so a recycled view keeps the red or white
                    // it had before.
                    holder.binding.tvHomeScore.text = "-"
                    holder.binding.tvAwayScore.text = "-"
                }

                // The click count is grouped in threes, so 12345 shows as 12,345 with the default
                // locale's separator.
                holder.binding.tvView.text = DecimalFormat("#,###").format(item.objx.click)

                // In this list the bookmark area is hidden on every row.
                holder.binding.flBookmark.visibility = View.GONE
                // The check mark shows only while selection mode is on.
                holder.binding.ivCheck.visibility = if(enable == true) View.VISIBLE else View.GONE

                // Views are recycled, so the selected state is restored from the item on every
                // bind.
                holder.binding.flLayer.isSelected = item.select
                // In selection mode, a tap flips the view's state and copies it back to the item,
                // so the selection survives rebinding. Otherwise the tap goes to the listener with
                // a position of 0, so the listener has to work from the item.
                holder.binding.flLayer.setOnSingleClickListener {
                    if (enable) {
                        holder.binding.flLayer.isSelected = !holder.binding.flLayer.isSelected
                        item.select = holder.binding.flLayer.isSelected
                    }
                    else listener?.onClick(0, item)
                }
                // In selection mode a long press does nothing. Returning true consumes the event
                // in both modes, so a click is not fired afterwards.
                holder.binding.flLayer.setOnLongClickListener {
                    if (!enable) {
                        listener?.onLongClick(0, item)
                    }
                    true
                }

                // 날짜 표시
                if (item.date != context.getString(R.string.today)) DateUtils2.DateFormatter.format(item.timestamp, "HH:mm").also { holder.binding.tvDate.text = it }
                else {
                    val current = System.currentTimeMillis()
                    // The elapsed time is in whole seconds, and the division below truncates. For
                    // example, 60 seconds or less shows the moment text, 150 shows "2" with the
                    // minute text, and 7300 shows "2" with the hour text.
                    val diffTime = (current - item.timestamp) / 1000
                    when {
                        diffTime <= 60 -> { holder.binding.tvDate.text = context.getString(R.string._moment) }
                        diffTime < 3600 -> { holder.binding.tvDate.text = "${diffTime / 60} " + context.getString(R.string._minute) }
                        else -> { holder.binding.tvDate.text = "${diffTime / 3600} " + context.getString(R.string._hour) }
                    }
                }
            }
        }
    }

    /**
     * Existing rows keep their old check mark and click behaviour until they are rebound.
     */
    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    /**
     * This stores the caller's list reference as it is. Later changes to that list are read
     * directly on the next bind.
     */
    fun setItems(items: ArrayList<ObjxHistory>?) {
        this.items = items
    }

    fun setOnHistoryMainListener(listener: OnHistoryMainListener) {
        this.listener = listener
    }

    /**
     * Both callbacks receive 0 as the position from this adapter, so the item is the argument that
     * identifies the row.
     */
    interface OnHistoryMainListener {
        fun onClick(position: Int, item: ObjxHistory)
        fun onLongClick(position: Int, item: ObjxHistory)
    }
}
