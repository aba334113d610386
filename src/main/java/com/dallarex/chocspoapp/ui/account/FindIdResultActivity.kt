/*
 * Shows the result of an account ID lookup from the string list passed in the "email" extra. Each
 * entry becomes its own white 12sp text row in llContainer, and the result text is chosen by
 * whether the list exists at all. With no list, the row list and controls are hidden and a sign-up
 * button appears instead. The close button, the sign-in button and system back all just finish
 * this screen. The password-finding and sign-up buttons start the next screen first and finish
 * this one 500 ms later.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindIdResultBinding
import com.dallarex.chocspoapp.ui.sign.SignUpPolicyActivity
import app.ui.setOnSingleClickListener

class FindIdResultActivity : ChocActivity() {
    private val tag = "FindIdResultActivity"

    private lateinit var binding: ActivityFindIdResultBinding

    /** 인텐트 데이터 */
    private var histories: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindIdResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 닫기 버튼 클릭 이벤트
        binding.flClose.setOnSingleClickListener {
            finish()
        }

        // 뒤로 가기 클릭 이벤트
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // 로그인 버튼 클릭 이벤트
        binding.flSignIn.setOnSingleClickListener {
            // Signing in here means returning to whatever screen lies beneath in the back stack.
            finish()
        }

        // 비밀번호 찾기 버튼 클릭 이벤트
        binding.flFindPassword.setOnSingleClickListener {
            startActivity(Intent(this, FindPwdActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            // This screen is finished 500 ms after the new one starts, so it stays behind the new
            // screen while the open_next/close_main transition plays.
            mainHandler.postDelayed({
                finish()
            }, 500L)
        }

        // 인텐트 정보 가져오기
        if (intent.hasExtra("email")) {
            // histories stays null when the extra is absent, which selects the "none" branch
            // below.
            histories = intent.getStringArrayListExtra("email")
        }
        histories?.forEach {
            val tvEmail = TextView(this)
            tvEmail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tvEmail.text = it
            tvEmail.setTextColor(Color.parseColor("#ffffff"))
            // The height is 31 dp converted to pixels as densityDpi / 160 × 31, truncated by
            // toInt(); for example 480 dpi gives 3.0 × 31 = 93 px.
            tvEmail.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (31f * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
            )
            binding.llContainer.addView(tvEmail)
        }

        // 조회 결과 분기 처리
        if (histories != null) { // 가입정보가 있는 경우
            binding.tvResult.text = getString(R.string.find_id_result_joined)
        } else { // 가입정보가 없는 경우
            binding.flSignUp.visibility = View.VISIBLE
            binding.llCtrler.visibility = View.GONE
            binding.llContainer.visibility = View.GONE
            binding.tvResult.text = getString(R.string.find_id_result_none)
            binding.flSignUp.setOnSingleClickListener {
                startActivity(Intent(this, SignUpPolicyActivity::class.java))
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                mainHandler.postDelayed({
                    finish()
                }, 500L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
