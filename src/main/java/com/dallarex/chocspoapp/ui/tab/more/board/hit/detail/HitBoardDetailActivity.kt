/*
 * Shows one hit-board post in two switchable tabs, the post detail and its replies, each backed by
 * a ChocView subclass loaded with the same message id. onCreate builds both views, stores each in
 * its tab's root tag, adds them to the container and then selects the first tab, so updateLayout
 * can later show one view and hide the other. The reply button starts either sign-in or
 * HitBoardReplyRegActivity, and results come back through onActivityResultCallback, which reloads
 * the tab view named by the result. The share button builds text from whatever post data the
 * detail view has loaded.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import app.billing.tasks.AppLog
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityHitBoardDetailBinding
import com.dallarex.chocspoapp.databinding.IncludeBoardDetailTabBinding
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class HitBoardDetailActivity : ChocActivity() {
    private val tag = "HitBoardDetailActivity"

    private lateinit var binding: ActivityHitBoardDetailBinding

    /**
     * tabs and tabViews are parallel by index, with 0 for the post detail and 1 for replies;
     * updateLayout's reply-button rule and the result handler's hard-coded indices depend on this
     * order.
     */
    private lateinit var tabs: ArrayList<IncludeBoardDetailTabBinding>
    private lateinit var tabViews: Array<ChocView>

    /**
     * Marks only the passed binding as selected, comparing each tab against it, and styles it bold
     * white with its indicator shown; all other tabs get normal grey text and are hidden. Every
     * tab view is told its selection state through status, and index stays 0 if no tab matches.
     */
    private fun updateLayout(binding: IncludeBoardDetailTabBinding) {
        var index = 0
        for (i in tabs.indices) {
            tabs[i].flTab.isSelected = tabs[i] == binding
            // The cast needs the ChocView that onCreate put in each root tag, so calling this
            // before that loop has run would fail on a null tag.
            val view = tabs[i].root.tag as ChocView
            if (tabs[i].flTab.isSelected) {
                // Passing the current typeface keeps its family and adds bold; the unselected
                // branch passes null, so it falls back to the default typeface in normal style.
                tabs[i].tvTab.setTypeface(tabs[i].tvTab.typeface, Typeface.BOLD)
                tabs[i].tvTab.setTextColor(Color.parseColor("#ffffff"))
                tabs[i].ivTab.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                index = i
            } else {
                tabs[i].tvTab.setTypeface(null, Typeface.NORMAL)
                tabs[i].tvTab.setTextColor(Color.parseColor("#999999"))
                tabs[i].ivTab.visibility = View.GONE
                view.visibility = View.GONE
            }
            view.status(tabs[i].flTab.isSelected)
        }
        // The reply button is shown only while the reply tab is selected
        this.binding.flReg.visibility = when(index) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Only an OK result with a non-empty "type" extra has any effect. For example, "reply" reloads
     * the replies view with update(null), while "hit_board" reloads the detail view and also sends
     * a local broadcast with the refresh key and hit-board value.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        if (intent.resultCode == RESULT_OK) {
            val result = intent.data?.getStringExtra("type") ?: ""
            if (result.isNotEmpty()) {
                when(result) {
                    "hit_board" -> {
                        tabViews[0].update(null)
                        BaseActivity.sendLocalBroadcast(
                            this@HitBoardDetailActivity,
                            "notification_view_refresh",
                            "value_hit_board"
                        )
                    }
                    "hit_board_comment", "reply" -> {
                        tabViews[1].update(null)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHitBoardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The system back press goes through finishx, the same as the on-screen back button, so
        // both exits close the screen the same way.
        onBackPressedDispatcher.addCallback(this@HitBoardDetailActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.layoutTabBoard.tvTab.text = getString(R.string.hit_board_tab_detail)
        binding.layoutTabReply.tvTab.text = getString(R.string.hit_board_tab_reply)

        tabs = arrayListOf(binding.layoutTabBoard, binding.layoutTabReply)

        // messageId may be null when the extra is absent; it is passed unchanged to both views and
        // to reply registration.
        val messageId = intent.getStringExtra("message_id")
        val detailView = HitBoardDetailView(this@HitBoardDetailActivity).apply {
            data(messageId)
            setOnHitBoardDetailViewListener(object : HitBoardDetailView.OnHitBoardDetailViewListener {
                // Event 1 closes the screen at once, and event 100 shows the article-error popup,
                // whose button also closes it.
                override fun onEvent(id: Int) {
                    when (id) {
                        1 -> { finishx() }
                        100 -> {
                            val popup = CommPopup(this@HitBoardDetailActivity)
                            popup.show(getString(R.string.popup_article_search_error), getString(R.string.ok), object : CommPopup.OnDialogListener {
                                override fun onClick(id: Int) {
                                    finishx()
                                }
                            }, null, false)
                        }
                        else -> {}
                    }
                }
            })
        }

        val replyView = HitBoardReplyView(this@HitBoardDetailActivity).apply {
            data(messageId)
            setOnHitBoardReplyViewListener(object : HitBoardReplyView.OnHitBoardReplyViewListener {
                override fun onEvent(id: Int) {
                    when (id) {
                        1 -> {
                            finishx()
                        }
                        else -> {}
                    }
                }
            })
        }

        tabViews = arrayOf(detailView, replyView)

        // This loop assumes tabs and tabViews have the same length, and it must run before
        // updateLayout because it sets the root tags read there.
        for (i in tabs.indices) {
            tabs[i].root.tag = tabViews[i]
            binding.flContainer.addView(tabViews[i])
            // Each tab click reselects through updateLayout, so clicking the tab that is already
            // selected just reapplies the same state.
            tabs[i].flTab.setOnSingleClickListener { updateLayout(tabs[i]) }
            addSubView(tabViews[i])
        }

        // Guests get a sign-in confirmation, and only button id 1 opens SignInActivity. Signed-in
        // users open reply registration for a result, which is later handled in
        // onActivityResultCallback.
        binding.flReg.setOnSingleClickListener {
            if (!ChocComm.isSignIn()) {
                val popup = CommPopup(this@HitBoardDetailActivity)
                popup.show(getString(R.string.popup_signin_confirm), getString(R.string.signin), object : CommPopup.OnDialogListener {
                    override fun onClick(id: Int) {
                        if (id == 1) {
                            val i = Intent(this@HitBoardDetailActivity, SignInActivity::class.java)
                            startActivity(i)
                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                        }
                    }
                }, getString(R.string.cancel), true)
            } else {
                val i = Intent(this@HitBoardDetailActivity, HitBoardReplyRegActivity::class.java)
                i.putExtra("message_id", messageId)
                startActivityForResultCallback(i)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        }

        binding.flShare.setOnSingleClickListener {
            try {
                // Sharing does nothing until the detail view has loaded hitBoardInfo; any
                // exception while building or sending the text is printed and swallowed.
                val item = detailView.hitBoardInfo ?: return@setOnSingleClickListener
                val title = item.origin.title
                val nickName = item.origin.nickname

                // The text is a blank line, then the nickname and share description, then a blank
                // line, then the prefix characters and title, then another blank line and the
                // match description.
                val content =
                    "\n" + nickName + " " +
                            getString(R.string.share_hit_descr) + "\n\n" +
                            "\uD83D\uDCAF\uD83D\uDCB0 " + title + "\n\n" +
                            getString(R.string.share_match_descr)

                AppLog.shareText(
                    this@HitBoardDetailActivity,
                    getString(R.string.share_dallarex_title), content, getString(R.string.dynamiclink)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Starting on tab 0 leaves index 0 in updateLayout, so the reply button is hidden until
        // the replies tab is chosen.
        updateLayout(tabs[0])
        registerForActivityResultCallback()

        ChocLog.v3log("hit_board_detail")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
