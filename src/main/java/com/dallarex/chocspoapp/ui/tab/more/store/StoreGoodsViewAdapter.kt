/*
 * Feeds a list of store goods into a list view and reports taps on a row to a listener. Rows are
 * recycled: the first time a row is built, its binding is kept in a ViewHolder stored in the row's
 * tag. Later calls reuse that holder to rebind name, point and cash. setItems must run before the
 * list asks for the count.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateStoreItemBinding
import com.dallarex.chocspoapp.http.json.JSGoodsListRes

import java.text.DecimalFormat
import app.ui.setOnSingleClickListener


class StoreGoodsViewAdapter(val context: Context) :
    BaseAdapter() {
    private val tag = StoreGoodsViewAdapter::class.java.simpleName
    var listener: OnStoreGoodsViewAdapter? = null
    interface OnStoreGoodsViewAdapter {
        fun onClick(item: JSGoodsListRes.JSList)
    }

    /**
     * Stays uninitialized until setItems is called, so getCount would throw
     * UninitializedPropertyAccessException before that.
     */
    private lateinit var items:ArrayList<JSGoodsListRes.JSList>
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports the same id, 0.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            val binding = InflateStoreItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            view = binding.root
            // Storing the holder in the view's tag lets a recycled convertView skip inflation and
            // reuse its binding.
            view.tag = ViewHolder(binding)
        }
        val holder = view.tag as ViewHolder
        holder.setItem(position)
        return view
    }

    fun setItems(items:ArrayList<JSGoodsListRes.JSList>) {
        // Keeps the given list itself rather than a copy.
        this.items = items
    }

    inner class ViewHolder(var binding: InflateStoreItemBinding) {
        fun setItem(position: Int) {
            val item = items[position]
            binding.tvName.text = item.item_name
            // The "#,###" pattern groups by thousands, so a point value of 12000 shows as "12,000"
            // followed by the point label.
            binding.tvPoint.text = "${DecimalFormat("#,###").format(item.point)} ${context.getString(R.string.point)}"
            binding.tvCash.text = "${DecimalFormat("#,###").format(item.cash)} ${context.getString(R.string.cash)}"
            // The click listener is set again on every bind, so a recycled row always reports the
            // item it now shows.
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(item)
            }
        }
    }

    fun setOnStoreGoodsViewAdapter(listener: OnStoreGoodsViewAdapter) {
        this.listener = listener
    }
}
