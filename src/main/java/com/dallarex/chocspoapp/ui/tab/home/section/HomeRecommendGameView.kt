/*
 * Builds a home-screen section that shows the section's body items as swipeable ViewPager pages
 * with a dots indicator. onSectionLayout inflates the layout into this view, gives the body list
 * to HomeRecommendGameViewAdapter, and registers a click listener that the adapter calls with an
 * action index and the tapped item. Follow taps check sign-in first, then add or delete a
 * "follow_game" bookmark through BookmarkHelper. On a 200 result the item's local follow flag
 * flips and the pager is redrawn. Other taps start MatchInfoActivity with the item's match.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewHomeRecommendGameBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm

class HomeRecommendGameView @JvmOverloads constructor(
    context: Context,
    sectionData : JSHomeRes.JSMain,
    sectionIndex : Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionImplView(context, sectionData, sectionIndex, attrs, defStyleAttr) {
    private val tag = "HomeRecommendGameView"
    private lateinit var binding: ViewHomeRecommendGameBinding
    private lateinit var adapter : HomeRecommendGameViewAdapter

    /**
     * Adds nothing to the parent's onCreate; all layout work happens in onSectionLayout.
     */
    override fun onCreate() {
        super.onCreate()
    }

    override fun onSectionLayout(data : JSHomeRes.JSMain) {
        super.onSectionLayout(data)

        // Passing this with true attaches the inflated layout directly to this section view.
        binding = ViewHomeRecommendGameBinding.inflate(LayoutInflater.from(context), this, true)

        // Throws if the section has no body, so a section without items fails here rather than
        // showing an empty pager.
        val list = data.body!!;
        adapter = HomeRecommendGameViewAdapter(context, list)
        binding.viewPager.adapter = adapter

        binding.viewPager.run {
            // Lets pages be drawn into the pager's padding, so neighbouring pages can show beside
            // the current one.
            clipToPadding = false
        }
        binding.dotsIndicator.setViewPager(binding.viewPager)
        adapter.notifyDataSetChanged()

        // The listener is set after the adapter is attached, so the adapter must look up the
        // listener when a click happens, not when it is created.
        adapter.setOnRecommendGameEventListener(object : HomeRecommendGameViewAdapter.OnRecommendGameEventListener{
            // idx 0 and 2 open the match info screen, idx 1 toggles following the game
            override fun onClick(idx: Int, item: JSHomeRes.JSMain.JSBody) {
                var intent : Intent? = null
                when (idx) {
                    0, 1 -> {
                        if (idx == 1) {
                            // Guests get a confirmation popup instead of a follow change; only
                            // button 1 opens SignInActivity, and any other choice just closes the
                            // popup.
                            if (!ChocComm.isSignIn()) {
                                val popup = CommPopup(context)
                                popup.show(
                                    context.getString(R.string.popup_signin_confirm),
                                    context.getString(R.string.signin),
                                    object : CommPopup.OnDialogListener {
                                        override fun onClick(which: Int) {
                                            when (which) {
                                                1 -> {
                                                    startActivityBottom(Intent(context, SignInActivity::class.java), true)
                                                }
                                            }
                                        }
                                    },
                                    context.getString(R.string.cancel),
                                    true
                                )
                                // Stops here so a guest tap never reaches the bookmark calls or
                                // the intent launch below.
                                return
                            }
                            val m = item.match!!
                            // The case-insensitive check treats "y" as followed too; any other
                            // value, including an empty string, counts as not followed and leads
                            // to an add.
                            if (m.follow.equals("Y", true)) {
                                BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                                    override fun onResult(code: Int) {
                                        when (code) {
                                            // The local flag changes only on code 200; any other
                                            // result leaves the item and the pager as they were.
                                            200 -> {
                                                item.match!!.follow = "N"
                                                // reattach the adapter to redraw the pages, keeping the position
                                                mainHandler.post {
                                                    // The position is read before the adapter is set
                                                    // again, because setting a ViewPager adapter moves
                                                    // it back to the first page.
                                                    val pos = binding.viewPager.currentItem
                                                    binding.viewPager.adapter = adapter
                                                    binding.viewPager.currentItem = pos
                                                }
                                            }
                                        }
                                    }
                                }).doBookmarkDel("follow_game", item.match!!.game_id)
                            } else {
                                BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                                    override fun onResult(code: Int) {
                                        when (code) {
                                            200 -> {
                                                // Same as the delete path, with the flag set to "Y"
                                                // after a successful add.
                                                item.match!!.follow = "Y"
                                                mainHandler.post {
                                                    val pos = binding.viewPager.currentItem
                                                    binding.viewPager.adapter = adapter
                                                    binding.viewPager.currentItem = pos
                                                }
                                            }
                                        }
                                    }
                                }).doBookmarkAdd("follow_game", item.match!!.game_id)
                            }
                            // Follow toggles never open a screen, so this skips the shared launch
                            // at the end.
                            return
                        } else {
                            intent = Intent(context, MatchInfoActivity::class.java)
                            intent.putExtra("match", item.match)
                            // Unlike idx 2, this uses !!, so an item with no match throws here.
                            intent.putExtra("game_id", item.match!!.game_id)
                        }
                    }
                    2 -> {
                        intent = Intent(context, MatchInfoActivity::class.java)
                        intent.putExtra("match", item.match)
                        // A missing match gives a null game_id extra instead of a crash.
                        intent.putExtra("game_id", item.match?.game_id)
                        // Passed as the String "4", not an Int, so MatchInfoActivity must read it
                        // with getStringExtra.
                        intent.putExtra("index", "4")
                    }
                    else -> return
                }
                // Reached only from idx 0 or 2, where intent has been set, so the !! cannot fail
                // here.
                startActivityRight((intent)!!)
            }
        })

        // All three callbacks are empty, so page changes cause no work in this view.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
