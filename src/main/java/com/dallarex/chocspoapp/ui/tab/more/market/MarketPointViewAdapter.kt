/*
 * Binds each loaded goods item into a grid row, showing its image through Glide, an optional
 * brand, its name and a formatted point price, and forwards taps on the row to a listener. The
 * list is held by reference, so the owner changes it and calls notifyDataSetChanged. getView
 * recycles rows through a ViewHolder kept in the view's tag.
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
import app.ui.setOnSingleClickListener

class MarketPointViewAdapter constructor(val context: Context) : BaseAdapter() {
    private val tag = MarketPointViewAdapter::class.java.simpleName

    /**
     * setItems must be called before the grid asks for getCount, or the lateinit access throws.
     */
    private lateinit var items: ArrayList<JSCouponGoods>
    interface OnMarketPointViewAdapter {
        fun onClick(item: JSCouponGoods)
    }

    var listener: OnMarketPointViewAdapter? = null

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        if (v == null) {
            // Rows are inflated without a parent and reused when convertView is passed back; the
            // holder stored in the tag rebinds the row to the new position.
            val binding = InflateMarketPointItemBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
            v = binding.root
            v.tag = ViewHolder(binding)
        }
        val holder = v.tag as ViewHolder
        holder.setItem(position)
        return v
    }

    fun setItems(items: ArrayList<JSCouponGoods>) {
        this.items = items
    }

    fun setOnMarketPointViewAdapter(listener: OnMarketPointViewAdapter) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateMarketPointItemBinding) {

        fun setItem(position: Int) {
            val item: JSCouponGoods = items[position]
            try {

                Glide.with(context)
                    .load(item.goods_img_s)
                    .placeholder(R.drawable.news_thumbnail)
                    .error(R.drawable.news_thumbnail)
                    .into(binding.ivImage)

                // The brand is hidden only when category_code is all, compared ignoring case.
                if (!item.category_code.equals("all", true)) {
                    binding.tvBrand.text = item.brand_name
                    binding.tvBrand.visibility = View.VISIBLE
                } else {
                    binding.tvBrand.visibility = View.GONE
                }

                binding.tvName.text = item.goods_name

                var isNumeric: Boolean = true
                // Checks whether sale_point parses as a number before it is formatted.
                try{
                    var sale_point: Double = item.sale_point.toDouble()
                }catch (e: NumberFormatException){
                    isNumeric = false
                }

                if(isNumeric){
                    // Numeric values are truncated to an integer and grouped, so "1234.9" becomes
                    // "1,234" followed by the chocpoint string; other text is shown as it is.
                    binding.tvPoint.text = DecimalFormat("#,###").format(item.sale_point.toFloat().toInt()) +" "+context.getString(R.string.chocpoint)
                }else{
                    binding.tvPoint.text = item.sale_point
                }

                // The click handler is replaced on each bind, so a reused row reports its current
                // item; taps do nothing while no listener is set.
                binding.flLayer.setOnSingleClickListener {
                    listener?.onClick(item)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

}
