/*
 * Fills list rows for point-shop coupons the user owns, using the same tag-held ViewHolder
 * recycling as the goods adapter. The holder binds the item at the row's position from the shared
 * items list. It loads the small goods image with Glide, shows the brand unless the category is
 * all, formats the sale price and expiry day, and enables the row frame only for status S. A tap
 * on that frame goes to the registered listener. setItems must be called before the list requests
 * counts or rows.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMyStoragePointItemBinding
import com.dallarex.chocspoapp.http.json.JSMyCouponListRes
import app.util2.DateUtils2
import java.text.DecimalFormat
import java.util.ArrayList
import app.ui.setOnSingleClickListener

class MyStoragePointViewAdapter (val context: Context): BaseAdapter() {
    private val tag = MyStoragePointViewAdapter::class.java.simpleName

    /*************************************************************
     * data
     ************************************************************/
    private lateinit var items       : ArrayList<JSMyCouponListRes.JSList>
    /**
     * Because items is lateinit, getCount and getView throw until this has run. The list reference
     * is stored as given.
     */
    fun setItems(items: ArrayList<JSMyCouponListRes.JSList>){ this.items = items }

    private var listener     : OnMyStoragePointViewAdapter? = null
    fun setOnMyStoragePointViewAdapter(l:OnMyStoragePointViewAdapter) {
        listener = l
    }

    override fun getCount(): Int = items.size
    override fun getItem(pos:Int):Any = items[pos]
    override fun getItemId(pos:Int): Long = 0

    @SuppressLint("SetTextI18n")
    override fun getView(pos:Int, _view:View?, parent:ViewGroup?):View {
        // New rows are inflated here and tagged with their ViewHolder. Recycled rows skip straight
        // to binding.
        val view: View = _view ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val binding = InflateMyStoragePointItemBinding.inflate(inflater!!)
            binding.root.apply {
                this.tag = ViewHolder(binding)
            }
        }
        (view.tag as ViewHolder).setItem(pos)
        return view
    }

    /*************************************************************
     * ViewHolder
     ************************************************************/
    inner class ViewHolder(var binding: InflateMyStoragePointItemBinding){
        fun setItem(pos:Int){
            val item = items[pos]

            // Glide shows the thumbnail drawable while goods_img_s loads and again if the load
            // fails.
            Glide.with(context)
                .load(item.goods_img_s)
                .placeholder(R.drawable.news_thumbnail)
                .error(R.drawable.news_thumbnail)
                .into(binding.ivImage)

            // The comparison ignores case, so all, All and ALL hide the brand. A null
            // category_code is not equal to all, so the brand is shown.
            if(item.category_code.equals("all", ignoreCase = true) == false){
                binding.tvBrand.text = item.brand_name
                binding.tvBrand.visibility = View.VISIBLE
            }else{
                binding.tvBrand.visibility = View.GONE
            }

            binding.tvName.text = item.goods_name
            binding.tvPoint.text = "${DecimalFormat("#,###").format(item.sale_point)} ${context.getString(R.string.chocpoint)}"

            // expire_dt holds only a day, in yyyyMMdd form. DateUtils2 turns the parsed date into
            // display text, which then fills the expiry format string.
            val date = DateUtils2.parseDate(item.expire_dt, "yyyyMMdd")
            val expire_date = DateUtils2.formatDate(context, date)
            binding.tvExpireDate.text = String.format(context.getString(R.string.store_my_goods_expire_format), expire_date)

            // Any status other than S shows the expired overlay and disables the frame.
            if(item.status == "S") {
                binding.flLayer.isEnabled = true
                binding.flExpire.visibility = View.GONE
            } else {
                binding.flExpire.visibility = View.VISIBLE
                binding.flLayer.isEnabled = false
                binding.flCancel.visibility = View.GONE
            }

            // The handler is attached whatever the status. The listener receives 0 as the position
            // together with the tapped item.
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(0, item)
            }
        }
    }

    /*************************************************************
     * interface
     ************************************************************/
    interface OnMyStoragePointViewAdapter{
        fun onClick(pos:Int, item: JSMyCouponListRes.JSList)
    }
}
