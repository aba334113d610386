/*
 * Backs a ListView of matches for the admin AI report view. Each row shows the league, the two
 * teams and a click count, over a tinted layer. setItems must be called before the list asks for
 * its count or rows, because items is lateinit and would throw until it is set. getView reuses
 * recycled row views by keeping a ViewHolder in each view's tag.
 */
package com.dallarex.chocspoapp.ui.tab.admin

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.databinding.InflateAiReportViewsBinding
import com.dallarex.chocspoapp.http.json.JSMatch

class AIReportViewsActivityAdapter(val context: Context) : BaseAdapter() {
    private val tag = "AIReportViewsActivityAdapter"
    private lateinit var items: ArrayList<JSMatch>
    private var listener: OnAIReportViewsListener? = null

    interface OnAIReportViewsListener {
        fun onClick(item: JSMatch)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0, so row ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder
        var convertView = convertView
        // A new row is inflated only when no recycled view is given. Its holder is stored in the
        // tag, so the read below works for both new and reused views.
        if (convertView == null) {
            val binding = InflateAiReportViewsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            convertView = binding.root
            holder = ViewHolder(binding)
            convertView.tag = holder
        }
        holder = convertView.tag as ViewHolder
        holder.setItem(position)
        return convertView
    }

    inner class ViewHolder(var binding: InflateAiReportViewsBinding) {
        fun setItem(position: Int) {
            val item = items[position]
            // Example: league "K League", teams "Seoul" and "Ulsan", clicks 12 give "K
            // League\nSeoul vs Ulsan(12)".
            binding.tvMatch.text = item.league_name + "\n" + item.home_team_name + " vs " + item.away_team_name + "(" + item.aireport_click + ")"
            // Only the exact string "T" turns on a half-transparent blue overlay (ARGB alpha
            // 0x88). Any other value sets fully transparent, which also clears the tint on a
            // reused row.
            if (item.ai_report == "T") {
                binding.flLayer.setBackgroundColor(Color.parseColor("#880681F5"))
            } else {
                binding.flLayer.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
    }

    fun setItems(items: ArrayList<JSMatch>) {
        this.items = items
    }

    fun setOnAIReportViewsListener(listener: OnAIReportViewsListener) {
        this.listener = listener
    }
}
