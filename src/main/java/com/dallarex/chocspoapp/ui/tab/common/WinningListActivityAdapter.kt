/*
 * Shows a flat list of winning entries in a RecyclerView, where each ObjxWinning's type chooses
 * between a league header row and a match row. getItemViewType returns that type's ordinal,
 * onCreateViewHolder turns the ordinal back into a header or match holder, and onBindViewHolder
 * fills the holder according to its class. The list and the click listener come from outside
 * through setItems and setOnWinningListListener. The adapter never copies the list or notifies
 * RecyclerView itself, so the caller must call a notify method after setItems.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeWinningHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateWinningBinding
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxWinning
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

class WinningListActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<WinningListActivityAdapter.Companion.BaseViewHolder<*>>() {
    private val tag = WinningListActivityAdapter::class.java.simpleName

    /**
     * Null means no data: getItemCount then reports 0, so RecyclerView never reaches the items!!
     * reads below.
     */
    private var items : ArrayList<ObjxWinning>? = null
    /**
     * Stays null until setOnWinningListListener is called; match clicks before then do nothing.
     */
    private var listener: OnWinningListListener? = null
    companion object {
        /**
         * Common base so the adapter can be typed over both holders; T only records which binding
         * the subclass carries.
         */
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    inner class ViewHolder(val binding: InflateWinningBinding) :
        Companion.BaseViewHolder<InflateWinningBinding>(binding.root)

    inner class HeaderViewHolder(val binding: IncludeWinningHeaderBinding) :
        Companion.BaseViewHolder<IncludeWinningHeaderBinding>(binding.root)

    override fun getItemCount(): Int {
        return items?.size?:0
    }


    override fun getItemViewType(position: Int): Int {
        // The ordinal must agree with the HEADER check in onCreateViewHolder, since every
        // non-header type gets a match row.
        return items!![position].type.ordinal
    }

    override fun onBindViewHolder(
        holder: Companion.BaseViewHolder<*>,
        position: Int
    ) {

        val item = items!![position]
        if(holder is HeaderViewHolder) {

            // Category is lowercased with Locale.ROOT, so SC and sc both match; a category outside
            // sc, bk, bs and vb sets no background, and a reused header keeps its previous icon.
            when(item.objx.category.lowercase(Locale.ROOT)) {
                "sc" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                "bk" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                "bs" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                "vb" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
            }
            holder.binding.tvLeague.text = item.objx.league_name
        }
        else if(holder is ViewHolder) {

            // Baseball shows the away team on the home side and vice versa
            if (item.objx.category.equals("bs", true)) {
                // Team names and logos swap together, so each logo stays beside its own team's
                // name.
                holder.binding.tvHomeTeam.text = item.objx.away_team_name
                holder.binding.tvAwayTeam.text = item.objx.home_team_name

                Glide.with(context).load(ChocComm.logoUrl(category = item.objx.category, teamId = item.objx.away_team_id)).into(holder.binding.ivHomeLogo)
                Glide.with(context).load(ChocComm.logoUrl(category = item.objx.category, teamId = item.objx.home_team_id)).into(holder.binding.ivAwayLogo)
            }else {
                holder.binding.tvHomeTeam.text = item.objx.home_team_name
                holder.binding.tvAwayTeam.text = item.objx.away_team_name

                Glide.with(context).load(ChocComm.logoUrl(category = item.objx.category, teamId = item.objx.away_team_id)).into(holder.binding.ivAwayLogo)
                Glide.with(context).load(ChocComm.logoUrl(category = item.objx.category, teamId = item.objx.home_team_id)).into(holder.binding.ivHomeLogo)
            }

            // DecimalFormat with #,### groups thousands using the default locale, so 12345 clicks
            // show as 12,345, followed by the winners string and a trailing space.
            val users = "${DecimalFormat("#,###").format(item.objx.aireport_click)} ${context.getString(R.string.winners)} "
            holder.binding.tvUsers.text  = users

            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))


            val time = DateUtils2.DateFormatter.convertFormat(item.objx.match_date, "yyyyMMddHHmmss", "HH:mm")
            holder.binding.tvTime.text = time
            // All three result icons are hidden before the status check so a reused row does not
            // keep an earlier result; at most one is made visible again below.
            holder.binding.ivWin.visibility = View.GONE
            holder.binding.ivDraw.visibility = View.GONE
            holder.binding.ivLose.visibility = View.GONE

            when (item.objx.status) {
                "E", "I" -> {
                    if (item.objx.category.equals("bs", true)) {
                        holder.binding.tvHomeScore.text = item.objx.away_score
                        holder.binding.tvAwayScore.text = item.objx.home_score

                        // Here tvHomeScore shows away_score, so red still marks the higher score
                        // while the icon follows the team in the home slot. For example,
                        // home_score 5 and away_score 3 show 3 in white, 5 in red, and ivLose.
                        // toFloat throws NumberFormatException on a score that is not a number.
                        if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                            holder.binding.ivLose.visibility = View.VISIBLE
                        } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.ivWin.visibility = View.VISIBLE
                        } else {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.ivDraw.visibility = View.VISIBLE
                        }
                    } else {
                        holder.binding.tvHomeScore.text = item.objx.home_score
                        holder.binding.tvAwayScore.text = item.objx.away_score

                        // Without the swap, home_score 2 and away_score 1 turn tvHomeScore red and
                        // show ivWin; equal scores stay white and show ivDraw.
                        if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            holder.binding.ivWin.visibility = View.VISIBLE
                        } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.ivLose.visibility = View.VISIBLE
                        } else {
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.ivDraw.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {

                    holder.binding.tvHomeScore.text = "-"
                    holder.binding.tvAwayScore.text = "-"
                }
            }

            // The listener always gets index 0 rather than the adapter position, together with the
            // item captured for this row.
            holder.binding.flMatch.setOnSingleClickListener {
                listener?.onClick(0, item)
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Companion.BaseViewHolder<*> {
        // Any viewType other than the HEADER ordinal, including unknown values, inflates a match
        // row.
        if(viewType == ObjxWinning.Companion.Type.HEADER.ordinal) {
            val binding = IncludeWinningHeaderBinding.inflate(LayoutInflater.from(parent.context) , parent, false)
            return HeaderViewHolder(binding)
        }
        else {
            val binding = InflateWinningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
    }

    /**
     * Stores the caller's list reference as is; later changes to that list appear only after the
     * caller notifies the adapter.
     */
    fun setItems(items: ArrayList<ObjxWinning>?) {
        this.items = items
    }

    fun setOnWinningListListener(listener: OnWinningListListener) {

        this.listener = listener
    }

    interface OnWinningListListener {
        fun onClick(index: Int, item: ObjxWinning)
    }
}
