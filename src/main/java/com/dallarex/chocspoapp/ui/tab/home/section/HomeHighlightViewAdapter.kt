/*
 * RecyclerView adapter that turns each highlight body into a row with a sport thumbnail, two team
 * logos, a date, league and matchup title, and a source line. The list is given at construction
 * and read by position. Row taps go to a single listener that the owning view sets through
 * setOnHighlightEventListener.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHomeHighlightBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class HomeHighlightViewAdapter(
    private val context: Context,
    private val items: ArrayList<JSHomeRes.JSMain.JSBody>
) : RecyclerView.Adapter<HomeHighlightViewAdapter.ViewHolder>() {

    interface OnHighlightEventListener {
        fun onClick(item: JSHomeRes.JSMain.JSBody)
    }

    /**
     * Stays null until setOnHighlightEventListener is called; taps before then do nothing.
     */
    private var listener: OnHighlightEventListener? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // center crop with 10dp rounded corners
        val ops = RequestOptions()
            .transform(CenterCrop(), RoundedCorners((context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()))

        // Category is matched case-insensitively, and a null or unrecognised category falls back
        // to the soccer thumbnail.
        val thumbId = when (item.category?.lowercase()) {
            "vb" -> R.drawable.hightlight_thumb_volleyball
            "bs" -> R.drawable.hightlight_thumb_baseball
            "bk" -> R.drawable.hightlight_thumb_basketball
            else -> R.drawable.hightlight_thumb_soccer
        }
        Glide.with(context).load(thumbId).apply(ops).into(holder.binding.ivThumbnail)
        // The fade-in replays every time a row is bound, including when a recycled row scrolls
        // back into view.
        YoYo.with(Techniques.FadeIn).duration(700).playOn(holder.binding.ivThumbnail)

        val sb = StringBuilder()
        // baseball lists the away team first
        if (item.category.equals("bs", true)) {
            Glide.with(context)
                .load(ChocComm.logoUrl(item.category!!, item.away_team_id!!))
                .into(holder.binding.ivHomeLogo)
            Glide.with(context)
                .load(ChocComm.logoUrl(item.category!!, item.home_team_id!!))
                .into(holder.binding.ivAwayLogo)
            sb.append(item.away_team_name)
            sb.append(" VS ")
            sb.append(item.home_team_name)
        } else {
            // When category is null the let yields null, so the ids are not dereferenced and Glide
            // gets a null model.
            Glide.with(context)
                .load(item.category?.let { ChocComm.logoUrl(it, item.away_team_id!!) })
                .into(holder.binding.ivAwayLogo)
            Glide.with(context)
                .load(item.category?.let { ChocComm.logoUrl(it, item.home_team_id!!) })
                .into(holder.binding.ivHomeLogo)
            sb.append(item.home_team_name)
            sb.append(" VS ")
            sb.append(item.away_team_name)
        }

        // match_date must be non-null and is parsed as a 14-digit yyyyMMddHHmmss string, then
        // formatted as month.day without zero padding.
        val d = DateUtils2.convertFormat(item.match_date!!, "yyyyMMddHHmmss", "M.d")

        // Gives two lines, such as "3.15 | League" and then "Home VS Away"; for baseball the away
        // team comes first.
        holder.binding.tvTitle.text = "$d | ${item.league_name}\n$sb"
        holder.binding.tvDescr.text = item.source

        // A fresh listener is set on each bind, so a tap always reports the item currently shown
        // in this row.
        holder.binding.flLayer.setOnSingleClickListener {
            listener?.onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        val binding = InflateHomeHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setOnHighlightEventListener(listener: OnHighlightEventListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateHomeHighlightBinding) : RecyclerView.ViewHolder(binding.root)
}
