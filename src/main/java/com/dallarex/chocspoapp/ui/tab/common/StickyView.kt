/*
 * A single two-slot toggle: tapping flTab flips its selected state, slides an indicator image
 * across by one slot width and reports the new index, 1 or 0, to the optional listener. binding
 * and toggleView are lateinit and assigned in onCreate, so index cannot be used before onCreate
 * runs.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.DisplayUtil
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewStickyBinding
import app.ui.setOnSingleClickListener

class StickyView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewStickyBinding

    private lateinit var toggleView: ImageView
    private var width = 0
    private val tag: String = "StickyView"

    // Any non-zero value selects the second slot; setting the index animates the indicator but
    // does not notify the listener.
    var index: Int
        get() = if (binding.flTab.isSelected) 1 else 0
        set(i) {
            binding.flTab.isSelected = i != 0
            if (binding.flTab.isSelected) {
                toggleView.animate().translationX(width.toFloat()).duration = 100L
            } else {
                toggleView.animate().translationX(0f).duration = 100L
            }
        }

    private var listener: OnStickyEventListener? = null
    fun setOnStickyEventListener(listener: OnStickyEventListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        binding = ViewStickyBinding.inflate(LayoutInflater.from(context), this, true)
        // Each of the two toggle slots takes half of the screen width minus the fixed insets.
        width = (DisplayUtil.screenWidth(context) - DisplayUtil.dpToPx(context, 38f).toInt()) / 2
        // The slot width comes from a 38 dp inset; for a 1080 px screen where that inset comes to
        // 114 px, width is (1080 - 114) / 2 = 483 px. A 3 dp margin on every side sits inside that
        // slot.
        toggleView = ImageView(context).apply {
            val lp = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            (DisplayUtil.dpToPx(context, 3f)).toInt().let {
                lp.setMargins(it, it, it, it)
            }
            layoutParams = lp
            setBackgroundResource(R.drawable.round_corner_30_dallarex)
            setOnSingleClickListener { }
        }
        binding.flLayer.addView(toggleView)

        binding.flTab.setOnSingleClickListener {
            // The inverted state drives the animation first and is written back only afterwards,
            // so the listener call reports the committed selection.
            val isSelected = binding.flTab.isSelected.not()
            if (isSelected) {
                toggleView.animate().translationX(width.toFloat()).duration = 100L
            } else {
                toggleView.animate().translationX(0f).duration = 100L
            }
            binding.flTab.isSelected = isSelected
            listener?.onClick(if (binding.flTab.isSelected) 1 else 0)
        }
    }

    interface OnStickyEventListener {
        fun onClick(index: Int)
    }
}
