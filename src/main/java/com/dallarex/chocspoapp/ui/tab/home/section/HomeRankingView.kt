/*
 * A home-screen card that inflates its layout in onCreate. A tap on it opens RankingActivity
 * through the base class's startActivityRight and then logs a "RANKING" event under "home".
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHomeRankingBinding
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.setOnSingleClickListener

class HomeRankingView : ChocView {
    private val tag = this::class.java.simpleName

    private lateinit var binding: ViewHomeRankingBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onCreate() {
        super.onCreate()

        // Binding is lateinit and is only assigned here. Any access before onCreate throws, and
        // the layout is attached directly as this view's child.
        binding = ViewHomeRankingBinding.inflate(LayoutInflater.from(context), this, true)

        binding.flLayer.setOnSingleClickListener {
            val intent = Intent(context, RankingActivity::class.java)
            startActivityRight(intent)

            ChocLog.v3log("home", "RANKING")
        }
    }

    /**
     * This only delegates to the base class, with no extra cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
