/*
 * Builds the home screen's main-game section as a horizontally paged carousel of matches.
 * onSectionLayout creates a HomeMainGameViewAdapter over the section's body list. It pads the
 * pager so the next page partly shows. It routes item taps to MatchInfoActivity. The more button
 * sends a local broadcast named notification_change_navigation with the value "0".
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.databinding.ViewHomeMainGameBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class HomeMainGameView @JvmOverloads constructor(context: Context, data: JSHomeRes.JSMain, sectionIndex: Int, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SectionImplView(context, data, sectionIndex, attrs, defStyle) {

    private val tag: String = "HomeMainGameView"
    private lateinit var binding: ViewHomeMainGameBinding
    private lateinit var adapter: HomeMainGameViewAdapter

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)
        this.binding = ViewHomeMainGameBinding.inflate(LayoutInflater.from(this.getContext()), this, true)
        // A null body throws here; the adapter receives the list as it stands.
        this.adapter = HomeMainGameViewAdapter(this.getContext(), data.body!!)
        this.binding.viewPager.adapter = this.adapter
        // Turning off padding clipping together with the right padding below lets the neighbouring
        // page show in the padded area.
        this.binding.viewPager.clipToPadding = false
        // The right padding is 150dp in pixels, e.g. 300px at 320dpi.
        this.binding.viewPager.setPadding(0,
            0, ((this.getContext()?.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160.0f * 150.0f).toInt(), 0)
        // The multiplier is 0, so the page margin is always 0px whatever the density.
        this.binding.viewPager.setPageMargin(((this.getContext()?.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160.0f * 0.0f).toInt())
        this.adapter.notifyDataSetChanged()
        this.adapter.setOnMainGameEventListener(object : HomeMainGameViewAdapter.OnMainGameEventListener {
                override fun onClick(item: JSHomeRes.JSMain.JSBody) {
                    val intent = Intent(this@HomeMainGameView.context, MatchInfoActivity::class.java)
                    // Passes the whole match plus its game_id separately. item.match!! throws if
                    // an item has no match, after the match extra is already set.
                    intent.putExtra("match", item.match)
                    intent.putExtra("game_id", item.match!!.game_id)
                    startActivityRight(intent)
                    ChocLog.v3log("home", "POPULAR_MATCH")
                }
            })
        this.binding.flMore.setOnSingleClickListener {
            BaseActivity.sendLocalBroadcast(
                this@HomeMainGameView.context,
                "notification_change_navigation",
                "0"
            )
        }
    }
}
