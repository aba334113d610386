/*
 * Adapter that shows a list of inquiries, each with its date, subject, content, a row of image
 * thumbnails, an answer status badge and an answer section that expands or collapses when tapped.
 * setItems must supply the list before rows can bind. The expanded state is kept in each item's
 * selected flag, so it survives view recycling. Image taps go to the registered OnInquireListener,
 * which receives type 0, the image's index and the item.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateInquireItemBinding
import com.dallarex.chocspoapp.http.json.JSInquireListRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class InquireListActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<InquireListActivityAdapter.ViewHolder>() {
    private var tag: String = "InquireListActivityAdapter"
    /**
     * Stays null until setItems is called, and getItemCount reports 0 while it is null.
     */
    private var items: java.util.ArrayList<JSInquireListRes.JSList>? = null
    private var listener: OnInquireListener? = null

    // 이미지 파일 클릭
    interface OnInquireListener {
        /**
         * In this adapter type is always 0 (image tap), and index is the image's position within
         * the item's images list.
         */
        fun onClick(type: Int, index: Int, item: JSInquireListRes.JSList)
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows bind only when getItemCount is above zero, so items is set by then.
        val temp = items!![position]

        // insert_dt must be non-null and in the yyyyMMddHHmmss pattern.
        val date = DateUtils2.parseDate(
            temp.insert_dt!!, "yyyyMMddHHmmss"
        )
        val dateText = DateUtils2.formatDate(context, date)
        holder.binding.tvDate.text = dateText

        holder.binding.tvSubject.text = temp.title
        holder.binding.tvContent.text = temp.content

        // 이미지 표시:
        holder.binding.llImage.removeAllViews()
        // The container was emptied just above because holders are reused, and without that,
        // thumbnails from an earlier item would pile up.
        if (temp.images != null && temp.images!!.size > 0) {
            // dp 크기를 변환 처리
            val dp30 =
                (50.0f * (context.resources.displayMetrics.densityDpi
                    .toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
            // Sizes scale from dp to pixels by densityDpi / DENSITY_DEFAULT (160). At densityDpi
            // 480 the factor is 3, so thumbnails are 150 px square with a 15 px right margin.
            val dpMargin =
                (5.0f * (context.resources.displayMetrics.densityDpi
                    .toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

            holder.binding.llImage.visibility = View.VISIBLE
            var index = 0
            for (fileName in temp.images!!) {
                val imageView = ImageView(context)
                val param = LinearLayout.LayoutParams(dp30, dp30)
                param.setMargins(0, 0, dpMargin, 0)
                imageView.layoutParams = param
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(ChocComm.imageUrl(fileName.thumbnail))
                    .into(imageView)
                holder.binding.llImage.addView(imageView)

                // Each image's lambda captures its own copy of the counter, so taps report 0, 1, 2
                // and so on.
                val position = index++
                imageView.setOnSingleClickListener {
                    listener?.onClick(0, position, temp)
                }
            }
        } else {
            holder.binding.llImage.visibility = View.GONE
        }

        // The selected state is restored from the item, not from the reused view.
        holder.binding.flLayer.isSelected = temp.selected
        if (temp.selected) {
            holder.binding.llAnswer.visibility = View.VISIBLE
        } else {
            holder.binding.llAnswer.visibility = View.GONE
        }
        // The toggle writes back to the item so the row reopens in the same state after scrolling.
        holder.binding.flLayer.setOnSingleClickListener {
            holder.binding.flLayer.isSelected = !holder.binding.flLayer.isSelected
            temp.selected = holder.binding.flLayer.isSelected
            if (temp.selected) {
                holder.binding.llAnswer.visibility = View.VISIBLE
            } else {
                holder.binding.llAnswer.visibility = View.GONE
            }
        }
        // A case-insensitive "Y" means answered, and any other value, including null, shows the
        // waiting state.
        if (temp.answer.equals(
                "Y", true
            )
        ) {
            holder.binding.tvComplete.text = context.getString(R.string.inquire_answer)
            holder.binding.tvComplete.setBackgroundResource(R.drawable.round_corner_3_dallarex)
            holder.binding.tvAnswer.text = temp.answer_content

            // answer_insert_dt must be non-null whenever answer is "Y".
            val answerDate = DateUtils2.parseDate(
                temp.answer_insert_dt!!, "yyyyMMddHHmmss"
            )
            val answerDateText = DateUtils2.formatDate(context, answerDate)
            holder.binding.tvAnswerDate.text = answerDateText
            holder.binding.tvAnswerDate.visibility = View.VISIBLE
            holder.binding.tvAnswer.visibility = View.VISIBLE
        } else {
            holder.binding.tvComplete.text = context.getString(R.string.inquire_wait)
            holder.binding.tvComplete.setBackgroundResource(R.drawable.round_corner_3_gray)
            // Answer views are hidden explicitly so a recycled row cannot keep an earlier answer
            // visible.
            holder.binding.tvAnswerDate.visibility = View.GONE
            holder.binding.tvAnswer.visibility = View.GONE
        }
    }

    /**
     * The view type is not used, and every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val view = InflateInquireItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(var binding: InflateInquireItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the reference is stored, with no notify call.
     */
    fun setItems(items: java.util.ArrayList<JSInquireListRes.JSList>) {
        this.items = items
    }

    fun setOnInquireListener(listener: OnInquireListener) {
        this.listener = listener
    }
}
