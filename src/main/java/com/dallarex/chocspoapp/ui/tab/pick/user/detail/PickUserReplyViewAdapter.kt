/*
 * Binds reply comments into RecyclerView rows, showing level, date, nickname, text and a circular
 * profile image loaded with Glide. Each row's settings button opens one of two popup menus,
 * depending on whether the signed-in user wrote the comment. Menu choices and profile taps go to
 * the listener as an action code plus the comment. setItems must run before any row binds, because
 * onBindViewHolder dereferences the list with !!, and setItems itself does not notify the adapter.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user.detail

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
import com.dallarex.chocspoapp.databinding.InflatePickReplyBinding
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.util2.DateUtils2
import app.util2.ViewMasker
import app.ui.setOnSingleClickListener

class PickUserReplyViewAdapter(private val context: Context) : RecyclerView.Adapter<PickUserReplyViewAdapter.ViewHolder>() {

    /**
     * When null, every row click is silently ignored through the safe call.
     */
    var listener: OnPickUserReplyListener? = null
    /**
     * Stays null until setItems, and getItemCount reports 0 until then.
     */
    private var items: ArrayList<JSPickUserRes.JSComment>? = null

    private var tag = "PickUserReplyViewAdapter"

    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = items!![position]
        with(holder.binding) {
            // 프로필 레벨
            ChocComm.setLevel(comment.level, flProfile, tvProfile)
            // 날짜
            val date = DateUtils2.parseDate(comment.insert_dt, "yyyyMMddHHmmss")
            // The time part is appended separately, so a comment stored at 143000 ends with "
            // 14:30" after the formatted date.
            val s = DateUtils2.formatDate(context, date) + DateUtils2.format(date, " HH:mm")
            tvDate.text = s
            tvNickname.text = comment.nickname
            tvReply.text = comment.message

            // 로그인 하지 않았을 때
            if (!ChocComm.isSignIn()) {
                // Signed-out users get no settings button, and the padding view takes its place to
                // keep the layout aligned.
                flSettings.visibility = View.GONE
                paddingView.visibility = View.VISIBLE
            } else {
                flSettings.visibility = View.VISIBLE
                paddingView.visibility = View.GONE
            }
            // Both menus are hidden on every bind so a recycled row never shows a menu left open
            // for a previous comment.
            llMenu1.visibility = View.GONE
            llMenu2.visibility = View.GONE
            flSettings.setOnSingleClickListener {
                // getUserInfo is force-unwrapped, relying on the button being visible only when
                // signed in. An author sees menu 2 with edit (0) and delete (1), and anyone else
                // sees menu 1 with report (2).
                if (comment.user_id == ChocComm.getUserInfo()!!.user_id) {
                    llMenu2.visibility = View.VISIBLE
                    tvEdit.setOnSingleClickListener {
                        llMenu2.visibility = View.GONE
                        listener?.onClick(0, comment)
                    }
                    tvDelete.setOnSingleClickListener {
                        llMenu2.visibility = View.GONE
                        listener?.onClick(1, comment)
                    }
                } else {
                    llMenu1.visibility = View.VISIBLE
                    tvReport.setOnSingleClickListener {
                        llMenu1.visibility = View.GONE
                        listener?.onClick(2, comment)
                    }
                }
            }
            // Only a delete flag of exactly "N" enables the button, so a null or any other value
            // disables it.
            flSettings.isEnabled = comment.delete.equals("N")

            // The comment's own img_url is used only when sns_img is "Y" and the URL is non-empty,
            // and otherwise the URL is built from user_id.
            val profileUrl = if (comment.sns_img.equals("Y")) {
                if (comment.img_url.isNullOrEmpty()) ChocComm.profileUrl(comment.user_id)!! else comment.img_url
            } else {
                ChocComm.profileUrl(comment.user_id)!!
            }
            var isVerifyProfileImage = true
            // Cleared so a recycled row does not flash the previous comment's picture while
            // loading.
            ivProfile.setImageDrawable(null)
            Glide.with(context)
                .load(profileUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .listener(object : RequestListener<Drawable?> {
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
                        return false
                    }
                })
                .error(R.drawable.icon_profile_person)
                .placeholder(R.drawable.icon_profile_person)
                .into(ivProfile)

            // The tag marks the view after its first fade-in, so a rebound recycled view is not
            // animated again.
            if (ivProfile.tag == null) {
                ivProfile.tag = "one"
                YoYo.with(Techniques.FadeIn).duration(700).playOn(ivProfile)
            }

            // Reset to unmasked first, because recycled rows may still carry masking from a
            // reported comment.
            ViewMasker.setMasked(holder.binding.tvReply, false)
            if (ChocComm.isReport(comment.report_list)) {
                ViewMasker.setMasked(holder.binding.tvReply, true)
            }

            // Tapping the layer closes whichever menu is open.
            flLayer.setOnSingleClickListener {
                llMenu1.visibility = View.GONE
                llMenu2.visibility = View.GONE
            }

            // Stores the resolved URL on the comment so the action 3 handler receives it.
            comment.user_profile = profileUrl
            ivProfile.setOnSingleClickListener {
                listener?.onClick(3, comment)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflatePickReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setItems(items: ArrayList<JSPickUserRes.JSComment>) {
        this.items = items
    }

    /**
     * Action codes: 0 edit, 1 delete, 2 report, 3 profile tap.
     */
    interface OnPickUserReplyListener {
        fun onClick(action: Int, item: JSPickUserRes.JSComment)
    }

    fun setOnPickUserReplyListener(listener: OnPickUserReplyListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflatePickReplyBinding) : RecyclerView.ViewHolder(binding.root)
}
