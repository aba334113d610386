/*
 * Binds board posts to the rows of a RecyclerView. setItems shares the list by reference, and each
 * row shows the title with a red comment count, the date, the nickname and the formatted click
 * count. Row taps go to the listener set through setOnHitBoardListListener; the adapter never
 * fetches or changes the data.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.databinding.InflateHitBoardItemBinding
import com.dallarex.chocspoapp.http.json.JSBoard
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.util2.ViewMasker
import java.text.DecimalFormat
import app.ui.setOnSingleClickListener

class HitBoardListActivityAdapter(private val context: Context) : RecyclerView.Adapter<
        HitBoardListActivityAdapter.ViewHolder>() {
    private val tag = HitBoardListActivityAdapter::class.java.simpleName

    /**
     * Null until setItems is called; getItemCount then reports 0, so onBindViewHolder is not
     * reached before a list exists.
     */
    private var items : ArrayList<JSBoard>? = null
    private var listener : OnHitBoardListListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateHitBoardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val objx = items!![position]

        // For example, comment_count 3 turns the title "Hello" into "Hello [3]", while 0 gives
        // "Hello " with no span.
        val newText = if (objx.comment_count > 0) "[" + objx.comment_count + "]" else ""
        holder.binding.tvTitle.text = objx.title +" " + newText
        if (newText.isNotEmpty()) {
            val spannable = SpannableString(holder.binding.tvTitle.text)
            // Colors the bracketed count red, found at its first occurrence in the text.
            val srcStart = spannable.indexOf(newText)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#D40000")), srcStart, srcStart + newText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvTitle.setText(spannable)
        }
        // Masking is reset first because a recycled holder may still carry the mask from an
        // earlier row; it is then applied when ChocComm.isReport returns true for this post's
        // report_list.
        ViewMasker.setMasked(holder.binding.tvTitle, false)
        if (ChocComm.isReport(objx.report_list)) {
            ViewMasker.setMasked(holder.binding.tvTitle, true)
        }
        holder.binding.tvDate.text  = DateUtils2.convertFormat(objx.insert_dt, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss")
        holder.binding.tvNickname.text = objx.nickname
        // Groups thousands, so 12345 is shown as 12,345.
        holder.binding.tvView.text = DecimalFormat("#,###").format(objx.click_count)

        // The listener is read at click time, so one set after binding still receives taps; with
        // none set, taps do nothing.
        holder.binding.flLayer.setOnSingleClickListener { listener?.onClick(objx) }
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size
        else 0
    }

    fun setItems(items : ArrayList<JSBoard>) { this.items = items }

    /**
     * Provide a reference to the views for each data item
     */
    inner class ViewHolder(var binding : InflateHitBoardItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnHitBoardListListener(listener : OnHitBoardListListener)   { this.listener = listener }
    interface OnHitBoardListListener {
        fun onClick(item : JSBoard)
    }
}
