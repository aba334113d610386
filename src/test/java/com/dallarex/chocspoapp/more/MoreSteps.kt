package com.dallarex.chocspoapp.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Steps shared by this package's screen tests.
object MoreSteps {
    // Renders row `position` of the list as its adapter binds it and taps the view `id` in it; gives the row.
    fun clickRow(list: RecyclerView, position: Int, id: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.findViewById<View>(id)!!.performClick()
        return holder.itemView
    }
}
