/*
 * Binds a RecyclerView of bookmarked picks, where each row is either a date header or a pick card
 * showing the author's profile, the post text, counters, dates and a list of games. The view type
 * is the ordinal of each item's type. onCreateViewHolder turns a type equal to the ordinal of
 * ObjxContent's HEADER into a header holder, and any other type into a pick card. Taps on a card
 * are passed to the registered OnMyPickListener.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtils2
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeMyBookmarkHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateMyPickBinding
import com.dallarex.chocspoapp.databinding.InflatePickItemBinding
import com.dallarex.chocspoapp.ui.tab.my.bookmark.objects.ObjxMyPick
import com.dallarex.chocspoapp.ui.tab.my.objects.ObjxContent
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util2.ViewMasker
import app.ui.setOnSingleClickListener

class MyBookmarkPickViewAdapter(
    private val context: Context
) : RecyclerView.Adapter<MyBookmarkPickViewAdapter.Companion.BaseViewHolder<*>>()
{
    private val tag = "MyBookmarkPickViewAdapter"
    /**
     * Stays null until setItems runs, and the adapter keeps the caller's list itself rather than a
     * copy.
     */
    private var items: ArrayList<ObjxMyPick>? = null
    /**
     * Optional, so taps are ignored while no listener is set.
     */
    private var listener: OnMyPickListener? = null

    companion object {
        /**
         * The type parameter only records which binding a holder wraps. A single base type lets
         * both holder kinds share this adapter.
         */
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    override fun getItemCount() = items?.size ?: 0
    /**
     * Uses items with !!, which is safe only because getItemCount reports 0 while items is null,
     * so no position is asked for then.
     */
    override fun getItemViewType(position: Int) = items!![position].type.ordinal

    /**
     * num is the value returned by getItemViewType for the row being created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, num: Int): BaseViewHolder<*> {
        return when (num) {
            // Header
            ObjxContent.Companion.Type.HEADER.ordinal -> {
                val binding = IncludeMyBookmarkHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            // Items
            else -> {
                val binding = InflateMyPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items!![position]
        if (holder is HeaderViewHolder) {
            holder.binding.tvDate.text = item.date
        } else if (holder is ViewHolder) {
            val binding = holder.binding

            binding.tvNickname.text = item.objx.nickname
            binding.tvArticle.text = "${context.getString(R.string.article)} 0"
            // The article counter is filled with 0 and then hidden, so it never shows.
            binding.tvArticle.visibility = View.GONE

            // Profile
            ChocComm.setLevel(item.objx.level, binding.flProfile, binding.tvProfile)

            // Last Update
            val last = item.objx.update_dt?.takeIf { tt -> tt.isNotEmpty() } ?: item.objx.insert_dt
            // Uses update_dt when it is non-empty and falls back to insert_dt otherwise. Both are
            // parsed as 14-digit yyyyMMddHHmmss strings and shown as the formatted date, a space,
            // then HH:mm:ss.
            val lastDate = DateUtils2.parseDate(last, "yyyyMMddHHmmss")
            val update = DateUtils2.formatDate(context, lastDate) + " " + DateUtils2.format(lastDate, "HH:mm:ss")
            binding.tvUpdate.text = "${context.getString(R.string.last_update)} $update"
            binding.tvTitle.text = item.objx.title
            binding.tvContent.text = item.objx.message

            // Both branches set the mask because holders are recycled, so a mask left from a
            // reported post would otherwise stay on the next row bound here.
            if (ChocComm.isReport(item.objx.report_list)) {
                ViewMasker.setMasked(binding.tvTitle, true)
                ViewMasker.setMasked(binding.tvContent, true)
            } else {
                ViewMasker.setMasked(binding.tvTitle, false)
                ViewMasker.setMasked(binding.tvContent, false)
            }

            // Profile
            val url = if (item.objx.sns_img == "Y" && !item.objx.img_url.isNullOrEmpty()) {
                item.objx.img_url
            } else {
                // Reached when sns_img is not "Y" or img_url is null or empty. The !! throws if
                // profileUrl returns null.
                ChocComm.profileUrl(item.objx.user_id)!!
            }
            // Clears the recycled image first so the previous row's picture does not show while
            // Glide loads the new one.
            binding.ivProfile.setImageDrawable(null)
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.icon_profile_person).error(R.drawable.icon_profile_person).into(binding.ivProfile)
            // The "one" tag marks that the fade-in has already played, so it runs only on the
            // first bind of this ImageView and not on later rebinds.
            if (binding.ivProfile.tag == null) {
                binding.ivProfile.tag = "one"
                YoYo.with(Techniques.FadeIn).duration(700).playOn(binding.ivProfile)
            }
            binding.tvClick.text = "${context.getString(R.string.click)} ${item.objx.click_count}"
            binding.tvLike.text = "${context.getString(R.string.like)} ${item.objx.like_count}"
            binding.tvReply.text = "${context.getString(R.string.reply)} ${item.objx.comment_count}"
            val regDate = DateUtils2.parseDate(item.objx.insert_dt, "yyyyMMddHHmmss")
            binding.tvRegDate.text = DateUtils2.formatDate(context, regDate) + " " + DateUtils2.format(regDate, "HH:mm:ss")

            // Match
            binding.llMatch.removeAllViews()

            // Bookmark
            binding.flBookmark.isSelected = item.objx.follow.equals("Y", true)

            // llMatch was emptied above, so rebinding does not append duplicate game rows. A null
            // or empty games list hides llContainer, and one or more games show it.
            if (item.objx.games?.size ?: 0 > 0) {
                for ((index, obj) in item.objx.games!!.withIndex()) {
                    val obj_child = obj

                    // Inflated against llContainer only for layout parameters and not attached
                    // there. It is added to llMatch below.
                    val bind = InflatePickItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
                    DateUtils2.formatDate(context, DateUtils2.parseDate(obj_child.match_date, "yyyyMMddHHmmss")).apply {
                        bind.tvDate.text = this
                    }

                    bind.tvLeague.text = obj_child.league_name
                    bind.tvMatch.text = "${obj_child.home_team_name} vs ${obj_child.away_team_name}"
                    binding.llMatch.addView(bind.root)

                    // Game rows follow the same report mask as the title and content.
                    if (ChocComm.isReport(item.objx.report_list)) {
                        ViewMasker.setMasked(bind.tvDate, true)
                        ViewMasker.setMasked(bind.tvLeague, true)
                        ViewMasker.setMasked(bind.tvMatch, true)
                    } else {
                        ViewMasker.setMasked(bind.tvDate, false)
                        ViewMasker.setMasked(bind.tvLeague, false)
                        ViewMasker.setMasked(bind.tvMatch, false)
                    }
                }
                binding.llContainer.visibility = View.VISIBLE
            } else {
                binding.llContainer.visibility = View.GONE
            }

            // Kind 1 means the bookmark tap and kind 0 means the card tap. The item passed is the
            // one captured at bind time.
            binding.flBookmark.setOnSingleClickListener { listener?.onClick(1, item) }
            binding.flLayer.setOnSingleClickListener { listener?.onClick(0, item) }
        }
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh after replacing the list.
     */
    fun setItems(items: ArrayList<ObjxMyPick>?) { this.items = items }
    fun setOnMyPickListener(listener: OnMyPickListener) { this.listener = listener }

    /** View Holder */
    inner class ViewHolder(val binding: InflateMyPickBinding) : BaseViewHolder<InflateMyPickBinding>(binding.root)
    inner class HeaderViewHolder(val binding: IncludeMyBookmarkHeaderBinding) : BaseViewHolder<IncludeMyBookmarkHeaderBinding>(binding.root)

    interface OnMyPickListener {
        fun onClick(kind: Int, item: ObjxMyPick)
    }
}
