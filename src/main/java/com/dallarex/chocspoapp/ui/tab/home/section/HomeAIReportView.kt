/*
 * Home-screen section that pages through AI report entries from the section's body list in a
 * ViewPager and shows the current entry's text in one of two text layouts. onSectionLayout builds
 * everything: it inflates the binding, wires the pager adapter with click and page-change
 * listeners, fills the static site and collect texts, and shows entry 0. The installed versionName
 * picks the layout at setup and on every idle page, and on the older layout updateBgColor
 * recolours by category. An optional listener hears whether the pager is at rest after each
 * scroll-state change.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewHomeAireportBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class HomeAIReportView @JvmOverloads constructor(
    context: Context,
    data: JSHomeRes.JSMain,
    index: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SectionImplView(context, data, index, attrs, defStyleAttr) {

    /**
     * Set only in onSectionLayout; touching it, directly or through updateBgColor, before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewHomeAireportBinding
    private val TAG = "HomeAIReportView"

    private lateinit var adapter: HomeAIReportViewAdapter

    interface OnHomeAIReportViewListener {
        fun onStatus(status: Boolean)
    }

    private var listener: OnHomeAIReportViewListener? = null

    fun setOnHomeAIReportViewListener(listener: OnHomeAIReportViewListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        binding = ViewHomeAireportBinding.inflate(LayoutInflater.from(context), this, true)

        // Requires a non-null body; the same list backs the pager pages and every lookup by
        // currentItem below.
        adapter = HomeAIReportViewAdapter(context, data.body!!)
        binding.viewPager.adapter = adapter
        adapter.setOnHomeAIReportListener(object: HomeAIReportViewAdapter.OnHomeAIReportListener {
            override fun onClick(item: JSHomeRes.JSMain.JSBody) {
                val mBody = data.body!!
                // Opens the report for the page shown now, read from currentItem rather than from
                // the clicked item, and starts it through startActivityRightDelayed.
                val curBody = mBody[binding.viewPager.currentItem]
                val it = Intent(context, AIReportV2Activity::class.java)
                it.putExtra("category", curBody.category)
                startActivityRightDelayed(it)

                ChocLog.v3log("home", "AIREPORT")
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(p0: Int) {}

            override fun onPageScrollStateChanged(p0: Int) {
                // Text and colour update only once scrolling settles, so a page change is applied
                // once instead of during the drag.
                if (p0 == ViewPager.SCROLL_STATE_IDLE) {
                    val mBody = data.body!!
                    val curBody = mBody[binding.viewPager.currentItem]
                    val msg = curBody.text

                    val pack = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                    val ver = pack.versionName!!
                    val intVer = ver.replace(".", "").toInt()
                    if (intVer >= 3103) {
                        binding.tvDescrV2.text = msg
                    } else {
                        binding.tvDescrV1.text = msg
                        updateBgColor(data.body!![binding.viewPager.currentItem])
                    }
                }

                // Reports true only for SCROLL_STATE_IDLE and false for dragging or settling, and
                // fires on every state change.
                listener?.onStatus(p0 == ViewPager.SCROLL_STATE_IDLE)
            }

        })

        // The six service names are joined with single spaces and no trailing space.
        var siteText = ""
        siteText += context.getString(R.string.service_dallarex) + " "
        siteText += context.getString(R.string.service_forebet) + " "
        siteText += context.getString(R.string.service_covers) + " "
        siteText += context.getString(R.string.service_predictz) + " "
        siteText += context.getString(R.string.service_windrawwin) + " "
        siteText += context.getString(R.string.service_vitibet)
        binding.tvSite.text = siteText
        binding.tvCollect.text = context.getString(R.string.prediction_all_view)
        binding.flCollect.setOnSingleClickListener {
            // Navigation is requested by a local broadcast carrying the value "3", then the tap is
            // logged.
            BaseActivity.sendLocalBroadcast(context, "notification_change_navigation", "3")
            ChocLog.v3log("home", "PREDICTIONS")
        }

        val pack = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        val ver = pack.versionName!!
        val intVer = ver.replace(".", "").toInt()
        // Same version rule as on idle pages: the chosen layer is shown, the other hidden, and
        // entry 0 fills it, so body must hold at least one element.
        if (intVer >= 3103) {
            binding.flTextV1Layer.visibility = View.GONE
            binding.flTextV2Layer.visibility = View.VISIBLE
            binding.tvDescrV2.text = data.body!![0].text
        } else {
            binding.flTextV1Layer.visibility = View.VISIBLE
            binding.flTextV2Layer.visibility = View.GONE
            binding.tvDescrV1.text = data.body!![0].text
            if (data.body!!.size > 0) {
                updateBgColor(data.body!![0])
            }
        }
    }

    fun updateBgColor(body: JSHomeRes.JSMain.JSBody) {
        // Categories compare ignoring case; sc and vb set their own background with white text,
        // while bs, bk and any other category share the #EEEEEE background with #182438 text.
        if (body.category.equals("sc", true)) {
            binding.flLayer.setBackgroundColor(Color.parseColor("#0D0332"))
            binding.tvDallarexV1.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvDallarexDescrV1.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (body.category.equals("bs", true)) {
            binding.flLayer.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.tvDallarexV1.setTextColor(Color.parseColor("#182438"))
            binding.tvDallarexDescrV1.setTextColor(Color.parseColor("#182438"))
        } else if (body.category.equals("vb", true)) {
            binding.flLayer.setBackgroundColor(Color.parseColor("#111111"))
            binding.tvDallarexV1.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvDallarexDescrV1.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (body.category.equals("bk", true)) {
            binding.flLayer.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.tvDallarexV1.setTextColor(Color.parseColor("#182438"))
            binding.tvDallarexDescrV1.setTextColor(Color.parseColor("#182438"))
        } else {
            binding.flLayer.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.tvDallarexV1.setTextColor(Color.parseColor("#182438"))
            binding.tvDallarexDescrV1.setTextColor(Color.parseColor("#182438"))
        }
    }

}
