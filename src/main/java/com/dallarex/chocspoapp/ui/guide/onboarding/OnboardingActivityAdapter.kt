/*
 * Supplies the four onboarding pages to a ViewPager, each inflated from its own layout binding.
 * The pager calls instantiateItem to create a page, which adds the root FrameLayout to the
 * container and uses that same view as the page key. Because the key is the view itself,
 * isViewFromObject compares the two by equality and destroyItem removes the view again.
 */
package com.dallarex.chocspoapp.ui.guide.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.dallarex.chocspoapp.databinding.InflateOnboading1Binding
import com.dallarex.chocspoapp.databinding.InflateOnboading2Binding
import com.dallarex.chocspoapp.databinding.InflateOnboading3Binding
import com.dallarex.chocspoapp.databinding.InflateOnboading4Binding

class OnboardingActivityAdapter(
    private val context: Context
) : PagerAdapter() {
    private val tag: String = "OnboardingActivityAdapter"

    override fun getCount(): Int {
        // Fixed at four, so the pager only asks for positions 0 through 3.
        return 4
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A new binding is inflated every time a position is instantiated, and nothing is cached
        // between destroy and re-create.
        val layout: FrameLayout? = when (position) {
            0 -> {
                val binding = InflateOnboading1Binding.inflate(inflater)
                binding.rootLayout
            }
            1 -> {
                val binding = InflateOnboading2Binding.inflate(inflater)
                binding.rootLayout
            }
            2 -> {
                val binding = InflateOnboading3Binding.inflate(inflater)
                binding.rootLayout
            }
            3 -> {
                val binding = InflateOnboading4Binding.inflate(inflater)
                binding.rootLayout
            }
            else -> {
                null
            }
        }
        container.addView(layout)
        return layout!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view that instantiateItem returned, so it can be cast and removed directly.
        container.removeView(obj as View)
    }
}
