package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupCompleteBinding
import com.dallarex.chocspoapp.ui.MainActivity
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class SignUpCompleteActivity : ChocActivity() {

    private val tag = SignUpCompleteActivity::class.java.simpleName

    private lateinit var binding: ActivitySignupCompleteBinding

    private var nickname: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("nickname", nickname)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flClose.setOnSingleClickListener {
            finish()
        }

        // Back does the same as the close and previous buttons: it only finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })


        binding.flPrevious.setOnSingleClickListener {
            finish()
        }

        binding.flHome.setOnSingleClickListener {
            // The 300 ms delay lets the tap register before MainActivity starts and this screen
            // finishes with the slide-in animation.
            mainHandler.postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
            }, 300L)

        }

        // Storage.instance.signUpReq must still be set when this screen first opens; the !! throws if it
        // is null. It is read here before being cleared on the next step; on recreation the saved nickname is used.
        nickname = savedInstanceState?.getString("nickname") ?: Storage.instance.signUpReq!!.nickname
        binding.tvWelcome.text = String.format(getString(R.string.signup_complete_welcome_format), nickname)

        // Clears the pending sign-up request so it is not reused; recreating this activity
        // reads the nickname from the saved state instead.
        Storage.instance.signUpReq = null

        // Tell other views to refresh their sign-in status
        mainHandler.postDelayed({
            BaseActivity.sendLocalBroadcast(this, "notification_view_refresh", "value_signin_status")
        }, 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
