/*
 * Shows the latest app version, taken from the server response cached in Storage, next to the
 * installed versionName, and offers an update button that calls MarketLauncher.openPlayStore. The
 * layout's back button and the system back action both call finishx.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityVersionBinding
import app.util2.MarketLauncher
import app.ui.setOnSingleClickListener

class VersionActivity : ChocActivity() {
    private lateinit var binding : ActivityVersionBinding
    private val tag = "VersionActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // Enabled from the start, so this callback takes every back press while the activity is
        // active.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.flUpdate.setOnSingleClickListener {
            MarketLauncher.openPlayStore(this)
        }
        // Both !! operators throw if serverRes or its version is still null, so this screen needs
        // that response loaded before it opens.
        binding.tvNewest.text = getString(R.string.newest) + " : v" + Storage.instance.serverRes!!.version!!.aos.latest
        binding.tvCurrent.text = getString(R.string.current) + " : v" +  packageManager
            .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
