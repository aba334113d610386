/*
 * Shows the admin menu, which opens either the automatic fan-post screen or the AI report views
 * screen. Both use the same forward slide animation. The back button and the system back press
 * both leave through finishx.
 */
package com.dallarex.chocspoapp.ui.tab.admin

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAdminBinding
import app.ui.setOnSingleClickListener

class AdminActivity : ChocActivity() {
    private val tag = "AdminActivity"
    private lateinit var binding: ActivityAdminBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flBack.setOnSingleClickListener { finishx() }
        // The callback is tied to this activity's lifecycle, so it stops handling back presses
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Opening a tool does not finish this menu, so returning from the tool lands back here.
        binding.flFanPost.setOnSingleClickListener {
            val intent = Intent(this@AdminActivity, AutoFanPostActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
        binding.flAIReport.setOnSingleClickListener {
            val intent = Intent(this@AdminActivity, AIReportViewsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
