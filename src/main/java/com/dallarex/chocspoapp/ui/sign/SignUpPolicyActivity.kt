/*
 * Runs the policy-agreement step of sign-up. On creation it replaces the shared sign-up request in
 * Storage with defaults, then fills it from intent extras: either social-login data or an existing
 * user id. Each agreement toggle stores its state in its view's selected flag. The agree-all
 * toggle and the Next button are derived from those flags whenever one changes. Next opens either
 * the phone screen or the account screen, and the activity finishes itself when an observed intent
 * carries the sign-up finish value.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupPolicyBinding
import com.dallarex.chocspoapp.http.json.JSSignUpReq
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class SignUpPolicyActivity : ChocActivity() {
    private val tag = SignUpPolicyActivity::class.java.simpleName

    private lateinit var binding: ActivitySignupPolicyBinding

    private lateinit var btns: ArrayList<TextView>

    /**
     * Holds the raw "cert_phone" extra. Only the exact value "Y" counts as an already verified
     * phone, both when copying nation and number and when choosing the next screen.
     */
    private var certPhoneYn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var language = java.util.Locale.getDefault().language

        // Each creation replaces any earlier signUpReq in Storage, so every field write below goes
        // through the non-null assertion on this fresh instance.
        Storage.instance.signUpReq =
            JSSignUpReq("", "", "N", "", "", language, "", null, null, "N", "dallarex", null, null)

        // Social extras are applied only when both name and id are present. A profile image also
        // sets sns_img to "Y". The username has every space removed, so "Kim Min" becomes
        // "KimMin".
        if (intent.hasExtra("sns_name") && intent.hasExtra("sns_id")) {
            Storage.instance.signUpReq!!.sns_name = intent.getStringExtra("sns_name")
            Storage.instance.signUpReq!!.sns_id = intent.getStringExtra("sns_id")
            if (intent.hasExtra("sns_image")) {
                Storage.instance.signUpReq!!.img_url = intent.getStringExtra("sns_image")
                Storage.instance.signUpReq!!.sns_img = "Y"
            }
            if (intent.hasExtra("sns_username")) {
                Storage.instance.signUpReq!!.nickname =
                    intent.getStringExtra("sns_username")!!.replace(" ", "")
            }
            if (intent.hasExtra("sns_email")) {
                Storage.instance.signUpReq!!.email =
                    intent.getStringExtra("sns_email")!!
            }
            if (intent.hasExtra("cert_phone")) {
                certPhoneYn = intent.getStringExtra("cert_phone")
                // Nation and phone number are copied only when cert_phone is exactly "Y"; any
                // other value keeps the constructor defaults.
                if (!certPhoneYn.isNullOrEmpty() && certPhoneYn.equals("Y")) {
                    if (intent.hasExtra("nation_code")) Storage.instance.signUpReq!!.nation =
                        intent.getStringExtra("nation_code")!!
                    if (intent.hasExtra("phone_number")) Storage.instance.signUpReq!!.phone_num =
                        intent.getStringExtra("phone_number")!!
                }
            }
        }

        // This block runs after the social block, so when both sets of extras are present its
        // nickname and email overwrite the social ones.
        if (intent.hasExtra("user_id")) {
            Storage.instance.signUpReq!!.user_id = intent.getStringExtra("user_id")
            if (intent.hasExtra("nickname")) Storage.instance.signUpReq!!.nickname =
                intent.getStringExtra("nickname")!!
            if (intent.hasExtra("email")) Storage.instance.signUpReq!!.email =
                intent.getStringExtra("email")!!
        }

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The system back action goes through the same finishx path as the on-screen back button.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })

        // Next starts disabled because no agreement item is selected yet.
        binding.flNext.isEnabled = false

        // Lists the three individual items. updateBtns checks all of them to sync agree-all, but
        // only service and privacy are required for Next.
        btns = ArrayList<TextView>().apply {
            add(binding.tvService)
            add(binding.tvPrivate)
            add(binding.tvEvent)
        }

        // Agree-all copies its new state onto every item. Deselecting it clears all three and
        // disables Next; selecting it enables Next because both required items become selected.
        binding.tvAgree.setOnSingleClickListener {
            binding.tvAgree.isSelected = !binding.tvAgree.isSelected

            for (btn in btns) {
                btn.isSelected = binding.tvAgree.isSelected
            }

            binding.flNext.isEnabled = binding.tvAgree.isSelected

        }

        binding.tvService.setOnSingleClickListener {
            updateBtns(binding.tvService)
        }

        binding.tvServiceDetail.setOnSingleClickListener {
            startWebViewActivity(
                getString(R.string.signup_policy_agree_service_title),
                ChocComm.policyUrl()!!
            )
        }

        binding.tvPrivate.setOnSingleClickListener {
            updateBtns(binding.tvPrivate)
        }

        binding.tvPrivateDetail.setOnSingleClickListener {
            startWebViewActivity(
                getString(R.string.signup_policy_agree_privacy_title),
                ChocComm.privacyUrl()!!
            )
        }

        binding.tvEvent.setOnSingleClickListener {
            updateBtns(binding.tvEvent)
        }

        // The event item has no detail page: its link is hidden and its click handler does
        // nothing.
        binding.tvEventDetail.visibility = View.GONE
        binding.tvEventDetail.setOnSingleClickListener {

        }

        binding.flNext.setOnSingleClickListener {
            // An already verified phone skips phone verification; otherwise only Korean users verify it
            var intent = if (!certPhoneYn.isNullOrEmpty() && certPhoneYn.equals("Y")) {
                Intent(this, SignUpAccountActivity::class.java)
            } else if (ChocComm.isKor(this)) {
                Intent(this, SignUpPhoneActivity::class.java)
            } else {
                Intent(this, SignUpAccountActivity::class.java)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Finishes only when the observed intent carries notification_view_finish equal to
     * "value_signup"; any other value leaves this screen open.
     */
    override fun onObserver(intent: android.content.Intent?) {
        super.onObserver(intent)
        if (intent!!.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")
            if (value.equals("value_signup")) {
                finish()
            }
        }
    }

    /**
     * Passes the title and URL as the "title" and "target_url" extras and uses the same transition
     * animations as the Next button.
     */
    private fun startWebViewActivity(title: String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("target_url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * Suppose service and privacy are selected and the user taps event. All three are now
     * selected, so agree-all turns on. If the user then taps privacy, agree-all clears and Next is
     * disabled, even though event stays selected.
     */
    private fun updateBtns(view: TextView) {
        view.isSelected = !view.isSelected

        binding.tvAgree.isSelected = btns.all { it.isSelected }

        binding.flNext.isEnabled = binding.tvService.isSelected && binding.tvPrivate.isSelected
    }

}
