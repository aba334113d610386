/*
 * Shows the dallarex pick layout as a ChocView. onCreate clears the inherited ignore flag before
 * the base onCreate runs, then inflates the binding and attaches it to this view.
 */
package com.dallarex.chocspoapp.ui.tab.pick.dallarex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewPickDallarexBinding

/**
 * Wraps the dallarex pick layout; onCreate inflates it into this view.
 */
class PickChocView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {

    private val tag = "PickChocView"
    private lateinit var binding: ViewPickDallarexBinding

    override fun onCreate() {
        ignore = false
        super.onCreate()
        // attachToParent true adds the inflated root as a child here, so no separate addView call
        // is needed.
        binding = ViewPickDallarexBinding.inflate(LayoutInflater.from(context),this,true)
    }
}
