/*
 * Shows three bookmark lists (matches, AI reports and picks) as views stacked in one container,
 * with a tab strip where only the selected tab's view is visible. onCreate pairs each tab binding
 * with its view by index and stores that view in the tab root's tag, which updateLayout reads
 * back. When the AI report tab is selected and the locale isn't Korean, a language button opens a
 * bottom sheet built from server translation data. Choosing an entry saves its code in preferences
 * and refreshes the AI report view. onObserver refreshes the pick view when a matching extra
 * arrives.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityMyBookmarkListBinding
import com.dallarex.chocspoapp.databinding.IncludeBookmarkTabBinding
import com.dallarex.chocspoapp.databinding.InflateBsAiReportLanguageBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.AppPrefs
import app.ui.setOnSingleClickListener

class MyBookmarkListActivity : ChocActivity() {
    private val tag = "MyBookmarkListActivity"
    private lateinit var binding: ActivityMyBookmarkListBinding
    private lateinit var tabs: ArrayList<IncludeBookmarkTabBinding>
    /**
     * Order matters: index 1 must be the AI report view and index 2 the pick view, because
     * popupLanguage and onObserver address them by position.
     */
    lateinit var tabViews: Array<ChocView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBookmarkListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The system back action ends the screen through finishx, the same way as the back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.layoutTabMatch.tvTab.text = getString(R.string.bookmark_tab_game)
        binding.layoutTabAiReport.tvTab.text = getString(R.string.bookmark_tab_ai_report)
        binding.layoutTabPick.tvTab.text = getString(R.string.bookmark_tab_pick)

        // tabs and tabViews must keep the same order, since forEachIndexed pairs them by index.
        tabs = arrayListOf(binding.layoutTabMatch, binding.layoutTabAiReport, binding.layoutTabPick)
        tabViews = arrayOf(
            MyBookmarkMatchView(this),
            MyBookmarkAIReportView(this),
            MyBookmarkPickView(this)
        )
        tabs.forEachIndexed { index, tab ->
            tab.root.tag = tabViews[index]
            binding.flContainer.addView(tabViews[index])
            tab.flTab.setOnSingleClickListener { updateLayout(tab) }
            addSubView(tabViews[index])
        }

        // The first tab (matches) starts selected, which hides the other two views.
        updateLayout(tabs[0])
        ChocLog.v3log("my_bookmarks")
    }

    private fun updateLayout(binding: IncludeBookmarkTabBinding) {
        var view_ai_report = false
        tabs.forEach {
            // Only the tab equal to the passed binding is selected, so passing layoutTabPick shows
            // the pick view and hides the match and AI report views.
            it.flTab.isSelected = it == binding
            val view = it.root.tag as ChocView
            if (it.flTab.isSelected) {
                it.tvTab.setTypeface(it.tvTab.typeface, Typeface.BOLD)
                it.tvTab.setTextColor(Color.parseColor("#ffffff"))
                it.ivTab.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                if (view is MyBookmarkAIReportView) view_ai_report = true
            } else {
                it.tvTab.setTypeface(null, Typeface.NORMAL)
                it.tvTab.setTextColor(Color.parseColor("#999999"))
                it.ivTab.visibility = View.GONE
                view.visibility = View.GONE
            }
            // Each view is told whether it is active: true for the selected one and false for the
            // rest.
            view.status(it.flTab.isSelected)
        }
        // The listener is set again on each call, and the button is hidden for the other tabs or a
        // Korean locale.
        if (view_ai_report && !ChocComm.getLocale(this).equals("ko", true)) {
            this.binding.flLan.visibility = View.VISIBLE
            this.binding.flLan.setOnSingleClickListener { popupLanguage() }
        } else {
            this.binding.flLan.visibility = View.GONE
        }
    }

    private fun popupLanguage() {
        val inflater = LayoutInflater.from(this)
        val bottomSheetDialog = BottomSheetDialog(this)
        val popupBinding = PopupBottomSheetBinding.inflate(inflater)

        var selectedItem: JSServerRes.JSAiReport? = null
        // The saved language defaults to the current locale, and the !! throws if getLocale
        // returns null.
        val language = AppPrefs.accessor.getString("ai_report_language", ChocComm.getLocale(this)!!)
        val storage = Storage.instance.serverRes!!
        storage.ai_report_translation.forEach { lan ->
            if (lan.language_code.equals(language, true))
                selectedItem = lan
            val langbinding = InflateBsAiReportLanguageBinding.inflate(inflater)
            langbinding.tvLanguage.text = lan.language
            popupBinding.llContainer.addView(langbinding.root)

            langbinding.llLanguage.setOnSingleClickListener {
                // Saving, refreshing and dismissing wait 300 ms on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppPrefs.accessor.putString("ai_report_language", lan.language_code)
                    tabViews[1].update(null)  // update layout
                    bottomSheetDialog.dismiss()
                }, 300)

            }
        }

        popupBinding.tvTitle.text = selectedItem?.popup_title
        bottomSheetDialog.setContentView(popupBinding.root)
        bottomSheetDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // ui refresh
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // The !! throws if the observer receives a null intent.
        if (intent!!.hasExtra("notification_view_refresh")) {
            if (intent.getStringExtra("notification_view_refresh") == "value_user_pick") {
                tabViews[2].update(null)
            }
        }
    }
}
