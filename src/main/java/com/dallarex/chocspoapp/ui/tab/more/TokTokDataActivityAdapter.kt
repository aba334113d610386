/*
 * RecyclerView adapter that lists teams, each row showing a logo loaded with Glide and a team
 * name, and passes row taps to a registered listener. Callers set the category, items and
 * listener. The category is read only at bind time to build each logo URL, so a change affects
 * only rows bound after it.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.databinding.InflateTeamBinding
import com.dallarex.chocspoapp.http.json.JSTeamFilterListRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class TokTokDataActivityAdapter(private val context: Context) : RecyclerView.Adapter<TokTokDataActivityAdapter.ViewHolder>() {

    private var tag = "TokTokDataActivityAdapter"
    private var category = ""
    /**
     * Stays null until setItems is called; until then getItemCount reports zero, so no row is
     * bound.
     */
    private var items: ArrayList<JSTeamFilterListRes.JSTeam>? = null
    private var listener: OnTokTokDataListener? = null
    inner class ViewHolder(var binding: InflateTeamBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnTokTokDataListener {
        fun onClick(team: JSTeamFilterListRes.JSTeam)
    }

    fun setCategory(category: String) {
        this.category = category
    }

    fun setItems(items: ArrayList<JSTeamFilterListRes.JSTeam>) { this.items = items }
    fun setOnTokTokDataListener(listener: OnTokTokDataListener) { this.listener = listener }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        // Each item needs a non-null team_id to build its logo URL from the current category.
        Glide.with(context).load(ChocComm.logoUrl(category, item.team_id!!)).into(holder.binding.ivTeamLogo)
        holder.binding.tvTeamName.text = item.team_name
        // The listener is looked up when the row is tapped, so one registered after binding still
        // gets the click; with none set, a tap does nothing.
        holder.binding.flLayer.setOnSingleClickListener { listener?.onClick(item) }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
