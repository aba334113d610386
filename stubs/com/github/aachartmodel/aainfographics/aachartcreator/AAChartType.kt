// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here serves:
// how a series is drawn.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Only two of the library's many chart types.
 */
enum class AAChartType { Line, Scatter }
