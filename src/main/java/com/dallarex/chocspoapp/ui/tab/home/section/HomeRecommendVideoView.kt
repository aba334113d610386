/*
 * Shows the home screen's recommended-video section as a two-column grid filled from the section
 * body. onSectionLayout inflates the binding into this view and creates the adapter, so both
 * lateinit fields are usable only after it runs. A tap on a video opens its URL in a browser only
 * when the URL passes a web-address pattern check, and a log event is recorded either way.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.dallarex.chocspoapp.databinding.ViewHomeRecommendVideoBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.ChocLog
import java.util.regex.Pattern
import com.jalnedor.external.BrowserManager

class HomeRecommendVideoView: SectionImplView {
    private val TAG: String = "HomeRecommendVideoView"
    private lateinit var binding: ViewHomeRecommendVideoBinding
    private lateinit var adapter: HomeRecommendVideoViewAdapter

    @JvmOverloads
    constructor(context: Context, data: JSHomeRes.JSMain, index: Int, attributeSet: AttributeSet? = null, def: Int = 0)
            : super(context, data, index, attributeSet, def)

    override fun onCreate() {
        super.onCreate()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        binding = ViewHomeRecommendVideoBinding.inflate(LayoutInflater.from(context), this, true)

        val layoutMgr = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutMgr

        // A null body throws here, because data.body is forced non-null.
        adapter = HomeRecommendVideoViewAdapter(context, data.body!!)
        binding.recyclerView.adapter = adapter
        // With nested scrolling off, the grid does not scroll by itself inside the home screen's
        // scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        adapter.setOnRecommendVideoEventListener(object: HomeRecommendVideoViewAdapter.OnRecommendVideoEventListener {
            override fun onClick(item: JSHomeRes.JSMain.JSBody) {
                if (!item.youtube_url.isNullOrEmpty()) {
                    val url = item.youtube_url
                    val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                    if (url != null && p.matcher(url).matches()) {
                        BrowserManager.callBrowser(context, item.youtube_url!!)
                    }
                }

                // This is logged on every tap, even when the URL is missing or rejected.
                ChocLog.v3log("home", "YOUTUBE")
            }

        })
    }

}
