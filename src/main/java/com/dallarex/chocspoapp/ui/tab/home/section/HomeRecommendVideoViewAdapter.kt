/*
 * Binds each body item to one card that shows its title and a rounded, centre-cropped thumbnail
 * loaded by Glide, which fades in on every bind. Taps on the card's layer are forwarded to the one
 * listener stored by setOnRecommendVideoEventListener, and taps are dropped while no listener is
 * set.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHomeRecommendVideoBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.RoundedOutlineProvider
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.setOnSingleClickListener

/**
 * The adapter reads the list it was given and is never told of changes itself, so the caller must
 * notify it after changing the list.
 */
class HomeRecommendVideoViewAdapter(
    private val context: Context,
    private val items: ArrayList<JSHomeRes.JSMain.JSBody>
) : RecyclerView.Adapter<HomeRecommendVideoViewAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: InflateHomeRecommendVideoBinding) :
        RecyclerView.ViewHolder(binding.root)


    private var listener: OnRecommendVideoEventListener? = null

    interface OnRecommendVideoEventListener {
        fun onClick(jsBody : JSHomeRes.JSMain.JSBody)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            InflateHomeRecommendVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binding also runs for recycled rows, so every field and the click handler are set again here
     * each time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // カードのタイトルを表示
        holder.binding.tvText.text = item.title

        // サムネイル画像のURL
        val url = item.thumbnail_img_url

        //　角丸の設定
        holder.binding.ivThumbnail.outlineProvider = RoundedOutlineProvider(context.getResources().getDisplayMetrics().densityDpi / 160f * 10f)
        // The radius is 10 dp in pixels, densityDpi / 160 * 10; for example, densityDpi 480 gives
        // 30 px. The same value is used again below for Glide's RoundedCorners, so the clip and
        // the bitmap corners match.
        holder.binding.ivThumbnail.clipToOutline = true

        // Glide
        val requestOptions =
            RequestOptions().transform(CenterCrop(), RoundedCorners((context.getResources().getDisplayMetrics().densityDpi / 160f * 10f).toInt()))
        // The same drawable is shown while loading and when the load fails, including a null URL.
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .placeholder(R.drawable.youtube_thumbnail)
            .error(R.drawable.youtube_thumbnail)
            .into(holder.binding.ivThumbnail)

        //サムネイルをアニメーション表示
        YoYo.with(Techniques.FadeIn)
            .duration(700)
            .playOn(holder.binding.ivThumbnail)

        // The item captured here is the one bound at this position, so a click reports the data
        // shown at bind time.
        holder.binding.flLayer.setOnSingleClickListener {
            listener?.onClick(item)
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnRecommendVideoEventListener(listener: OnRecommendVideoEventListener) {
        this.listener = listener
    }
}
