/*
 * Fills list rows for ad goods the user owns. getView reuses a recycled row or inflates a new one,
 * keeps a ViewHolder in the row's tag, and has that holder bind the item at the row's position
 * from the shared items list. The holder picks an icon from item_no. It sets the background,
 * visibility, button text and colour from status. Only in status S does a tap on the use button
 * hand the item to the registered listener. setItems must run before the list asks for a count or
 * a row.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMyStorageGoodsItemBinding
import com.dallarex.chocspoapp.http.json.JSGoodsListRes.JSList
import app.util2.DateUtils2
import java.text.DecimalFormat
import java.util.ArrayList
import app.ui.setOnSingleClickListener

class MyStorageGoodsViewAdapter (val context: Context): BaseAdapter() {
    private val tag = MyStorageGoodsViewAdapter::class.java.simpleName

    /*************************************************************
     * data
     ************************************************************/
    private lateinit var items       : ArrayList<JSList>
    /**
     * Stores the caller's list reference itself. Because items is lateinit, getCount and getView
     * throw until this has been called.
     */
    fun setItems(items:ArrayList<JSList>){ this.items = items }

    /**
     * Optional: while it is null, a tap on the use button does nothing, because the call below
     * goes through ?.
     */
    private var listener     : OnMyStorageGoodsViewAdapter? = null
    fun setOnMyStorageGoodsViewAdapter(l:OnMyStorageGoodsViewAdapter) {
        listener = l
    }

    override fun getCount(): Int = items.size
    override fun getItem(pos:Int):Any = items[pos]
    override fun getItemId(pos:Int): Long = 0

    @SuppressLint("SetTextI18n")
    override fun getView(pos:Int, _view: View?, parent: ViewGroup?): View {
        // A recycled row already carries its ViewHolder in tag, so only new rows are inflated. The
        // cast below relies on every row having been created in this branch.
        val view: View = _view ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val binding = InflateMyStorageGoodsItemBinding.inflate(inflater!!)
            binding.root.apply {
                tag = ViewHolder(binding)
            }
        }
        (view.tag as ViewHolder).setItem(pos)
        return view
    }

    /*************************************************************
     * ViewHolder
     ************************************************************/
    inner class ViewHolder(var binding: InflateMyStorageGoodsItemBinding){
        /**
         * Every status branch sets each view it depends on, because a recycled row keeps whatever
         * the previously bound item left behind.
         */
        fun setItem(pos:Int) {
            val item = items[pos]

            binding.tvName.text = item.item_name
            // The grouping pattern turns 1234567 into 1,234,567, with the separator taken from the
            // default locale, and then appends the unit string.
            binding.tvPoint.text = "${DecimalFormat("#,###").format(item.point)} ${context.getString(R.string.point)}"
            binding.tvCash.text = "${DecimalFormat("#,###").format(item.cash)} ${context.getString(R.string.cash)}"

            // 이미지
            val imgRes = when(item.item_no){
                "101" -> R.drawable.ico_goods_ads_1
                "102" -> R.drawable.ico_goods_ads_7
                "103" -> R.drawable.ico_goods_ads_30
                "104" -> R.drawable.ico_goods_ads_365
                else  -> R.drawable.news_thumbnail
            }
            binding.ivImage.setBackgroundResource(imgRes)

            when(item.status){
                "S" -> {    // 포인트샵에서 광고구매 후 미사용 상태
                    binding.llLayer.setBackgroundResource(R.drawable.round_corner_5_white)
                    binding.paddingView.visibility = View.GONE
                    binding.tvStatus.visibility = View.GONE
                    binding.llUse.visibility = View.INVISIBLE
                    binding.tvUse.visibility = View.VISIBLE
                    binding.tvUse.isEnabled = true
                    // The lambda captures this item, so a tap reports the item bound at that
                    // moment. Rebinding the row replaces the listener.
                    binding.tvUse.setOnSingleClickListener {
                        listener?.onClick(item)
                    }
                    binding.tvUse.text = context.getString(R.string.store_my_goods_use)
                    binding.tvUse.setTextColor(Color.parseColor("#198FFE"))
                }
                "I" -> {     // 포인트샵에서 광고구매 후 사용중 상태
                    binding.llLayer.setBackgroundResource(R.drawable.round_corner_5_white)
                    binding.paddingView.visibility = View.VISIBLE
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.llUse.visibility = View.VISIBLE
                    binding.tvUse.visibility = View.GONE
                    binding.tvUse.isEnabled = false
                    // The expiry line is rewritten only when expire_dt has a value. It is
                    // converted from 14-digit yyyyMMddHHmmss text to a dotted date with time
                    // before being inserted into the format string.
                    if(item.expire_dt.isNullOrEmpty() == false) {
                        val expire_date = DateUtils2.convertFormat(item.expire_dt, "yyyyMMddHHmmss","yyyy.MM.dd HH:mm:ss")
                        binding.tvDate.text = String.format(context.getString(R.string.store_my_goods_expire_format), expire_date)
                    }
                }
                "E" -> {    // 기간이 지난  상태
                    binding.llLayer.setBackgroundResource(R.drawable.round_corner_5_gray)
                    binding.paddingView.visibility = View.GONE
                    binding.tvStatus.visibility = View.GONE
                    binding.llUse.visibility = View.INVISIBLE
                    binding.tvUse.visibility = View.VISIBLE
                    // The button stays visible as a disabled "used" label, grey instead of the
                    // blue used for S.
                    binding.tvUse.isEnabled = false
                    binding.tvUse.text = context.getString(R.string.store_my_goods_used)
                    binding.tvUse.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    /*************************************************************
     * interface
     ************************************************************/
    interface OnMyStorageGoodsViewAdapter{
        fun onClick(item: JSList)
    }
}
