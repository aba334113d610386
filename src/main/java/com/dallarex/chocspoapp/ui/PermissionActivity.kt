/*
 * Explains the app's permissions and asks for them. The OK button starts the permission request
 * provided by CheckActivity, close and back both finish the screen, and the result callback
 * disables OK once every permission is granted.
 */
package com.dallarex.chocspoapp.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.databinding.ActivityPermissionBinding
import com.dallarex.chocspoapp.ui.base.CheckActivity
import app.ui.setOnSingleClickListener

class PermissionActivity : CheckActivity() {
    private lateinit var binding : ActivityPermissionBinding
    private val tag = "PermissionActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flOk.setOnSingleClickListener {
            requestPermissions()
        }

        binding.flClose.setOnSingleClickListener {
            finish()
        }

        // Back does the same as the close button and just finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPermissionGranted(allGranted: Boolean) {
        super.onPermissionGranted(allGranted)

        // Disabling OK after a full grant stops a second request; a partial grant leaves it
        // enabled so the user can try again.
        if(allGranted) {
            binding.flOk.isEnabled = false
        }
    }
}
