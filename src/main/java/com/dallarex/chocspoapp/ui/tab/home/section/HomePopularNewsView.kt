/*
 * Builds the home popular-news section. Each body entry becomes a text tab in llCategory, labelled
 * by its category or else its name. The RecyclerView shows the selected entry's news through
 * HomePopularNewsViewAdapter. select keeps the tab highlight and the adapter contents in step, and
 * it runs once for entry 0 during layout.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.databinding.ViewHomePopularNewsBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.ChocLog
import com.jalnedor.external.BrowserManager

/**
 * Home section "PopulNews": one category tab per body entry, and the ranked news list of the chosen
 * category; a tap on a row opens the article in the browser.
 */
class HomePopularNewsView @JvmOverloads constructor(
    context: Context,
    sectionData: JSHomeRes.JSMain,
    sectionIndex: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionImplView(context, sectionData, sectionIndex, attrs, defStyleAttr) {
    private val tag = "HomePopularNewsView"
    private lateinit var binding: ViewHomePopularNewsBinding
    private lateinit var adapter: HomePopularNewsViewAdapter

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        binding = ViewHomePopularNewsBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = HomePopularNewsViewAdapter(context)
        adapter.setOnPopularNewsEventListener(object : HomePopularNewsViewAdapter.OnPopularNewsEventListener {
            override fun onClick(item: JSHomeRes.JSMain.JSBody.JSNews) {
                ChocLog.v3log("home", "POPULAR_NEWS")
                // A row with a null or empty url is still logged but opens nothing.
                if (!item.url.isNullOrEmpty()) BrowserManager.callBrowser(context, item.url)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        val density = context.resources.displayMetrics.density
        data.body!!.forEachIndexed { index, body ->
            binding.llCategory.addView(TextView(context).apply {
                text = body.category ?: body.name
                // Padding is 12dp at the sides and 6dp top and bottom, converted to pixels. At
                // density 2.0 that is 24 px and 12 px.
                setPadding((12 * density).toInt(), (6 * density).toInt(), (12 * density).toInt(), (6 * density).toInt())
                // index is captured per tab, so tab n selects body entry n. Tabs are added in body
                // order, so child index and body index match.
                setOnSingleClickListener { select(index) }
            })
        }
        // A single category needs no tabs.
        binding.categoryView.visibility = if (data.body!!.size > 1) View.VISIBLE else View.GONE
        // The first entry is shown at start. With an empty body, data.body!![0] in select throws.
        select(0)
    }

    private fun select(index: Int) {
        for (i in 0 until binding.llCategory.childCount) {
            binding.llCategory.getChildAt(i).apply {
                isSelected = i == index
                // The chosen tab is drawn fully opaque and every other tab at 0.4 alpha.
                alpha = if (i == index) 1f else 0.4f
            }
        }
        // Reads the body again through data, the section data kept by the base class, and gives
        // the adapter that entry's news list before notifying it.
        adapter.setItems(data.body!![index].list)
        adapter.notifyDataSetChanged()
    }
}
