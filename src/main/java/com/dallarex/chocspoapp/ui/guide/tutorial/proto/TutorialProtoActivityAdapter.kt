/*
 * Feeds a fixed list of prebuilt tutorial views to a ViewPager. The same view instances are
 * attached when a page is created and detached when it is destroyed. The count is 0 until setItems
 * is called.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class TutorialProtoActivityAdapter(private val context: Context) : PagerAdapter() {

    private val tag: String = "TutorialProtoActivityAdapter"

    private var items: ArrayList<TutorialProtoView>? = null

    override fun getCount(): Int = items?.size ?: 0

    /**
     * instantiateItem returns the view itself as the page key, so a plain identity check is enough
     * here.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Relies on setItems having been called; until then getCount returns 0 and the pager
        // requests no pages.
        val view = items!![position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only detaches the view; it stays in items and is re-added when the page returns.
        container.removeView(obj as View)
    }

    fun setItems(items: ArrayList<TutorialProtoView>) {
        this.items = items
    }

}
