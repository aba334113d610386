/*
 * Lets the user pick how to recover a password, by email or by phone. Each choice opens its own
 * screen on top with the same transition and leaves this one open underneath. The phone option is
 * shown only when ChocComm.isKor returns true. Both the back button and system back call
 * finishx(). The screen also finishes itself when onObserver receives an intent whose
 * "notification_view_finish" extra equals "value_find_pwd".
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindPwdBinding
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class FindPwdActivity : ChocActivity() {
    private val tag = "FindPwdActivity"

    private lateinit var binding: ActivityFindPwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 백버튼 클릭 이벤트
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // 뒤로 가기 클릭 이벤트
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // 이메일로 비밀번호 찾기 클릭 이벤트
        binding.flEmail.setOnSingleClickListener {
            // This screen does not finish here, so backing out of the email flow returns to this
            // choice.
            startActivity(Intent(this, FindPwdEmailActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        // 휴대폰 번호로 비밀번호 찾기 클릭 이벤트
        binding.flPhone.setOnSingleClickListener {
            startActivity(Intent(this, FindPwdPhoneActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        // 텍스트 표시 분기 처리
        if (!ChocComm.isKor(this)) { // 한국이 아닌 경우: 휴대폰 번호로 비밀번호 찾기 표시 안 함
            binding.flPhone.visibility = View.GONE
            binding.tvPhoneGuide.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(data: Intent?) {
        super.onObserver(data)
        // 오브젝트 수신 데이터가 존재할 때
        if (data!!.hasExtra("notification_view_finish")) {
            // Any other value of this extra is ignored and the screen stays open.
            when (data.getStringExtra("notification_view_finish")) {
                "value_find_pwd" -> finish()
            }
        }
    }
}
