/*
 * A home-screen panel that inflates its layout into itself in onCreate and makes the whole layer a
 * single-click target. A tap opens WebViewActivity with a title, a target URL from string
 * resources and an ads flag of "Y", then logs a home event.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHomeOddsBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.setOnSingleClickListener

class HomeOddsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {
    private val tag = "HomeOddsView"
    private lateinit var binding: ViewHomeOddsBinding

    override fun onCreate() {
        super.onCreate()

        // binding is lateinit and is assigned only here, so it cannot be read before onCreate
        // runs.
        binding = ViewHomeOddsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flLayer.setOnSingleClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", context.getString(R.string.home_main_odds_descr))
            intent.putExtra("target_url", context.getString(R.string.odds_url))
            intent.putExtra("ads", "Y")
            // Logs the event after the start call, once per accepted tap.
            startActivityRight(intent)

            ChocLog.v3log("home", "ODDS_STAT")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
