/*
 * Shows the result of looking up accounts by phone number during SNS sign-in, then sends the user
 * on to sign in or sign up. onCreate copies the phone and SNS extras from the launching intent
 * into fields and wires both buttons to forward them. If an "email" list arrived, each entry
 * becomes a text row in the container. Otherwise the "none" message shows and the sign-in button
 * is hidden. onObserver closes the screen when a sign-up or sign-in finish notice arrives.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySigninPhoneResultBinding
import app.ui.setOnSingleClickListener

class SignInPhoneResultActivity : ChocActivity() {

    private val tag = "SignInPhoneResultActivity"

    private lateinit var binding: ActivitySigninPhoneResultBinding

    /**
     * These lateinit fields are set only when the launching intent carries all four required
     * extras, and both button handlers below read them.
     */
    private lateinit var sns_name: String
    private lateinit var sns_id: String
    private var sns_image: String? = null
    private var sns_email: String? = null
    private var sns_username: String? = null
    private lateinit var nationCode: String
    private lateinit var phoneNumber: String

    /**
     * Holds the account emails passed in. It stays null when no "email" extra is given, which
     * selects the "none" branch further down.
     */
    private var histories: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySigninPhoneResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flClose.setOnSingleClickListener { // 닫기
            finish()
        }
        // Back now does the same as the close button: it just finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // The four required extras are read only when every one is present. Each optional extra is
        // copied only if present, so absent ones stay null.
        if (intent.hasExtra("nation_code") &&
            intent.hasExtra("phone_number") &&
            intent.hasExtra("sns_name") &&
            intent.hasExtra("sns_id")
        ) {
            nationCode = intent.getStringExtra("nation_code")!!
            phoneNumber = intent.getStringExtra("phone_number")!!
            sns_name = intent.getStringExtra("sns_name")!!
            sns_id = intent.getStringExtra("sns_id")!!
            if (intent.hasExtra("sns_email")) {
                sns_email = intent.getStringExtra("sns_email")!!
            }
            if (intent.hasExtra("sns_username")) {
                sns_username = intent.getStringExtra("sns_username")!!
            }
            if (intent.hasExtra("sns_image")) {
                sns_image = intent.getStringExtra("sns_image")!!
            }

            if (intent.hasExtra("email")) {
                histories = intent.getStringArrayListExtra("email")!!
            }
        }
        // This is only a default, because the histories check below always sets the text again.
        binding.tvResult.text = getString(R.string.find_id_result_joined)

        // Sign-in forwards only the SNS name and id.
        binding.flSignIn.setOnSingleClickListener {
            val intent = Intent(this, SignInSnsConnActivity::class.java)
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", sns_id)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
        // Sign-up forwards the SNS identity and adds image, email and username only when they are
        // non-empty. It also marks the phone as certified with "Y" and passes the phone number and
        // nation code.
        binding.flSignUp.setOnSingleClickListener {
            val intent = Intent(this, SignUpPolicyActivity::class.java)
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", sns_id)
            if (!sns_image.isNullOrEmpty()) intent.putExtra("sns_image", sns_image)
            if (!sns_email.isNullOrEmpty()) intent.putExtra("sns_email", sns_email)
            if (!sns_username.isNullOrEmpty()) intent.putExtra("sns_username", sns_username)

            intent.putExtra("cert_phone", "Y")
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("nation_code", nationCode)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        if (histories != null) {
            for (email in histories!!) {
                val textView = TextView(this)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                textView.text = email
                textView.setTextColor(Color.parseColor("#ffffff"))
                // 31dp row height
                textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 31f).toInt()
                )
                // Each address adds one row. Its height in pixels is densityDpi / DENSITY_DEFAULT
                // (160) * 31, truncated. For example, 420 dpi gives 2.625 * 31 = 81.375, so 81 px.
                binding.llContainer.addView(textView)
            }
            // An empty but non-null list also lands here, so the joined message shows with no
            // rows.
            binding.tvResult.text = getString(R.string.find_id_result_joined)
        } else {
            binding.tvResult.text = getString(R.string.find_id_result_none)
            binding.flSignIn.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // The intent must be non-null here. Only the values "value_signup" and "value_signin"
        // close the screen, and any other value is ignored.
        if (intent!!.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")

            if (value == "value_signup"
                || value == "value_signin"
            ) {
                finish()
            }
        }
    }
}
