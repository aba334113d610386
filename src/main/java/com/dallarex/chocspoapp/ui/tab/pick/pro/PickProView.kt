/*
 * Shows the pro pick layout as a ChocView: onCreate clears the inherited ignore flag, runs the
 * base onCreate, then inflates ViewPickProBinding directly into this view.
 */
package com.dallarex.chocspoapp.ui.tab.pick.pro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewPickProBinding

class PickProView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {

    private val tag = "PickProView"
    private lateinit var binding: ViewPickProBinding

    override fun onCreate() {
        // The flag is cleared before super.onCreate() so the base setup runs with ignore already
        // false.
        ignore = false
        super.onCreate()
        binding = ViewPickProBinding.inflate(LayoutInflater.from(context),this,true)
    }
}
