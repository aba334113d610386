/*
 * Backs the ranking rows of a ListView from a list handed in by setItems. The caller must call
 * notifyDataSetChanged afterwards. getView reuses convertView by keeping a ViewHolder in the
 * view's tag, and the holder rebinds the text, image and level for each position. A row tap is
 * forwarded to the registered listener with that row's entry.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateAwardsWinItemBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class AwardsWinViewAdapter(val context: Context) : BaseAdapter() {
    private val tag: String = "AwardsWinViewAdapter"
    private var items: ArrayList<JSAwardsListRes.JSList>? = null
    var listener: OnAwardsWinViewListener? = null

    interface OnAwardsWinViewListener {
        fun onClick(item: JSAwardsListRes.JSList)
    }

    override fun getCount(): Int {
        // With no list set, the count is 0, so getView and getItem are never asked for a position.
        return if (items != null) items!!.size else 0
    }

    override fun getItem(position: Int): Any {
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        // All rows report id 0.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var holder: ViewHolder
        // A new row is inflated only when there is no view to recycle, and its holder is stored in
        // the tag for later reuse.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateAwardsWinItemBinding.inflate(inflater)
            view = binding.root
            holder = ViewHolder(binding)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder.setItem(position)
        return view!!
    }

    inner class ViewHolder(var binding: InflateAwardsWinItemBinding) {
        fun setItem(position: Int) {
            // Shows the ranking field, not the win_ranking field that the panel in the win view
            // uses.
            val item = items!![position]
            binding.tvNickname.text = item.nickname
            binding.tvRank.text = item.ranking.toString()
            binding.tvValue.text = item.value_name

            // Cleared first so a recycled row with no URL does not keep the previous user's
            // picture.
            binding.ivProfile.setImageDrawable(null)
            var url: String? = ChocComm.profileUrl(item.user_id)
            if (url != null && url.isNotEmpty()) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_person)
                    .error(R.drawable.icon_profile_person)
                    .into(binding.ivProfile)
            }

            // The listener is read at tap time, so one registered after binding still receives the
            // tap, and a null listener ignores it.
            binding.flLayer.setOnSingleClickListener { listener?.onClick(item) }
            ChocComm.setLevel(item.level, binding.flProfile, binding.tvProfile)
        }
    }

    fun setItems(items: ArrayList<JSAwardsListRes.JSList>) {
        // The list is kept by reference, so later changes by the caller show up after
        // notifyDataSetChanged.
        this.items = items
    }

    fun setOnAwardsWinViewListener(listener: OnAwardsWinViewListener) {
        this.listener = listener
    }
}
