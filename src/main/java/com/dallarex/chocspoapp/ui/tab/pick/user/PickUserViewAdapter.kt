/*
 * Shows a list of pick posts as RecyclerView rows, one per JSPickInfo. The caller stores the list
 * with setItems and registers a listener, and then onBindViewHolder fills each row: author, level,
 * dates, counters, the post's matches and a circular profile image. Taps are sent to the listener
 * with a type code, 0 for the row and 1 for the bookmark. Posts flagged as reported have their
 * text masked and their bookmark hidden.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtils2
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflatePickItemBinding
import com.dallarex.chocspoapp.databinding.InflatePickUserBinding
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util2.ViewMasker
import app.ui.setOnSingleClickListener

class PickUserViewAdapter(private val context: Context) : RecyclerView.Adapter<PickUserViewAdapter.ViewHolder>() {
    /**
     * Stays null until setItems is called, and getItemCount reports 0 while it is null. setItems
     * only stores the reference, so the caller must use the adapter's notify methods to redraw.
     */
    private var items: ArrayList<JSPickInfo>? = null
    private var listener: OnPickUserListener? = null
    private var TAG = "PickUserViewAdapter"

    fun setItems(items: ArrayList<JSPickInfo>) {
        this.items = items
    }

    fun setOnPickUserListener(listener: OnPickUserListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because RecyclerView only binds positions below getItemCount, and that
        // count is 0 while no list is set.
        val response = items!![position]
        holder.binding.tvNickname.text = response.nickname
        holder.binding.tvArticle.text = context.getString(R.string.article) + " 0"
        holder.binding.tvArticle.visibility = View.GONE

        // Level
        val userLevel = response.level
        val levelBackgroundView = holder.binding.flProfile
        val levelTextView = holder.binding.tvProfile
        ChocComm.setLevel(userLevel, levelBackgroundView, levelTextView)

        // An empty or null update_dt falls back to insert_dt, so a post that was never edited
        // shows its creation time as the last update. Both fields are parsed as 14-digit
        // yyyyMMddHHmmss strings.
        val updateDT = if (response.update_dt.isNullOrEmpty()) response.insert_dt else response.update_dt
        val updateDate = DateUtils2.parseDate(updateDT, "yyyyMMddHHmmss")
        val show_dt = DateUtils2.formatDate(context, updateDate) + " " + DateUtils2.format(updateDate, "HH:mm:ss")

        holder.binding.tvUpdate.text = context.getString(R.string.last_update) + " " + show_dt
        holder.binding.tvTitle.text = response.title
        // The message is shown only when delete is "N" in any case. Any other value, null
        // included, blanks it.
        holder.binding.tvContent.text = if (response.delete.equals("N", true)) response.message else ""

        // The mask is set explicitly in both branches because holders are recycled, and a reused
        // row would otherwise keep the previous post's masking.
        if (ChocComm.isReport(response.report_list)) {
            ViewMasker.setMasked(holder.binding.tvTitle, true)
            ViewMasker.setMasked(holder.binding.tvContent, true)
        } else {
            ViewMasker.setMasked(holder.binding.tvTitle, false)
            ViewMasker.setMasked(holder.binding.tvContent, false)
        }

        holder.binding.tvClick.text = "${context.getString(R.string.click)} ${response.click_count}"
        holder.binding.tvLike.text = "${context.getString(R.string.like)} ${response.like_count}"
        holder.binding.tvReply.text = "${context.getString(R.string.reply)} ${response.comment_count}"

        val regDate = DateUtils2.parseDate(response.insert_dt, "yyyyMMddHHmmss")
        val regDateStr = DateUtils2.formatDate(context, regDate) + " " + DateUtils2.format(regDate, "HH:mm:ss")
        holder.binding.tvRegDate.text = regDateStr


        holder.binding.flBookmark.isSelected = response.follow.equals("Y", true)

        var matchListView = holder.binding.llMatch
        // Clears the match rows left from the holder's last bind, which would otherwise pile up on
        // each reuse.
        matchListView.removeAllViews()

        val games = response.games
        if (response.delete.equals("N", true)) {
            if (games != null && games.size > 0) {
                for (item in games) {
                    // Each game gets its own inflated row. llContainer is passed only for layout
                    // parameters, and the row is then added to llMatch.
                    val gameInfo = InflatePickItemBinding.inflate(LayoutInflater.from(context), holder.binding.llContainer, false)
                    val matchDate = DateUtils2.parseDate(item.match_date, "yyyyMMddHHmmss")
                    val show_dt = DateUtils2.formatDate(context, matchDate)
                    gameInfo.tvDate.text = show_dt
                    gameInfo.tvLeague.text = item.league_name
                    gameInfo.tvMatch.text = item.home_team_name + " vs " + item.away_team_name
                    matchListView.addView(gameInfo.root)

                    // Each match row gets the same reported check as the title and content, so
                    // masking stays consistent within the post.
                    if (ChocComm.isReport(response.report_list)) {
                        ViewMasker.setMasked(gameInfo.tvDate, true)
                        ViewMasker.setMasked(gameInfo.tvLeague, true)
                        ViewMasker.setMasked(gameInfo.tvMatch, true)
                    } else {
                        ViewMasker.setMasked(gameInfo.tvDate, false)
                        ViewMasker.setMasked(gameInfo.tvLeague, false)
                        ViewMasker.setMasked(gameInfo.tvMatch, false)
                    }
                }
                holder.binding.llContainer.visibility = View.VISIBLE
            } else {
                holder.binding.llContainer.visibility = View.GONE
            }
        } else {
            holder.binding.llContainer.visibility = View.GONE
        }

        // The stored img_url is used only when sns_img is exactly "Y", compared case-sensitively,
        // and the URL is non-empty. Otherwise the user_id-based URL is used, and the !! throws if
        // profileUrl returns null.
        val url = if (response.sns_img.equals("Y") && !response.img_url.isNullOrEmpty()) response.img_url else ChocComm.profileUrl(response.user_id)!!
        // Clearing the image first stops a recycled row from showing the previous user's picture
        // while Glide loads.
        holder.binding.ivProfile.setImageDrawable(null)

        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(holder.binding.ivProfile)

        // The tag marks an ImageView that has already faded in, so the 700 ms animation plays only
        // on that view's first bind and not on later reuse.
        if (holder.binding.ivProfile.tag == null) {
            holder.binding.ivProfile.tag = "one"
            YoYo.with(Techniques.FadeIn).duration(700).playOn(holder.binding.ivProfile)
        }

        // Listeners are reassigned on every bind, so each click reports the post currently bound
        // to this holder.
        holder.binding.flBookmark.setOnSingleClickListener {
            listener?.apply { onClick(1, response) }
        }

        holder.binding.flLayer.setOnSingleClickListener {
            listener?.apply { onClick(0, response) }
        }

        holder.binding.flBookmark.visibility = if (response.delete.equals("Y", true)) View.GONE else View.VISIBLE
        // The bookmark is hidden for deleted or reported posts.
        holder.binding.flBookmark.visibility = if (response.delete.equals("Y", true) || ChocComm.isReport(response.report_list)) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflatePickUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Receives row taps, with type 0 for the row layer and 1 for the bookmark.
     */
    interface OnPickUserListener {
        fun onClick(type: Int, pickInfo: JSPickInfo)
    }

    inner class ViewHolder(var binding: InflatePickUserBinding) : RecyclerView.ViewHolder(binding.root)
}
