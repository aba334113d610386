/*
 * Shows bookmarked AI report entries in a RecyclerView as two kinds of rows: date headers and
 * match rows. A caller hands over the list with setItems. getItemViewType turns each entry's type
 * into a view type, which onCreateViewHolder uses to choose the header or the thin match layout.
 * onBindViewHolder then fills the row from the entry. Clicks on a match row's bookmark or match
 * area go to the registered listener with an action code.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeMyBookmarkHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateAiReportBinding
import com.dallarex.chocspoapp.databinding.InflateAiReportThinBinding
import com.dallarex.chocspoapp.ui.tab.my.bookmark.objects.ObjxMyAIReport
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.AppPrefs
import app.util2.DateUtils2
import app.util2.NumberFormats
import java.util.ArrayList
import app.ui.setOnSingleClickListener

class MyBookmarkAIReportViewAdapter(private val context: Context) : RecyclerView.Adapter<MyBookmarkAIReportViewAdapter.Companion.BaseViewHolder<*>>() {
    private val TAG = "MyBookmarkAIReportViewAdapter"

    /**
     * Null until setItems is called. getItemCount reports 0 while it is null, so RecyclerView asks
     * for no position and the non-null assertions below are not reached.
     */
    private var items: ArrayList<ObjxMyAIReport>? = null

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type. onCreateViewHolder compares it only against HEADER,
        // so every other type gets the match row layout.
        return items!![position].type.ordinal
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder class, chosen in onCreateViewHolder from the view type, decides which binding
        // is filled.
        if (holder is HeaderViewHolder) {
            holder.binding.tvDate.text = items!![position].date
        }
        else if(holder is ViewHolder) {
            var isTranslate = false ;

            var item : ObjxMyAIReport = items!![position]

            // Status codes map to an icon and a label. P, D and C share the canceled icon but get
            // their own text. A code not listed here sets neither the icon nor the label.
            when (item.objx.status) {
                "I" -> {
                    holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                    holder.binding.tvStatus.text = context.getString(R.string.status_ongoing)
                }
                "E" -> {
                    holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                    holder.binding.tvStatus.text = context.getString(R.string.status_end)
                }
                "P", "D", "C" -> {
                    holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                    if (item.objx.status == "P") {
                        holder.binding.tvStatus.text = context.getString(R.string.status_pending)
                    } else if (item.objx.status == "D") {
                        holder.binding.tvStatus.text = context.getString(R.string.status_delay)
                    }else if (item.objx.status == "C") {
                        holder.binding.tvStatus.text = context.getString(R.string.status_suspend)
                    }
                }
                "S" -> {
                    holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                    holder.binding.tvStatus.text = context.getString(R.string.status_before)
                }
                else -> {
                }
            }

            // Takes only the clock time from the yyyyMMddHHmmss match date. For example, a value
            // ending in 193000 shows as 19:30.
            val stime  = DateUtils2.convertFormat( item.objx.match_date, "yyyyMMddHHmmss", "HH:mm")

            holder.binding.tvTime.text = stime

            // Baseball lists the away team on the home side
            if (item.objx.category.equals("bs", ignoreCase = true)) {
                holder.binding.tvHomeTeam.text = item.objx.away_team_name
                holder.binding.tvAwayTeam.text = item.objx.home_team_name
                // The logos are swapped the same way as the names, so each logo stays next to its
                // team's name.
                Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.away_team_id)).into(holder.binding.ivHomeLogo)
                Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.home_team_id)).into(holder.binding.ivAwayLogo)
            } else {
                holder.binding.tvHomeTeam.text = item.objx.home_team_name
                holder.binding.tvAwayTeam.text = item.objx.away_team_name
                Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.away_team_id)).into(holder.binding.ivAwayLogo)
                Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.home_team_id)).into(holder.binding.ivHomeLogo)
            }

            // Scores are shown only for ongoing (I) or ended (E) games. Every other status shows
            // "-" on both sides.
            val view_score = (item.objx.status == "I") || (item.objx.status == "E")

            if (view_score) {
                if (item.objx.category.equals("bs", ignoreCase = true)) {
                    holder.binding.tvHomeScore.text = item.objx.away_score
                    holder.binding.tvAwayScore.text = item.objx.home_score

                    // In this baseball branch, tvHomeScore holds away_score. So when home_score is
                    // higher, tvAwayScore is colored red. For example, home 5 and away 3 makes the
                    // view showing 5 red and the view showing 3 white. The leading score is red in
                    // both branches, and ties or non-numeric scores leave both white.
                    if (NumberFormats.Formatter.isNumeric(item.objx.home_score) && NumberFormats.Formatter.isNumeric(item.objx.away_score)) {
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
                    holder.binding.tvHomeScore.text = item.objx.home_score
                    holder.binding.tvAwayScore.text = item.objx.away_score

                    if (NumberFormats.Formatter.isNumeric(item.objx.home_score) && NumberFormats.Formatter.isNumeric(item.objx.away_score)) {
                        if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                        } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            } else {
                holder.binding.tvHomeScore.text = "-"
                holder.binding.tvAwayScore.text = "-"
            }

            // The click count is shown in compact form with zero decimal places.
            holder.binding.tvView.text = NumberFormats.Formatter.formatCompact(item.objx.aireport_click.toDouble(), 0)

            val local = ChocComm.getLocale(context)
            // The translate badge is turned on only when all of these hold: the app locale is not
            // Korean, the ai_report_language preference (which falls back to the locale) is not
            // English, and the entry's translation flag equals T, ignoring case. Every other case
            // yields false.
            isTranslate = if (local.equals("ko", ignoreCase = true))
                false
            else if (AppPrefs.accessor.getString("ai_report_language", local!!).equals("en", ignoreCase = true))
                false
            else if (item.objx.translation.isNullOrEmpty())
                false
            else if (item.objx.translation.equals("T", ignoreCase = true)){
                holder.binding.flTranslate.visibility = View.VISIBLE
                holder.binding.flTranslate.isSelected = true
                true
            }
            else
                false

            // These two lines set the badge's state and visibility again from isTranslate. That
            // way the false branches also hide it on a recycled row, not just the T branch that
            // shows it.
            holder.binding.flTranslate.isSelected = isTranslate
            holder.binding.flTranslate.visibility = if (isTranslate) View.VISIBLE else View.GONE

            // Set as selected on every match row, no matter what the entry holds.
            holder.binding.flBookmark.isSelected = true

            // Each listener keeps the entry from this bind. A click sends action 1 here and 2 for
            // the match area. If no listener is set, the click does nothing.
            holder.binding.flBookmark.setOnSingleClickListener {
                listener?.onClick(1, item)
            }

            holder.binding.flMatch.setOnSingleClickListener {
                listener?.onClick(2, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (viewType == ObjxMyAIReport.Companion.Type.HEADER.ordinal) {
            val binding = IncludeMyBookmarkHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            // Every type other than HEADER is inflated with the thin AI report layout.
            val binding = InflateAiReportThinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
    }

    companion object {
        /**
         * The shared supertype lets the adapter declare one holder type for both rows.
         * onBindViewHolder tells them apart with is checks.
         */
        abstract class BaseViewHolder<T> (view: View) : RecyclerView.ViewHolder(view)
    }

    inner class HeaderViewHolder(val binding: IncludeMyBookmarkHeaderBinding) : BaseViewHolder<IncludeMyBookmarkHeaderBinding>(binding.root)

    inner class ViewHolder(val binding: InflateAiReportThinBinding) : BaseViewHolder<InflateAiReportBinding>(binding.root)

    /**
     * Only the reference is stored and nothing is refreshed here. The shown rows change when the
     * RecyclerView next rebinds.
     */
    fun setItems(items: ArrayList<ObjxMyAIReport>?) {
        this.items = items
    }

    interface OnMyAIReportListener {
        fun onClick(action: Int, item : ObjxMyAIReport) // 1: bookmark, 2: match
    }

    /**
     * Stays null until setOnMyAIReportListener is called. Calls to it use the safe-call operator,
     * so clicks before then are ignored.
     */
    private var listener: OnMyAIReportListener? = null
    public fun setOnMyAIReportListener(listener: OnMyAIReportListener) {
        this.listener = listener
    }
}
