/*
 * Shows a user's predictions in a RecyclerView that mixes date headers with prediction rows. Each
 * ObjxPredict's type ordinal serves as the view type, so onCreateViewHolder inflates either a
 * header or a row binding and onBindViewHolder fills whichever holder it receives. A row shows the
 * team with the higher predicted total, loads both team logos, and builds a description from the
 * insert time plus stats chosen by sport category. setItems swaps the list without notifying the
 * adapter, so the caller must request a refresh, while the click listener is read only when a row
 * is tapped.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeMyPredictHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateMyPredictItemBinding
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivityAdapter.Companion.BaseViewHolder
import com.dallarex.chocspoapp.ui.tab.my.objects.ObjxPredict
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
import java.util.ArrayList
import java.util.Locale

/**
 * The list and listener are mutable state set from outside; the list reference is stored as given,
 * so edits the caller makes to the same ArrayList appear on the next bind.
 */
class MyPredictListActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Stays null until setItems is called; getItemCount then reports 0, so the binding methods
     * that dereference it with !! aren't reached.
     */
    private var items: ArrayList<ObjxPredict>? = null
    private var listener: OnMyPredictListener? = null
    private val tag = "MyPredictListActivityAdapter"

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * onCreateViewHolder compares this value only against HEADER.ordinal, so every other type gets
     * a prediction row.
     */
    override fun getItemViewType(position: Int): Int {
        return items!![position].type.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items!![position]
        if (holder is HeaderViewHolder) {
            // A header row binds nothing but the item's date.
            holder.binding.tvDate.text = item.date
        } else if (holder is ViewHolder) {
            // The team with the higher predicted total; away wins a tie
            val predict = if (item.objx.home!!.total!!.toFloat() > item.objx.away!!.total!!.toFloat())
                // For example, home 55.2 against away 44.8 picks home, and 50 against 50 picks
                // away.
                item.objx.home!!
            else
                item.objx.away!!

            holder.binding.apply {
                // The percent shown is the chosen team's total, so it is never below the other
                // team's, formatted with at most one decimal.
                tvValue.text = "${predict.total!!.toFloat().formatNumber()}%"
                tvResult.text = predict.team_name
                // category, home_team_id and away_team_id must all be non-null, or binding throws
                // at these !! checks.
                val homeLogoUrl = ChocComm.logoUrl(item.objx.category!!, item.objx.home_team_id!!)
                Glide.with(context).load(homeLogoUrl).into(ivHomeLogo)
                val awayLogoUrl = ChocComm.logoUrl(item.objx.category!!, item.objx.away_team_id!!)
                Glide.with(context).load(awayLogoUrl).into(ivAwayLogo)

                tvVs.text = "${item.objx.home!!.team_name} vs ${item.objx.away!!.team_name}"

                val insertDt = DateUtils2.parseDate(item.objx.insert_dt!!, "yyyyMMddHHmmss")
                // insert_dt is parsed with the pattern yyyyMMddHHmmss, and the text starts with
                // the formatted date, the time and a space; the category below is lowercased with
                // Locale.ROOT, so "VB" and "vb" match the same branch on any device language.
                var descr = "${DateUtils2.formatDate(context, insertDt)} ${DateUtils2.format(insertDt, "HH:mm:ss")} "
                // Appends the stats that fit the sport category; unknown categories keep only date and time
                when (item.objx.category!!.lowercase(Locale.ROOT)) {
                    "vb" -> {
                        // Each stat is a label, its value and ", ", and the last stat of a branch
                        // has no trailing separator; a null value would be appended as the word
                        // null.
                        descr = descr +
                            context.getString(R.string.ranking) +
                            predict.ranking +
                            ", "
                        descr =
                            descr + context.getString(R.string.gfset) + predict.set + ", "
                        descr =
                            descr + context.getString(R.string.gaset) + predict.lose_set + ", "
                        descr =
                            descr + context.getString(R.string.attack) + predict.attack + ", "
                        descr = descr + context.getString(R.string.receive) + predict.receive
                    }
                    "sc" -> {
                        // This branch and "bk" both begin with score and ranking, then diverge
                        // into their own stats.
                        descr = descr +
                            context.getString(R.string.score) +
                            predict.score +
                            ", "
                        descr = descr +
                            context.getString(R.string.ranking) +
                            predict.ranking +
                            ", "
                        descr = descr +
                            context.getString(R.string.recent_match) +
                            predict.recent_game +
                            ", "
                        descr = descr +
                            context.getString(R.string.opposing_score) +
                            predict.head_to_head +
                            ", "
                        descr = descr +
                            context.getString(R.string.recent_gf) +
                            predict.recent_game_score
                    }
                    "bs" -> {
                        // Only this branch draws on the pitcher and hitter fields of the chosen
                        // team.
                        descr = descr +
                            context.getString(R.string.ranking) +
                            predict.ranking +
                            ", "
                        descr = descr +
                            context.getString(R.string.pitcher_era) +
                            predict.starting_pitcher_era +
                            ", "
                        descr = descr +
                            context.getString(R.string.hitter_hra) +
                            predict.hitter_hra +
                            ", "
                        descr = descr +
                            context.getString(R.string.s_pitcher_wls) +
                            predict.starting_pitcher_opponent_team_wls +
                            ", "
                        descr = descr +
                            context.getString(R.string.s_pitcher_lose_score) +
                            predict.starting_pitcher_opponent_team_era
                    }
                    "bk" -> {
                        descr = descr +
                            context.getString(R.string.score) +
                            predict.score +
                            ", "
                        descr = descr +
                            context.getString(R.string.ranking) +
                            predict.ranking +
                            ", "
                        descr = descr +
                            context.getString(R.string.threepoint) +
                            predict.three_points +
                            ", "
                        descr = descr +
                            context.getString(R.string.shoot) +
                            predict.shooting +
                            ", "
                        descr =
                            descr + context.getString(R.string.assist) + predict.assist
                    }
                }
                // The description is rebuilt from scratch on every bind, so a recycled row never
                // keeps text from an earlier item.
                tvDescr.text = descr

                // The lambda captures this row's item and reads listener only when tapped, so a
                // listener set after binding still gets clicks, and a tap does nothing while it is
                // null.
                flLayer.setOnSingleClickListener { listener?.onClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any type other than HEADER, including values added to the enum later, gets the
        // prediction row layout.
        return if (viewType == ObjxPredict.Companion.Type.HEADER.ordinal) {
            val binding =
                IncludeMyPredictHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding =
                InflateMyPredictItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Replaces the list reference only and notifies nothing, so the caller has to tell the adapter
     * that its data changed.
     */
    fun setItems(items: ArrayList<ObjxPredict>?) {
        this.items = items
    }

    fun setOnMyPredictListener(listener: OnMyPredictListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The type parameter only records which binding a holder carries; the base class itself
         * never uses it.
         */
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    inner class HeaderViewHolder(val binding: IncludeMyPredictHeaderBinding) : BaseViewHolder<IncludeMyPredictHeaderBinding>(binding.root)
    inner class ViewHolder(val binding: InflateMyPredictItemBinding) : BaseViewHolder<InflateMyPredictItemBinding>(binding.root)
    /**
     * Called with the bound item when a prediction row's layer is tapped; header rows have no
     * click handler.
     */
    interface OnMyPredictListener {
        fun onClick(item: ObjxPredict)
    }

}

// One decimal for a percent label, e.g. 62.35 gives "62.4" and 62.0 gives "62".
private fun Float.formatNumber(): String = java.text.DecimalFormat("#.#").format(this)
