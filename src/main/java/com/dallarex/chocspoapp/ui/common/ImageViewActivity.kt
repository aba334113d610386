/*
 * Builds a pager whose pages are ImageViews made on demand, each loading one url with Glide, and
 * keeps a position label in step with it.
 */
package com.dallarex.chocspoapp.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityImageViewBinding

/**
 * Full-screen image viewer, one page per image. Extras: "object" (ArrayList<String> of urls) with
 * "index" (the first page shown), or "url" (a single image).
 */
class ImageViewActivity : ChocActivity() {
    lateinit var binding: ActivityImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When "object" is absent, the list still holds one item, either the "url" extra or an
        // empty string, so that case never yields zero pages.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val urls = intent.getSerializableExtra("object") as ArrayList<String>?
            ?: arrayListOf(intent.getStringExtra("url") ?: "")

        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            // instantiateItem returns the ImageView itself as the page key, so identity is enough
            // here.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(this@ImageViewActivity).load(urls[position]).into(imageView)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The view is dropped, so a page that comes back into range gets a new ImageView
                // and a new Glide load.
                container.removeView(obj as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // position is zero-based, so page 0 of 3 shows "1/3".
                binding.tvIndex.text = "${position + 1}/${urls.size}"
            }
        })
        val index = intent.getIntExtra("index", 0)
        // Set here because setting currentItem to the page that is already current, as with index
        // 0, raises no onPageSelected call.
        binding.tvIndex.text = "${index + 1}/${urls.size}"
        binding.viewPager.currentItem = index

        binding.flBack.setOnSingleClickListener { finishx() }
    }
}
