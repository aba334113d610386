/*
 * Shows a two-tab storage screen in which each tab binding's root tag holds the ChocView page it
 * controls. onCreate pairs the tabs and pages by index, adds every page to one container, and
 * wires each tab to updateLayout. updateLayout selects exactly one tab, shows its page and hides
 * the other, telling each page its state through status. The first tab comes from a string "index"
 * extra when present. Both the on-screen back control and system back call finishx.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityMyStorageBinding
import com.dallarex.chocspoapp.databinding.IncludeMarketTabBinding
import app.ui.setOnSingleClickListener

class MyStorageActivity : ChocActivity() {
    private val tag = "MyStorageActivity"

    private lateinit var binding : ActivityMyStorageBinding

    private lateinit var tabs: ArrayList<IncludeMarketTabBinding>
    private lateinit var tabViews: Array<ChocView>

    private fun updateLayout( tab: IncludeMarketTabBinding )
    {
        // A tab is selected only when it is the passed binding, so exactly one tab ends up
        // selected. Its page is visible with status(true), and the other page is gone with
        // status(false).
        tabs.forEachIndexed { _, it ->
            it.flTab.isSelected = it == tab
            (it.root.tag as ChocView).apply{
                when(it.flTab.isSelected)
                {
                    true ->
                    {
                        // The selected tab is drawn bold and white with its indicator shown. An
                        // unselected tab resets to a normal default typeface and grey text, and
                        // hides the indicator.
                        it.tvTab.setTypeface(it.tvTab.typeface, Typeface.BOLD)
                        it.tvTab.setTextColor(Color.parseColor("#ffffff"))
                        it.ivTab.visibility = View.VISIBLE
                    }
                    else ->
                    {
                        it.tvTab.setTypeface(null, Typeface.NORMAL)
                        it.tvTab.setTextColor(Color.parseColor("#999999"))
                        it.ivTab.visibility = View.GONE
                    }
                }
                // Inside apply, visibility and status belong to the ChocView receiver, while it
                // still names the tab binding.
                visibility = if(it.flTab.isSelected) View.VISIBLE else View.GONE

                status(it.flTab.isSelected)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // Back 버튼을 가로채서 처리
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.layoutTabGoods.tvTab.text = getString(R.string.market_dallarex_goods)
        binding.layoutTabPoint.tvTab.text = getString(R.string.market_online_goods)

        // The order here must match tabViews: index 0 is the goods tab, 1 is the point tab.
        tabs = arrayOf( binding.layoutTabGoods, binding.layoutTabPoint ).toCollection(ArrayList())
        tabViews = arrayOf(
            MyStorageGoodsView(this),
            MyStoragePointView(this)
        )

        tabs.forEachIndexed { index, v ->
            v.root.tag = tabViews[index]
            binding.flContainer.addView(tabViews[index])
            v.flTab.setOnSingleClickListener{
                updateLayout( v )
            }

            addSubView( tabViews[index] )
        }

        // The extra is a string parsed to an int, so "1" opens the point tab. A non-numeric value
        // or one outside 0..1 throws.
        var tab = if( intent.hasExtra("index") )
                    tabs[intent.getStringExtra("index")!!.toInt()]
                  else
                    tabs.get(0)

        // This runs after every page is tagged and added, so only the chosen page is visible from
        // the start.
        updateLayout( tab )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
