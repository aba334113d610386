/*
 * Binds a list of bookmarked matches into a RecyclerView that mixes date header rows with match
 * rows. setItems stores the list and getItemViewType turns each item's type into a view type,
 * which onCreateViewHolder uses to pick a header or match holder. onBindViewHolder fills the
 * chosen holder from the item's data. For match rows it sets the status, time, teams, logos,
 * scores and view count. Taps and long presses are passed to the listener with a numeric action
 * code and the item.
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
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.ui.tab.my.bookmark.objects.ObjxMyMatch
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.util2.NumberFormats
import app.ui.setOnSingleClickListener

/**
 * Uses the constructor Context for strings and Glide loads, not the parent view's context.
 */
class MyBookmarkMatchViewAdapter(
    private val context: Context,
) : RecyclerView.Adapter<MyBookmarkMatchViewAdapter.Companion.BaseViewHolder<*>>() {

    companion object {
        /**
         * The type parameter is only a label for the binding class the subclass holds. Binding
         * code gets the binding by checking the concrete holder class.
         */
        abstract class BaseViewHolder<T>(view: View) :
            RecyclerView.ViewHolder(view)
    }

    private val tag = "MyBookmarkMatchViewAdapter"
    /**
     * Stays null until setOnMyMatchListener is called, and clicks are ignored while it is null.
     */
    private var listener: OnMyMatchListener? = null
    /**
     * A null list counts as zero rows, so the adapter shows nothing until setItems supplies a
     * list.
     */
    private var items: ArrayList<ObjxMyMatch>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The view type is the ordinal of the item's enum type, which onCreateViewHolder compares with
     * HEADER's ordinal. This needs items to be non-null whenever the count is above zero.
     */
    override fun getItemViewType(position: Int): Int {
        return items!![position].type.ordinal
    }

    /**
     * The item is fetched before the holder check because both holder kinds read from it: headers
     * use its date and match rows use its objx.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val document = items!![position]
        when (holder) {
            is ViewHolder -> {
                // 경기 상태에 따른 아이콘, 상태 텍스트
                when (document.objx.status) {
                    "I" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                        holder.binding.tvStatus.text = context.getString(R.string.status_ongoing)
                    }

                    "S" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                        holder.binding.tvStatus.text = context.getString(R.string.status_before)
                    }

                    "E" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                        holder.binding.tvStatus.text = context.getString(R.string.status_end)
                    }

                    "P", "C", "D" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                        if (document.objx.status == "P")
                            holder.binding.tvStatus.text = context.getString(R.string.status_pending)
                        else if (document.objx.status == "D")
                            holder.binding.tvStatus.text = context.getString(R.string.status_delay)
                        else if (document.objx.status == "C")
                            holder.binding.tvStatus.text = context.getString(R.string.status_suspend)
                    }
                }
                // Reformats the stored timestamp from yyyyMMddHHmmss to hour and minute only. A
                // value whose time part is 193000 shows as 19:30.
                holder.binding.tvTime.text = DateUtils2.convertFormat(
                    document.objx.match_date,
                    "yyyyMMddHHmmss",
                    "HH:mm"
                )

                // For the "bs" category, matched case-insensitively, the sides are swapped. The
                // away team's name and logo go in the views named home, and the home team's go in
                // the views named away.
                if (document.objx.category.equals(
                        "bs",
                        true
                    )
                ) {
                    holder.binding.tvHomeTeam.text = document.objx.away_team_name
                    holder.binding.tvAwayTeam.text = document.objx.home_team_name
                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            document.objx.category,
                            document.objx.away_team_id
                        )
                    ).into(
                        holder.binding.ivHomeLogo
                    )
                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            document.objx.category,
                            document.objx.home_team_id
                        )
                    )
                        .into(
                            holder.binding.ivAwayLogo
                        )
                } else {
                    // Every other category keeps the natural mapping, with the home team in the
                    // home views.
                    holder.binding.tvHomeTeam.text = document.objx.home_team_name
                    holder.binding.tvAwayTeam.text = document.objx.away_team_name
                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            document.objx.category,
                            document.objx.away_team_id
                        )
                    ).into(
                        holder.binding.ivAwayLogo
                    )
                    Glide.with(context).load(
                        ChocComm.logoUrl(
                            document.objx.category,
                            document.objx.home_team_id
                        )
                    )
                        .into(
                            holder.binding.ivHomeLogo
                        )
                }

                // 홈, 원정 점수 비교해서, 더 높은 쪽 텍스트 레드, 낮은 쪽과 무승부는 화이트
                if (document.objx.status == "I" || document.objx.status == "E") {
                    if (document.objx.category.equals(
                            "bs",
                            true
                        )
                    ) {
                        // The red/white choice below compares the raw home_score and away_score,
                        // then colors whichever view holds the higher number. With home 5 and away
                        // 3, tvHomeScore shows 3 in white and tvAwayScore shows 5 in red.
                        holder.binding.tvHomeScore.text = document.objx.away_score
                        holder.binding.tvAwayScore.text = document.objx.home_score

                        // Both scores must parse as numbers before they are compared. If either
                        // one doesn't, such as an empty string, both are drawn white.
                        if (document.objx.home_score.toDoubleOrNull() != null && document.objx.away_score.toDoubleOrNull() != null) {
                            if (document.objx.home_score.toFloat() > document.objx.away_score.toFloat()) {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvAwayScore.setTextColor(
                                    Color.parseColor(
                                        "#ff0000"
                                    )
                                )
                            } else if (document.objx.home_score.toFloat() < document.objx.away_score.toFloat()) {
                                holder.binding.tvHomeScore.setTextColor(
                                    Color.parseColor(
                                        "#ff0000"
                                    )
                                )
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
                        // No swap here, so the higher side's own view turns red. With home 2 and
                        // away 4, tvAwayScore shows 4 in red and tvHomeScore shows 2 in white.
                        holder.binding.tvHomeScore.text = document.objx.home_score
                        holder.binding.tvAwayScore.text = document.objx.away_score
                        // A draw, or a score that isn't numeric, leaves both views white, the same
                        // as in the swapped branch.
                        if (document.objx.home_score.toDoubleOrNull() != null && document.objx.away_score.toDoubleOrNull() != null) {
                            if (document.objx.home_score.toFloat() > document.objx.away_score.toFloat()) {
                                holder.binding.tvHomeScore.setTextColor(
                                    Color.parseColor(
                                        "#ff0000"
                                    )
                                )
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            } else if (document.objx.home_score.toFloat() < document.objx.away_score.toFloat()) {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvAwayScore.setTextColor(
                                    Color.parseColor(
                                        "#ff0000"
                                    )
                                )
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
                    // Matches that are scheduled, pending, delayed or suspended show a dash for
                    // each side instead of a score.
                    holder.binding.tvHomeScore.text = "-"
                    holder.binding.tvAwayScore.text = "-"
                }

                // The click count is turned into a Double and formatted compactly with zero
                // decimal places.
                holder.binding.tvView.text = NumberFormats.Formatter.formatCompact(
                    document.objx.click.toDouble(),
                    0
                )
                // 번역 비활성
                holder.binding.flTranslate.visibility = View.GONE
                // Every row in this list is a bookmark, so the bookmark control is always drawn as
                // selected.
                holder.binding.flBookmark.isSelected = true
                // Action codes are 1 for a bookmark tap and 2 for a tap on the match. The listener
                // gets the bound item, so it can act on that row's data.
                holder.binding.flBookmark.setOnSingleClickListener { listener?.onClick(1, document) }
                holder.binding.flMatch.setOnSingleClickListener { listener?.onClick(2, document) }
                // A long press sends action 3. Returning true consumes the event, so a normal
                // click does not also fire after it.
                holder.binding.flMatch.setOnLongClickListener {
                    listener?.onClick(3, document)
                    true
                }
            }

            is HeaderViewHolder -> holder.binding.tvDate.text = document.date
        }
    }

    /**
     * Only the HEADER ordinal creates a header holder, and every other view type inflates the thin
     * match row. Each holder is inflated with the parent's context and attachToRoot false, as
     * RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            ObjxMyMatch.Companion.Type.HEADER.ordinal -> HeaderViewHolder(
                IncludeMyBookmarkHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> ViewHolder(
                InflateMatchThinBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * The match row holder. onBindViewHolder checks for this class to fill in status, teams,
     * scores and click handlers.
     */
    inner class ViewHolder(val binding: InflateMatchThinBinding) :
        BaseViewHolder<InflateMatchThinBinding>(binding.root)

    /**
     * The header holder, which only shows the item's date.
     */
    inner class HeaderViewHolder(val binding: IncludeMyBookmarkHeaderBinding) :
        BaseViewHolder<IncludeMyBookmarkHeaderBinding>(binding.root)

    /**
     * Keeps a reference to the given list rather than a copy and does not notify the adapter. The
     * caller must call a notify method after setting or changing the items.
     */
    fun setItems(items: ArrayList<ObjxMyMatch>?) {
        this.items = items
    }

    /**
     * The type argument is 1 for the bookmark toggle, 2 for opening the match and 3 for a long
     * press on the match, as sent from onBindViewHolder.
     */
    interface OnMyMatchListener {
        fun onClick(type: Int, match: ObjxMyMatch)
    }

    /**
     * Replaces any earlier listener. Only the most recently set one receives clicks.
     */
    fun setOnMyMatchListener(listener: OnMyMatchListener) {
        this.listener = listener
    }

}
