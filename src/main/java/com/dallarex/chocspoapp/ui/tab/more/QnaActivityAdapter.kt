/*
 * Shows question items in a RecyclerView, each row showing a subject and a formatted but hidden
 * date, and passes row taps to one registered listener. Set the list with setItems, which only
 * swaps the reference and sends no change notification from here.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.databinding.InflateQnaItemBinding
import com.dallarex.chocspoapp.http.json.JSQnaListRes
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class QnaActivityAdapter(private val context: Context) : RecyclerView.Adapter<QnaActivityAdapter.ViewHolder>() {
    private var tag = "QnaActivityAdapter"

    private var listener: OnQnaListener? = null
    private var items: ArrayList<JSQnaListRes.JSList>? = null

    fun setItems(items: ArrayList<JSQnaListRes.JSList>) {
        this.items = items
    }

    fun setOnQnaListener(listener: OnQnaListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateQnaItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    /**
     * Reports zero rows while no list is set, so onBindViewHolder's non-null assertion is never
     * reached with a null list.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateQnaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]

        // insert_dt must be non-null and match the fourteen-digit year-to-second pattern, or this
        // line throws.
        holder.binding.tvDate.text = DateUtils2.formatDate(context,  DateUtils2.parseDate(item.insert_dt!!, "yyyyMMddHHmmss"))
        holder.binding.tvDate.visibility = View.GONE
        holder.binding.tvSubject.text = item.subject

        // The handler captures this row's item, so rebinding a recycled holder replaces it with
        // the new row's item.
        holder.binding.flLayer.setOnSingleClickListener {
            listener?.onClick(item)
        }
    }

    interface OnQnaListener {
        fun onClick(item: JSQnaListRes.JSList)
    }
}
