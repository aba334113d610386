/*
 * Binds a list of free-point offers, held as JSFreePoint objects, to recycled rows, and reports
 * taps back through OnFreePointListener. getView inflates a row only when no view is given to
 * reuse and keeps its ViewHolder in the view's tag. ViewHolder.setItem resets the row and then
 * branches on item.type. One banner AdView is shared by the whole adapter and moved into whichever
 * "ads_every_hour" row was bound last. A click on it calls onComplete with that row's item.
 * setItems must run before the list first asks for the count.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateFreePointItemBinding
import com.dallarex.chocspoapp.http.json.JSFreePoint
import com.dallarex.chocspoapp.utils.AdsHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import app.ui.setOnSingleClickListener

class FreePointActivityAdapter(val context: Context): BaseAdapter() {

    /**
     * The list is lateinit, so calling getCount or getView before setItems throws
     * UninitializedPropertyAccessException. The caller's list is kept by reference.
     */
    private lateinit var items:ArrayList<JSFreePoint>
    private val tag = "FreePointActivityAdapter"
    /**
     * Null until the first "ads_every_hour" row is bound, then reused for every later bind of that
     * type.
     */
    private var adsView:AdView? = null
    private var listener:OnFreePointListener? = null
    /**
     * Holds the last bound "ads_every_hour" item. The banner's click listener reads it when the
     * click happens, not when the listener is created.
     */
    private var objx: JSFreePoint? = null


    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items.get(position)
    }

    /**
     * Returns 0 for every position, so item ids never tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, baseView: View?, parent: ViewGroup?): View {
        // A recycled view keeps its ViewHolder and every value an earlier bind set. So setItem
        // must reset anything a branch may have changed.
        val view = baseView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateFreePointItemBinding.inflate(inflater)
            binding.root.tag = ViewHolder(binding)
            binding.root
        }

        val holder = view.tag as ViewHolder
        holder.setItem(position)

        return view
    }

    fun setItems(items: ArrayList<JSFreePoint>) {
        this.items = items
    }

    fun setOnFreePointListener(listener: OnFreePointListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateFreePointItemBinding) {
        fun setItem(position: Int) {

            val item = items.get(position)
            // These resets undo earlier binds. For example, "attendance_check" can hide tvDescr
            // and "ads_every_hour" hides ivArrow, and a reused row would otherwise keep them
            // hidden.
            binding.ivArrow.visibility = View.VISIBLE
            binding.tvDescr.visibility = View.VISIBLE
            binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_exp_common)

            when (item.type) {
                "ads_every_hour" -> {
                    objx = item
                    // The banner row drops any frame click listener left from a reused row. Only a
                    // click on the banner itself reports the item.
                    binding.flLayer.setOnClickListener(null)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_free_ads_banner)
                    binding.llContainer.visibility = View.VISIBLE

                    // The AdListener is attached only once, at creation. Later binds only move the
                    // same banner between rows.
                    if (adsView == null) {
                        adsView = AdsHelper.getBannerRewardAd_AdMob(context)
                        adsView?.adListener = object: AdListener() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                // objx is set just above, before the banner exists, so it holds an
                                // item whenever the banner can be clicked.
                                listener?.onComplete(objx!!)
                            }
                        }
                    }

                    // The shared banner is moved here from any row that still holds it, so the
                    // same AdView is never added twice. Other row types clear both
                    // the views and the tag, so the banner can be attached again later.
                    if (adsView?.parent != binding.llContainer) {
                        (adsView?.parent as? ViewGroup)?.removeView(adsView)
                        binding.llContainer.addView(adsView)
                        binding.llContainer.tag = adsView
                    }

                    binding.ivArrow.visibility = View.GONE

                    // The description is chosen in order: sub_title, then the remaining count,
                    // then the remaining time. For example, an empty sub_title with remain_count 3
                    // formats 3 into the count string. If none applies, no text is set.
                    if (!item.sub_title.isNullOrEmpty()) {
                        binding.tvDescr.text = item.sub_title
                    } else {
                        if (item.remain_count > 0) {
                            binding.tvDescr.text = String.format(context.getString(R.string.free_point_ads_reamin_format), item.remain_count)
                        } else {
                            if (!item.remain_time.isNullOrEmpty()) {
                                val format = context.getString(R.string.free_point_ads_reamin_time_format)
                                binding.tvDescr.text = String.format(format, item.remain_time)
                            }

                        }
                    }

                }

                "ads_at_once" -> {
                    // If this reused row held the shared banner, removeAllViews detaches it, and
                    // clearing the tag marks the container as empty.
                    binding.llContainer.removeAllViews()
                    binding.llContainer.visibility = View.GONE
                    binding.llContainer.setTag(null)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_free_ads)
                    // The item captured here is this bind's item, so a reused row reports its
                    // current item.
                    binding.flLayer.setOnSingleClickListener {
                        listener?.onClick(item)
                    }

                    if (!item.sub_title.isNullOrEmpty()) {
                        binding.tvDescr.text = item.sub_title
                    } else {
                        if (item.remain_count > 0) {
                            binding.tvDescr.text = String.format(context.getString(R.string.free_point_ads_reamin_format), item.remain_count)
                        } else {
                            // With no sub_title and nothing remaining, the row shows the completed
                            // text.
                            binding.tvDescr.text = context.getString(R.string.free_point_ads_complete)
                        }
                    }
                }

                "attendance_check" -> {
                    binding.llContainer.removeAllViews()
                    binding.llContainer.visibility = View.GONE
                    binding.llContainer.setTag(null)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_free_daily)
                    binding.flLayer.setOnSingleClickListener {
                        listener?.onClick(item)
                    }

                    if (!item.sub_title.isNullOrEmpty()) {
                        binding.tvDescr.text = item.sub_title
                    } else {
                        if (item.remain_count > 0) {
                            // While check-ins remain, the description is hidden. The reset near
                            // the top shows it again on the next bind.
                            binding.tvDescr.visibility = View.GONE
                        } else {
                            binding.tvDescr.text = context.getString(R.string.free_point_daily_check_complete)
                        }
                    }
                }

                "invitation" -> {
                    // Invitation rows set no description, so tvDescr shows its text from an
                    // earlier bind or its initial text.
                    binding.llContainer.removeAllViews()
                    binding.llContainer.visibility = View.GONE
                    binding.llContainer.setTag(null)
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_free_invite)
                    binding.flLayer.setOnSingleClickListener {
                        listener?.onClick(item)
                    }
                }
            }

            // This applies after every branch. A row with remain_count 0 or below, of any type,
            // swaps the common background set earlier for the default one.
            if (item.remain_count <= 0) {
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_exp_default)
            }

            binding.tvTitle.text = item.title
        }
    }

    /**
     * onClick is called for taps on "ads_at_once", "attendance_check" and "invitation" rows.
     * onComplete is called only for banner clicks.
     */
    interface OnFreePointListener {
        fun onClick(item:JSFreePoint)
        fun onComplete(item:JSFreePoint)
    }

    /**
     * Returns null until an "ads_every_hour" row has been bound. After that it returns the single
     * shared banner.
     */
    fun getAdView(): AdView? {
        return adsView
    }

}
