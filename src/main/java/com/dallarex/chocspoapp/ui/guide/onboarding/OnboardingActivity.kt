/*
 * Runs a four-page onboarding swiper and then hands off to the main screen. onCreate wires the
 * pager to OnboardingActivityAdapter and a dots indicator, and a scroll-state listener keeps the
 * skip button and the next label in step with the current page. Skip, the next button on the last
 * page and the back key all end in startMainActivity, which opens MainActivity and finishes this
 * activity.
 */
package com.dallarex.chocspoapp.ui.guide.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityOnboardingBinding
import com.dallarex.chocspoapp.ui.MainActivity
import app.ui.setOnSingleClickListener

class OnboardingActivity : ChocActivity() {
    private val tag: String = "OnboardingActivity"

    private lateinit var binding: ActivityOnboardingBinding

    private var adapter: OnboardingActivityAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = OnboardingActivityAdapter(this)
        binding.viewPager.adapter = adapter!!
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.viewPager.setScrollDuration(300)


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            // Labels are updated only when scrolling settles, so they match the page the pager
            // lands on, whether it got there by a swipe or by the next button. Index 3 is the last
            // of the adapter's four pages. For example, tapping next on page 2 moves to page 3,
            // and when that scroll goes idle the skip button is hidden and the label reads start.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (binding.viewPager.currentItem == 3) {
                        binding.flSkip.visibility = View.GONE
                        binding.tvNext.text = getString(R.string.start)
                    } else {
                        binding.flSkip.visibility = View.VISIBLE
                        binding.tvNext.text = getString(R.string.next)
                    }
                }
            }
        })

        binding.flSkip.setOnSingleClickListener {
            startMainActivity()
        }

        binding.flNext.setOnSingleClickListener {
            // On the last page this button finishes onboarding; on any other page it moves one
            // page forward with a smooth scroll.
            if (binding.viewPager.currentItem == 3) {
                startMainActivity()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        startMainActivity()
    }

    private fun startMainActivity() {
        val intent = Intent(this@OnboardingActivity, MainActivity::class.java)
        // CLEAR_TOP removes any activities that sit above an existing MainActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
        // Called after startActivity and finish so that the custom slide-in and fade-out replace
        // the default transition.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
    }
}
