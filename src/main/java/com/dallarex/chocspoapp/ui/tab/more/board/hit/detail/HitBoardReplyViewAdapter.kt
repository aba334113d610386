/*
 * RecyclerView adapter that shows a list of comments. Each row gets a level badge, a formatted
 * date, the nickname, the message, a profile picture loaded through Glide, and a settings menu.
 * setItems must run before any row is bound. onBindViewHolder resets each recycled row, fills it,
 * and wires click handlers. Those handlers pass the row's comment to the OnBoardReplyListener with
 * an int code: 0 edit, 1 delete, 2 report, 3 profile tap. Reported messages are masked with
 * ViewMasker.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateBoardReplyBinding
import com.dallarex.chocspoapp.http.json.JSBoardDetailRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.util2.DateUtils2
import app.util2.ViewMasker
import app.ui.setOnSingleClickListener

class HitBoardReplyViewAdapter(
    private val context: Context
) : RecyclerView.Adapter<HitBoardReplyViewAdapter.ViewHolder>() {
    /**
     * Stays null until setItems is called; getItemCount then reports 0, so no row is bound.
     */
    private var items: ArrayList<JSBoardDetailRes.JSComment>? = null
    private var tag = "HitBoardReplyViewAdapter"
    /**
     * Optional; every callback goes through a null-safe call, so clicks do nothing until a
     * listener is set.
     */
    private var listener: OnBoardReplyListener? = null

    inner class ViewHolder(var binding: InflateBoardReplyBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnBoardReplyListener {
        /**
         * type is 0 for edit, 1 for delete, 2 for report and 3 for a profile-image tap; for 3,
         * jsComment.user_profile holds the URL that was resolved during binding.
         */
        fun onClick(type: Int, jsComment: JSBoardDetailRes.JSComment?)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateBoardReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reached only after setItems, because getItemCount returns 0 while items is null.
        val comment: JSBoardDetailRes.JSComment = items!![position]

        val level = comment.level

        ChocComm.setLevel(level , holder.binding.flProfile , holder.binding.tvProfile)

        // insert_dt is parsed as a 14-digit yyyyMMddHHmmss timestamp.
        val date = DateUtils2.parseDate(comment.insert_dt, "yyyyMMddHHmmss")
        // The text is the context-dependent date from formatDate followed by a space and the HH:mm
        // time.
        val dateText = DateUtils2.formatDate(context, date) +
                DateUtils2.format(date, " HH:mm")

        holder.binding.tvDate.text = dateText

        holder.binding.tvNickname.text = comment.nickname
        holder.binding.tvReply.text = comment.message

        // Signed-out users get no settings button, and the padding view fills its place.
        if(!ChocComm.isSignIn()){
            holder.binding.flSettings.visibility = View.GONE
            holder.binding.paddingView.visibility = View.VISIBLE
        } else {
            holder.binding.flSettings.visibility = View.VISIBLE
            holder.binding.paddingView.visibility = View.GONE
        }

        // Both menus are hidden on every bind, so a menu opened on a previously bound comment does
        // not reappear on a recycled holder.
        holder.binding.llMenu1.visibility = View.GONE
        holder.binding.llMenu2.visibility = View.GONE

        // Own comments offer edit/delete, others' comments offer report
        holder.binding.flSettings.setOnSingleClickListener {
            // flSettings is visible only when signed in, so getUserInfo is called here only for a
            // signed-in user.
            if(comment.user_id == ChocComm.getUserInfo()!!.user_id){
                holder.binding.llMenu2.visibility = View.VISIBLE
                holder.binding.tvEdit.setOnSingleClickListener {
                    holder.binding.llMenu2.visibility = View.GONE
                    listener?.onClick(0, comment)
                }
                holder.binding.tvDelete.setOnSingleClickListener {
                    holder.binding.llMenu2.visibility = View.GONE
                    listener?.onClick(1, comment)
                }
            } else {
                holder.binding.llMenu1.visibility = View.VISIBLE
                holder.binding.tvReport.setOnSingleClickListener {
                    holder.binding.llMenu1.visibility = View.GONE
                    listener?.onClick(2, comment)
                }
            }
        }
        // Any delete value other than "N" leaves the button visible but disabled.
        holder.binding.flSettings.isEnabled = comment.delete == "N"


        // img_url is used only when sns_img is "Y" and the URL is non-empty; otherwise the URL
        // comes from profileUrl for the user id.
        val comment_user_profile: String = if(comment.sns_img == "Y"){
            comment.img_url.let { imgUrl ->
                if(imgUrl.isNullOrEmpty()) {
                    ChocComm.profileUrl(comment.user_id)!!
                } else {
                    imgUrl
                }
            }
        } else {
            ChocComm.profileUrl(comment.user_id)!!
        }

        var isVerifyProfileImage = true

        // Clearing the image first keeps a recycled row from showing another user's picture while
        // the new one loads.
        holder.binding.ivProfile.setImageDrawable(null)
        Glide.with(context).load(comment_user_profile)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .addListener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    isVerifyProfileImage = false
                    // Returning false lets Glide go on to show the error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the resource into the view.
                    return false
                }
            }).placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(holder.binding.ivProfile)

        // The tag marks that the 700 ms fade-in has run, so each ImageView fades only on its first
        // bind, not on every reuse.
        if (holder.binding.ivProfile.tag == null) {
            holder.binding.ivProfile.tag = "one"
            YoYo.with(Techniques.FadeIn).duration(700).playOn(holder.binding.ivProfile)
        }


        // The mask is cleared first because a recycled view may still be masked from a reported
        // comment.
        ViewMasker.setMasked(holder.binding.tvReply, false)
        if (ChocComm.isReport(comment.report_list)) {
            ViewMasker.setMasked(holder.binding.tvReply, true)
        }

        // Tapping the layer closes whichever menu is open.
        holder.binding.flLayer.setOnSingleClickListener {
            holder.binding.llMenu1.visibility = View.GONE
            holder.binding.llMenu2.visibility = View.GONE
        }

        // The resolved URL is stored on the comment so the code-3 callback can use it.
        comment.user_profile = comment_user_profile
        holder.binding.ivProfile.setOnSingleClickListener {
            listener?.onClick(3, comment)
        }
    }

    fun setItems(items: ArrayList<JSBoardDetailRes.JSComment>) {
        this.items = items
    }

    fun setOnBoardReplyListener(listener: OnBoardReplyListener) {
        this.listener = listener
    }


}
