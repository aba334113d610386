/*
 * Binds sports highlight entries to RecyclerView rows, each showing a sport-specific thumbnail
 * with rounded corners, two team logos, a title made of date, league and teams, and a source line.
 * The host hands over the list with setItems and registers an OnHighlightListener, and a tap on a
 * row passes that row's item to the listener. The adapter shows no rows until setItems has been
 * called.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHighlightBinding
import com.dallarex.chocspoapp.http.json.JSHighlightListRes.JSList
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class HighlightActivityAdapter(private val context: Context): RecyclerView.Adapter<HighlightActivityAdapter.ViewHolder>() {
    private var tag = "HighlightActivityAdapter"

    /**
     * Stays null until setItems runs, and getItemCount then reports 0, so onBindViewHolder's
     * non-null assertion is only reached once a list exists.
     */
    private var items: ArrayList<JSList>? = null

    /**
     * Optional, and taps are ignored while it is unset.
     */
    private var listener: OnHighlightListener? = null

    inner class ViewHolder(var binding: InflateHighlightBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        // The corner radius is converted from dp to pixels as densityDpi / 160 * 10, so a 480 dpi
        // screen gives 30 px.
        with(holder) {
            // 10dp rounded corners
            val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners((
                        context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10.0f).toInt()))
            // Category is lowercased before matching, so "BS" also picks baseball, and a null or
            // unrecognised category falls through to the soccer thumbnail.
            val thumb = when(item.category?.lowercase()) {
                "bs" -> R.drawable.hightlight_thumb_baseball
                "bk" -> R.drawable.hightlight_thumb_basketball
                "vb" -> R.drawable.hightlight_thumb_volleyball
                else -> R.drawable.hightlight_thumb_soccer
            }

            Glide.with(context).load(thumb)
                .apply(requestOptions).into(binding.ivThumbnail)

            // Here category, both team ids and match_date must be non-null, because the assertions
            // throw on null even though the thumbnail lookup accepted a null category.
            when {
                // baseball lists the away team first
                item.category!!.equals("bs", true) -> {
                    // For baseball the away team's logo goes into the home slot and the home
                    // team's logo into the away slot, so the logos follow the same order as the
                    // names.
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.away_team_id!!)).into(binding.ivHomeLogo)
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.home_team_id!!)).into(binding.ivAwayLogo)

                    val teams = with(StringBuilder()) {
                        append(item.away_team_name)
                        append(" VS ")
                        append(item.home_team_name)
                        toString()
                    }
                    // match_date must be in yyyyMMddHHmmss form and is shown as M.d, so the title
                    // reads "M.d | league", then a line break, then the two team names.
                    val title = with(StringBuilder()) {
                        append(DateUtils2.convertFormat(
                            item.match_date!!, "yyyyMMddHHmmss", "M.d"))
                        append(" | ")
                        append(item.league_name)
                        append('\n')
                        append(teams)
                        toString()
                    }
                    binding.tvTitle.text = title
                }
                else -> {
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.away_team_id!!)).into(binding.ivAwayLogo)
                    Glide.with(context).load(ChocComm.logoUrl(item.category!!, item.home_team_id!!)).into(binding.ivHomeLogo)

                    val teams = with(StringBuilder()) {
                        append(item.home_team_name)
                        append(" VS ")
                        append(item.away_team_name)
                        toString()
                    }
                    val title = with(StringBuilder()) {
                        append(DateUtils2.convertFormat(
                            item.match_date!!, "yyyyMMddHHmmss", "M.d"))
                        append(" | ")
                        append(item.league_name)
                        append('\n')
                        append(teams)
                        toString()
                    }
                    binding.tvTitle.text = title
                }
            }

            binding.tvDescr.text = item.source

            // The listener is read when the tap happens, so one registered after binding still
            // receives clicks.
            binding.flLayer.setOnSingleClickListener { listener?.onClick(item) }
        }
    }

    /**
     * Keeps a reference to the caller's list and does not notify the RecyclerView, so the caller
     * has to refresh it.
     */
    fun setItems(items: ArrayList<JSList>) { this.items = items }

    fun setOnHighlightListener(listener: OnHighlightListener) { this.listener = listener }

    interface OnHighlightListener {
        fun onClick(item: JSList)
    }
}
