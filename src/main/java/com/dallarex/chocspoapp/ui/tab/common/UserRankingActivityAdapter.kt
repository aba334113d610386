/*
 * Feeds rows of a user ranking list from a list of ranking entries that must be passed to setItems
 * before the list view asks for a count. getView inflates a row binding only when no recycled view
 * is given, keeps a ViewHolder in the view's tag, and has that holder fill the row for the
 * position. Each row shows rank-based backgrounds, level, grouped experience, a Glide-loaded
 * profile image and a rank-change badge. A click on the row passes its entry to the listener set
 * through setOnUserRankingListListener.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateUserRankingItemBinding
import com.dallarex.chocspoapp.http.json.JSUserRankingListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy

class UserRankingActivityAdapter(val context: Context) : BaseAdapter() {
    private val tag: String = "UserRankingActivityAdapter"
    /**
     * Declared lateinit, so getCount throws until setItems runs. The list is held by reference, so
     * later changes to it show up only when the view rebinds.
     */
    private lateinit var items: ArrayList<JSUserRankingListRes.JSList>

    fun setItems(items: ArrayList<JSUserRankingListRes.JSList>) {
        this.items = items
    }

    override fun getCount(): Int = items.count()
    override fun getItem(position: Int): Any = items[position]
    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int) = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ViewHolder

        if (view == null) {
            val service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the row's root layout params are not taken from the
            // list.
            val binding = InflateUserRankingItemBinding.inflate(service)
            holder = ViewHolder(binding)
            view = holder.binding.root

            // Storing the holder lets a recycled view skip inflation and reuse its binding on the
            // next call.
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.setItem(position)

        return view!!
    }

    inner class ViewHolder(var binding: InflateUserRankingItemBinding) {
        fun setItem(position: Int) {
            val item = items[position]

            // Ranks 1 to 3 each get their own outline and fill drawables. Every other rank uses
            // one shared drawable on both layers.
            if (item.ranking == 1) {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_1st_outline)
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_1st)
            } else if (item.ranking == 2) {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_2nd_outline)
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_2nd)
            } else if (item.ranking == 3) {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_3rd_outline)
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking_3rd)
            } else {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking)
                binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_user_ranking)
            }

            binding.tvRanking.text = item.ranking.toString()

            val level = item.level
            ChocComm.setLevel(level, binding.flProfile, binding.tvProfile)

            binding.tvNickname.text = item.nickname
            binding.tvLevel.text = "${context.getString(R.string.my_info_level)} ${item.level}"
            // For example, 1234567 becomes "EXP 1,234,567", with the separator taken from the
            // default locale.
            binding.tvExp.text = "EXP ${DecimalFormat("#,###").format(item.ranking_exp)}"

            // The SNS image is used only when the flag is "Y" and the URL is non-empty. Otherwise
            // the URL is built from user_id, and the !! throws if that returns null.
            val imgUrl = if (item.sns_img == "Y" && item.img_url.isNullOrEmpty().not()) {
                item.img_url
            } else {
                ChocComm.profileUrl(item.user_id)!!
            }

            Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.icon_profile_person)
                .error(R.drawable.icon_profile_person)
                .into(binding.ivProfile)

            // The tag marks that the fade-in has already been played on this view
            if (binding.ivProfile.tag == null) {
                binding.ivProfile.tag = "one"

                // Because row views are recycled, this fade plays only the first time a given view
                // is bound, not each time a different user lands in it.
                YoYo.with(Techniques.FadeIn)
                    .duration(700)
                    .playOn(binding.ivProfile)
            }

            // A lower number is a better rank. Pre 5 and now 2 shows the increase icon with "3",
            // and equal ranks hide the badge.
            if (item.ranking < item.pre_ranking) {
                binding.ivStatus.setBackgroundResource(R.drawable.ico_inc)
                binding.tvStatus.text = (item.pre_ranking - item.ranking).toString()
                binding.llStatus.visibility = View.VISIBLE
            } else if (item.ranking > item.pre_ranking) {
                binding.ivStatus.setBackgroundResource(R.drawable.ico_dec)
                binding.tvStatus.text = (item.ranking - item.pre_ranking).toString()
                binding.llStatus.visibility = View.VISIBLE
            } else {
                binding.llStatus.visibility = View.GONE
            }

            // The listener is rebound on every bind so it captures this row's current item. It is
            // read at click time, so a listener set later still applies, and a null listener
            // ignores the click.
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(item)
            }
        }
    }

    interface OnUserRankingListListener {
        fun onClick(item: JSUserRankingListRes.JSList)
    }

    private var listener: OnUserRankingListListener? = null

    fun setOnUserRankingListListener(listener: OnUserRankingListListener) {
        this.listener = listener
    }
}
