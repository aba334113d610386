/*
 * Provides an open custom view on ChocView with a settable callback taking a kind code and a
 * string value, plus a hook for scrolling. The owner passes scroll positions to scrollChange,
 * which forwards them unchanged to onScrollChange. That hook does nothing here, so subclasses
 * override it to react to scrolling.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dallarex.chocspoapp.common.ChocView

open class MatchView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ChocView(context, attrs, defStyleAttr){

    private val tag = "MatchView"


    // ===================================================================================================================================
    // == listener
    // ===================================================================================================================================
    interface OnMatchViewEventCallback {
        /**
         * Nothing in this class calls it, so the meaning of kind and value depends on the code
         * that fires it.
         */
        fun onCallback(kind: Int, value: String)
    }
    var callback: OnMatchViewEventCallback? = null
    fun setOnMatchViewEventListener(callback: OnMatchViewEventCallback) {
        this.callback = callback
    }


    /**
     * Adds nothing to ChocView's onCreate.
     */
    override fun onCreate() : Unit {
        super.onCreate()
    }






    // *****************************************************************************************************************************************
    // ** 스크롤
    // *****************************************************************************************************************************************
    fun scrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Keeps the public entry point separate from the overridable hook.
        onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }
    /**
     * Empty by default; subclasses override it to handle scroll changes.
     */
    open fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

    }






}
