/*
 * Fills RecyclerView rows with match replies and sends row actions to one listener. setItems
 * stores the caller's list by reference, and getItemCount reads its size, giving 0 while it is
 * null. onBindViewHolder fills the level badge, date, nickname and message, and masks the message
 * of reported replies. It loads a circular profile image with Glide, and wires a settings button
 * that opens an owner menu or a report menu. Menu choices and profile taps reach
 * OnMatchReplyListener as the type codes 0 edit, 1 delete, 2 report and 3 profile.
 */
package com.dallarex.chocspoapp.ui.tab.common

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
import com.dallarex.chocspoapp.databinding.InflateMatchReplyBinding
import com.dallarex.chocspoapp.http.json.JSMatchReplyListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.util2.DateUtils2
import app.util2.ViewMasker
import app.ui.setOnSingleClickListener

/**
 * The context is used for date formatting and for Glide loads.
 */
class MatchReplyViewAdapter(private val context: Context) : RecyclerView.Adapter<MatchReplyViewAdapter.ViewHolder>() {
    private var tag = "MatchReplyViewAdapter"
    /**
     * Stays null until setItems, and is the caller's own list, not a copy.
     */
    private var items: ArrayList<JSMatchReplyListRes.JSList>? = null
    interface OnMatchReplyListener {
        /**
         * type is 0 for edit, 1 for delete, 2 for report and 3 for a profile tap, as sent from
         * onBindViewHolder.
         */
        fun onClick(type: Int, item: JSMatchReplyListRes.JSList)
    }

    private var listener: OnMatchReplyListener? = null
    fun setOnMatchReplyListener(listener: OnMatchReplyListener){
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateMatchReplyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reports 0 rows while setItems has not been called, so RecyclerView binds nothing in that
     * state.
     */
    override fun getItemCount(): Int {
        var size: Int = 0
        if(null != this.items){
            size = this.items!!.size
        }
        return size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because RecyclerView only binds positions below getItemCount, which is 0
        // while items is null.
        var item = items!!.get(position)


        // 레벨
        ChocComm.setLevel(item.level, holder.binding.flProfile, holder.binding.tvProfile)




        // insert_dt is parsed with the 14-digit pattern yyyyMMddHHmmss, and the time is then added
        // to formatDate's day text, so 14:30 adds " 14:30".
        val date = DateUtils2.DateFormatter.parseDate(item.insert_dt, "yyyyMMddHHmmss")
        var formattedDate = DateUtils2.DateFormatter.formatDate(context, date)
        formattedDate += DateUtils2.DateFormatter.format(date, " HH:mm")

        holder.binding.tvDate.text = formattedDate



        // 닉네임
        holder.binding.tvNickname.text = item.nickname



        // 내용
        holder.binding.tvReply.text = item.message


        // 로그인 유무
        if(!ChocComm.isSignIn()){
            // Signed-out users get no settings button, and paddingView takes its place.
            holder.binding.flSettings.visibility = View.GONE
            holder.binding.paddingView.visibility = View.VISIBLE
        }
        else{
            holder.binding.flSettings.visibility = View.VISIBLE
            holder.binding.paddingView.visibility = View.GONE
        }



        // 메뉴
        holder.binding.llMenu1.visibility = View.GONE
        // Both menus are hidden again on every bind, so a recycled row does not keep a menu opened
        // for an earlier item.
        holder.binding.llMenu2.visibility = View.GONE
        // Each tap attaches the edit/delete or report handlers anew, and they capture the item of
        // the current bind.
        holder.binding.flSettings.setOnSingleClickListener {

            // 작성자


            if(item.user_id == ChocComm.getUserInfo()!!.user_id){
                holder.binding.llMenu2.visibility = View.VISIBLE

                holder.binding.tvEdit.setOnSingleClickListener { // 수정
                    holder.binding.llMenu2.visibility = View.GONE
                    // The menu closes before the listener runs.
                    listener?.onClick(0, item)
                }


                holder.binding.tvDelete.setOnSingleClickListener { // 삭제
                    holder.binding.llMenu2.visibility = View.GONE
                    listener?.onClick(1, item)
                }
            }
            else{
                holder.binding.llMenu1.visibility = View.VISIBLE

                holder.binding.tvReport.setOnSingleClickListener {
                    holder.binding.llMenu1.visibility = View.GONE
                    listener?.onClick(2, item)
                }


            }
        }


        // A tap on flLayer closes whichever menu is open.
        holder.binding.flLayer.setOnSingleClickListener { // 메뉴 닫기
            holder.binding.llMenu1.visibility = View.GONE
            holder.binding.llMenu2.visibility = View.GONE
        }



        // The settings button is enabled only when delete is "N", so no menu opens for other
        // values.
        holder.binding.flSettings.isEnabled = item.delete == "N"




        // 신고기능
        ViewMasker.setMasked(holder.binding.tvReply, false)
        // Masking is cleared first and then set again, so a recycled row from a reported reply
        // does not stay masked.
        if(ChocComm.isReport(item.report_list)){
            ViewMasker.setMasked(holder.binding.tvReply, true)
        }





        // *****************************************************************************************************************************************
        // ** 프로필 이미지
        // *****************************************************************************************************************************************
        val imgUrl: String?
        if(item.sns_img == "Y" ) {       //  snsImg가 Y인 것은 snsIcon을 쓰도록 한다.
            // With sns_img "Y", img_url is used unless it is null or empty, and then
            // profileUrl(user_id) is used; any other sns_img always uses profileUrl.
            if (item.img_url == null || item.img_url!!.isEmpty()) {
                imgUrl = ChocComm.profileUrl(item.user_id)!!
            } else imgUrl = item.img_url
        }
        else  imgUrl = ChocComm.profileUrl(item.user_id)!!



        var bVerify = true
        // Clearing the image first keeps a recycled row from showing the previous user's photo
        // while the new one loads.
        holder.binding.ivProfile.setImageDrawable(null)
        Glide.with(context).load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object: RequestListener<Drawable> {
                // Returning false lets Glide show the error drawable itself.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    bVerify = false
                    return false
                }
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).circleCrop()
            .placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(holder.binding.ivProfile)


        // The tag marks this ImageView as animated, so the 700 ms fade-in plays only on its first
        // bind and not when the view is recycled.
        if(holder.binding.ivProfile.tag == null){
            holder.binding.ivProfile.tag = "one"
            YoYo.with(Techniques.FadeIn).duration(700).playOn(holder.binding.ivProfile)
        }

        // The resolved URL is stored on the item, so the listener can read it from user_profile.
        item.user_profile = imgUrl

        holder.binding.ivProfile.setOnSingleClickListener { // 프로필

            listener?.onClick(3, item)

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        var binding: InflateMatchReplyBinding = InflateMatchReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Only the reference is replaced here.
     */
    fun setItems(items: ArrayList<JSMatchReplyListRes.JSList>){
        this.items = items

    }



}
