/*
 * Base for home sections: it stores the section data and index, then calls the overridable
 * onSectionLayout from its constructor and prints any exception instead of throwing it.
 */
package com.dallarex.chocspoapp.ui.tab.home.section.base

import android.content.Context
import android.util.AttributeSet
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.http.json.JSHomeRes

open class SectionImplView : ChocView {

    private val tag = "SectionImplView"

    var data: JSHomeRes.JSMain
    var indexx: Int

    constructor(context: Context, data: JSHomeRes.JSMain, indexx: Int) : this(context, data, indexx, null)

    constructor(context: Context, data: JSHomeRes.JSMain, indexx: Int, attrs: AttributeSet?) : this(context, data, indexx, attrs, 0)

    /**
     * data and indexx are set before onSectionLayout runs, so overrides can read them; a
     * subclass's own initialized properties are not set yet at that point.
     */
    constructor(context: Context, data: JSHomeRes.JSMain, indexx: Int, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.data = data
        this.indexx = indexx
        try {
            onSectionLayout(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * The default does nothing, leaving the section empty.
     */
    open fun onSectionLayout(data: JSHomeRes.JSMain) {

    }
}
