/*
 * Feeds the fold ranking rows to a ListView. setItems stores the list, and getView inflates or
 * reuses a row and binds it through a ViewHolder kept in the row's tag. Taps are passed to a
 * listener registered by the owner. The owner must call notifyDataSetChanged after setItems, since
 * the adapter does not.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateAwardsFoldItemBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class AwardsFoldViewAdapter(val context: Context) : BaseAdapter() {
    private val tag = AwardsFoldViewAdapter::class.java.simpleName

    //data
    private var items: ArrayList<JSAwardsListRes.JSList>? = null

    //listener
    private var listener: OnAwardsFoldViewListener? = null
    interface OnAwardsFoldViewListener {
        fun onClick(item: JSAwardsListRes.JSList)
    }

    override fun getCount(): Int {
        // With no list set, the count is 0, so getView and ViewHolder.setItem are not reached
        // before setItems.
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if called before setItems; positions come from the ListView and stay below
        // getCount.
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var bindConvertView: View? = null
        // A new row is inflated only when no recycled view is given. Its ViewHolder is stored in
        // the view's tag, so reuse skips inflation.
        if (convertView == null) {
            val binding = InflateAwardsFoldItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            binding.root.tag = ViewHolder(binding)
            bindConvertView = binding.root
        } else {
            bindConvertView = convertView
        }
        val viewHolder = bindConvertView.tag as ViewHolder
        viewHolder.setItem(position)

        return bindConvertView
    }

    fun setItems(items: ArrayList<JSAwardsListRes.JSList>) {
        // Keeps the caller's list by reference; the ListView is not refreshed until
        // notifyDataSetChanged is called.
        this.items = items
    }

    fun setOnAwardsFoldViewListener(listener: OnAwardsFoldViewListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateAwardsFoldItemBinding) {
        fun setItem(position: Int) {
            val item = items!![position]
            binding.tvNickname.text = item.nickname
            binding.tvRank.text = item.ranking.toString()
            binding.tvValue.text = item.value_name
            // Clearing the image first keeps a recycled row from showing the previous user's photo
            // while loading or when this item has no URL.
            binding.ivProfile.setImageDrawable(null)
            // profile
            val url: String? = ChocComm.profileUrl(item.user_id)
            if(url.isNullOrEmpty() == false) {
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.icon_profile_person).error(R.drawable.icon_profile_person).into(binding.ivProfile)
            }
            // The click listener is set again on each bind so it captures this row's item rather
            // than one from an earlier use of the recycled view.
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(item)
            }
            //level
            ChocComm.setLevel(item.level, binding.flProfile, binding.tvProfile)
        }
    }
}
