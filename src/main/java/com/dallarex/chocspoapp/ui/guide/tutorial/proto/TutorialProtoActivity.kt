/*
 * Shows a four-page prototype tutorial in a ViewPager with a dots indicator. Each step view
 * reports its own step index through a shared listener, and the activity either moves the pager to
 * the next page or closes after the last one. The title shows the 1-based page number and is
 * refreshed only when scrolling settles. The close button and the back press both call dismiss().
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityTutorialProtoBinding

class TutorialProtoActivity : ChocActivity() {

    private val tag : String = "TutorialProtoActivity"

    private lateinit var binding : ActivityTutorialProtoBinding

    private lateinit var adapter : TutorialProtoActivityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialProtoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flClose.setOnSingleClickListener { dismiss() }
        // With enabled set to true, this callback takes over back presses for the life of the
        // activity, so back closes the tutorial instead of running the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })
        // The order of this list sets both the page order and the index each step passes to
        // onClick.
        val tutorialProtoViews = arrayListOf(
            TutorialProtoViewStep1(this),
            TutorialProtoViewStep2(this),
            TutorialProtoViewStep3(this),
            TutorialProtoViewStep4(this),
        )
        tutorialProtoViews.forEachIndexed { index, tutorialProtoView ->
            tutorialProtoView.apply {
                setOnTutorialClickListener(object : TutorialProtoView.OnTutorialClickListener{
                    override fun onClick(step: Int) {
                        // Step 3 is the fourth and last page, so finishing it closes the tutorial.
                        // Any other step moves forward one page; for example, step 0 sets
                        // currentItem to 1.
                        if (step == 3) {
                            dismiss()
                        } else  {
                            binding.viewPager.currentItem = step + 1
                        }
                    }
                })
            }
        }
        adapter = TutorialProtoActivityAdapter(this)
        adapter.setItems(tutorialProtoViews)
        binding.viewPager.adapter = adapter
        // The indicator is attached after the adapter is set, so it sees the four pages.
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.viewPager.setScrollDuration(300)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // The title is updated only when the pager is idle, so it does not flicker during
                // a swipe. On the third page, currentItem is 2 and the title is formatted with 3.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    binding.tvTitle.text = String.format(getString(R.string.tutorial_proto_title_format), binding.viewPager.currentItem + 1)
                }
            }

        })
        // Sets the first title directly, because the scroll listener fires only after a scroll.
        binding.tvTitle.text = String.format(getString(R.string.tutorial_proto_title_format), 1)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
