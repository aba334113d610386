/*
 * Turns the activity's row list into two kinds of list items: date header rows, and content rows
 * that show date and time, a type label, the title and the comment count. Each row's enum ordinal
 * serves as its view type. onCreateViewHolder maps the HEADER ordinal to a header holder and every
 * other ordinal to a content holder, which onBindViewHolder then tells apart with type checks.
 * Taps on a content row are forwarded to the single listener the owner registers.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeMyContentHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateMyContentItemBinding
import com.dallarex.chocspoapp.ui.tab.my.objects.ObjxContent
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class MyContentListActivityAdapter(private val context: Context) : RecyclerView.Adapter<MyContentListActivityAdapter.Companion.BaseViewHolder<*>>() {
    interface OnMyContentListener {
        fun onClick(objx: ObjxContent)
    }

    /**
     * Assigned by the owner; while it is null the adapter reports zero items, and getItemViewType
     * and onBindViewHolder assume it has been set.
     */
    var items: ArrayList<ObjxContent>? = null

    private var listener: OnMyContentListener? = null

    private val tag: String = "MyContentListActivityAdapter"

    fun setOnMyContentListener(listener: OnMyContentListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return items!![position].type.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val objx = items!![position]
        if (holder is HeaderViewHolder) {
            holder.binding.tvDate.text = objx.date
        } else if (holder is ViewHolder) {
            // Shows the localized date, then the time as HH:mm:ss, with one space between them and
            // one after; insert_dt must be non-null.
            val date = DateUtils2.parseDate(objx.objx.insert_dt!!, "yyyyMMddHHmmss")
            val txt = StringBuilder().append(DateUtils2.formatDate(context, date)).append(' ').append(
                DateUtils2.format(
                    date = date, pattern = "HH:mm:ss"
                )
            ).append(' ').toString()
            holder.binding.tvDate.text = txt
            // Type strings other than "pick_user" and "hit_user" get the generic unknown label.
            holder.binding.tvType.text = context.getString(
                when (objx.objx.type) {
                    "pick_user" -> {
                        R.string.pick_title
                    }

                    "hit_user" -> {
                        R.string.hit_title
                    }

                    else -> {
                        R.string.unknown
                    }
                }
            )
            holder.binding.tvTitle.text = objx.objx.title
            // A comment count of 3 is shown as "[3]".
            holder.binding.tvReply.text = "[" + objx.objx.comment_count + "]"

            val flLayer = holder.binding.flLayer
            // The click handler is reattached on every bind, so a recycled holder reports the row
            // it currently shows; with no listener set, the tap does nothing.
            flLayer.setOnSingleClickListener {
                listener?.onClick(objx)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == ObjxContent.Companion.Type.HEADER.ordinal) {
            val binding_header = IncludeMyContentHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HeaderViewHolder(binding = binding_header)
        } else {
            val binding = InflateMyContentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding = binding)
        }
    }

    companion object {
        abstract class BaseViewHolder<T> : RecyclerView.ViewHolder {
            constructor(view: View) : super(view)
        }
    }

    inner class HeaderViewHolder(val binding: IncludeMyContentHeaderBinding) :
        BaseViewHolder<IncludeMyContentHeaderBinding>(binding.root)

    inner class ViewHolder(val binding: InflateMyContentItemBinding) :
        BaseViewHolder<InflateMyContentItemBinding>(binding.root)
}
