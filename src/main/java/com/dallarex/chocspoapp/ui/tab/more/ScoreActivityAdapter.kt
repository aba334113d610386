/*
 * Shows teams as rows, each with a logo and a name, and passes row taps to a registered listener.
 * Callers supply the category, the list and the listener through setters. The category and each
 * team's id together build the logo URL. setItems only stores the list reference and sends no
 * change notification.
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

class ScoreActivityAdapter(private val context: Context) : RecyclerView.Adapter<ScoreActivityAdapter.ViewHolder>() {

    private var tag = "ScoreActivityAdapter"

    private var items: ArrayList<JSTeamFilterListRes.JSTeam>? = null
    private var category = ""
    private var listener: OnScoreListener? = null

    override fun getItemCount(): Int {
        // Returns zero until setItems is called, so no rows are bound while items is null.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding assumes items has been set and that every team has a team_id; a null team_id
        // throws here.
        val team = items!![position]
        val logoUrl = ChocComm.logoUrl(category, team.team_id!!)
        Glide.with(context).load(logoUrl).into(holder.binding.ivTeamLogo)

        holder.binding.tvTeamName.text=team.team_name

        // The listener is read when the tap happens, so one set after binding still gets taps;
        // with none set, taps do nothing.
        holder.binding.flLayer.setOnSingleClickListener {
            listener?.onClick(team)
        }
    }

    /**
     * Only rows bound after this call use the new category for their logo URL.
     */
    fun setCategory(category: String) {
        this.category = category
    }

    fun setItems(items: ArrayList<JSTeamFilterListRes.JSTeam>) {
        this.items = items
    }

    fun setOnScoreListener(listener: OnScoreListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateTeamBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnScoreListener {
        fun onClick(team : JSTeamFilterListRes.JSTeam)
    }
}
