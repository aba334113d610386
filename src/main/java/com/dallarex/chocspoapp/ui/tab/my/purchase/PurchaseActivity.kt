/*
 * Shows a three-tab purchase screen in which each tab header is tied to one ChocView through the
 * header root's tag. onCreate fills the tab list and view array in the same order, adds every view
 * to one container, and then selects the first tab. updateLayout is the only place that changes
 * the selection: it styles each header, shows only the chosen view and reports each view's state
 * through status(). The back button and the system back both go through finishx, and the store
 * link is hidden when the screen is opened with "from" set to "purchase".
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityPurchaseBinding
import com.dallarex.chocspoapp.databinding.IncludePurchaseTabBinding
import com.dallarex.chocspoapp.ui.tab.more.market.MarketActivity
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.setOnSingleClickListener

/**
 * 구매 내역
 */
class PurchaseActivity : ChocActivity() {
    /**
     * Parallel to tabs by index: tabViews[i] is the content for tabs[i].
     */
    private lateinit var tabViews: Array<ChocView>
    private lateinit var binding: ActivityPurchaseBinding
    private lateinit var tabs: ArrayList<IncludePurchaseTabBinding>

    /**
     * Compares every header with the chosen one, so exactly one tab ends up selected when
     * tabBinding comes from tabs. The tag cast requires onCreate to have set each root's tag
     * first.
     */
    private fun updateLayout(tabBinding: IncludePurchaseTabBinding) {
        for (other in tabs) {
            other.flTab.isSelected = (other == tabBinding)

            val chocView = other.root.tag as ChocView

            if (other.flTab.isSelected) {
                // Reusing the current typeface keeps its family while bolding it; the unselected
                // branch passes null, which falls back to the default family.
                other.tvTab.setTypeface(other.tvTab.typeface, Typeface.BOLD)
                other.tvTab.setTextColor(Color.parseColor("#ffffff"))
                other.ivTab.isVisible = true

                chocView.isVisible = true
            } else {
                other.tvTab.setTypeface(null, Typeface.NORMAL)
                other.tvTab.setTextColor(Color.parseColor("#999999"))
                other.ivTab.isVisible = false

                chocView.isVisible = false
            }

            // Every view is notified on every switch, with true for the shown view and false for
            // the hidden ones.
            chocView.status(other.flTab.isSelected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.layoutTabMatch.tvTab.text = getString(R.string.my_purchase_tab_purchase)
        binding.layoutTabAiReport.tvTab.text = getString(R.string.my_purchase_tab_history)
        binding.layoutTabPick.tvTab.text = getString(R.string.my_purchase_tab_use)

        // The order here fixes the pairing with tabViews and makes the first entry the default
        // tab.
        tabs = arrayListOf(binding.layoutTabMatch, binding.layoutTabAiReport, binding.layoutTabPick)

        tabViews = arrayOf(PurchaseView(this), PurchaseHistoryView(this), PurchaseUseView(this))

        tabs.forEachIndexed { index, tab ->
            val view = tabViews[index]
            tab.root.tag = view

            // All three views live in the same container at once, and only their visibility
            // decides which one is seen.
            binding.flContainer.addView(view)

            tab.flTab.setOnSingleClickListener {
                updateLayout(tab)
            }

            addSubView(view)
            registerLifecycleCallback(view)
        }

        // Selects the first tab at start, so only PurchaseView is visible until the user taps
        // another tab.
        updateLayout(tabs[0])

        ChocLog.v3log("purchase_detail")

        binding.llStore.setOnSingleClickListener {
            val intent = Intent(this, MarketActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("purchase_detail", "STORE")
        }

        // The comparison is exact and case-sensitive, and a missing or null extra leaves the store
        // link shown.
        if(intent.hasExtra("from") && intent.getStringExtra("from").equals("purchase", false)) {
            binding.llStore.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val tag = "PurchaseActivity"
}
