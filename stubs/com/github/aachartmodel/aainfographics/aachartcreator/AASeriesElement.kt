// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here serves:
// one series: name, line and point sizes and its values (numbers; anything else is a gap).
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker

class AASeriesElement {
    var name: String? = null
    var lineWidth: Float = 2f
    var borderWidth: Float = 0f
    var marker: AAMarker = AAMarker()
    var data: Array<out Any?> = emptyArray()

    fun name(prop: String?): AASeriesElement { name = prop; return this }
    fun lineWidth(prop: Float): AASeriesElement { lineWidth = prop; return this }
    fun borderWidth(prop: Float): AASeriesElement { borderWidth = prop; return this }
    fun marker(prop: AAMarker): AASeriesElement { marker = prop; return this }
    fun data(prop: Array<out Any?>): AASeriesElement { data = prop; return this }
}
