/*
 * Shows the user pick list and lets signed-in users open the pick registration screen. onCreate
 * adds a PickUserView to the container and wires both the close button and the back button to
 * dismiss. Tapping register either asks a signed-out user to sign in or launches
 * PickUserRegActivity through the base class's result-callback launcher. The list reloads with
 * update(null) in two cases: when a launched screen returns RESULT_OK, and when onObserver
 * receives the "value_user_pick" refresh extra.
 */
package com.dallarex.chocspoapp.ui.tab.pick

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPickListBinding
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserRegActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserView
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.setOnSingleClickListener

//픽 리스트
class PickListActivity : ChocActivity() {
    private val tag = "PickListActivity"
    private lateinit var binding: ActivityPickListBinding
    private lateinit var pickUserView: PickUserView
    /**
     * Only RESULT_OK reloads the list; any other result code does nothing.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        when(intent.resultCode){
            RESULT_OK ->{
                // pickUserView is lateinit and set in onCreate, so it must be created before any
                // result or observer event reaches this code.
                pickUserView.update(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
        // The callback is enabled from the start, so system back always calls dismiss, the same as
        // the close button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })
        pickUserView = PickUserView(this)
        binding.llContainer.addView(pickUserView)

        binding.flReg.setOnSingleClickListener {
            ChocLog.v3log("pick_list_user", "POSTING")
            // A signed-out user sees a confirm popup instead; the return below keeps the
            // registration screen from opening.
            if (!ChocComm.isSignIn()) {
                val pop = CommPopup(this@PickListActivity)
                val data = getString(R.string.popup_signin_confirm)
                val but1 = getString(R.string.signin)
                pop.show(data, but1, object : CommPopup.OnDialogListener {
                    override fun onClick(which: Int) {
                        when (which) {
                            // Only which == 1, the sign-in button, opens SignInActivity; cancel or
                            // any other value leaves the user here.
                            1 -> {
                                val intentS = Intent(this@PickListActivity, SignInActivity::class.java)
                                startActivity(intentS)
                                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            }
                        }
                    }
                }, getString(R.string.cancel), true)
                return@setOnSingleClickListener
            }
            val intent = Intent(this@PickListActivity, PickUserRegActivity::class.java)
            startActivityForResultCallback(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        registerForActivityResultCallback()
        ChocLog.v3log("pick_list_user")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // Assumes a non-null intent; a missing extra or any value other than "value_user_pick" is
        // ignored.
        if (intent!!.hasExtra("notification_view_refresh")){
            when(intent.getStringExtra("notification_view_refresh")){
                "value_user_pick" -> pickUserView.update(null)
            }
        }

    }

}
