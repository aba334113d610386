/*
 * A BaseAdapter that shows coupon goods as list rows. setItems must be called before the list
 * queries the adapter, because items is lateinit. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag. ViewHolder.setItem binds the image, brand, name and point
 * text, and forwards clicks to the registered listener.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMarketPointItemBinding
import com.dallarex.chocspoapp.http.json.JSCouponGoods
import java.text.DecimalFormat
import java.util.ArrayList
import app.ui.setOnSingleClickListener

class MarketPointListActivityAdapter(val context: Context) : BaseAdapter() {

    /**
     * Holds the caller's list reference as given; getCount throws until setItems has run.
     */
    private lateinit var items: ArrayList<JSCouponGoods>
    /**
     * Stays null until set; clicks are then ignored through the safe call.
     */
    private var listener: OnMarketPointListActivityAdapter? = null
    private val tag = MarketPointListActivityAdapter::class.java.simpleName

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder
        if(convertView == null) {
            val binding = InflateMarketPointItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            convertView = binding.root
            viewHolder = ViewHolder(binding)
            // Keeping the holder in the tag lets recycled views skip inflation and rebinding
            // lookups.
            convertView.setTag(viewHolder)
        }
        else {
            viewHolder = convertView.getTag() as ViewHolder
        }
        viewHolder.setItem(position)
        return convertView
    }

    fun setItems(items: ArrayList<JSCouponGoods>) {
        this.items = items
    }

    fun setOnMarketPointListActivityAdapter(listener: OnMarketPointListActivityAdapter) {
        this.listener = listener
    }

    interface OnMarketPointListActivityAdapter {
        fun onClick(item: JSCouponGoods)
    }

    inner class ViewHolder(var binding: InflateMarketPointItemBinding) {
        fun setItem(position: Int) {
            val item = items[position]

            try {
                Glide.with(context).load(item.goods_img_s).placeholder(R.drawable.news_thumbnail).error(R.drawable.news_thumbnail).into(binding.ivImage)
                binding.tvBrand.text = item.brand_name
                binding.tvName.text = item.goods_name

                // sale_point is a string; this parse only tests whether it is numeric.
                var isSalePoint = false
                try {
                    item.sale_point.toDouble()
                    isSalePoint = true
                }
                catch(ignore: NumberFormatException) {
                }

                if(isSalePoint) {
                    // For example, "12345.6" becomes 12345 (truncated), formatted as "12,345" plus
                    // the chocpoint label. Non-numeric text such as "Sold out" is shown unchanged.
                    val pointInt = item.sale_point.toFloat().toInt()
                    val pointDecimal = DecimalFormat("#,###")
                    val pointString = pointDecimal.format(pointInt) + " " + context.getString(R.string.chocpoint)
                    binding.tvPoint.text = pointString
                }
                else {
                    binding.tvPoint.text = item.sale_point
                }

                // Set on every bind, replacing the listener of a recycled view, so a click always
                // reports the item currently shown.
                binding.flLayer.setOnSingleClickListener {
                    listener?.onClick(item)
                }
            }
            catch(ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
