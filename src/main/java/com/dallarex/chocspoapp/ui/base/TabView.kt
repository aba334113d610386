package com.dallarex.chocspoapp.ui.base

import android.content.Context
import android.util.AttributeSet
import com.dallarex.chocspoapp.common.ChocView

/**
 * Base of the bottom tab pages of MainActivity. A page reports its header buttons through the
 * listener; MainActivity passes alarm-read and back-press events down through alarm() and
 * backPress().
 */
open class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {

    interface OnTabViewEventListener {
        fun onAlarm()
        fun onNavigation()
        fun onScrollUp()
    }

    /**
     * Nullable: a page whose listener is not set has nowhere to report header buttons.
     */
    var listener: OnTabViewEventListener? = null

    fun setOnTabViewEventListener(listener: OnTabViewEventListener?) {
        this.listener = listener
    }

    /**
     * alarm() and backPress() are final; subclasses override onAlarm and onBackPress, which do
     * nothing by default.
     */
    fun alarm() {
        onAlarm()
    }

    open fun onAlarm() {
    }

    fun backPress() {
        onBackPress()
    }

    open fun onBackPress() {
    }
}
