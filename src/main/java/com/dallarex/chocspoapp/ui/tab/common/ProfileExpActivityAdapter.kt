/*
 * A BaseAdapter that lists a user's best-record history entries, each styled by its ranking.
 * setItems must supply the list before the list view asks for a count, because the backing list
 * starts unset. getView inflates a row only when no recycled view is given, keeps its ViewHolder
 * in the view's tag, and lets setItem fill it in. A click on a row goes to the listener set
 * through setOnProfileExpListener.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHofHistoryBinding
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener

class ProfileExpActivityAdapter(val context: Context): BaseAdapter() {
    private val tag = "ProfileExpActivityAdapter"
    /**
     * lateinit, so any call to getCount, getItem or getView before setItems throws.
     */
    private lateinit var items: ArrayList<JSUserStatusRes.JSBestRecordHistory>
    private var listener: OnProfileExpListener? = null


    inner class ViewHolder(var binding: InflateHofHistoryBinding) {
        fun setItem(position: Int) {
            val item = items[position]
            // Only rankings 1 to 3 get their own background and icon drawables.
            when (item.ranking) {
                1 -> {
                    binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_hof_1st)
                    binding.flHof.setBackgroundResource(R.drawable.img_hof_1st_bg)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_hof_1st)
                }

                2 -> {
                    binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_hof_2nd)
                    binding.flHof.setBackgroundResource(R.drawable.img_hof_2nd_bg)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_hof_2nd)
                }

                3 -> {
                    binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_hof_3rd)
                    binding.flHof.setBackgroundResource(R.drawable.img_hof_3rd_bg)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_hof_3rd)
                }
            }

            // Turns the stored yyyyMMdd text into dotted yyyy.MM.dd form for display.
            binding.tvDate.text = DateUtils2.convertFormat(item.aggregation_dt, "yyyyMMdd", "yyyy.MM.dd")

            var unit = ""
            val locale: String = ChocComm.getLocale(context)
            // For locales other than Korean, an English ordinal suffix follows the rank, e.g.
            // ranking 2 gives "2nd ". Any rank above 3, including 11 or 22, gets "th ".
            if (!locale.equals("ko", true)) {
                unit = when (item.ranking) {
                    1-> "st "
                    2-> "nd "
                    3-> "rd "
                    else-> "th "
                }
            }
            // For Korean, the localized ranked string is used in place of an ordinal suffix.
            if (locale.equals("ko", true)) {
                unit += context.getString(R.string.ranked)
            }

            when (item.type) {
                "max_odds" -> {
                    // "#,###" groups thousands, so ranking 1234 prints as "1,234", with the unit
                    // appended after the formatted text.
                    binding.tvType.text = String.format(context.getString(R.string.my_info_award_record_odds_format), DecimalFormat("#,###").format(item.ranking)) + unit
                }
                "max_fold" -> {
                    binding.tvType.text = String.format(context.getString(R.string.my_info_award_record_fold_format), DecimalFormat("#,###").format(item.ranking)) + unit
                }
                "max_win" -> {
                    binding.tvType.text = String.format(context.getString(R.string.my_info_award_record_win_format), DecimalFormat("#,###").format(item.ranking)) + unit
                }
            }

            // The callback gets 0 as its position argument and this row's item.
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(0, item)
            }
        }
    }

    /**
     * Keeps the caller's list by reference and does not refresh the list view.
     */
    fun setItems(items: ArrayList<JSUserStatusRes.JSBestRecordHistory>) {
        this.items = items
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A recycled view already carries its ViewHolder in its tag, so only new rows are inflated and
     * every row is rebound through setItem.
     */
    override fun getView(position: Int, v: View?, parent: ViewGroup?): View {
        var view: View? = v
        if (view == null) {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateHofHistoryBinding.inflate(inflater)
            view = binding.root
            val viewHolder = ViewHolder(binding)
            view.tag = viewHolder
        }
        val viewHolder = view!!.tag as ViewHolder
        viewHolder.setItem(position)
        return view
    }


    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnProfileExpListener(listener: OnProfileExpListener) {
        this.listener = listener
    }

    interface OnProfileExpListener {
        fun onClick(position: Int, item: JSUserStatusRes.JSBestRecordHistory?)
    }

}
