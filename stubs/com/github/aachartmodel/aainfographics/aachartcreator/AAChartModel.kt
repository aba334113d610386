// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here serves:
// what a chart shows and how, set by chained calls.
package com.github.aachartmodel.aainfographics.aachartcreator

class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
    var backgroundColor: String = "#ffffff"
    var legendEnabled: Boolean = true
    var colorsTheme: Array<out Any> = arrayOf("#fe117c", "#ffc069", "#06caf4", "#7dffc0")
    var axesTextColor: String = "#000000"
    var xAxisLabelsEnabled: Boolean = true
    var yAxisLabelsEnabled: Boolean = true
    var yAxisGridLineWidth: Float = 1f
    var yAxisTitle: String = ""
    var tooltipEnabled: Boolean = true
    var touchEventEnabled: Boolean = true
    var categories: Array<out String> = emptyArray()
    var dataLabelsEnabled: Boolean = false
    var series: Array<out AASeriesElement> = emptyArray()

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun backgroundColor(prop: String): AAChartModel { backgroundColor = prop; return this }
    fun legendEnabled(prop: Boolean): AAChartModel { legendEnabled = prop; return this }
    fun colorsTheme(prop: Array<out Any>): AAChartModel { colorsTheme = prop; return this }
    fun axesTextColor(prop: String): AAChartModel { axesTextColor = prop; return this }
    fun xAxisLabelsEnabled(prop: Boolean): AAChartModel { xAxisLabelsEnabled = prop; return this }
    fun yAxisLabelsEnabled(prop: Boolean): AAChartModel { yAxisLabelsEnabled = prop; return this }
    fun yAxisGridLineWidth(prop: Float): AAChartModel { yAxisGridLineWidth = prop; return this }
    fun yAxisTitle(prop: String): AAChartModel { yAxisTitle = prop; return this }
    fun tooltipEnabled(prop: Boolean): AAChartModel { tooltipEnabled = prop; return this }
    fun touchEventEnabled(prop: Boolean): AAChartModel { touchEventEnabled = prop; return this }
    fun categories(prop: Array<out String>): AAChartModel { categories = prop; return this }
    fun dataLabelsEnabled(prop: Boolean): AAChartModel { dataLabelsEnabled = prop; return this }
    fun series(prop: Array<out AASeriesElement>): AAChartModel { series = prop; return this }
}
