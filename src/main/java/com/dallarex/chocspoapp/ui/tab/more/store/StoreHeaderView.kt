/*
 * Builds the store screen's header by inflating its layout into itself in onCreate. It then fills
 * one product-item row with fixed name, point and expiry text. Finally it adds that row to the
 * header's container.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateMyProductItemBinding
import com.dallarex.chocspoapp.databinding.ViewStoreHeaderBinding

class StoreHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {
    private val tag = StoreHeaderView::class.java.simpleName
    private lateinit var binding: ViewStoreHeaderBinding

    override fun onCreate() {
        super.onCreate()

        binding = ViewStoreHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        // Inflated with attachToParent false so it takes llContainer's layout params; the row is
        // added by hand below.
        val myProductViewBinding = InflateMyProductItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
        myProductViewBinding.tvName.text = "광고 제거 1일권"
        myProductViewBinding.tvPoint.text = "2,000 포인트"
        myProductViewBinding.tvDate.text = "2024.06.30 오후 6시 00분까지"

        binding.llContainer.addView(myProductViewBinding.root)
    }

    override fun onDestroy() {
        // Only defers to the parent class; the header has no teardown of its own.
        super.onDestroy()
    }
}
