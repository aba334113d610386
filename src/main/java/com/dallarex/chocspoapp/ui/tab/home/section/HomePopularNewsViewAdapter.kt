/*
 * Binds a list of news items to numbered RecyclerView rows. Each row shows a 1-based rank, the
 * title, a "date time | source" line and, when a URL is present, a rounded thumbnail loaded by
 * Glide. The owner supplies the list through setItems and a click listener through
 * setOnPopularNewsEventListener. Both are read only when rows are bound or clicked.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHomePopularNewsBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.util2.DateUtils2
import app.ui.RoundedOutlineProvider
import strings.replaceAll
import app.ui.setOnSingleClickListener

class HomePopularNewsViewAdapter (
    context: Context
) : RecyclerView.Adapter<HomePopularNewsViewAdapter.ViewHolder>() {
    private val tag = "HomePopularNewsView"
    private val context: Context
    /**
     * A null list is treated as empty, and getItemCount then reports zero rows.
     */
    private var items: ArrayList<JSHomeRes.JSMain.JSBody.JSNews>? = null
    /**
     * This may stay null, and clicks are then ignored.
     */
    private var listener: OnPopularNewsEventListener? = null

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InflateHomePopularNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is non-null here because getItemCount reports no rows for a null list, so no
        // bind happens in that case.
        val item = items!![position]

        // The rank is the position plus one, so position 0 shows "1".
        holder.binding.tvIndex.text = "%d".format(position + 1)
        holder.binding.tvTitle.text = item.title

        // The listener is looked up when the tap happens, so a listener set after binding still
        // gets the item.
        holder.binding.flLayer.setOnSingleClickListener {
            listener?.onClick(item)
        }

        // Strip separators so the timestamp matches the compact yyyyMMddHHmmss pattern
        val creationTime = if (item.timestamp.isNullOrEmpty()) "-" else DateUtils2.parseDate(item.timestamp!!.replaceAll("/" to "", "-" to "", "." to "", ":" to "", " " to ""), "yyyyMMddHHmmss").let {
            // A null or empty timestamp shows "-", so the line reads "- | source". Otherwise the
            // parsed date goes through formatDate with the context, and the time is added as
            // HH:mm.
            val dateFormatter = DateUtils2.formatDate(context, it)
            "$dateFormatter ${DateUtils2.format(it, "HH:mm")}"
        }
        holder.binding.tvDescr.text = "$creationTime | ${item.source}"

        // Visibility is set on both branches because holders are recycled and may still carry the
        // previous row's state.
        if (!item.thumbnail_img_url.isNullOrEmpty()) {
            holder.binding.ivThumbnail.apply {
                visibility = View.VISIBLE
                // The corner radius is densityDpi / 160 * 10 pixels, about 10dp. At 480 dpi that
                // gives 480 / 160 * 10 = 30 px. The same value, truncated to an Int, feeds
                // RoundedCorners.
                outlineProvider = RoundedOutlineProvider(this@HomePopularNewsViewAdapter.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10)
                clipToOutline = true
                val options = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(
                        (this@HomePopularNewsViewAdapter.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10).toInt()
                    ))
                // The same drawable is used both while loading and on failure.
                Glide.with(this@HomePopularNewsViewAdapter.context).load(item.thumbnail_img_url).apply(options)
                    .placeholder(R.drawable.news_thumbnail)
                    .error(R.drawable.news_thumbnail)
                    .into(this)
                // The fade-in plays on every bind, including rebinds of recycled rows.
                YoYo.with(Techniques.FadeIn).duration(700L).playOn(this)
            }
        }
        else holder.binding.ivThumbnail.visibility = View.GONE
    }

    fun setItems(items: ArrayList<JSHomeRes.JSMain.JSBody.JSNews>?) {
        // This only swaps the reference and does not notify the RecyclerView of any change.
        this.items = items
    }

    fun setOnPopularNewsEventListener(listener: OnPopularNewsEventListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateHomePopularNewsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnPopularNewsEventListener {
        fun onClick(item: JSHomeRes.JSMain.JSBody.JSNews)
    }
}
