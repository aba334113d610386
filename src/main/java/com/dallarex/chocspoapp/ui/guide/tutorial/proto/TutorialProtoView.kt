/*
 * The base class for tutorial step views. It holds one click listener that each subclass calls
 * with its own step index.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.content.Context
import android.util.AttributeSet
import com.dallarex.chocspoapp.common.ChocView

open class TutorialProtoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : ChocView(context, attrs, defStyleAttr) {

    interface OnTutorialClickListener {
        fun onClick(step: Int)
    }

    /**
     * Left null until setOnTutorialClickListener is called. Subclasses call it with ?. so a tap
     * does nothing without a listener.
     */
    var listener: OnTutorialClickListener? = null

    fun setOnTutorialClickListener(listener: OnTutorialClickListener) {
        this.listener = listener
    }

}
