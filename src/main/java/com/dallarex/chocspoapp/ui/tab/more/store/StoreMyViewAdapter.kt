package com.dallarex.chocspoapp.ui.tab.more.store

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateStoreMyItemBinding
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import java.text.DecimalFormat
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

/**
 * <PRE>
 *
 * 업 무 : 스토어-내 보유 아이템
 *
 * </PRE>
 */
class StoreMyViewAdapter(context: Context) : BaseAdapter() {
    private val tag = "StoreMyViewAdapter"

    // 2. 멤버 변수
    private lateinit var items: ArrayList<JSGoodsListRes.JSList>
    val context = context

    // 4. override func
    override fun getCount(): Int {
        // items is lateinit, so setItems must be called before the list asks for a count or a
        // view.
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // 1. 초기 view 설정
        var convertView = convertView
        // A null convertView means there is no row to reuse. Otherwise the ViewHolder kept in its
        // tag is reused.
        if (convertView == null) {
            val flater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateStoreMyItemBinding.inflate(flater)
            convertView = binding.root
            convertView.setTag(ViewHolder(binding))
        }

        // 2. view setting
        (convertView!!.tag as ViewHolder).setItem(position)
        return convertView
    }

    // 6. Get.Set func
    fun setItems(items: ArrayList<JSGoodsListRes.JSList>) {
        // Keeps the caller's list reference, so changes to that list appear after
        // notifyDataSetChanged.
        this.items = items
    }

    /**
     * While this is null, taps on the use button do nothing.
     */
    var listener: OnStoreMyViewAdapter? = null
    fun setOnStoreMyViewAdapter(listener: OnStoreMyViewAdapter) {
        this.listener = listener
    }

    // 7. interface, inner class
    interface OnStoreMyViewAdapter {
        fun onClick(item: JSGoodsListRes.JSList)
    }

    inner class ViewHolder(var binding: InflateStoreMyItemBinding) {
        fun setItem(pos: Int) {
            val item = items[pos]

            // Groups thousands with commas, so 12345 becomes "12,345" and 0 becomes "0".
            val df = DecimalFormat("#,###")
            binding.tvName.text = item.item_name
            binding.tvPoint.text = df.format(item.point) + " " + context
                .getString(R.string.point)
            binding.tvCash.text = df.format(item.cash) + " " + context.getString(R.string.cash)

            if (item.status == "S") {
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_5_white)
                binding.paddingView.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.llUse.visibility = View.INVISIBLE
                binding.tvUse.visibility = View.VISIBLE
                binding.tvUse.isEnabled = true
                // The listener is set again on every bind, so a reused row reports the item now at
                // its position.
                binding.tvUse.setOnSingleClickListener {
                    listener?.onClick(item)
                }
                binding.tvUse.text = context.getString(R.string.store_my_goods_use)
                binding.tvUse.setTextColor(Color.parseColor("#198FFE"))
                return
            } else if (item.status == "I") {
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_5_white)
                binding.paddingView.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.llUse.visibility = View.VISIBLE
                binding.tvUse.visibility = View.GONE

                // The expiry is reformatted from yyyyMMddHHmmss to yyyy.MM.dd HH:mm:ss. When it is
                // null or empty, tvDate is not set here.
                if (!item.expire_dt.isNullOrEmpty()) {
                    val dt = DateUtils2.convertFormat(item.expire_dt, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss")
                    binding.tvDate.text = String.format(context.getString(R.string.store_my_goods_expire_format), dt)
                }
            } else if (item.status == "E") {
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_5_gray)
                binding.paddingView.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.llUse.visibility = View.INVISIBLE
                binding.tvUse.visibility = View.VISIBLE
                binding.tvUse.text = context.getString(R.string.store_my_goods_used)
                binding.tvUse.setTextColor(Color.parseColor("#999999"))
            } else {
                // Unknown statuses leave the row's views and the button's enabled state as they
                // were.
                return
            }

            // 버튼 활성화 처리
            binding.tvUse.isEnabled = false
        }
    }
}
