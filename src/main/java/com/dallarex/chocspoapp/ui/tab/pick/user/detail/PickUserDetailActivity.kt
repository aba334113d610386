/*
 * Shows one pick in two tabs, a pick view and a reply view, both filled from the same JSPickInfo
 * that the launching intent carries. onCreate builds the tab headers and their views, links each
 * header to its view through the header root's tag, and selects the first tab. When a header is
 * tapped, updateLayout restyles the headers and switches the views. A register button, shown only
 * on the reply tab, opens the reply editor for a signed-in user, and results that come back
 * through onActivityResultCallback reload the tab whose data changed.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityPickUserDetailBinding
import com.dallarex.chocspoapp.databinding.IncludePickDetailTabBinding
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import app.billing.tasks.AppLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class PickUserDetailActivity : ChocActivity() {
    private val tag : String = "PickUserDetailActivity"

    private lateinit var binding : ActivityPickUserDetailBinding

    private lateinit var objx : JSPickInfo
    /**
     * tabs and tabViews are parallel by index, pick first and reply second; updateLayout and
     * onActivityResultCallback depend on index 0 being pick and 1 being reply.
     */
    private lateinit var tabs : ArrayList<IncludePickDetailTabBinding>
    private lateinit var tabViews : Array<ChocView>

    /**
     * Selects the header that equals the argument and deselects the rest, showing only the
     * matching view. For example, tapping the reply header leaves position at 1, so flReg appears.
     * An argument not in tabs leaves position at 0 and deselects every header.
     */
    private fun updateLayout(binding : IncludePickDetailTabBinding) {
        var position = 0

        tabs.forEachIndexed { index : Int, b : IncludePickDetailTabBinding ->
            b.flTab.isSelected = b == binding
            (b.root.tag as ChocView).let {
                if (b.flTab.isSelected) {
                    // Keeps the current typeface and makes it bold; the unselected branch resets
                    // it to the default normal face.
                    b.tvTab.setTypeface(b.tvTab.typeface, Typeface.BOLD)
                    b.tvTab.setTextColor(Color.parseColor("#ffffff"))
                    b.ivTab.visibility = View.VISIBLE
                    it.visibility = View.VISIBLE
                    position = index
                } else {
                    b.tvTab.setTypeface(null, Typeface.NORMAL)
                    b.tvTab.setTextColor(Color.parseColor("#999999"))
                    b.ivTab.visibility = View.GONE
                    it.visibility = View.GONE
                }
                // Passes the selection flag on to the view after its visibility is set.
                it.status(b.flTab.isSelected)
            }
        }

        // The register button is only shown on the reply tab
        this.binding.flReg.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    /**
     * Only an OK result with a non-empty "type" extra does anything. "pick_user" and "user_pick"
     * reload the pick tab, and only "pick_user" also sends the refresh broadcast. "reply" and
     * "pick_user_comment" reload the reply tab, and any other type is ignored.
     */
    override fun onActivityResultCallback(intent : ActivityResult) {
        super.onActivityResultCallback(intent)
        if (intent.resultCode == RESULT_OK) {
            intent.data?.getStringExtra("type").let {
                if (!it.isNullOrEmpty()) {
                    when (it) {
                        "pick_user", "user_pick" -> {
                            tabViews[0].update(null)
                            if (it == "pick_user") {
                                BaseActivity.sendLocalBroadcast(
                                    this,
                                    "notification_view_refresh",
                                    "value_user_pick"
                                )
                            }
                        }
                        "reply", "pick_user_comment" -> {
                            tabViews[1].update(null)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPickUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The system back action and flBack both end in finishx, so the screen closes the same way
        // in both cases.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The "as" cast throws if the "object" extra is missing or is not a JSPickInfo.
        objx = intent.getSerializableExtra("object") as JSPickInfo

        binding.layoutTabPick.tvTab.text = getString(R.string.pick_tab_pick)
        binding.layoutTabReply.tvTab.text = getString(R.string.pick_tab_reply)
        tabs = arrayListOf(
            binding.layoutTabPick,
            binding.layoutTabReply
        )

        // Event code 1 from this view closes the screen, and other codes are ignored.
        val userDetailView = PickUserDetailView(this)
        userDetailView.data(objx)
        userDetailView.setOnPickUserDetailViewListener(
            object : PickUserDetailView.OnPickUserDetailViewListener {
                override fun onEvent(code : Int) {
                    when (code) {
                        1 -> {
                            finishx()
                        }
                    }
                }
            })

        // The reply view handles events the same way: code 1 finishes the screen.
        val userReplyView = PickUserReplyView(this)
        userReplyView.data(objx)
        userReplyView.setOnPickUserReplyViewListener(
            object : PickUserReplyView.OnPickUserReplyViewListener {
                override fun onEvent(code : Int) {
                    when (code) {
                        1 -> {
                            finishx()
                        }
                    }
                }
            })

        // This order must match tabs, because headers are paired with views by index below.
        tabViews = arrayOf(userDetailView, userReplyView)

        // Both views go into flContainer at once, and the visibility set in updateLayout decides
        // which one shows.
        tabs.forEachIndexed { index : Int, binding : IncludePickDetailTabBinding ->
            binding.root.tag = tabViews[index]
            this.binding.flContainer.addView(tabViews[index])
            binding.flTab.setOnSingleClickListener {
                updateLayout(binding)
            }
            addSubView(tabViews[index])
        }

        // Starts on the pick tab, which also hides the register button.
        updateLayout(tabs[0])

        binding.flReg.setOnSingleClickListener {
            // Replying requires sign-in. A popup result of 1 opens sign-in, and return@setOnSingleClickListener skips
            // opening the reply editor in either case.
            if (!ChocComm.isSignIn()) {
                val popup = CommPopup(this)
                popup.show(
                    getString(R.string.popup_signin_confirm), // message
                    getString(R.string.signin),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(result : Int) {
                            if (result == 1) {
                                val intent = Intent(this@PickUserDetailActivity, SignInActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            }
                        }
                    },
                    getString(R.string.cancel),
                    true
                )
                return@setOnSingleClickListener
            }
            // Launched with the result callback, so a successful reply comes back through
            // onActivityResultCallback and can reload the reply tab.
            val intent = Intent(this, PickUserReplyRegActivity::class.java)
            intent.putExtra("message_id", objx.message_id)
            startActivityForResultCallback(intent)
            overridePendingTransition(
                R.anim.open_next,
                R.anim.close_main
            )
        }

        binding.flShare.setOnSingleClickListener {
            // The shared text is a newline, the nickname and the pick description, a blank line, a
            // symbol and the title, then another blank line and the match description.
            AppLog.shareText(
                this,
                getString(R.string.share_dallarex_title),
                "\n" + objx.nickname + " " + getString(R.string.share_pick_descr) + "\n\n" +
                        "\uD83D\uDCCA " + objx.title + "\n\n" + getString(R.string.share_match_descr),
                getString(R.string.dynamiclink)
            )
        }

        registerForActivityResultCallback()
        ChocLog.v3log("pick_detail_user")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
