/*
 * Lays out the home pick section. Each body entry becomes a ViewPager page whose image Glide
 * loads, a dots indicator follows the pager, and the tag and description texts follow the selected
 * page. A tap on a page and a tap on the outer layer both log the event and open PickListActivity.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.databinding.InflateHomePickBinding
import com.dallarex.chocspoapp.databinding.ViewHomePickBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocLog

/**
 * Home section "Pick": the picks the server lists, one image page each, with the shown page's tag
 * and description below; a tap opens the pick list.
 */
class HomePickView @JvmOverloads constructor(
    context: Context,
    sectionData: JSHomeRes.JSMain,
    sectionIndex: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionImplView(context, sectionData, sectionIndex, attrs, defStyleAttr) {
    private val tag = "HomePickView"
    private lateinit var binding: ViewHomePickBinding

    /**
     * binding is lateinit and first set here, so setPage and openPickList work only after this has
     * run.
     */
    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        binding = ViewHomePickBinding.inflate(LayoutInflater.from(context), this, true)

        // body must be non-null and, for list[0] below, hold at least one entry. The adapter, the
        // page listener and the first setPage all index this same list, so page n always shows
        // entry n's image and texts.
        val list = data.body!!
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = InflateHomePickBinding.inflate(LayoutInflater.from(container.context), container, false)
                Glide.with(context).load(list[position].img_url).into(item.ivImage)
                // Each page gets its own layer listener; it does the same thing as the
                // section-wide layer below.
                item.flLayer.setOnSingleClickListener { openPickList() }
                container.addView(item.root)
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            override fun getCount(): Int = list.size
        }
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // position is the newly selected page, and it indexes the same list the adapter
                // pages were built from.
                setPage(list[position])
            }
        })
        // ViewPager does not report its first page through onPageSelected, so the texts for page 0
        // are set here directly.
        setPage(list[0])

        binding.flLayer.setOnSingleClickListener { openPickList() }
    }

    private fun setPage(item: JSHomeRes.JSMain.JSBody) {
        binding.tvTag.text = item.tag
        binding.tvDescr.text = item.description
    }

    private fun openPickList() {
        // The event is logged as ("home", "PICK") first, then startActivityRight from the base
        // view opens the pick list.
        ChocLog.v3log("home", "PICK")
        startActivityRight(Intent(context, PickListActivity::class.java))
    }
}
