/*
 * Supplies the rows of the odds ranking list from the JSAwardsListRes.JSList list given to
 * setItems. getView reuses convert views through a ViewHolder kept in each view's tag, and the
 * holder binds nickname, rank, value, profile image and level for its position. A tap on a row's
 * layer passes that row's item to the one listener set by setOnAwardsOddsViewListener. The adapter
 * keeps the caller's list reference rather than a copy, and the caller must call
 * notifyDataSetChanged after setItems.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateAwardsOddsItemBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class AwardsOddsViewAdapter : BaseAdapter {
    private val tag: String = AwardsOddsViewAdapter::class.java.simpleName

    val context: Context
    private var items: ArrayList<JSAwardsListRes.JSList>? = null

    private var listener: OnAwardsOddsViewListener? = null

    constructor(context: Context) {
        this.context = context
    }

    override fun getCount(): Int {
        // Before setItems the count is 0, so the list shows no rows.
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if called before setItems, since items is still null.
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        val holder: ViewHolder?

        if (view == null) {
            val inflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            val inflater = inflaterService as LayoutInflater
            // Inflated without a parent, so the row root's XML layout params are not applied
            // against the list.
            val binding = InflateAwardsOddsItemBinding.inflate(inflater)
            view = binding.root
            holder = ViewHolder(binding)
            // The holder rides in the view's tag, so a recycled view skips inflation.
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.setItem(position)

        return view
    }

    fun setItems(items: ArrayList<JSAwardsListRes.JSList>) {
        this.items = items
    }

    fun setOnAwardsOddsViewListener(listener: OnAwardsOddsViewListener) {
        this.listener = listener
    }

    interface OnAwardsOddsViewListener {
        fun onClick(item: JSAwardsListRes.JSList)
    }

    inner class ViewHolder (var binding: InflateAwardsOddsItemBinding) {
        fun setItem(position: Int) {
            val item: JSAwardsListRes.JSList = items!![position]

            binding.tvNickname.text = item.nickname
            binding.tvRank.text = item.ranking.toString()
            binding.tvValue.text = item.value_name
            // Clearing first stops a recycled row from showing another user's picture when this
            // item has no URL.
            binding.ivProfile.setImageDrawable(null)

            val imgUrl = ChocComm.profileUrl(item.user_id)
            if (!imgUrl.isNullOrEmpty()) {

                Glide.with(context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_person)
                    .error(R.drawable.icon_profile_person)
                    .into(binding.ivProfile)
            }
            // Reset on every bind so the click sends this position's item rather than the one the
            // recycled view last showed; with no listener set, the tap does nothing.
            binding.flLayer.setOnSingleClickListener {
                listener?.let {
                    listener?.onClick(item)
                }
            }

            ChocComm.setLevel(item.level, binding.flProfile, binding.tvProfile)
        }
    }
}
