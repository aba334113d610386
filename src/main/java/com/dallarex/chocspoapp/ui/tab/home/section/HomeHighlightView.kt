/*
 * Home section that lists the section's highlight items in a RecyclerView and routes taps. A
 * tapped item opens its URL in the external browser only if the URL passes a pattern check, and
 * the more button opens the full highlight screen. The layout is built in onSectionLayout rather
 * than onCreate, so binding and adapter exist only after that call.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.databinding.ViewHomeHighlightBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.ui.tab.more.HighlightActivity
import com.dallarex.chocspoapp.utils.ChocLog
import java.util.regex.Pattern
import app.ui.setOnSingleClickListener
import com.jalnedor.external.BrowserManager

class HomeHighlightView @JvmOverloads constructor(
    context: Context,
    data: JSHomeRes.JSMain,
    index: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionImplView(context, data, index, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeHighlightBinding

    private lateinit var adapter: HomeHighlightViewAdapter

    private val tag = "HomeHighlightView"

    override fun onCreate() {
        super.onCreate()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)
        binding = ViewHomeHighlightBinding.inflate(LayoutInflater.from(context), this, true)
        // data.body must be non-null here, otherwise the !! throws.
        adapter = HomeHighlightViewAdapter(context, data.body!!)
        binding.recyclerView.adapter = adapter
        // Turned off so the list does not run its own nested scrolling inside the home page.
        binding.recyclerView.isNestedScrollingEnabled = false

        adapter.setOnHighlightEventListener(object : HomeHighlightViewAdapter.OnHighlightEventListener {
            override fun onClick(item: JSHomeRes.JSMain.JSBody) {
                item.url?.apply {
                    item.url?.run {
                        val p = Pattern.compile("((http|https)://)(www.)?" + "[a-zA-Z0-9@:%._\\+~#?&//=]" + "{2,256}\\.[a-z]" + "{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                        if (p.matcher(this).matches())
                            BrowserManager.callBrowser(context, this)
                    }
                }

                // Logged on every item tap, even when the URL is null or rejected.
                ChocLog.v3log("home", "HIGHLIGHT")
            }
        })

        binding.flMore.setOnSingleClickListener {
            startActivityRight(Intent(context, HighlightActivity::class.java))
            ChocLog.v3log("home", "HIGHLIGHT_MORE")
        }
    }
}
