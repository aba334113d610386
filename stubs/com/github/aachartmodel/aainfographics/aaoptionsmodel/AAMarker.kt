// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here serves:
// the point marker of a series.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AAMarker {
    var radius: Float = 4f

    fun radius(prop: Float): AAMarker {
        radius = prop
        return this
    }
}
