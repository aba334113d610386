/*
 * Binds a list of point-history entries into list rows. setItems supplies the list, getView
 * inflates a row binding for each new row view and keeps a ViewHolder in that view's tag, and the
 * holder fills the row from the entry at the given position. Entries whose status is "plus" show a
 * signed credit and a registration date, plus remaining points and expiry when an expiry date
 * exists. Every other status shows a debit and hides those two fields.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflatePointHistoryItemBinding
import com.dallarex.chocspoapp.http.json.JSPointListRes
import app.util2.DateUtils2
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class PointHistoryActivityAdapter(
    val context: Context,
) : BaseAdapter() {
    private val tag = "PointHistoryActivityAdapter"
    /**
     * The ViewHolder inner class reads this too; since it is lateinit, any read before setItems
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var items: ArrayList<JSPointListRes.JSList>

    /**
     * Only swaps the reference; no notifyDataSetChanged call happens here.
     */
    fun setItems(items: ArrayList<JSPointListRes.JSList>) {
        this.items = items
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = 0

    /**
     * A null convertView means no row can be reused, so a binding is inflated and its holder
     * stored in the root's tag. Reused rows keep their holder and are only rebound to the new
     * position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var r = convertView
        if (r == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflatePointHistoryItemBinding.inflate(layoutInflater)
            r = binding.root
            val holder = ViewHolder(binding)
            r.tag = holder
        }
        val holder = r.tag as ViewHolder
        holder.setItem(position)
        return r
    } // getView

    inner class ViewHolder {
        var binding: InflatePointHistoryItemBinding
        constructor(binding: InflatePointHistoryItemBinding) {
            this.binding = binding
        }
        fun setItem(position: Int) {
            val item = items[position]
            // The status match ignores case, so "PLUS" also counts as a credit.
            if (item.status.equals("plus", true)) {
                // 적립
                binding.tvTitle.text = item.title
                // The #,### pattern groups thousands, e.g. 12345 formats as 12,345 where the
                // locale's grouping separator is a comma.
                val formatter = DecimalFormat("#,###")

                binding.tvPoint.text = "+ ${formatter.format(item.event_point)} P"
                binding.tvPoint.setTextColor(Color.parseColor("#198FFE"))
                // Credit rows parse insert_dt as yyyyMMddHHmm and keep only the yyyy.MM.dd day.
                binding.tvRegDate.text = DateUtils2.convertFormat(item.insert_dt, "yyyyMMddHHmm", "yyyy.MM.dd")
                // Null and empty both mean no expiry, because only a non-empty string makes
                // isEmpty() false. Such rows fall through to the hiding at the end.
                if (item.expire_dt?.isEmpty() == false) {
                    // 남은포인트 및 만료일 설정
                    binding.tvRemain.visibility = View.VISIBLE
                    binding.tvExpire.visibility = View.VISIBLE
                    val expire_dt = DateUtils2.parseDate(item.expire_dt, "yyyyMMdd")

                    // If the expiry is not before now, the balance and the expiry date show; a
                    // past expiry shows 0 P and the expired label.
                    if (!expire_dt.before(Date(System.currentTimeMillis()))) {
                        binding.tvRemain.text = context.getString(R.string.point_my_remain) + " : " + formatter.format(item.remain_point) + " P"
                        binding.tvExpire.text = context.getString(R.string.point_my_expire) + " : " + SimpleDateFormat("yyyy.MM.dd").format(expire_dt)
                    } else {
                        binding.tvRemain.text = context.getString(R.string.point_my_remain) + " : 0 P"
                        binding.tvExpire.text = context.getString(R.string.point_my_expire) + " : " + context.getString(R.string.point_expire)
                    }
                    // The early return skips the final hiding, which would otherwise undo the
                    // VISIBLE set above.
                    return
                }
            } else {
                // 사용
                if (item.title?.isEmpty() != false) {
                    binding.tvTitle.text = context.getString(R.string.point_history_used)
                } else {
                    binding.tvTitle.text = item.title
                }
                val formatter = DecimalFormat("#,###")
                binding.tvPoint.text = "- ${formatter.format(item.event_point)} P"
                binding.tvPoint.setTextColor(Color.parseColor("#E40000"))
                // Spend rows parse insert_dt with seconds (yyyyMMddHHmmss) before reducing it to
                // the day.
                binding.tvRegDate.text = DateUtils2.convertFormat(item.insert_dt, "yyyyMMddHHmmss", "yyyy.MM.dd")
            }
            // A reused row may still show remain and expire fields from an earlier credit row, so
            // every row reaching here hides them.
            binding.tvRemain.visibility = View.GONE
            binding.tvExpire.visibility = View.GONE
        }
    }
}
