/*
 * Builds the pages of the home-screen report image pager, one page per body item in the list given
 * at construction. instantiateItem inflates a page layout and picks the image address by app
 * version. It then loads that image circle-cropped through Glide and adds the page to the
 * container. The returned root view is also the page key, which destroyItem and isViewFromObject
 * rely on. A single listener, set with setOnHomeAIReportListener, receives the clicked item, and
 * taps before it is set do nothing.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.databinding.InflateHomeAireportBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class HomeAIReportViewAdapter(
    private val context: Context,
    private val items: ArrayList<JSHomeRes.JSMain.JSBody>
) : PagerAdapter() {

    private val tag = "HomeAIReportViewAdapter"

    private var listener: OnHomeAIReportListener? = null

    interface OnHomeAIReportListener {
        fun onClick(body: JSHomeRes.JSMain.JSBody)
    }

    override fun getCount(): Int {
        return items.size
    }

    val size: Int
        get() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Wraps the position by the item count, so position 4 with 3 items shows item 1; since
        // getCount equals the size, in-range positions are unchanged.
        val lPosition = position % items.size
        val item: JSHomeRes.JSMain.JSBody = items[lPosition]

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: InflateHomeAireportBinding = InflateHomeAireportBinding.inflate(inflater)

        // Versions 3.1.03 and later use the "_1.jpg" variant of the image
        var ver: String = context.packageManager.getPackageInfo(context.packageName, 1).versionName!!
        // Dots are stripped before comparing, so "3.1.03" becomes 3103 and gets the jpg variant,
        // while "3.0.9" becomes 309 and keeps the original address.
        val imageUrl = if (ver.replace(".", "").toInt() >= 3103) {
            item.img_url!!.replace(".png", "_1.jpg")
        } else {
            item.img_url!!
        }

        Glide
            .with(context)
            .load(ChocComm.imageUrl(imageUrl) ?: "")
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivImage)

        container.addView(binding.root)

        binding.flLayer.setOnSingleClickListener {
            listener?.onClick(item)
        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * instantiateItem returns the root view itself as the key, so a plain equality check matches a
     * page to its view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun setOnHomeAIReportListener(listener: OnHomeAIReportListener) {
        this.listener = listener
    }
}
