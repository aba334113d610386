/*
 * A home-screen card that inflates its layout when ChocView calls onCreate. A tap on it sends the
 * local broadcast "notification_change_navigation" with value "1" and logs a "PROTO" event under
 * "home".
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHomeProtoBinding
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class HomeProtoView : ChocView {
    private val tag = this::class.java.simpleName

    private lateinit var binding: ViewHomeProtoBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onCreate() {
        super.onCreate()
        // The layout is attached directly to this view, and binding must be assigned here before
        // flLayer is used.
        binding = ViewHomeProtoBinding.inflate(LayoutInflater.from(context), this, true)

        binding.flLayer.setOnSingleClickListener {
            BaseActivity.sendLocalBroadcast(context, "notification_change_navigation", "1")

            ChocLog.v3log("home", "PROTO")
        }
    }

    /**
     * This adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
