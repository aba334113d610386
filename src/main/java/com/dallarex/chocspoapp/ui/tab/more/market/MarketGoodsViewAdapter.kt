/*
 * A ListView adapter that shows the list given to setItems without copying it. It reuses row views
 * through a ViewHolder kept in each row's tag and passes taps on to the registered listener.
 * setItems must be called before the ListView asks for the count, because items is lateinit.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMarketGoodsItemBinding
import com.dallarex.chocspoapp.http.json.JSGoodsListRes.JSList
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener

@Suppress("DEPRECATION")
class MarketGoodsViewAdapter(
    val context: Context,
) : BaseAdapter() {
    private val tag = "MarketGoodsViewAdapter"
    private lateinit var items: ArrayList<JSList>
    private var listener: OnMarketGoodsViewAdapter? = null

    interface OnMarketGoodsViewAdapter {
        fun onClick(item: JSList)
    }

    override fun getCount(): Int {
        return items.size
    }
    override fun getItem(index: Int): Any {
        return items[index]
    }
    override fun getItemId(index: Int): Long {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0L
    }
    override fun getView(index: Int, view: View?, parent: ViewGroup?): View {
        // A recycled view already carries its holder in its tag; only a new view is inflated, and
        // it gets a holder then.
        val v = view ?: run {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            InflateMarketGoodsItemBinding.inflate(inflater).apply {
                this.root.tag = ViewHolder(this)
            }.root
        }
        (v.tag as ViewHolder).setItem(index)
        return v
    }
    fun setItems(list: ArrayList<JSList>) {
        items = list
    }
    fun setOnMarketGoodsViewAdapter(listener: OnMarketGoodsViewAdapter) {
        this.listener = listener
    }

    inner class ViewHolder(entity: InflateMarketGoodsItemBinding) {
        var binding = entity
        fun setItem(index: Int) {
            val item = items[index]
            // Item numbers 101 to 104 each select an icon; any other value, such as "105", falls
            // back to news_thumbnail.
            binding!!.ivImage.setBackgroundResource( when (item.item_no) {
                "101" -> R.drawable.ico_goods_ads_1
                "102" -> R.drawable.ico_goods_ads_7
                "103" -> R.drawable.ico_goods_ads_30
                "104" -> R.drawable.ico_goods_ads_365
                else -> {
                    R.drawable.news_thumbnail
                }
            })
            binding!!.tvName.text = item.item_name
            // "#,###" groups thousands with the locale's separator, so 12500 becomes "12,500"
            // before the point label is added.
            binding!!.tvPoint.text = DecimalFormat("#,###").format(item.point) + " " + context.getString(R.string.point)
            binding!!.tvCash.text = DecimalFormat("#,###").format(item.cash) + " " + context.getString(R.string.cash)
            // The click listener is set on every bind, so a recycled row reports the item it
            // currently shows.
            binding!!.flLayer.setOnSingleClickListener {
                run {
                    listener?.onClick(item)
                }
            }
        }
    }
}
