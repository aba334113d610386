/*
 * Supplies rows for a ListView of purchase history entries, showing each entry's date, title and
 * cash amount. PurchaseHistoryView passes in its own list through setItems before attaching the
 * adapter. The adapter reads that list on every call, so in-place changes appear after
 * notifyDataSetChanged.
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflatePurchaseHistoryBinding
import com.dallarex.chocspoapp.http.json.JSProdHistoryListRes

import app.util2.DateUtils2

import java.text.DecimalFormat
import java.util.ArrayList

class PurchaseHistoryViewAdapter(val context: Context) : BaseAdapter() {

    private val tag: String = this.javaClass.simpleName
    /**
     * Set by setItems. getCount and getView throw if they are called before it.
     */
    private lateinit var items: ArrayList<JSProdHistoryListRes.JSList>

    override fun getCount(): Int = this.items.size

    override fun getItem(position: Int): Any = this.items[position]

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var viewHolder: ViewHolder
        // A row is inflated only when no recycled view is passed in. The ViewHolder is stored in
        // the row's tag, so recycled rows reuse their binding.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflatePurchaseHistoryBinding.inflate(inflater)
            view = binding.root

            viewHolder = ViewHolder(binding)
            view.tag = viewHolder
        }

        viewHolder = view!!.tag as ViewHolder
        viewHolder.setItem(position)

        return view
    }

    fun setItems(items: ArrayList<JSProdHistoryListRes.JSList>) {
        this.items = items
    }

    inner class ViewHolder(var binding: InflatePurchaseHistoryBinding) {
        fun setItem(position: Int) {
            // The list is read on each bind, so it always reflects the shared list's current
            // contents.
            val item = items[position]

            // insert_dt is read with the pattern yyyyMMddHHmm and shown with the date-only pattern
            // yyyy.MM.dd.
            binding.tvDate.text = DateUtils2.convertFormat(item.insert_dt, "yyyyMMddHHmm", "yyyy.MM.dd")
            binding.tvTitle.text = item.title
            // total_cash is grouped by thousands, for example 1234567 becomes 1,234,567 where the
            // locale uses commas. The result fills purchase_cash_remain_format.
            binding.tvCash.text = String.format(context.getString(R.string.purchase_cash_remain_format), DecimalFormat("#,###").format(item.total_cash))
        }
    }

}
