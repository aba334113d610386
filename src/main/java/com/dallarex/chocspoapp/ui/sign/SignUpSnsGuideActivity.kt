/*
 * Shows a guide screen for signing up through a social account. It reads the account details
 * passed in the Intent and forwards them to the next sign-up step. The start button picks the
 * phone sign-in screen or the policy screen, copies the details across, and closes this screen a
 * second later. The close button and the back press both only dismiss.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupSnsGuideBinding
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class SignUpSnsGuideActivity : ChocActivity() {
    private val tag = "SignUpSnsGuideActivity"
    var sns_name: String = ""
    var sns_id: String = ""
    var sns_email: String? = null
    var sns_username: String? = null
    var sns_profile: String? = null
    private lateinit var binding: ActivitySignupSnsGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupSnsGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flClose.setOnSingleClickListener { dismiss() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })


        // The caller must supply sns_name and sns_id. If either extra is missing, !! throws a
        // NullPointerException during onCreate.
        sns_name = intent.getStringExtra("sns_name")!!
        sns_id = intent.getStringExtra("sns_id")!!
        // The email, username and image extras are optional; when an extra is absent, its field
        // stays null.
        if (intent.hasExtra("sns_email")) {
            sns_email = intent.getStringExtra("sns_email")
        }
        if (intent.hasExtra("sns_username")) {
            sns_username = intent.getStringExtra("sns_username")
        }
        if (intent.hasExtra("sns_image")) {
            sns_profile = intent.getStringExtra("sns_image")
        }


        binding.flStart.setOnSingleClickListener {

            val intent: Intent
            // When ChocComm.isKor returns true, the flow goes to phone sign-in first. Otherwise it
            // goes straight to the policy screen.
            if (ChocComm.isKor(this@SignUpSnsGuideActivity)) {
                intent = Intent(this@SignUpSnsGuideActivity, SignInPhoneActivity::class.java)
            } else {
                intent = Intent(this@SignUpSnsGuideActivity, SignUpPolicyActivity::class.java)
            }
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", sns_id)
            // Only non-empty values are forwarded. A null or empty value is left out of the
            // Intent, so the next screen sees it as missing.
            if (!sns_email.isNullOrEmpty()) {
                intent.putExtra("sns_email", sns_email)
            }
            if (!sns_username.isNullOrEmpty()) {
                intent.putExtra("sns_username", sns_username)
            }
            if (!sns_profile.isNullOrEmpty()) {
                intent.putExtra("sns_image", sns_profile)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            // dismiss runs 1000 ms later on the main looper, after the next activity has been
            // started and its transition applied.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({

                dismiss()

            }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
