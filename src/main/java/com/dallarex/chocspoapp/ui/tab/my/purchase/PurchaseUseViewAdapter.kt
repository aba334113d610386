/*
 * Feeds a list view with purchase-use history rows. setItems stores the list that getCount and
 * every row read, so it must run before the list first asks for a count. getView inflates a row
 * binding only when there is no recycled view, keeps its ViewHolder in the row's tag, and rebinds
 * that holder to the requested position.
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflatePurchaseUseHistoryBinding
import com.dallarex.chocspoapp.http.json.JSProdUsedListRes
import app.util2.DateUtils2
import java.text.DecimalFormat

class PurchaseUseViewAdapter(val context: Context) : BaseAdapter() {
    private val tag = "PurchaseUseViewAdapter"

    /**
     * Unset until setItems runs, and reading a lateinit before that throws.
     */
    private lateinit var items : ArrayList<JSProdUsedListRes.JSList>

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): Any = items.get(position)
    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var ret = convertView
        var holder: ViewHolder
        // The holder goes into the tag, so a recycled row skips inflation and reuses its binding.
        if( convertView == null )
        {
            var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var binding = InflatePurchaseUseHistoryBinding.inflate( inflater )
            holder = ViewHolder(binding)
            ret = binding.root
            ret.setTag( holder )
        }
        else
            holder = ret!!.tag as ViewHolder
        holder.setItem( position )
        return ret!!
    }

    inner class ViewHolder(var binding: InflatePurchaseUseHistoryBinding){
        fun setItem( pos: Int )
        {
            val item = items.get( pos )

            // insert_dt is read with pattern yyyyMMddHHmm and shown as yyyy.MM.dd, keeping only
            // the day part.
            binding.tvDate.text = DateUtils2.convertFormat(
                text = item.insert_dt, from = "yyyyMMddHHmm", to = "yyyy.MM.dd"
            )
            binding.tvTitle.text = item.title
            // remain_cash is grouped by thousands, e.g. 1234567 becomes "1,234,567", before it
            // fills the format string.
            binding.tvCash.text = String.format(
                context.getString(R.string.purchase_cash_used_format),
                DecimalFormat("#,###").format(item.remain_cash)
            )
        }
    }

    fun setItems(items: ArrayList<JSProdUsedListRes.JSList>) {
        this.items = items
    }
}
